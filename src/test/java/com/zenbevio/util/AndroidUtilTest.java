/*
 * Drives AndroidUtil's static bridge calls against Robolectric and the stub SDKs. It checks what
 * each call returns, what reaches Unity through the UnityPlayer stub's log, and what the
 * SDKControl and EgamePay stubs log. setUp must register the activity with UnityPlayer and
 * AndroidUtil before any call. sim picks the operator, and tap answers the newest exit dialog. The
 * exact log lists hold because Robolectric clears ShadowLog between tests.
 */
package com.zenbevio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		// The name given here becomes the Unity object in every message, as in
		// Obj.ExitGame_Unity(123).
		AndroidUtil.Instance("Obj").setActivity(activity);
	}

	private void sim(String code) {
		// The SDKControl stub maps 46000 to China Mobile, 46003 and 46011 to China Telecom, 46001
		// to China Unicom, and any other code to none.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator(code);
	}

	private static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	private static void tap(int button) {
		// A button click reaches its listener through a message on the main looper, so idling the
		// looper runs the callback before the asserts.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eachInstanceInitsSendMsgWithItsName() {
		assertEquals("true", AndroidUtil.IsInit());
		AndroidUtil.Instance("Other");
		// With no SIM code set, DianXinExit messages Unity at once, and the target is now Other,
		// the name of the newest Instance.
		AndroidUtil.DianXinExit();
		assertEquals(List.of("Other.ExitGame_Unity(123)"), logs("UnityPlayer"));
	}

	@Test
	public void payHidesStatusBarAndPaysTheCodeBeforeTheDash() {
		// Only the part before the dash, 12, reaches SDKControl; 34 has no dash and is passed
		// whole.
		AndroidUtil.pay("12-abc", "o1");
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		AndroidUtil.pay("34", "o2");
		assertEquals(List.of("pay 12: unpaid", "pay 34: unpaid"), logs("SDKControl"));
	}

	@Test
	public void exitGameShowsEgameDialogForTelecomOnly() {
		sim("46000");
		assertEquals("0", AndroidUtil.ExitGame());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// A Telecom SIM makes ExitGame answer 1 and open the Egame dialog; Cancel sends nothing,
		// and Exit sends ExitGame_Unity.
		sim("46003");
		assertEquals("1", AndroidUtil.ExitGame());
		tap(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(List.of(), logs("UnityPlayer"));
		AndroidUtil.ExitGame();
		tap(AlertDialog.BUTTON_POSITIVE);
		assertEquals(List.of("Obj.ExitGame_Unity(123)"), logs("UnityPlayer"));
	}

	@Test
	public void dianXinExitAsksMobileOnly() {
		sim("46003");
		AndroidUtil.DianXinExit();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// The Telecom SIM above gave one message with no dialog; with a Mobile SIM only the
		// confirmed dialog adds the second.
		sim("46000");
		AndroidUtil.DianXinExit();
		tap(AlertDialog.BUTTON_NEGATIVE);
		AndroidUtil.DianXinExit();
		tap(AlertDialog.BUTTON_POSITIVE);
		assertEquals(List.of("Obj.ExitGame_Unity(123)", "Obj.ExitGame_Unity(123)"), logs("UnityPlayer"));
	}

	@Test
	public void operatorQueriesFollowTheSim() {
		sim("46011");
		assertEquals("1", AndroidUtil.DianXin());
		assertEquals("0", AndroidUtil.OnExit());
		sim("46001");
		assertEquals("0", AndroidUtil.DianXin());
		assertEquals("1", AndroidUtil.OnExit());
		assertEquals("YD", AndroidUtil.getOPID());
	}

	@Test
	public void moreGameHandsTheActivityToEgame() {
		AndroidUtil.MoreGame();
		assertEquals(List.of("moreGame " + activity), logs("EgamePay"));
	}

	@Test
	public void deviceIdIsTheMd5OfTheDeviceIds() {
		shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("111");
		String first = AndroidUtil.getDeviceID();
		assertTrue(first.matches("[0-9A-F]{32}"));
		shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("222");
		assertNotEquals(first, AndroidUtil.getDeviceID());
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		assertTrue(AndroidUtil.getDeviceID().matches("[0-9A-F]{32}"));
	}

	@Test
	public void loginLogsTheAnswer() {
		AndroidUtil.mLogin();
		// The stub login answers -1, null and its text, which AndroidUtil logs joined by commas
		// under the Unity tag.
		assertTrue(logs("Unity").contains("login:-1,null,login failed: no account service"));
	}

	@Test
	public void giftInfoFollowsTheEntities() {
		// This string follows the popup entries in the SDKControl stub's sdk.properties, so
		// editing that file changes it.
		assertEquals("Id:1,GiftId:g1;Id:2,GiftId:;Id:3,GiftId:;Id:4,GiftId:null;Id:5,GiftId:;",
				AndroidUtil.GiftInfo());
	}

	@Test
	public void fixedAnswersStand() {
		AndroidUtil.OtherGame();
		AndroidUtil.showAdvertisement(1);
		assertEquals("false", AndroidUtil.ExitOther());
		assertEquals("", AndroidUtil.getChannelName());
		assertEquals("true", AndroidUtil.GetMusicState());
		assertEquals(1, AndroidUtil.HuaWai());
		assertEquals(1, AndroidUtil.SDK_Util());
	}
}
