/*
 * Stand-in for the Unity engine's player: the activity it runs in, and a message to a Unity
 * object, which here is only logged.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String object, String method, String msg) {
		Log.i("UnityPlayer", object + "." + method + "(" + msg + ")");
	}
}
