package com.quicksdk.apiadapter.game3373;

// 单例持有者
class ExtendAdapter$AdapterHolder {
	static final ExtendAdapter instance = new ExtendAdapter();
}
