/*
 * Tests Manager, plug-in B, against the channel singleton MCApiFactory. setUp sets the channel's
 * login, logout, pay and exit answers, and each test changes one of them. The game's listener
 * appends lines to a list, and last() idles the looper before reading the newest line.
 * AssetsActivity lets a test replace the assets that init reads, and a SecurityManager turns
 * System.exit into an exception that can be checked.
 */
package com.norriria.usrcck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.os.Looper;
import android.os.Process;

import com.mchsdk.open.MCApiFactory;
import com.norriria.proxy.ProxyLoginInfo;
import com.norriria.proxy.ProxyPay;
import com.norriria.proxy.ProxyRole;
import com.norriria.proxy.ThirdProxyManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {
    /**
     * MCApiFactory.getMCApi() gives the instance Manager talks to, so answers set here reach
     * Manager's calls.
     */
    private final MCApiFactory channel = MCApiFactory.getMCApi();
    private final List<String> game = new ArrayList<>();
    private final ProxyRole role = new ProxyRole("s1", "Server One", "r42", "Hero", "10");
    private Manager manager;
    private Activity activity;

    /** An activity whose assets the test gives. */
    public static class AssetsActivity extends Activity {
        /**
         * Static so the test can set it before Robolectric builds the activity. null means the
         * app's real assets, which hold the bst_params.json that the passing tests read.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            return assets != null ? assets : super.getAssets();
        }
    }

    @Before
    public void setUp() {
        // Login answer 1 succeeds and logout answer "1" succeeds. UNPAID fails a pay, and exit
        // answer -2 lets exit finish the game.
        channel.setLoginAnswer(1);
        channel.setLogoutAnswer("1");
        channel.setPayAnswer(MCApiFactory.UNPAID);
        channel.setExitAnswer(-2);
        // Cleared because a static mock from one test would otherwise serve the next test's
        // assets.
        AssetsActivity.assets = null;
        activity = Robolectric.buildActivity(AssetsActivity.class).setup().get();
        manager = new Manager();
        manager.setActivity(activity);
        manager.setListener(new ThirdProxyManager.Listener() {
            @Override
            public void onProtocol(boolean agree) {
                game.add("protocol " + agree);
            }

            @Override
            public void onInit(boolean success, JSONObject error) {
                game.add("init " + success + " " + error.optString("msg"));
            }

            @Override
            public void onLogin(boolean success, ProxyLoginInfo info, JSONObject error) {
                game.add("login " + success + (info == null ? "" : " " + info.getUid() + " " + info.getExt()));
            }

            @Override
            public void onLogout(boolean success, JSONObject error) {
                game.add("logout " + success + " " + error.optString("msg"));
            }

            @Override
            public void onUpdateRole(boolean success, ProxyRole proxyRole, JSONObject error) {
                game.add("role " + success + " " + proxyRole.getRoleid());
            }

            @Override
            public void onPay(boolean success, String orderId, JSONObject error) {
                game.add("pay " + success + " " + orderId + " " + error.optString("msg"));
            }

            @Override
            public void onExit(boolean success) {
                game.add("exit " + success);
            }
        });
    }

    private String last() {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing has been heard yet.
        return game.isEmpty() ? null : game.get(game.size() - 1);
    }

    private String loggedIn() {
        manager.initSDK(activity);
        manager.login();
        return last();
    }

    @Test
    public void protocolIsAccepted() {
        assertTrue(manager.protocol());
        assertEquals("protocol true", last());
    }

    @Test
    public void initReadsBstParams() {
        manager.initSDK(activity);
        assertEquals("init true init success", last());
    }

    @Test
    public void initFailsOnMissingOrBadParams() throws Exception {
        AssetsActivity.assets = mock(AssetManager.class);
        // Three reads in a row: a missing file and then malformed JSON both give the general init
        // failure. A well-formed object with only these two keys gets a separate message saying
        // the game parameters are wrong.
        when(AssetsActivity.assets.open("bst_params.json"))
                .thenThrow(new FileNotFoundException("bst_params.json"))
                .thenReturn(new ByteArrayInputStream("{not json".getBytes()))
                .thenReturn(new ByteArrayInputStream("{\"GAME_ID\":\"1\",\"GAME_APPID\":\"a\"}".getBytes()));
        manager.initSDK(activity);
        assertEquals("init false init failed", last());
        manager.initSDK(activity);
        assertEquals("init false init failed", last());
        manager.initSDK(activity);
        assertEquals("init false 游戏参数配置不正确", last());
    }

    @Test
    public void loginGivesUidAndTokenThenStartsPlayTime() throws Exception {
        String login = loggedIn();
        // The uid is MC followed by digits, and ext is a JSON object whose token is made of hex
        // digits and dashes.
        assertTrue(login, login.matches("login true MC\\d+ \\{\"token\":\"[-0-9a-f]+\"\\}"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(MCApiFactory.NOTICE_MINUTES[0]));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("btsdkThird");
        // The first play-time notice only logs, under the btsdkThird tag.
        assertEquals("第一次到时通知", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void failedLoginStopsFloating() {
        channel.onResume(activity);
        channel.setLoginAnswer(-1);
        // The failed login also takes down the floating state that the resume turned on.
        assertEquals("login false", loggedIn());
        assertFalse(channel.isFloating());
    }

    @Test
    public void switchAccountLogsOutThenLogsIn() {
        loggedIn();
        manager.switchAccount();
        shadowOf(Looper.getMainLooper()).idle();
        // The second-to-last entry is the logout answer and the last is the new login. Index 0
        // holds init and index 1 the first login, which the new login must differ from.
        assertEquals("logout true ", game.get(game.size() - 2));
        assertTrue(last().startsWith("login true MC"));
        assertNotEquals(game.get(1), last());
    }

    @Test
    public void logoutFailsOnEmptyOrOtherAnswer() {
        loggedIn();
        // Both an empty answer and "0" fail, and the failures leave floating on.
        for (String answer : new String[] {"", "0"}) {
            channel.setLogoutAnswer(answer);
            manager.logout();
            assertEquals("logout false 注销失败", last());
        }
        assertTrue(channel.isFloating());
    }

    @Test
    public void updateRoleUploadsWithGameId() {
        loggedIn();
        manager.updateRole(role);
        assertEquals("role true r42", last());
        // The channel receives the role's fields plus a gameId.
        assertEquals("gameId=2001, roleId=r42, serverId=s1, serverName=Server One, roleName=Hero, roleLevel=10",
                channel.getLastRole());
    }

    @Test
    public void payInFenWithFxOrderId() {
        loggedIn();
        manager.pay(role, new ProxyPay(6.0, "p1", "60 gems", "a bag", "fx-1"));
        // The unpaid answer fails the pay, yet the listener still gets the fx order id.
        assertEquals("pay false fx-1 支付失败", last());
        // 6.0 becomes an amount of 600, in hundredths, and the fx order id travels as extendInfo.
        assertEquals("amount=600, productName=60 gems, productDesc=a bag, extendInfo=fx-1, roleId=r42, "
                + "roleName=Hero, serverId=s1, serverName=Server One", channel.getLastOrder());
    }

    @Test
    public void payAnswersMapToResults() {
        // Answers "0" and "1" both succeed, "2" means no result was obtained, and an empty answer
        // is a plain failure.
        String[][] answers = {{"0", "pay true fx-2 pay success"}, {"1", "pay true fx-2 pay success"},
                {"2", "pay false fx-2 未获取到支付结果"}, {"", "pay false fx-2 pay failed"}};
        for (String[] answer : answers) {
            channel.setPayAnswer(answer[0]);
            manager.pay(role, new ProxyPay(0.01, "p1", "gem", "gem", "fx-2"));
            assertEquals(answer[1], last());
        }
    }

    @Test
    public void exitFailsOnMinusOne() {
        channel.setExitAnswer(-1);
        // exit() returns true even when the channel answers -1. The failure reaches the listener
        // as exit false and the activity keeps running.
        assertTrue(manager.exit());
        assertEquals("exit false", last());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitFinishesAndEndsTheProcess() {
        SecurityManager old = System.getSecurityManager();
        // Allowing every other permission means only the exit is blocked. checkExit turns
        // System.exit(0) into an exception that carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            channel.onResume(activity);
            manager.exit();
            // The exit happens while the looper is idled, so the exception comes out of last() and
            // the fail below is skipped.
            last();
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is put back even on failure, so later tests can exit normally.
            System.setSecurityManager(old);
        }
        // The listener heard exit true before System.exit ran; floating is off and the activity
        // finishing, though the process never ended.
        assertEquals("exit true", game.get(0));
        assertFalse(channel.isFloating());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playTimeUpAsksToRestAndConfirmEndsTheGame() {
        loggedIn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(MCApiFactory.NOTICE_MINUTES[1]));
        // By the second notice time there is still no dialog, since the first two notices only
        // log.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Advances only the difference, so the total time reaches the third notice time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(
                MCApiFactory.NOTICE_MINUTES[2] - MCApiFactory.NOTICE_MINUTES[1]));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("防沉迷", shadowOf(dialog).getTitle());
        // Confirming the dialog finishes the activity and kills the process, which Robolectric
        // records.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void lifecycleReachesTheChannel() {
        manager.onActivityResume();
        // Resume turns floating on and pause turns it off. Stop after a resume also turns it off.
        assertTrue(channel.isFloating());
        manager.onActivityPause();
        assertFalse(channel.isFloating());
        manager.onActivityResume();
        manager.onActivityStop();
        assertFalse(channel.isFloating());
    }
}
