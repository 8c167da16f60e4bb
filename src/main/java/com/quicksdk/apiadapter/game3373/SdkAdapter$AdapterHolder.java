package com.quicksdk.apiadapter.game3373;

// 单例持有者
class SdkAdapter$AdapterHolder {
	static final SdkAdapter instance = new SdkAdapter();
}
