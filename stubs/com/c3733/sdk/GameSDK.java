// Stand-in for the channel SDK (a sign-in service), kept in memory. setAccount, setExitChoice,
// floatLogout and floatSwitchAccount play what the player does on the channel's own screens.
package com.c3733.sdk;

import android.app.Activity;
import com.c3733.sdk.listener.*;
import com.c3733.sdk.params.RoleInfo;
import java.util.UUID;

public class GameSDK {
	private static final GameSDK sdk = new GameSDK();
	private boolean up, exitChoice;
	private String userName;
	private int age;
	private OnLoginListener loginListener;
	private OnLogoutNotifyListener logoutListener;
	private RoleInfo roleInfo;

	public static GameSDK defaultSDK() { return sdk; }

	public void init(Activity activity, OnInitListener listener) {
		up = true;
		listener.initSuccess();
	}

	private void checkUp() {
		if (!up) {
			throw new IllegalStateException("channel SDK is not initialised");
		}
	}

	public void registerOnLogoutNotifyListener(OnLogoutNotifyListener listener) {
		checkUp();
		logoutListener = listener;
	}

	public void login(Activity activity, OnLoginListener listener) {
		checkUp();
		loginListener = listener;
		signIn();
	}

	private void signIn() {
		if (userName == null) {
			loginListener.loginCancel();
		} else if (userName.isEmpty()) {
			loginListener.loginFailure("account name is empty");
		} else {
			String uid = UUID.nameUUIDFromBytes(userName.getBytes()).toString();
			loginListener.loginSuccess(uid, userName, UUID.randomUUID().toString(), age, age >= 18);
		}
	}

	public void logout() {
		checkUp();
	}

	public void submitRoleInfo(RoleInfo info) { roleInfo = info; }

	public RoleInfo getRoleInfo() { return roleInfo; }

	public void exit(Activity activity, OnExitListener listener) {
		checkUp();
		if (exitChoice) {
			up = false;
			listener.onExit();
		} else {
			listener.onBackGame();
		}
	}

	public void setAccount(String userName, int age) {
		this.userName = userName;
		this.age = age;
	}

	public void setExitChoice(boolean exit) { exitChoice = exit; }

	public void floatLogout() {
		if (logoutListener != null) {
			logoutListener.onLogout();
		}
	}

	public void floatSwitchAccount(String userName, int age) {
		setAccount(userName, age);
		signIn();
	}
}
