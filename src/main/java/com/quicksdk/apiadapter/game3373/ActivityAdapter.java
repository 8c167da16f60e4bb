/*
 * Holds only the shared log tag constant, with no behaviour or state.
 */
package com.quicksdk.apiadapter.game3373;

// 渠道日志标签，各适配器共用
public class ActivityAdapter {
	public static final String logTag = "channel.game3733";
}
