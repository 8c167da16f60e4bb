/*
 * A single Robolectric test that prints rather than asserts, so its output shows what the game
 * receives at each step; role also supplies the fixed role that AdapterJobsTest uses. All steps
 * share one run, so each inherits the channel and user state left by the step before.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.c3733.sdk.GameSDK;
import com.c3733.sdk.params.RoleInfo;
import com.quicksdk.QuickSdkSplashActivity;
import com.quicksdk.apiadapter.game3373.ChannelSplashActivity;
import com.quicksdk.apiadapter.game3373.ExtendAdapter;
import com.quicksdk.apiadapter.game3373.SdkAdapter;
import com.quicksdk.apiadapter.game3373.UserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

/** Plays the host and the game: runs jobs 1 to 9 of the adapter, printing what the game gets. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	/** The game's role r1 "Hero" on server s1 "Server 1", created at 1700000000, at the given level. */
	public static GameRoleInfo role(String level) {
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("r1");
		role.setGameRoleName("Hero");
		role.setServerID("s1");
		role.setServerName("Server 1");
		role.setGameRoleLevel(level);
		// A digit string, since AdapterJobsTest expects it to reach the channel as the number
		// 1700000000.
		role.setRoleCreateTime("1700000000");
		return role;
	}

	@Test
	public void run() {
		// Sends Robolectric's Log output, such as Extend's missing-plugin line, to standard out
		// beside the notifier lines.
		ShadowLog.stream = System.out;
		GameNotifiers.register();
		GameSDK channel = GameSDK.defaultSDK();
		SdkAdapter sdk = SdkAdapter.getInstance();
		UserAdapter user = UserAdapter.getInstance();
		ExtendAdapter extend = ExtendAdapter.getInstance();
		Activity game = Robolectric.buildActivity(Activity.class).create().get();

		// Shows what the game gets when init and login come before the channel splash has brought
		// the channel up.
		System.out.println("== mistake: init and login before the channel splash");
		sdk.init(game);
		user.login(game);

		System.out.println("== 1. channel splash");
		QuickSdkSplashActivity splash = Robolectric.buildActivity(QuickSdkSplashActivity.class).create().get();
		extend.callFunction(splash, 120);
		IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
		System.out.println("started " + started.intent.getComponent().getClassName() + " for " + started.requestCode);
		// Creating the channel splash from the captured intent is what AdapterJobsTest expects to
		// bring the channel up and finish both splashes.
		Robolectric.buildActivity(ChannelSplashActivity.class, started.intent).create();
		System.out.println("host splash finished: " + splash.isFinishing());

		System.out.println("== 2. init");
		sdk.init(game);

		System.out.println("== 3. login");
		channel.setAccount("alice", 20);
		user.login(game);
		System.out.println("getUserInfo: " + user.getUserInfo(game).getUserName());

		System.out.println("== 4. switch account from the channel's menu");
		// Signs in again through the listener kept from step 3, so the adapter reports bob as a
		// switched account.
		channel.floatSwitchAccount("bob", 16);
		System.out.println("getUserInfo: " + user.getUserInfo(game).getUserName());

		System.out.println("== 5. logout, then from the channel's menu");
		user.logout(game);
		System.out.println("getUserInfo: " + user.getUserInfo(game));
		// Logs in again so the logout from the channel's menu has a user to clear.
		user.login(game);
		channel.floatLogout();
		System.out.println("getUserInfo: " + user.getUserInfo(game));

		System.out.println("== 6. role info");
		// An empty level, which AdapterJobsTest shows arriving at the channel as 1.
		user.setGameRoleInfo(game, role(""), true);
		RoleInfo sent = channel.getRoleInfo();
		System.out.println("channel got " + sent.roleId + " " + sent.roleName + " " + sent.serverId + " "
				+ sent.serverName + " level " + sent.roleLevel + " created " + sent.createTime);

		System.out.println("== 7. age and real-name report, funcType 105");
		// Step 4 left bob as the account and step 5 left no user, so alice is set and logged in
		// before the report.
		channel.setAccount("alice", 20);
		user.login(game);
		extend.callFunctionWithParamsCallBack(game, 105, params -> System.out.println("105 callback " + params[0]));
		System.out.println("supported 105/120/101: " + extend.isFunctionSupported(105) + " "
				+ extend.isFunctionSupported(120) + " " + extend.isFunctionSupported(101));

		System.out.println("== 8. exit: back to the game, then exit");
		channel.setExitChoice(false);
		sdk.exit(game);
		channel.setExitChoice(true);
		sdk.exit(game);

		System.out.println("== 9. versions");
		System.out.println("channel " + sdk.getChannelSdkVersion() + " sub " + sdk.getSdkSubVersion()
				+ " exit dialog " + sdk.isShowExitDialog());
		sdk.checkUpdate(game);
	}
}
