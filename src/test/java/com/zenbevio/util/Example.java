package com.zenbevio.util;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's example: Robolectric is the Android host and this class does Unity's part, calling
 * each job of the bridge and printing what it returns, with the log. The SIM operator code comes
 * from -Dsim (46003 when unset); an exit dialog is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator(System.getProperty("sim", "46003"));
		AndroidUtil.Instance("GameRoot").setActivity(activity);
		print("IsInit", AndroidUtil.IsInit());
		AndroidUtil.pay("12-abc", "order1");
		print("ExitGame", AndroidUtil.ExitGame());
		confirm();
		AndroidUtil.DianXinExit();
		confirm();
		print("DianXin", AndroidUtil.DianXin());
		print("OnExit", AndroidUtil.OnExit());
		print("getOPID", AndroidUtil.getOPID());
		AndroidUtil.MoreGame();
		print("getDeviceID", AndroidUtil.getDeviceID());
		AndroidUtil.mLogin();
		print("GiftInfo", AndroidUtil.GiftInfo());
		print("ExitOther", AndroidUtil.ExitOther());
		AndroidUtil.OtherGame();
		print("getChannelName", AndroidUtil.getChannelName());
		AndroidUtil.showAdvertisement(1);
		print("GetMusicState", AndroidUtil.GetMusicState());
		print("HuaWai", AndroidUtil.HuaWai());
		print("SDK_Util", AndroidUtil.SDK_Util());
	}

	private static void print(String call, Object result) {
		System.out.println(call + "() = " + result);
	}

	private static void confirm() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
