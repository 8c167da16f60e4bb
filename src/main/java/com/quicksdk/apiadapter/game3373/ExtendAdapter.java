/*
 * Answers QuickSDK's extension calls for this channel: function type 105 reports the logged-in
 * user's age and real-name flag, and type 120 opens the channel splash screen. UserAdapter's login
 * listener stores the age and adult flag through the two setters before any report can use them.
 * callSplashOnStop depends on an earlier type 120 call having saved the host splash activity. One
 * shared instance is created lazily by the holder class.
 */
package com.quicksdk.apiadapter.game3373;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.QuickSdkSplashActivity;
import com.quicksdk.apiadapter.IExtendAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendAdapter implements IExtendAdapter {
	private final String logTag = ActivityAdapter.logTag;
	private boolean adultChannel;
	private int ageChannel;
	private QuickSdkSplashActivity splashActivity;

	public static ExtendAdapter getInstance() {
		return AdapterHolder.instance;
	}

	/**
	 * Builds a JSON record of uid, age and real-name flag and gives it to the optional callback.
	 * It then writes the same values into the current UserInfo and passes that UserInfo to plugin
	 * 10086. The real-name flag is stored as "1" or "0" and the age as a decimal string, so age 20
	 * with adult true becomes realName "1" and age "20".
	 */
	private void reportUserInfo(Activity activity, BaseCallBack callback) {
		// Before login and after logout there is no user, and so no age info to report.
		if (UserAdapter.getInstance().getUserInfo(activity) == null) {
			return;
		}
		JSONObject playerJson = new JSONObject();
		try {
			playerJson.put("uid",
					UserAdapter.getInstance().getUserInfo(activity).getUID());
			playerJson.put("age", ageChannel);
			playerJson.put("realName", adultChannel);
			playerJson.put("resumeGame", true);
			playerJson.put("other","");
		} catch (JSONException jsone) {
		}
		Log.d(logTag, playerJson.toString());

		if (callback != null) {
			callback.onSuccess(playerJson);
		}

		Log.d(logTag, "setage " + ageChannel);
		UserAdapter.getInstance().getUserInfo(activity)
				.setRealName(adultChannel ? "1" : "0");
		UserAdapter.getInstance().getUserInfo(activity)
				.setAge(ageChannel + "");
		Extend.getInstance().callPlugin(activity,
				10086,
				UserAdapter.getInstance().getUserInfo(activity));
	}

	@Override
	public String callFunction(Activity activity, int funcType) {
		Log.d(logTag, "callFunction&&&&&&&&&&&&&&&&you use funcType==="
				+ funcType);
		if (funcType == 105) {
			reportUserInfo(activity, null);
		}
		if(funcType == 120){
			// The cast requires that type 120 is called from the QuickSDK splash activity. The
			// activity is kept so that callSplashOnStop can reach it when channel init succeeds.
			splashActivity = (QuickSdkSplashActivity)activity;
			Intent intent = new Intent(splashActivity,ChannelSplashActivity.class);
			splashActivity.startActivityForResult(intent, 386);
		}
		// Every function type returns an empty string, including the two handled ones.
		return "";
	}

	@Override
	public void callFunctionWithParams(Activity activity, int funcType,
			Object... params) {
		Log.d(logTag,
				"callFunctionWithParams&&&&&&&&&&&&&&&&you use funcType==="
						+ funcType);
		// Only type 105 acts on this path; params are ignored and type 120 does nothing here.
		if (funcType == 105) {
			reportUserInfo(activity, null);
		}
	}

	@Override
	public void callFunctionWithParamsCallBack(Activity activity, int funcType,
			BaseCallBack callback, Object... params) {
		Log.d(logTag,
				"callFunctionWithParamsCallBack&&&&&&&&&&&&&&&&you use funcType==="
						+ funcType);
		if (funcType == 105) {
			reportUserInfo(activity, callback);
		}

	}

	@Override
	public boolean isFunctionSupported(int funcType) {
		Log.d(logTag, "isSupportedFunc&&&&&&&&&&&&&&&&funcType===" + funcType);
		// Must match the types acted on in callFunction: 105 and 120 report true, anything else
		// false.
		if (funcType == 105) {
			return true;
		}
		if (funcType == 120){
			return true;
		}
		return false;
	}

	public void setAdultChannel(boolean isAdult) {
		adultChannel = isAdult;
		Log.d(logTag, "adultChannel=======" + adultChannel);
	}

	public void setAgeChannel(int age) {
		ageChannel = age;
		Log.d(logTag, "ageChannel=======" + ageChannel);
	}
	/**
	 * Precondition: callFunction with type 120 must have run first, or splashActivity is still
	 * null.
	 */
	public void callSplashOnStop(){
		splashActivity.onSplashStop();
	}

	// 单例持有者
	private static class AdapterHolder {
		static final ExtendAdapter instance = new ExtendAdapter();
	}
}
