/*
 * Stand-in for the operators' billing and sign-in SDK. The operator comes from the SIM; pay
 * answers unpaid and login a failure, as neither service is here; the entities are read from
 * sdk.properties beside this file.
 */
package com.daqu.sdk.control;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SDKControl {
	private static final Properties config = new Properties();

	static {
		try (InputStream in = SDKControl.class.getResourceAsStream("sdk.properties")) {
			config.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** 1 China Mobile, 2 China Telecom, 3 China Unicom, 0 none, by the SIM's MCC+MNC. */
	public static int getNetOperator(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		switch (String.valueOf(tm.getSimOperator())) {
			case "46000": case "46002": case "46004": case "46007": case "46008":
				return 1;
			case "46003": case "46005": case "46011":
				return 2;
			case "46001": case "46006": case "46009":
				return 3;
			default:
				return 0;
		}
	}

	public static void pay(String payCode, String extra) {
		Log.i("SDKControl", "pay " + payCode + ": unpaid");
	}

	public static void sdkLogin(int type, ISDKLoginCallBack callBack) {
		callBack.result(-1, null, "login failed: no account service");
	}

	public static ConfigEntity getConfigEntity() {
		return new ConfigEntity();
	}

	public static PopupEntity getPopupEntity(int id) {
		return new PopupEntity(id);
	}

	public static class ConfigEntity {
		public String getQuickPay() {
			return config.getProperty("quickPay");
		}
	}

	public static class PopupEntity {
		private final int id;

		PopupEntity(int id) {
			this.id = id;
		}

		public String getData() {
			return config.getProperty("popup" + id + ".data");
		}

		public boolean isDisabled() {
			return Boolean.parseBoolean(config.getProperty("popup" + id + ".disabled"));
		}
	}
}
