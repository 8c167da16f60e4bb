/*
 * Parses numeric strings and falls back to the given default, logging the exception, whenever
 * parsing fails, including for a null string. For example, stringToLong("12", 1) returns 12 and
 * stringToLong("1.5", 1) returns 1.
 */
package com.quicksdk.apiadapter.game3373;

import android.util.Log;

public class Utiles {
	private static final String logTag = ActivityAdapter.logTag;

	public static long stringToLong(String string, long defaultValue) {
		long result = defaultValue;
		try {
			result = Long.valueOf(string);
		} catch (Exception e) {
			Log.d(logTag, "stringToLong: " + e.toString());
		}
		return result;
	}

	public static int stringToInt(String string, int defaultValue) {
		int result = defaultValue;
		try {
			result = Integer.valueOf(string);
		} catch (Exception e) {
			// The int parser logs under the same "stringToLong" label as the long parser.
			Log.d(logTag, "stringToLong: " + e.toString());
		}
		return result;
	}

}
