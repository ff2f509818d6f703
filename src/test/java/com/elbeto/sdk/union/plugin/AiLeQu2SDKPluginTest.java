/*
 * Tests plug-in A against the channel's proxy class, whose static answers setUp resets before each
 * test. Each game listener pushes a line onto a blocking queue. next() idles the looper and then
 * waits up to five seconds, because login completes on a worker thread. The tests cover init
 * before login, token failures, role-type mapping and defaults for empty fields, how pay orders
 * are built from the pay data and the cached role, logout clearing that cache, exit by the
 * channel's callback, and the onCreate that onStart runs when it was missed.
 */
package com.elbeto.sdk.union.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.elbeto.sdk.union.api.OnLoginListener;
import com.elbeto.sdk.union.api.OnLogoutListener;
import com.elbeto.sdk.union.api.OnPayListener;
import com.elbeto.sdk.union.api.PayInfo;
import com.elbeto.sdk.union.api.RoleInfo;
import com.elbeto.sdk.union.bridge.AbsSDKPlugin;
import com.elbeto.sdk.union.bridge.UserInfo;
import com.private_gamesdk_2026.SdkHemaSecureProxy;
import com.private_gamesdk_2026.core.hema.protect.SdkHemaSecureBridge_PayOrder;
import com.private_gamesdk_2026.core.hema.protect.SdkHemaSecureBridge_RoleData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AiLeQu2SDKPluginTest {
    private final BlockingQueue<String> game = new LinkedBlockingQueue<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private AiLeQu2SDKPlugin plugin;
    private Activity activity;

    @Before
    public void setUp() {
        // The channel's answers are static and outlive a test, so every test starts from a
        // successful login and an unpaid recharge.
        SdkHemaSecureProxy.setLoginAnswer(0);
        SdkHemaSecureProxy.setRechargeAnswer(SdkHemaSecureProxy.UNPAID);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AbsSDKPlugin.attachActivity(activity);
        plugin = new AiLeQu2SDKPlugin(app);
        plugin.setOnLoginListener(new OnLoginListener() {
            @Override
            public void onSuccess(UserInfo user) {
                game.add("login success " + user.getUserId());
            }

            @Override
            public void onFailed(String message) {
                game.add("login failed " + message);
            }
        });
        plugin.setOnPayListener(new OnPayListener() {
            @Override
            public void onSuccess() {
                game.add("pay success");
            }

            @Override
            public void onFailed(String message) {
                game.add("pay failed " + message);
            }

            @Override
            public void onCancel() {
                game.add("pay cancel");
            }
        });
        plugin.setOnSdkLogoutListener(new OnLogoutListener() {
            @Override
            public void onLogout(String message) {
                game.add("logout");
            }
        });
    }

    /** Lets the channel answer, then takes what the game heard (login ends on a worker thread). */
    private String next() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing arrives within five seconds, so a missing answer shows up as a
        // failed assertion or a NullPointerException, not a hang.
        return game.poll(5, TimeUnit.SECONDS);
    }

    private void loggedIn() throws InterruptedException {
        // onApplicationCreate has to come first: without it login fails with the init failure
        // message, as the retry test shows.
        plugin.onApplicationCreate(app);
        plugin.login(activity);
        assertTrue(next().startsWith("login success "));
    }

    private static RoleInfo role(int type, String serverId, String roleId) {
        RoleInfo role = new RoleInfo();
        role.setType(type);
        role.setServerId(serverId);
        // A null server or role id also leaves its name null, so a single call gives a role that
        // is entirely empty.
        role.setServerName(serverId == null ? null : "Server " + serverId);
        role.setRoleId(roleId);
        role.setRoleName(roleId == null ? null : "Hero " + roleId);
        return role;
    }

    private static PayInfo pay(String serverPayData) {
        PayInfo pay = new PayInfo();
        pay.setServerPayData(serverPayData);
        return pay;
    }

    private List<String> logs() {
        List<String> logs = new ArrayList<>();
        // Only messages under the UnionSDK tag are kept, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnionSDK")) {
            logs.add(item.msg);
        }
        return logs;
    }

    @Test
    public void startReadsParamsSoLoginSucceedsWithUserSet() throws Exception {
        assertTrue(MainProcessUtil.isMainProcess(app));
        loggedIn();
        // The app id from the plug-in's parameters is logged during start, which proves the
        // parameters were read before login.
        assertTrue(logs().contains("mAppID：sample-app-id"));
        assertTrue(plugin.isLogin());
    }

    @Test
    public void failedInitFailsLoginAndIsRetried() throws Exception {
        plugin.login(activity);
        // Login without onApplicationCreate fails on channel init. The loggedIn() that follows
        // shows a later login starts init again rather than keeping the failure.
        assertEquals("login failed 渠道SDK初始化失败。", next());
        loggedIn();
    }

    @Test
    public void loginDuringPendingInitStartsNoSecondInit() throws Exception {
        plugin.onApplicationCreate(app);
        plugin.login(activity);
        // Both logins arrive while the first init is still pending. Only one answer follows within
        // 200 ms, so the second call neither starts another init nor answers on its own.
        plugin.login(activity);
        assertTrue(next().startsWith("login success "));
        assertNull(game.poll(200, TimeUnit.MILLISECONDS));
        plugin.login(activity);
        assertTrue(next().startsWith("login success "));
    }

    @Test
    public void channelLoginOrTokenFailureFailsLogin() throws Exception {
        plugin.onApplicationCreate(app);
        // Login answer 3 makes the channel's login fail, and its message reaches the game as is.
        SdkHemaSecureProxy.setLoginAnswer(3);
        plugin.login(activity);
        assertEquals("login failed login failed", next());
        SdkHemaSecureProxy.getBridge().setSubToken("");
        // Completes the flow by hand with an empty sub-token, then with a null one. The empty
        // token gets its own message and the null token the general login failure; neither case
        // leaves the plug-in logged in.
        SdkHemaSecureProxy.getCallback().onFlowComplete();
        assertEquals("login failed token is empty", next());
        SdkHemaSecureProxy.getBridge().setSubToken(null);
        SdkHemaSecureProxy.getCallback().onFlowComplete();
        assertEquals("login failed 登录失败。", next());
        assertFalse(plugin.isLogin());
    }

    @Test
    public void roleReportReachesTheChannel() throws Exception {
        loggedIn();
        RoleInfo role = role(1, "s1", "r1");
        role.setRoleLevel("9");
        role.setRolePower("900");
        plugin.onReportRoleInfo(role);
        SdkHemaSecureBridge_RoleData sent = SdkHemaSecureProxy.getLastRole();
        // Type 1 maps to the create event, and role power travels as fighting capacity.
        assertEquals(SdkHemaSecureBridge_RoleData.Event.create, sent.uploadType);
        assertEquals("r1 Hero r1 9 s1 Server s1 900", sent.roleId + " " + sent.roleName + " " + sent.roleLevel
                + " " + sent.serverId + " " + sent.serverName + " " + sent.fightingCapacity);
    }

    @Test
    public void roleTypesMapAndEmptyFieldsAreSentAsOne() {
        // Each pair is a reported type and the event name it must become: 2, 3 and 5 get their own
        // events, while 4 and the unknown 0 both become other.
        Object[][] types = {{2, "online"}, {3, "levelUp"}, {4, "other"}, {5, "offline"}, {0, "other"}};
        for (Object[] type : types) {
            RoleInfo role = role((Integer) type[0], null, null);
            role.setRolePower("");
            plugin.onReportRoleInfo(role);
            SdkHemaSecureBridge_RoleData sent = SdkHemaSecureProxy.getLastRole();
            assertEquals(type[1], sent.uploadType.name());
            // Every null or empty field, power included, is sent as "1".
            assertEquals("1 1 1 1 1 1", sent.roleId + " " + sent.roleName + " " + sent.roleLevel + " "
                    + sent.serverId + " " + sent.serverName + " " + sent.fightingCapacity);
        }
        // A null role is still sent, as an other event, and does not throw.
        plugin.onReportRoleInfo(null);
        assertEquals("other", SdkHemaSecureProxy.getLastRole().uploadType.name());
    }

    @Test
    public void payOrderCarriesServerDataDefaultsAndCachedRole() throws Exception {
        loggedIn();
        plugin.onReportRoleInfo(role(2, "s1", "r1"));
        plugin.pay(activity, pay("{\"money\":\"6.00\",\"attach\":\"cp-1\"}"));
        assertEquals("pay failed not paid", next());
        SdkHemaSecureBridge_PayOrder order = SdkHemaSecureProxy.getLastOrder();
        // With only money and attach given, the order uses product id 1 and a default product
        // name. Its price 6.00 and extra info cp-1 come from the pay data, and the server and role
        // fields come from the role reported earlier.
        assertEquals("1 游戏充值 6.00 cp-1 s1 Server s1 r1 Hero r1", order.productId + " " + order.productName + " "
                + order.productPrice + " " + order.extInfo + " " + order.serverId + " " + order.serverName + " "
                + order.roleId + " " + order.roleName);
        // The plug-in makes the order number itself, always starting with HM.
        assertTrue(order.orderNo.startsWith("HM"));
    }

    @Test
    public void payPrefersCachedServerIdAndGivenNames() throws Exception {
        loggedIn();
        plugin.onReportRoleInfo(role(2, "s1", "r1"));
        PayInfo pay = pay("{}");
        pay.setProductId("p9");
        pay.setProductName("gems");
        pay.setServerId("s2");
        pay.setServerName("Other");
        pay.setRoleId("r2");
        pay.setRoleName("Mage");
        plugin.pay(activity, pay);
        SdkHemaSecureBridge_PayOrder order = SdkHemaSecureProxy.getLastOrder();
        // The cached server id s1 wins over the given s2, while the given server name, role id and
        // role name win over the cache. With "{}", price and extra info are empty, which is why
        // the expected text has two spaces.
        assertEquals("p9 gems   s1 Other r2 Mage", order.productId + " " + order.productName + " "
                + order.productPrice + " " + order.extInfo + " " + order.serverId + " " + order.serverName + " "
                + order.roleId + " " + order.roleName);
    }

    @Test
    public void payResultsAndBadPayData() throws Exception {
        loggedIn();
        // Recharge answer 0 means success and 2 means cancel; the unpaid answer from setUp means
        // failure.
        SdkHemaSecureProxy.setRechargeAnswer(0);
        plugin.pay(activity, pay("{}"));
        assertEquals("pay success", next());
        SdkHemaSecureProxy.setRechargeAnswer(2);
        plugin.pay(activity, pay("{}"));
        assertEquals("pay cancel", next());
        // Empty pay data fails before any order is made.
        plugin.pay(activity, pay(""));
        assertEquals("pay failed server pay data is null。", next());
        // Text that is not JSON fails with org.json's own conversion message, passed to onFailed.
        plugin.pay(activity, pay("money=6"));
        assertTrue(next().startsWith("pay failed Value money of type java.lang.String"));
    }

    @Test
    public void logoutClearsUserAndRoleCache() throws Exception {
        loggedIn();
        plugin.onReportRoleInfo(role(2, "s1", "r1"));
        plugin.logout(activity);
        assertEquals("logout", next());
        assertFalse(plugin.isLogin());
        plugin.pay(activity, pay("{}"));
        // After logout, the role reported earlier no longer fills the order's role and server ids.
        assertNull(SdkHemaSecureProxy.getLastOrder().roleId);
        assertNull(SdkHemaSecureProxy.getLastOrder().serverId);
    }

    @Test
    public void exitOnlyLogsThenChannelExitEndsTheGame() throws Exception {
        loggedIn();
        plugin.exit(activity, null, null);
        assertFalse(activity.isFinishing());
        // Calling the channel's exit callback, not plug-in A's exit, is what finishes the activity
        // and kills the process.
        SdkHemaSecureProxy.getCallback().onExitFinished(0, "exit");
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void lifecycleLogsAndOnStartRunsMissedOnCreate() {
        plugin.onStart(activity);
        plugin.onStart(activity);
        plugin.onNewIntent(activity, new Intent());
        // The first onStart logs the missed onCreate before itself; the second onStart does not
        // repeat it.
        assertEquals("[onCreate, onStart, onStart, onNewIntent]", logs().toString());
    }
}
