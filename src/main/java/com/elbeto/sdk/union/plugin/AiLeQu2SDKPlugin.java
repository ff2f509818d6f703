/*
 * Adapts a channel SDK proxy to the plugin base class by mapping login, logout, payment and role
 * reporting onto proxy calls and sending the results back through the base class's notify methods.
 * onApplicationCreate reads appId and appKey in the main process, and the first login then
 * initializes the proxy with them. The proxy callback registered during that initialization
 * handles every later outcome, including the login token that is verified on a worker thread. Role
 * reports cache server and role fields that pay() falls back on, and a logout callback clears that
 * cache.
 */
package com.elbeto.sdk.union.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elbeto.sdk.union.api.OnExitListener;
import com.elbeto.sdk.union.api.PayInfo;
import com.elbeto.sdk.union.api.RoleInfo;
import com.elbeto.sdk.union.bridge.AbsSDKPlugin;
import com.elbeto.sdk.union.bridge.UserInfo;
import com.private_gamesdk_2026.SdkHemaSecureProxy;
import com.private_gamesdk_2026.core.hema.protect.SdkHemaSecureBridge_Callback;
import com.private_gamesdk_2026.core.hema.protect.SdkHemaSecureBridge_Init;
import com.private_gamesdk_2026.core.hema.protect.SdkHemaSecureBridge_PayOrder;
import com.private_gamesdk_2026.core.hema.protect.SdkHemaSecureBridge_RoleData;
import com.private_gamesdk_2026.core.hema.protect.SdkHemaSecureBridge_UserData;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class AiLeQu2SDKPlugin extends AbsSDKPlugin {
    private String mAppID;
    private String mAppKey;

    public AiLeQu2SDKPlugin(Context context) {
        super(context);
    }

    @Override
    public void onApplicationCreate(Application application) {
        debug("onApplicationCreate");
        // Only the main process reads the credentials, so in any other process mAppID and mAppKey
        // stay null.
        if (MainProcessUtil.isMainProcess(application)) {
            String sdkProps = getSDKParams();
            if (!TextUtils.isEmpty(sdkProps)) {
                // Malformed JSON is swallowed and both fields stay null; a missing key gives an
                // empty string from optString rather than null.
                try {
                    JSONObject jsonObject = new JSONObject(sdkProps);
                    mAppID = jsonObject.optString("appId");
                    mAppKey = jsonObject.optString("appKey");
                    debug("mAppID：" + mAppID);
                } catch (JSONException e) {
                }
            }
        }
    }

    @Override
    public void onUSDKInit() {
        debug("onUSDKInit");
    }

    private boolean mOnCreateInvoke;

    @Override
    public void onCreate(Activity activity) {
        debug("onCreate");
        // Records that onCreate ran so onStart can make up for a missed call without running it
        // twice.
        mOnCreateInvoke = true;
    }

    @Override
    public void onStart(Activity activity) {
        // If onStart arrives before onCreate, for example when the plugin is attached after the
        // activity was created, onCreate is invoked first so the flag is set.
        if (!mOnCreateInvoke) {
            onCreate(activity);
        }
        debug("onStart");
    }

    @Override
    public void onRestart(Activity activity) {
        debug("onRestart");
    }

    @Override
    public void onPause(Activity activity) {
        debug("onPause");
    }

    @Override
    public void onResume(Activity activity) {
        debug("onResume");
    }

    @Override
    public void onStop(Activity activity) {
        debug("onStop");
    }

    @Override
    public void onDestroy(Activity activity) {
        debug("onDestroy");
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        debug("onNewIntent");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        debug("onActivityResult");
    }

    /**
     * Lifecycle of the channel SDK initialization: UN_INIT at start, INIT_ING after init is
     * called, then INIT_SUCCESS or INIT_FAIL from onInitFinished; INIT_FAIL lets the next login
     * retry.
     */
    public enum SDKInitState {
        UN_INIT,
        INIT_ING,
        INIT_SUCCESS,
        INIT_FAIL
    }

    private SDKInitState mSDKInitState = SDKInitState.UN_INIT;

    /**
     * 初始化监听
     */
    private OnEventChainListener mOnLoginEventChainListener;

    @Override
    public void login(final Activity activity) {
        debug("login");
        // Login runs in two stages: initialization, or the cached success, triggers the proxy
        // login, and the token later arrives through onFlowComplete in the callback set in
        // initChannelSDK.
        initChannelSDK(activity, new OnEventChainListener() {
            @Override
            public void onExecute(final boolean success, final String message) {
                // The listener may be called from the proxy's init callback on any thread, so the
                // login call and the failure notice are moved to the UI thread.
                AbsSDKPlugin.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //初始化成功后调用渠道登录
                        if (success) {
                            SdkHemaSecureProxy.login();
                        } else {
                            notifyLoginFailed(message);
                        }
                    }
                });
            }
        });
    }

    /**
     * 登出逻辑
     */
    @Override
    public void logout(Activity activity) {
        debug("logout");
        // The result arrives asynchronously in onLogoutFinished, which clears the current user and
        // the role cache.
        SdkHemaSecureProxy.logout();
    }

    @Override
    public String createPayInfoJson(PayInfo payInfo) {
        return "";
    }

    @Override
    public void pay(Activity activity, PayInfo payInfo) {
        debug("pay");
        // The amount and pass-through data come only from the server-side JSON; an empty string
        // stops the payment before any parsing.
        String serverPayData = payInfo.getServerPayData();
        if (TextUtils.isEmpty(serverPayData)) {
            notifyPayFailed("server pay data is null。");
            return;
        }
        try {
            JSONObject json = new JSONObject(serverPayData);
            // optString returns "" for a missing key, so a payload without money still reaches the
            // proxy with an empty price.
            String money = json.optString("money");
            String attach = json.optString("attach");
            String productId;
            String productName;
            if (TextUtils.isEmpty(payInfo.getProductId())) {
                productId = "1";
            } else {
                productId = payInfo.getProductId();
            }

            if (TextUtils.isEmpty(payInfo.getProductName())) {
                productName = "游戏充值";
            } else {
                productName = payInfo.getProductName();
            }

            String serverId;
            // A cached server id from the last role report takes priority over the one in payInfo;
            // with no cached id, payInfo's value is used whether it is empty or not.
            if (!TextUtils.isEmpty(mCacheServerId)) {
                serverId = mCacheServerId;
            } else if (TextUtils.isEmpty(payInfo.getServerId())) {
                debug("CP支付传的区服id为空，用缓存的区服id代替");
                serverId = payInfo.getServerId();
            } else {
                debug("CP支付传的区服id与用缓存的区服id为空");
                serverId = payInfo.getServerId();
            }
            debug("上报给渠道的serverid =" + serverId);

            String serverName;
            //如果cp支付带的参数没有区服名，则用缓存的
            if (TextUtils.isEmpty(payInfo.getServerName()) && !TextUtils.isEmpty(mCacheServerName)) {
                debug("CP支付传的区服名字为空，用缓存的区服名代替");
                serverName = mCacheServerName;
            } else {
                serverName = payInfo.getServerName();
            }

            String roleId;
            if (TextUtils.isEmpty(payInfo.getRoleId()) && !TextUtils.isEmpty(mCacheRoleId)) {
                //cp支付传的角色id为空，如果缓存中的cache不为空，则用缓存中的角色id
                debug("CP支付传的角色id为空，用缓存的角色id代替");
                roleId = mCacheRoleId;
            } else {
                roleId = payInfo.getRoleId();
            }
            String roleName;
            if (TextUtils.isEmpty(payInfo.getRoleName()) && !TextUtils.isEmpty(mCacheRoleName)) {
                //cp支付传的角色名称为空，如果缓存中的cache不为空，则用缓存中的角色名称
                debug("CP支付传的角色名称为空，用缓存的角色id代替");
                roleName = mCacheRoleName;
            } else {
                roleName = payInfo.getRoleName();
            }

            SdkHemaSecureBridge_PayOrder payData = new SdkHemaSecureBridge_PayOrder();
            //业务参数
            payData.productId = productId;    //订单商品id
            payData.productName = productName;    //订单商品名称
            payData.productPrice = money;  //订单金额
            payData.serverId = serverId;
            payData.serverName = serverName;
            payData.roleId = roleId;
            payData.roleName = roleName;
            payData.extInfo = attach;    //透传参数
            // The call only starts the order; success, cancel or failure is reported later through
            // onPayFinished.
            SdkHemaSecureProxy.createRecharge(payData);
        } catch (Exception e) {
            e.printStackTrace();
            debug("pay->catch->" + e.getMessage());
            notifyPayFailed(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "支付失败。");
        }
    }


    /**
     * Filled by onReportRoleInfo, read by pay() as fallbacks, and cleared by resetCache when the
     * channel reports a logout.
     */
    private String mCacheServerId;
    private String mCacheServerName;
    private String mCacheRoleId;
    private String mCacheRoleName;

    @Override
    public void onReportRoleInfo(RoleInfo roleInfo) {
        if (roleInfo != null) {
            debug("JingTanHuYuSDKPlugin.onReportRoleInfo->" + roleInfo.getType());
            //每次上报角色的时候，都缓存角色及区服信息。支付接口会用到
            mCacheServerId = roleInfo.getServerId();
            mCacheServerName = roleInfo.getServerName();
            mCacheRoleId = roleInfo.getRoleId();
            mCacheRoleName = roleInfo.getRoleName();
            debug("缓存角色信息->cacheServerId=" + mCacheServerId + ",cacheRoleId=" + mCacheRoleId);
        } else {
            debug("JingTanHuYuSDKPlugin.onReportRoleInfo->null");
        }
        // Called even for a null roleInfo; reportRoleInfo returns early in that case, and the
        // cache keeps its previous values.
        reportRoleInfo(roleInfo);
    }

    @Override
    public void exit(Activity activity, RoleInfo roleInfo, OnExitListener listener) {
        debug("退出");
    }

    @Override
    public void onBackPressed(Activity activity) {
        super.onBackPressed(activity);
    }

    private void tokenCheck(final String token) {
        // Verification runs on a new thread because tokenVerify is called synchronously and must
        // not block the callback thread that delivered the token.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Hashtable<String, Object> params = new Hashtable<>();
                    params.put("token", token);
                    // The token is sent as the only entry in the parameter table, with an empty
                    // string as the second argument.
                    TokenVerifyResponse resp = tokenVerify(getCurrentActivity(), "", params);
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            // On success the user is stored before listeners are notified, so
                            // isLogin() already holds when the login callback runs.
                            UserInfo ui = createUsdkUserInfo(resp);
                            setCurrentUser(ui);
                            notifyLoginSuccess(ui);
                        } else {
                            notifyLoginFailed(resp.getRespMsg());
                        }
                    } else {
                        // A null response and any exception both end as the same generic login
                        // failure, so the caller is always notified exactly once.
                        notifyLoginFailed("登录失败。");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyLoginFailed("登录失败。");
                }
            }
        }).start();
    }


    private void reportRoleInfo(RoleInfo roleInfo) {
        if (roleInfo == null) {
            return;
        }


        //角色id，为空时传1
        String roleId;
        // Each empty field is replaced by "1" before reporting, so the proxy never receives an
        // empty string for these six values.
        if (!TextUtils.isEmpty(roleInfo.getRoleId())) {
            roleId = roleInfo.getRoleId();
        } else {
            roleId = "1";
        }
        //角色名，为空时传1
        String roleName;
        if (!TextUtils.isEmpty(roleInfo.getRoleName())) {
            roleName = roleInfo.getRoleName();
        } else {
            roleName = "1";
        }
        //角色等级，为空时传1
        String roleLevel;
        if (!TextUtils.isEmpty(roleInfo.getRoleLevel())) {
            roleLevel = roleInfo.getRoleLevel();
        } else {
            roleLevel = "1";
        }
        //区服id，为空时传1
        String serverId;
        if (!TextUtils.isEmpty(roleInfo.getServerId())) {
            serverId = roleInfo.getServerId();
        } else {
            serverId = "1";
        }
        //区服名，为空时传1
        String serverName;
        if (!TextUtils.isEmpty(roleInfo.getServerName())) {
            serverName = roleInfo.getServerName();
        } else {
            serverName = "1";
        }
        //角色战力，为空时传1
        String fightingCapacity;
        if (!TextUtils.isEmpty(roleInfo.getRolePower())) {
            fightingCapacity = roleInfo.getRolePower();
        } else {
            fightingCapacity = "1";
        }


        SdkHemaSecureBridge_RoleData roleData = new SdkHemaSecureBridge_RoleData();
        // Maps the report type code to a proxy event: 1 create, 2 online, 3 levelUp, 5 offline;
        // any other code, such as 4, is sent as other.
        if (roleInfo.getType() == 1) {
            roleData.uploadType = SdkHemaSecureBridge_RoleData.Event.create;
        } else if (roleInfo.getType() == 2) {
            roleData.uploadType = SdkHemaSecureBridge_RoleData.Event.online;
        } else if (roleInfo.getType() == 3) {
            roleData.uploadType = SdkHemaSecureBridge_RoleData.Event.levelUp;
        } else if (roleInfo.getType() == 5) {
            roleData.uploadType = SdkHemaSecureBridge_RoleData.Event.offline;
        } else {
            roleData.uploadType = SdkHemaSecureBridge_RoleData.Event.other;
        }
        roleData.roleId = roleId;                        //角色id
        roleData.roleName = roleName;            //角色名
        roleData.roleLevel = roleLevel;                //角色等级
        roleData.serverId = serverId;                //角色区服id
        roleData.serverName = serverName;                //角色区服名称
        roleData.fightingCapacity = fightingCapacity;                //角色战力
        // VIP level, profession and gender are fixed values and are not taken from roleInfo.
        roleData.roleVip = "1";                    //角色vip
        roleData.profession = "战士";           //角色职业
        roleData.gender = SdkHemaSecureBridge_RoleData.Gender.male;              //角色性别

        SdkHemaSecureProxy.onUpRole(roleData);    //上报角色信息
    }

    /**
     * 初始化渠道SDK
     * 若SDK已初始化成功，直接调用监听 - OnEventChainListener；正在初始化时等待初始化回调
     *
     * @param activity 传入重要参数Activity
     * @param listener SDK初始化结果监听
     */
    private void initChannelSDK(Activity activity, final OnEventChainListener listener) {
        // The listener is stored before the state check, so a login made while initialization is
        // in progress replaces the earlier listener, and only the latest one is told the result.
        this.mOnLoginEventChainListener = listener;
        if (mSDKInitState == SDKInitState.INIT_SUCCESS) {
            if (listener != null) {
                // When initialization has already succeeded, the listener runs at once on the
                // calling thread, with no further proxy call.
                listener.onExecute(true, "渠道SDK已初始化成功");
            }
        } else if (mSDKInitState == SDKInitState.INIT_ING) {
            debug("渠道SDK正在初始化，请稍候");
        } else {
            // Runs for both UN_INIT and INIT_FAIL, so a failed initialization is retried on the
            // next login.
            initChannelSDK(activity);
        }
    }

    private void initChannelSDK(Activity activity) {
        // The state is set before init so a second login during initialization takes the waiting
        // branch instead of initializing again.
        mSDKInitState = SDKInitState.INIT_ING;
        SdkHemaSecureProxy.init(activity, mAppID, mAppKey);
        // The callback is registered after init but before start, so events raised once the proxy
        // starts reach these handlers.
        SdkHemaSecureProxy.setCallback(new SdkHemaSecureBridge_Callback() {
            @Override
            public void onProtocolEnd(boolean agree) {
                debug("setCallback -> onProtocolEnd:" + agree);
            }

            @Override
            public void onInitFinished(int ret, String msg) {
                debug("setCallback -> onInitFinished code:" + ret + ",msg:" + msg);
                // Only return code 0 counts as success; any other code marks the SDK as failed and
                // lets the next login retry.
                if (ret == 0) {
                    mSDKInitState = SDKInitState.INIT_SUCCESS;
                    if (mOnLoginEventChainListener != null) {
                        mOnLoginEventChainListener.onExecute(true, "渠道SDK初始化成功。");
                    }
                } else {
                    mSDKInitState = SDKInitState.INIT_FAIL;
                    if (mOnLoginEventChainListener != null) {
                        mOnLoginEventChainListener.onExecute(false, "渠道SDK初始化失败。");
                    }
                }
            }

            @Override
            public void onLoginFinished(int ret, String msg, SdkHemaSecureBridge_UserData user) {
                debug("setCallback -> onLoginFinished code:" + ret + ",msg:" + msg);
                // Only failures are handled here; a successful login continues in onFlowComplete,
                // where the token is read.
                if (ret != 0) {
                    notifyLoginFailed(msg);
                }
            }

            @Override
            public void onFlowComplete() {
                debug("setCallback -> onFlowComplete");
                SdkHemaSecureBridge_Init bridge = SdkHemaSecureProxy.getBridge();
                // The sub-token from the proxy bridge is the credential that tokenCheck verifies;
                // its value is not logged.
                String token = bridge.getSubToken();
                debug("onLoginFinished -> token received");
                tokenCheck(token);
            }

            @Override
            public void onPayFinished(int ret, String msg, SdkHemaSecureBridge_PayOrder order) {
                debug("setCallback -> onPayFinished code:" + ret + ",msg:" + msg);
                // Return code 0 means paid, 2 means cancelled by the user, and any other code is a
                // failure carrying the proxy's message.
                if (ret == 0) {


                    debug("支付成功！订单号=" + order.orderNo);
                    notifyPaySuccess();
                } else {
                    if (ret == 2) {
                        debug("用户取消支付");
                        notifyPayCancel();
                    } else {

                        debug("支付失败: " + msg);
                        notifyPayFailed(msg);
                    }
                }
            }

            @Override
            public void onUpRoleFinished(int ret, String msg) {
                debug("setCallback -> onUpRoleFinished code:" + ret + ",msg:" + msg);
            }

            @Override
            public void onLogoutFinished(int ret, String msg) {
                debug("setCallback -> onLogoutFinished code:" + ret + ",msg:" + msg);
                // Clearing the user and the cache keeps the next pay() from using a previous
                // account's server or role values.
                if (isLogin()) {
                    setCurrentUser(null);
                }
                resetCache();
                if (getOnSdkLogoutListener() != null) {
                    debug("渠道SDK账号切换成功->通知游戏登出");
                    // The game listener receives null, and this runs whether or not a user was
                    // logged in.
                    getOnSdkLogoutListener().onLogout(null);
                } else {
                    debug("渠道SDK账号切换成功->getOnSdkLogoutListener() is null");
                }
            }


            @Override
            public void onExitFinished(int ret, String msg) {
                debug("setCallback -> onExitFinished code:" + ret + ",msg:" + msg);
                // Any exit result from the proxy closes every activity and ends the process.
                AbsSDKPlugin.finishAllActivity();
                AbsSDKPlugin.killProcess();
            }
        });
        SdkHemaSecureProxy.start();
    }

    private void resetCache() {
        // Setting the fields to null makes TextUtils.isEmpty true, so pay() stops using these
        // cached values after a logout.
        mCacheServerId = null;
        mCacheServerName = null;
        mCacheRoleId = null;
        mCacheRoleName = null;
    }


}
