package com.quicksdk.apiadapter.game3373;

import com.c3733.sdk.listener.OnExitListener;

// 实现接口OnExitListener
class SdkAdapter$2 implements OnExitListener {
	/**
	 * Maps the channel exit dialog to QuickSDK exit results.
	 */
	@Override
	public void onExit() {
		// 通知退出成功
		adapter.exitSuccessed();
	}

	/**
	 * Returning to the game is reported as an exit failure with reason "onBackGame".
	 */
	@Override
	public void onBackGame() {
		// 返回游戏，按退出失败回调
		adapter.exitFailed("onBackGame");
	}
	
	SdkAdapter$2(SdkAdapter paramSdkAdapter)
	{
		adapter = paramSdkAdapter;
	}
	
	final SdkAdapter adapter;
}
