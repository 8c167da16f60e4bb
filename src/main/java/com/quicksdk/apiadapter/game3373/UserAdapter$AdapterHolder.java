package com.quicksdk.apiadapter.game3373;

// 单例持有者
class UserAdapter$AdapterHolder {
	static final UserAdapter instance = new UserAdapter();
}
