/*
 * Checks, under Robolectric, what the adapter classes deliver to the game's notifiers, which
 * record each call in GameNotifiers.got, and what GameSDK receives. splashThenInit runs before
 * each test, so got already holds "init onSuccess" at index 0 and every index read later counts
 * from there. GameSDK.defaultSDK and GameNotifiers keep static state between tests, so setup
 * re-registers the notifiers, clears the user and resets the account.
 */
package com.quicksdk.apiadapter.game3373;

import static example.GameNotifiers.got;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.c3733.sdk.GameSDK;
import com.c3733.sdk.params.RoleInfo;
import com.quicksdk.QuickSdkSplashActivity;
import com.quicksdk.entity.GameRoleInfo;
import example.GameNotifiers;
import example.HostExample;
import java.util.Arrays;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class AdapterJobsTest {
	private final GameSDK channel = GameSDK.defaultSDK();
	private final UserAdapter user = UserAdapter.getInstance();
	private final ExtendAdapter extend = ExtendAdapter.getInstance();
	private Activity game;
	private QuickSdkSplashActivity splash;
	private IntentForResult started;
	private ChannelSplashActivity channelSplash;

	/**
	 * Function 120 on the host splash starts the channel splash, which is created before init; the
	 * last test expects init to fail with "channel SDK is not initialised" while the channel is
	 * down.
	 */
	@Before
	public void splashThenInit() {
		GameNotifiers.register();
		game = Robolectric.buildActivity(Activity.class).create().get();
		splash = Robolectric.buildActivity(QuickSdkSplashActivity.class).create().get();
		assertEquals("", extend.callFunction(splash, 120));
		started = shadowOf(splash).getNextStartedActivityForResult();
		channelSplash = Robolectric.buildActivity(ChannelSplashActivity.class, started.intent).create().get();
		SdkAdapter.getInstance().init(game);
		user.userInfo = null;
		channel.setAccount("alice", 20);
	}

	@Test
	public void channelSplashInitsTheChannelAndEndsBothSplashes() {
		assertEquals(ChannelSplashActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(386, started.requestCode);
		assertTrue(channelSplash.isFinishing());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void initTellsTheInitNotifier() {
		assertEquals(Arrays.asList("init onSuccess"), got);
	}

	@Test
	public void loginReachesTheGameWithTheChannelsUser() {
		user.login(game);
		assertSame(user.getUserInfo(game), GameNotifiers.user);
		assertEquals("alice", GameNotifiers.user.getUserName());
		assertTrue(got.get(1).startsWith("login onSuccess uid=" + GameNotifiers.user.getUID()));
		assertFalse(GameNotifiers.user.getUID().isEmpty() || GameNotifiers.user.getToken().isEmpty());
	}

	@Test
	public void loginCancelledFailedOrRefused() {
		// A null name makes GameSDK cancel, an empty name makes it fail, and loginSuccessed with
		// an empty token is refused by the host's Connect check, which needs both a uid and a
		// token.
		channel.setAccount(null, 0);
		user.login(game);
		channel.setAccount("", 20);
		user.login(game);
		user.loginSuccessed(game, "u1", "bob", "");
		assertEquals(Arrays.asList("init onSuccess", "login onCancel", "login onFailed account name is empty",
				"login onFailed login check refused: no uid or token"), got);
	}

	@Test
	public void switchAccountFromTheChannelsMenu() {
		user.login(game);
		channel.floatSwitchAccount("bob", 16);
		assertEquals("bob", user.getUserInfo(game).getUserName());
		// Index 2 comes after init and the first login; floatSwitchAccount signs in again through
		// the listener kept from that login.
		assertTrue(got.get(2).startsWith("switch onSuccess uid=" + user.getUserInfo(game).getUID()));
	}

	@Test
	public void logoutFromTheGameAndFromTheChannelsMenu() {
		user.login(game);
		user.logout(game);
		assertNull(user.getUserInfo(game));
		user.login(game);
		channel.floatLogout();
		assertNull(user.getUserInfo(game));
		// Indexes 1 and 3 are the logins, so 2 is the game's own logout and 4 the one from the
		// channel's menu.
		assertEquals("logout onSuccess", got.get(2));
		assertEquals("logout onSuccess", got.get(4));
	}

	@Test
	public void roleInfoReachesTheChannel() {
		GameRoleInfo role = HostExample.role("12");
		user.setGameRoleInfo(game, role, true);
		RoleInfo sent = channel.getRoleInfo();
		// Level "12" reaches the channel as 12L and create time "1700000000" as 1700000000L, so
		// both are parsed from strings.
		assertEquals(Arrays.asList("r1", "Hero", "s1", "Server 1", 12L, 1700000000L), Arrays.asList(
				sent.roleId, sent.roleName, sent.serverId, sent.serverName, sent.roleLevel, sent.createTime));
		// Edge cases: a null name is sent as "", an empty level as 1, and a create time that is
		// not a number as 0.
		role.setGameRoleName(null);
		role.setGameRoleLevel("");
		role.setRoleCreateTime("today");
		user.setGameRoleInfo(game, role, true);
		sent = channel.getRoleInfo();
		assertEquals(Arrays.asList("", 1L, 0L), Arrays.asList(sent.roleName, sent.roleLevel, sent.createTime));
	}

	@Test
	public void ageAndRealNameReport() throws Exception {
		user.login(game);
		JSONObject[] report = new JSONObject[1];
		// Function 105 gives the callback a JSON report of the logged-in user and also passes the
		// UserInfo to plugin 10086, with age 20 as "20" and realName true as "1".
		extend.callFunctionWithParamsCallBack(game, 105, params -> report[0] = (JSONObject) params[0]);
		assertEquals("{\"uid\":\"" + user.getUserInfo(game).getUID()
				+ "\",\"age\":20,\"realName\":true,\"resumeGame\":true,\"other\":\"\"}", report[0].toString());
		assertSame(user.getUserInfo(game), GameNotifiers.user);
		assertEquals("20", GameNotifiers.user.getAge());
		assertEquals("1", GameNotifiers.user.getRealName());
		GameNotifiers.user = null;
		extend.callFunction(game, 105);
		assertNotNull(GameNotifiers.user);
		GameNotifiers.user = null;
		extend.callFunctionWithParams(game, 105);
		assertNotNull(GameNotifiers.user);
		assertTrue(extend.isFunctionSupported(105) && extend.isFunctionSupported(120));
		assertFalse(extend.isFunctionSupported(101));
		user.logout(game);
		report[0] = null;
		extend.callFunctionWithParamsCallBack(game, 105, params -> report[0] = (JSONObject) params[0]);
		assertNull(report[0]);
	}

	@Test
	public void exitBackToTheGameThenExit() {
		channel.setExitChoice(false);
		SdkAdapter.getInstance().exit(game);
		channel.setExitChoice(true);
		SdkAdapter.getInstance().exit(game);
		assertEquals(Arrays.asList("init onSuccess", "exit onFailed onBackGame", "exit onSuccess"), got);
	}

	@Test
	public void everyCallFailsWhileTheChannelIsNotUp() {
		// Accepting exit marks GameSDK down; after got is cleared, each later call fails with
		// GameSDK's exception message.
		channel.setExitChoice(true);
		SdkAdapter.getInstance().exit(game);
		got.clear();
		SdkAdapter.getInstance().init(game);
		user.login(game);
		user.logout(game);
		SdkAdapter.getInstance().exit(game);
		String down = " onFailed channel SDK is not initialised";
		assertEquals(Arrays.asList("init" + down, "login" + down, "logout" + down, "exit" + down), got);
	}
}
