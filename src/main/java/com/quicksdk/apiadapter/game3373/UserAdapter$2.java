package com.quicksdk.apiadapter.game3373;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

// 实现接口LoginNotifier，接收登录验证结果
class UserAdapter$2 implements LoginNotifier {
	@Override
	public void onSuccess(UserInfo userInfo) {
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);
		}
	}

	@Override
	public void onCancel() {
		adapter.loginCanceled();
	}

	@Override
	public void onFailed(String message, String trace) {
		adapter.loginFailed(message);
	}

	UserAdapter$2(UserAdapter paramUserAdapter)
	{
		adapter = paramUserAdapter;
	}

	final UserAdapter adapter;
}
