/*
 * A splash screen that starts channel SDK initialization as soon as it is created and closes once
 * the init listener answers. On success it tells ExtendAdapter to end the host splash, which
 * ExtendAdapter opened this screen from under function type 120, and finishes. On failure it
 * reports exit success, finishes and ends the whole process with System.exit(0), so the game never
 * continues.
 */
package com.quicksdk.apiadapter.game3373;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.OnInitListener;

public class ChannelSplashActivity extends Activity{
	String logTag = ActivityAdapter.logTag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	GameSDK.defaultSDK().init(this, new InitListener(this));


    }

	// 实现接口OnInitListener
	private static class InitListener implements OnInitListener {
		// 初始成功时会调用此回调接口
		@Override
		public void initSuccess() {
			// The outer activity's logTag is reached through the stored reference because this
			// nested class is static.
			Log.d(activity.logTag, "ChannelSplashActivity initSuccess");
			//通知闪屏页结束
			ExtendAdapter.getInstance().callSplashOnStop();
			//关闭渠道闪屏页
			activity.finish();
		}
		// 初始化失败时回调
		@Override
		public void initFailure(String msg) {

			Log.d(activity.logTag, "ChannelSplashActivity initFailure " + msg);
			//关闭渠道闪屏页
			SdkAdapter.getInstance().exitSuccessed();
			activity.finish();
			//不需要继续执行游戏
			System.exit(0);	
		}


		InitListener(ChannelSplashActivity activity)
		{
			this.activity = activity;
		}
		final ChannelSplashActivity activity;
	}
}
