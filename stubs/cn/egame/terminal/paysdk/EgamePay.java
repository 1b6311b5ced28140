/*
 * Stand-in for China Telecom's billing SDK: its exit dialog, and its more-games call, which
 * only logs.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class EgamePay {
	public static void exit(Activity activity, final EgameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("Exit?")
				.setPositiveButton("Exit", (dialog, which) -> listener.exit())
				.setNegativeButton("Cancel", (dialog, which) -> listener.cancel()).show();
	}

	public static void moreGame(Activity activity) {
		Log.i("EgamePay", "moreGame " + activity);
	}
}
