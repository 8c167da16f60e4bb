// Stand-in for the channel SDK (a sign-in service).
package com.c3733.sdk.listener;

public interface OnInitListener {
	void initSuccess();
	void initFailure(String msg);
}
