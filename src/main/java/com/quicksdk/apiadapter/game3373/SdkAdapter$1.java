package com.quicksdk.apiadapter.game3373;

import com.c3733.sdk.listener.OnLogoutNotifyListener;

// 实现接口OnLogoutNotifyListener
class SdkAdapter$1 implements OnLogoutNotifyListener {
	/**
	 * The player logged out in the channel's own floating menu.
	 */
	@Override
	public void onLogout() {
		UserAdapter.getInstance().logoutSuccessed();
	}

	SdkAdapter$1(SdkAdapter paramSdkAdapter)
	{
		adapter = paramSdkAdapter;
	}

	final SdkAdapter adapter;
}
