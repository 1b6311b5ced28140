/*
 * Application class that, after the wrapper's own setup, loads native libraries as each process
 * starts: one only in the main process and one in every process. The main process is found by
 * matching the package name against the name the activity manager lists for this process id.
 * getApplicationName separately returns the app's user-visible label.
 */
package com.drarotia.tcs;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.unicom.shield.UnicomApplicationWrapper;

import java.util.List;

public class MyApplication extends UnicomApplicationWrapper {

	private static String TAG = "Application";
	
	@Override
	public void onCreate() {
		super.onCreate();
		if (getApplicationInfo().packageName.equals(getProcessName(this))) {
			try {
				System.loadLibrary("megjb");  
			} catch (Exception e) {
			}
		}
		System.loadLibrary("dqcrt");
	}

	public String getApplicationName() {
		PackageManager pm = getPackageManager();
		ApplicationInfo applicationInfo = getApplicationInfo();
		return applicationInfo.loadLabel(pm).toString();
	}

	/**
	 * Returns null when the process list is null or no entry matches this pid, so the equals check
	 * in onCreate then fails and that library is skipped.
	 */
	private String getProcessName(Context context) {
		ActivityManager am = ((ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE));
		List<RunningAppProcessInfo> info = am.getRunningAppProcesses();
		String processName = null;
		if (info != null) {
			for (RunningAppProcessInfo app : info) {
				int pid = android.os.Process.myPid();

				if (app.pid == pid) {
					if (app.processName != null) {
						processName = app.processName;
						break;
					}
				}
			}
		}
		return processName;
	}

}
