// Stand-in for the host framework that loads the adapter.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Throwable e, ExNode node) {
		Log.e("ExCollector", node + " error", e);
	}
}
