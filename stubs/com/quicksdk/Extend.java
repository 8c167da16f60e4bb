// Stand-in for the host framework that loads the adapter.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class Extend {
	private static final Extend instance = new Extend();
	private final Map<Integer, BaseCallBack> plugins = new HashMap<>();

	public static Extend getInstance() { return instance; }

	public void setPlugin(int pluginId, BaseCallBack plugin) { plugins.put(pluginId, plugin); }

	public void callPlugin(Activity activity, int pluginId, Object... params) {
		BaseCallBack plugin = plugins.get(pluginId);
		if (plugin == null) {
			Log.d("Extend", "no plugin " + pluginId);
		} else {
			plugin.onSuccess(params);
		}
	}
}
