/*
 * Handles login, logout, account switching and role reporting between QuickSDK and the channel
 * SDK. The single userInfo field is the shared state. The channel login listener checks whether it
 * is null to tell a first login from an account switch, a successful result replaces it, and
 * logout clears it. A first login is verified through Connect and reaches QuickSDK's login
 * notifier by way of LoginVerifyNotifier, while a switch is verified straight into the
 * switch-account notifier. The login listener also hands the age and adult flag to ExtendAdapter,
 * which reads them together with this userInfo.
 */
package com.quicksdk.apiadapter.game3373;

import android.app.Activity;
import android.util.Log;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.OnLoginListener;
import com.c3733.sdk.params.RoleInfo;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.quicksdk.notifier.LoginNotifier;

public class UserAdapter implements IUserAdapter {

	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}

	/**
	 * Null means no user is logged in; ExtendAdapter skips its age report while it is null.
	 */
	UserInfo userInfo = null;
	String logTag = ActivityAdapter.logTag;

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	@Override
	public void login(final Activity activity) {
		Log.d(logTag, "login");
		try {
			// The login result arrives asynchronously through LoginListener.
			GameSDK.defaultSDK().login(activity, new LoginListener(this, activity));
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}

	@Override
	public void logout(Activity activity) {
		Log.d(logTag, "logout");
		try {
			GameSDK.defaultSDK().logout();
			// Success is reported as soon as the channel logout call returns without throwing, and
			// it sets userInfo back to null.
			logoutSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}

	}

	public void loginSuccessed(Activity activity, String userId, String userName,
			String userToken) {
		Log.d(logTag, "login successed");
		// Assigned before Connect verifies the login, so getUserInfo already returns this user
		// while verification runs.
		userInfo = new UserInfo();
		userInfo.setUID(userId);
		userInfo.setUserName(userName);
		userInfo.setToken(userToken);

		// The verification result goes to LoginVerifyNotifier, which forwards success to
		// QuickSDK's login notifier.
		Connect.getInstance().login(activity, userInfo,
				new LoginVerifyNotifier(this));
	}

	public void loginCanceled() {
		Log.d(logTag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	public void loginFailed(String msg) {
		Log.e(logTag, "login failed content：" + msg);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

	public void loginFailed(Throwable e) {
		Log.e(logTag, "login failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	public void logoutSuccessed() {
		Log.d(logTag, "logout successed");
		// Clearing the user makes the next channel login result count as a first login rather than
		// a switch.
		userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	public void logoutFailed(String msg) {
		Log.e(logTag, "logout failed content：" + msg);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

	public void logoutFailed(Throwable e) {
		Log.e(logTag, "logout failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	@Override
	public void setGameRoleInfo(Activity context, GameRoleInfo roleInfo,
			boolean isShowFloat) {
		Log.d(logTag, "setGameRoleInfo");
		// The role fields are read back through CheckGameRoleInfo after the game's info is stored
		// there, while the create time is taken straight from roleInfo.
		CheckGameRoleInfo.setGameRoleInfo(roleInfo);
		RoleInfo channelRoleInfo = new RoleInfo();
		channelRoleInfo.roleId = CheckGameRoleInfo.getGameRoleID();
		channelRoleInfo.roleName = CheckGameRoleInfo.getGameRoleName();
		channelRoleInfo.serverId = CheckGameRoleInfo.getServerID();
		channelRoleInfo.serverName = CheckGameRoleInfo.getServerName();
		// Level and create time are parsed as longs. A missing or non-numeric level becomes 1 and
		// a bad create time becomes 0, so level "abc" gives 1.
		channelRoleInfo.roleLevel = Utiles.stringToLong(CheckGameRoleInfo.getGameRoleLevel(), 1);
		channelRoleInfo.createTime = Utiles.stringToLong(roleInfo.getRoleCreateTime(), 0);
		Log.d(logTag, "roleId " + channelRoleInfo.roleId);
		Log.d(logTag, "roleName " + channelRoleInfo.roleName);
		Log.d(logTag, "serverId " + channelRoleInfo.serverId);
		Log.d(logTag, "serverName " + channelRoleInfo.serverName);
		Log.d(logTag, "roleLevel " + channelRoleInfo.roleLevel);
		Log.d(logTag, "createTime " + channelRoleInfo.createTime);
		GameSDK.defaultSDK().submitRoleInfo(channelRoleInfo);
	}

	public void switchAccountCanceled() {
		Log.d(logTag, "switchAccount canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	public void switchAccountSuccessed(Activity activity, String userId, String nickName,
			String token) {
		Log.d(logTag, "switchAccount successed");
		// Replaces the previous user outright; the new UserInfo carries over no fields of the old
		// one.
		userInfo = new UserInfo();
		userInfo.setUID(userId);
		userInfo.setUserName(nickName);
		userInfo.setToken(token);

		// Unlike a first login, the verification result goes straight to QuickSDK's switch-account
		// notifier with no wrapper in between.
		Connect.getInstance().login(activity, userInfo,
				QuickSDK.getInstance().getSwitchAccountNotifier());
	}

	public void switchAccountFailed(String msg) {
		Log.e(logTag, "switchAccount failed content：" + msg);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier()
					.onFailed(msg == null ? "" : msg, "");
		}
	}

	// 单例持有者
	private static class AdapterHolder {
		static final UserAdapter instance = new UserAdapter();
	}

	// 实现接口OnLoginListener
	private static class LoginListener implements OnLoginListener {
		/**
		 * The channel's menu switches account through this same listener, so a result that comes
		 * while a user is logged in is a switch of account.
		 */
		@Override
		public void loginSuccess(String uid, String userName, String token, int age, boolean isAdult) {
			// The age and adult flag are stored before the branch, so ExtendAdapter has them after
			// either a login or a switch.
			ExtendAdapter.getInstance().setAgeChannel(age);
			ExtendAdapter.getInstance().setAdultChannel(isAdult);
			// A result that arrives while no user is stored is a first login; otherwise it
			// replaces the current account.
			if (adapter.userInfo == null) {
				adapter.loginSuccessed(activity, uid, userName, token);
			} else {
				adapter.switchAccountSuccessed(activity, uid, userName, token);
			}
		}

		@Override
		public void loginCancel() {
			// Same rule as loginSuccess: with no current user a first login was cancelled,
			// otherwise a switch was cancelled.
			if (adapter.userInfo == null) {
				adapter.loginCanceled();
			} else {
				adapter.switchAccountCanceled();
			}
		}

		@Override
		public void loginFailure(String msg) {
			if (adapter.userInfo == null) {
				adapter.loginFailed(msg);
			} else {
				adapter.switchAccountFailed(msg);
			}
		}

		LoginListener(UserAdapter adapter, Activity activity)
		{
			this.adapter = adapter;
			this.activity = activity;
		}

		final UserAdapter adapter;
		final Activity activity;
	}

	// 实现接口LoginNotifier，接收登录验证结果
	private static class LoginVerifyNotifier implements LoginNotifier {
		@Override
		public void onSuccess(UserInfo userInfo) {
			// QuickSDK's login notifier is looked up when the result arrives, and the call is
			// skipped if none is set.
			if (QuickSDK.getInstance().getLoginNotifier() != null) {
				QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);
			}
		}

		@Override
		public void onCancel() {
			// Cancel and failure during verification reuse the plain login paths, so the game sees
			// them as an ordinary cancelled or failed login.
			adapter.loginCanceled();
		}

		@Override
		public void onFailed(String message, String trace) {
			adapter.loginFailed(message);
		}

		LoginVerifyNotifier(UserAdapter adapter)
		{
			this.adapter = adapter;
		}

		final UserAdapter adapter;
	}
}
