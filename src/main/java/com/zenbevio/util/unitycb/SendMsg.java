package com.zenbevio.util.unitycb;

/**
 * Keeps the name of the Unity object that hears the callbacks.
 */
public class SendMsg {
	private static SendMsg s_Instance;
	String cbName;

	public static SendMsg getInstance() {
		if (s_Instance == null) {
			s_Instance = new SendMsg();
		}
		return s_Instance;
	}

	public void init(String cbName) {
		this.cbName = cbName;
	}

	public boolean isInit() {
		return cbName != null;
	}
}
