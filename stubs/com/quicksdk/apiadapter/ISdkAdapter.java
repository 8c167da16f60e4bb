// Stand-in for the host framework that loads the adapter.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	String getChannelSdkVersion();
	String getSdkSubVersion();
	void init(Activity activity);
	void exit(Activity activity);
	void checkUpdate(Activity activity);
	boolean isShowExitDialog();
}
