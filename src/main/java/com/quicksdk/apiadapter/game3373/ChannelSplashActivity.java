package com.quicksdk.apiadapter.game3373;

import android.app.Activity;
import android.os.Bundle;

import com.c3733.sdk.GameSDK;

public class ChannelSplashActivity extends Activity{
	String logTag = "channel.game3733";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Channel SDK init runs on this splash; the listener ends the splash on success and kills the
	// process on failure.
	GameSDK.defaultSDK().init(this, new ChannelSplashActivity$1(this));


    }
}
