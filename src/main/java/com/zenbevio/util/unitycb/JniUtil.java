package com.zenbevio.util.unitycb;

import android.app.Activity;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

public class JniUtil {
	/**
	 * Hides the status bar of Unity's current activity, on its UI thread.
	 */
	public static void hideStateBar() {
		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		});
	}
}
