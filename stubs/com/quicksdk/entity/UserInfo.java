// Stand-in for the host framework that loads the adapter.
package com.quicksdk.entity;

public class UserInfo {
	private String UID, userName, token, realName, age;

	public String getUID() { return UID; }
	public void setUID(String uid) { UID = uid; }
	public String getUserName() { return userName; }
	public void setUserName(String name) { userName = name; }
	public String getToken() { return token; }
	public void setToken(String t) { token = t; }
	public String getRealName() { return realName; }
	public void setRealName(String name) { realName = name; }
	public String getAge() { return age; }
	public void setAge(String a) { age = a; }
}
