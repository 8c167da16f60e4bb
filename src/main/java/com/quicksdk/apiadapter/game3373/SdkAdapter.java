/*
 * Connects QuickSDK's init and exit steps to the channel SDK and relays their outcomes to
 * QuickSDK's init and exit notifiers. Init registers a logout listener with the channel and
 * reports success at once, while exit waits for the channel's exit listener. Each exception path
 * reports to ExCollector, logs the stack trace through printThrowableInfo and sends the message to
 * the notifier. Every notifier call is skipped when no notifier is set. UserAdapter reuses
 * printThrowableInfo, and ChannelSplashActivity calls exitSuccessed when channel init fails.
 */
package com.quicksdk.apiadapter.game3373;

import android.app.Activity;
import android.util.Log;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.OnExitListener;
import com.c3733.sdk.listener.OnLogoutNotifyListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter{
	private static String logTag = ActivityAdapter.logTag;
	/**
	 * Never changed in this class, so isShowExitDialog always returns true.
	 */
	private boolean showExitDialog = true;

	public static SdkAdapter getInstance(){
		return AdapterHolder.instance;
	}
	@Override
	public String getChannelSdkVersion() {
		return "368";
	}

	@Override
	public String getSdkSubVersion() {
		return "14";
	}

	/**
	 * Prints the stack trace into a StringWriter so that the whole trace reaches the error log as
	 * one entry between the begin and end markers.
	 */
	public static void printThrowableInfo(Throwable throwable) {
		Log.e(logTag, "====printThrowableInfo begin====");
		StringWriter stringWriter = new StringWriter();
		PrintWriter writer = new PrintWriter(stringWriter);
		throwable.printStackTrace(writer);
		String error = stringWriter.toString();
		Log.e(logTag, error);
		Log.e(logTag, "====printThrowableInfo end====");
	}
	@Override
	public void init(final Activity activity) {
		Log.d(logTag, "init");
		try {
			GameSDK.defaultSDK().registerOnLogoutNotifyListener(new LogoutListener());
			// Success is reported right after registering, without waiting on a channel callback;
			// the channel's own init runs in ChannelSplashActivity.
			initSuccessed();
		} catch(Exception e) {
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}

	@Override
	public void exit(final Activity activity) {
		Log.d(logTag, "exit");
		try {
			// The result comes back through ExitListener: onExit reports success and onBackGame
			// reports failure.
			GameSDK.defaultSDK().exit(activity, new ExitListener(this));
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}

	}

	@Override
	public void checkUpdate(final Activity activity) {

	}

	@Override
	public boolean isShowExitDialog() {
		return showExitDialog;
	}

	/**
	 * A null message becomes an empty string before it reaches the notifier, and the second
	 * argument is always empty here.
	 */
	public void initFailed(String msg) {
		Log.e(logTag, "init failed:" + msg);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

	/**
	 * Unlike the String overload, passes e.getMessage() unchanged, which is null for exceptions
	 * created without a message.
	 */
	public void initFailed(Throwable e) {
		Log.e(logTag, "init failed");
		printThrowableInfo(e);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	public void initSuccessed() {
		Log.d(logTag, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}
	public void exitFailed(String msg) {
		Log.e(logTag, "exit failed :" + msg);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

	public void exitFailed(Throwable e) {
		Log.e(logTag, "exit failed");
		printThrowableInfo(e);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	public void exitSuccessed() {
		Log.d(logTag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	// 单例持有者
	private static class AdapterHolder {
		static final SdkAdapter instance = new SdkAdapter();
	}

	// 实现接口OnLogoutNotifyListener
	private static class LogoutListener implements OnLogoutNotifyListener {
		/**
		 * The player logged out in the channel's own floating menu.
		 */
		@Override
		public void onLogout() {
			// Clears the stored user and notifies QuickSDK's logout notifier, the same path as a
			// logout started by the game.
			UserAdapter.getInstance().logoutSuccessed();
		}
	}

	// 实现接口OnExitListener
	private static class ExitListener implements OnExitListener {
		@Override
		public void onExit() {
			// 通知退出成功
			adapter.exitSuccessed();
		}

		@Override
		public void onBackGame() {
			// 返回游戏，按退出失败回调
			adapter.exitFailed("onBackGame");
		}

		ExitListener(SdkAdapter adapter)
		{
			this.adapter = adapter;
		}

		final SdkAdapter adapter;
	}
}
