/*
 * Stand-in for the billing and sign-in SDK: what its login answers.
 */
package com.daqu.sdk.control;

public interface ISDKLoginCallBack {
	void result(int responseCode, Object obj, String desc);
}
