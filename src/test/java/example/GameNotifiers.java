/*
 * One class plays every notifier that QuickSDK holds; instances differ only in the name prefix, so
 * a line such as "login onCancel" shows which callback fired. Implementing SwitchAccountNotifier,
 * which extends LoginNotifier, lets it serve as the login notifier too. got and user are static
 * and shared by all instances, so tests read and reset them directly.
 */
package example;

import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import java.util.ArrayList;
import java.util.List;

/** The game's notifiers and plugin 10086: each prints what it gets and keeps it in got. */
public class GameNotifiers implements InitNotifier, LogoutNotifier, ExitNotifier, SwitchAccountNotifier {
	public static final List<String> got = new ArrayList<>();
	public static UserInfo user;
	private final String name;

	private GameNotifiers(String name) { this.name = name; }

	public static void register() {
		QuickSDK q = QuickSDK.getInstance();
		q.setInitNotifier(new GameNotifiers("init"));
		q.setLoginNotifier(new GameNotifiers("login"));
		q.setSwitchAccountNotifier(new GameNotifiers("switch"));
		q.setLogoutNotifier(new GameNotifiers("logout"));
		q.setExitNotifier(new GameNotifiers("exit"));
		Extend.getInstance().setPlugin(10086, params -> {
			user = (UserInfo) params[0];
			say("plugin 10086 age=" + user.getAge() + " realName=" + user.getRealName());
		});
		// Cleared after setup, so index 0 belongs to the first call made after register.
		got.clear();
	}

	static void say(String s) {
		System.out.println(s);
		got.add(s);
	}

	public void onSuccess() { say(name + " onSuccess"); }

	public void onSuccess(UserInfo u) {
		user = u;
		say(name + " onSuccess uid=" + u.getUID() + " name=" + u.getUserName() + " token=" + u.getToken());
	}

	public void onCancel() { say(name + " onCancel"); }

	public void onFailed(String message, String trace) { say(name + " onFailed " + message); }
}
