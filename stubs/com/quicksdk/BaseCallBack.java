// Stand-in for the host framework that loads the adapter.
package com.quicksdk;

public interface BaseCallBack {
	void onSuccess(Object... params);
}
