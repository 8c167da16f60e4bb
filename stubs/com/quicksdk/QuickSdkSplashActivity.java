// Stand-in for the host framework that loads the adapter.
package com.quicksdk;

import android.app.Activity;

public class QuickSdkSplashActivity extends Activity {
	public void onSplashStop() { finish(); }
}
