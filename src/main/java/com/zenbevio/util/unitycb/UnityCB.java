package com.zenbevio.util.unitycb;

import com.unity3d.player.UnityPlayer;

public class UnityCB {
	/**
	 * Sends msg to method of the Unity object that SendMsg was inited with.
	 */
	public static void sendMsgToUnity(String method, String msg) {
		UnityPlayer.UnitySendMessage(SendMsg.getInstance().cbName, method, msg);
	}
}
