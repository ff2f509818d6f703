/*
 * Runs both channel plug-ins end to end under Robolectric, as a game would, and prints each answer
 * the game's listeners receive. Plug-in A is driven through its lifecycle, login, role report,
 * pay, logout and exit, and plug-in B through Manager's protocol, init, login, role, pay,
 * lifecycle, account switch, play-time notice and exit. Every listener callback goes through
 * game(), which prints the answer and releases one permit on the shared semaphore. answered()
 * idles the main looper and then takes one permit, so the host steps wait until the game has heard
 * something. The order matters: B's exit ends the JVM, so it has to run last.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.elbeto.sdk.union.api.OnLoginListener;
import com.elbeto.sdk.union.api.OnPayListener;
import com.elbeto.sdk.union.api.OnLogoutListener;
import com.elbeto.sdk.union.api.PayInfo;
import com.elbeto.sdk.union.api.RoleInfo;
import com.elbeto.sdk.union.bridge.AbsSDKPlugin;
import com.elbeto.sdk.union.bridge.UserInfo;
import com.elbeto.sdk.union.plugin.AiLeQu2SDKPlugin;
import com.mchsdk.open.MCApiFactory;
import com.norriria.proxy.ProxyLoginInfo;
import com.norriria.proxy.ProxyPay;
import com.norriria.proxy.ProxyRole;
import com.norriria.proxy.ThirdProxyManager;
import com.norriria.usrcck.Manager;
import com.private_gamesdk_2026.SdkHemaSecureProxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The host's part for both plug-ins, as a game joins them: creates each with a Robolectric activity,
 * drives every job once and prints what the game's listeners receive. Plug-in B's exit ends this JVM
 * with System.exit(0), as it ends a game. Run: mvn -q test-compile exec:exec@example
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * Counts answers the game has heard but not yet waited for. game() adds a permit and
     * answered() takes one. Callbacks that no answered() waits for, such as B's protocol or role
     * answer, leave their permit behind for a later wait.
     */
    private final Semaphore answers = new Semaphore(0);

    /**
     * JUnitCore is needed because Robolectric only sets up the Android environment inside its test
     * runner. The exit status is 1 when any failure is recorded and 0 otherwise. B's exit normally
     * stops the JVM first, so the status is reached only if that exit does not happen.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(GameExample.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Every listener in this class reports through here, which ties each printed answer to one
     * semaphore permit.
     */
    private void game(String what) {
        System.out.println("[game] " + what);
        answers.release();
    }

    /** Lets the channel answer, then waits for the game's listener to hear it. */
    private void answered() throws InterruptedException {
        // Runs callbacks the plug-in has already posted to the main thread, because Robolectric's
        // paused looper does not run them by itself.
        shadowOf(Looper.getMainLooper()).idle();
        // A timed wait is needed because some answers, such as A's login, finish on a worker
        // thread rather than on the looper. Five seconds with no permit fails the run instead of
        // hanging it.
        if (!answers.tryAcquire(5, TimeUnit.SECONDS)) {
            throw new AssertionError("the game heard nothing");
        }
        // Idles again so that work posted while the listener ran also finishes before the next
        // host step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void host(String what) {
        System.out.println();
        System.out.println("== host: " + what);
    }

    @Test
    public void run() throws Exception {
        // Routes android.util.Log output to the console, so the plug-ins' own log lines appear
        // between the [game] and [channel] lines.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // Each plug-in gets its own freshly created activity, so A's exit, which finishes its
        // activity, does not affect B.
        unionPlugin(app, Robolectric.buildActivity(Activity.class).setup().get());
        proxyPlugin(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private void unionPlugin(Application app, Activity activity) throws Exception {
        AiLeQu2SDKPlugin plugin = new AiLeQu2SDKPlugin(app);
        plugin.setOnLoginListener(new OnLoginListener() {
            @Override
            public void onSuccess(UserInfo user) {
                game("A login success: " + user);
            }

            @Override
            public void onFailed(String message) {
                game("A login failed: " + message);
            }
        });
        plugin.setOnPayListener(new OnPayListener() {
            @Override
            public void onSuccess() {
                game("A pay success");
            }

            @Override
            public void onFailed(String message) {
                game("A pay failed: " + message);
            }

            @Override
            public void onCancel() {
                game("A pay cancelled");
            }
        });
        plugin.setOnSdkLogoutListener(new OnLogoutListener() {
            @Override
            public void onLogout(String message) {
                // Reads isLogin inside the callback, which shows whether logout already cleared
                // the user by the time the game is told.
                game("A logged out, isLogin=" + plugin.isLogin());
            }
        });

        host("plug-in A, start: onApplicationCreate, onUSDKInit");
        plugin.onApplicationCreate(app);
        plugin.onUSDKInit();
        host("plug-in A, lifecycle (onStart first: it runs the missed onCreate)");
        // The activity is registered with the base class before any lifecycle call, so the plug-in
        // has an activity to work with.
        AbsSDKPlugin.attachActivity(activity);
        // onStart is called before any onCreate, so the plug-in itself runs onCreate once here;
        // the tests show the log order onCreate, onStart.
        plugin.onStart(activity);
        plugin.onResume(activity);
        plugin.onNewIntent(activity, new Intent());
        plugin.onActivityResult(activity, 1, Activity.RESULT_OK, null);
        plugin.onBackPressed(activity);

        host("plug-in A, login");
        plugin.login(activity);
        answered();

        host("plug-in A, role report");
        RoleInfo role = new RoleInfo();
        // Type 2 is sent to the channel as the online event, per the mapping the plug-in tests
        // check.
        role.setType(2);
        role.setServerId("s1");
        role.setServerName("Server One");
        role.setRoleId("r42");
        role.setRoleName("Hero");
        role.setRoleLevel("10");
        plugin.onReportRoleInfo(role);
        // No listener answers a role report, so only the looper is idled, and the result is read
        // back from what the channel last received.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[channel] role " + SdkHemaSecureProxy.getLastRole().uploadType + " "
                + SdkHemaSecureProxy.getLastRole().roleId + ", power " + SdkHemaSecureProxy.getLastRole().fightingCapacity);

        host("plug-in A, pay (the channel stand-in answers unpaid)");
        PayInfo pay = new PayInfo();
        // The plug-in parses this JSON: money becomes the order's product price and attach becomes
        // the order's extra info printed below.
        pay.setServerPayData("{\"money\":\"6.00\",\"attach\":\"order-1001\"}");
        // The channel is set to answer unpaid, so the game's pay listener hears a failure.
        plugin.pay(activity, pay);
        answered();
        System.out.println("[channel] order " + SdkHemaSecureProxy.getLastOrder().orderNo + ": "
                + SdkHemaSecureProxy.getLastOrder().productName + " " + SdkHemaSecureProxy.getLastOrder().productPrice
                + ", role " + SdkHemaSecureProxy.getLastOrder().roleId + ", attach " + SdkHemaSecureProxy.getLastOrder().extInfo);

        host("plug-in A, logout");
        plugin.logout(activity);
        answered();

        host("plug-in A, exit: exit only logs; the channel's exit menu then ends the game");
        // plug-in A's exit only logs, so the activity is still running after this call.
        plugin.exit(activity, role, null);
        // Calls the channel's exit callback directly, as the channel's own exit menu would. This
        // finishes the activity and kills the process; Robolectric only records the kill, so the
        // run continues.
        SdkHemaSecureProxy.getCallback().onExitFinished(0, "player left from the channel menu");
        System.out.println("[game] A activity finishing=" + activity.isFinishing()
                + ", process killed=" + ShadowProcess.wasKilled(Process.myPid()));
        // The remaining lifecycle calls still reach the plug-in after its exit, the way a
        // finishing activity delivers them.
        plugin.onPause(activity);
        plugin.onStop(activity);
        plugin.onDestroy(activity);
    }

    private void proxyPlugin(Activity activity) throws Exception {
        // Clears the process kill that A's exit recorded, so the check after B's rest dialog
        // reports B alone.
        ShadowProcess.reset();
        Manager manager = new Manager();
        manager.setActivity(activity);
        manager.setListener(new ThirdProxyManager.Listener() {
            @Override
            public void onProtocol(boolean agree) {
                game("B protocol agree=" + agree);
            }

            @Override
            public void onInit(boolean success, JSONObject error) {
                game("B init " + success + " " + error);
            }

            @Override
            public void onLogin(boolean success, ProxyLoginInfo loginInfo, JSONObject error) {
                game("B login " + success + " " + loginInfo + " " + error);
            }

            @Override
            public void onLogout(boolean success, JSONObject error) {
                game("B logout " + success + " " + error);
            }

            @Override
            public void onUpdateRole(boolean success, ProxyRole role, JSONObject error) {
                game("B role " + success + " " + role + " " + error);
            }

            @Override
            public void onPay(boolean success, String orderId, JSONObject error) {
                game("B pay " + success + " order " + orderId + " " + error);
            }

            @Override
            public void onExit(boolean success) {
                game("B exit " + success);
            }
        });
        // Manager drives this same instance, which lets the host read back the last role, order
        // and floating state that Manager sent.
        MCApiFactory channel = MCApiFactory.getMCApi();

        host("plug-in B, protocol");
        // The protocol answer arrives without a wait, and its permit stays on the semaphore for
        // the next answered().
        manager.protocol();
        host("plug-in B, init from bst_params.json");
        // Init reads its parameters from the app's bst_params.json asset; a missing or malformed
        // file makes onInit report failure.
        manager.initSDK(activity);
        answered();
        host("plug-in B, login");
        manager.login();
        answered();
        host("plug-in B, role update");
        ProxyRole role = new ProxyRole("s1", "Server One", "r42", "Hero", "10");
        manager.updateRole(role);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[channel] role " + channel.getLastRole());
        host("plug-in B, pay 6.0 yuan (the channel stand-in answers unpaid)");
        // 6.0 is sent to the channel as an amount of 600, in hundredths, and fx-1001 travels as
        // the order's extend info and comes back as the orderId the game's onPay hears.
        manager.pay(role, new ProxyPay(6.0, "p1", "60 gems", "a bag of gems", "fx-1001"));
        answered();
        System.out.println("[channel] order " + channel.getLastOrder());
        host("plug-in B, lifecycle");
        manager.onActivityResume();
        // Floating is on after resume and off after pause. The stop after the second resume also
        // turns it off, as the next print shows.
        System.out.println("[channel] resumed, floating=" + channel.isFloating());
        manager.onActivityPause();
        System.out.println("[channel] paused, floating=" + channel.isFloating());
        manager.onActivityResume();
        manager.onActivityStop();
        System.out.println("[channel] resumed and stopped, floating=" + channel.isFloating());
        host("plug-in B, switch account: logout, then a new login");
        // Switching account produces two answers, a logout and then a fresh login, hence the two
        // waits.
        manager.switchAccount();
        answered();
        answered();

        host("plug-in B, play time: notices 1 and 2 only log, 3 asks to rest");
        // Play time starts at login. Advancing the looper clock to the third notice time passes
        // the first two notices, which only log, and then shows the rest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(MCApiFactory.NOTICE_MINUTES[2]));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("[game] dialog shown: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        // Confirming the dialog finishes the activity and kills the process; Robolectric records
        // the kill, so execution continues.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[game] B activity finishing=" + activity.isFinishing()
                + ", process killed=" + ShadowProcess.wasKilled(Process.myPid()));

        host("plug-in B, exit: the player confirms, and the game ends here");
        // The game hears onExit(true) first, and System.exit(0) then runs while answered() idles
        // the looper. The JVM ends there, so neither the JUnit result nor main's own exit is ever
        // reached.
        manager.exit();
        answered();
    }
}
