package com.quicksdk.apiadapter.game3373;

import android.app.Activity;

import com.c3733.sdk.listener.OnLoginListener;

// 实现接口OnLoginListener
class UserAdapter$1 implements OnLoginListener {
	/**
	 * The channel's menu switches account through this same listener, so a result that comes
	 * while a user is logged in is a switch of account.
	 */
	@Override
	public void loginSuccess(String uid, String userName, String token, int age, boolean isAdult) {
		ExtendAdapter.getInstance().setAgeChannel(age);
		ExtendAdapter.getInstance().setAdultChannel(isAdult);
		if (adapter.userInfo == null) {
			adapter.loginSuccessed(activity, uid, userName, token);
		} else {
			adapter.switchAccountSuccessed(activity, uid, userName, token);
		}
	}

	@Override
	public void loginCancel() {
		if (adapter.userInfo == null) {
			adapter.loginCanceled();
		} else {
			adapter.switchAccountCanceled();
		}
	}

	@Override
	public void loginFailure(String msg) {
		if (adapter.userInfo == null) {
			adapter.loginFailed(msg);
		} else {
			adapter.switchAccountFailed(msg);
		}
	}

	UserAdapter$1(UserAdapter paramUserAdapter, Activity paramActivity)
	{
		adapter = paramUserAdapter;
		activity = paramActivity;
	}

	final UserAdapter adapter;
	final Activity activity;
}
