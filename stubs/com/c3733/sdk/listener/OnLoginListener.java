// Stand-in for the channel SDK (a sign-in service).
package com.c3733.sdk.listener;

public interface OnLoginListener {
	void loginSuccess(String uid, String userName, String token, int age, boolean isAdult);
	void loginCancel();
	void loginFailure(String msg);
}
