/*
 * Adapts a game SDK reached through MCApiFactory.getMCApi() to the ThirdProxyManager contract.
 * Each proxy operation (init, login, logout, role upload, pay, exit) is forwarded to the SDK, and
 * the SDK's asynchronous result is turned into the matching onInit, onLogin, onLogout,
 * onUpdateRole, onPay or onExit report; where an error object is passed, newError carries 1 on
 * success and 0 on failure. initSDK must run first, because it reads the channel and game
 * parameters from the bst_params.json asset, keeps the game id for role upload and registers the
 * logout and exit listeners. A successful login starts the play-time countdown listener, and a
 * successful logout reopens login through the same shared callback.
 */
package com.norriria.usrcck;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.norriria.proxy.ProxyLoginInfo;
import com.norriria.proxy.ProxyPay;
import com.norriria.proxy.ProxyRole;
import com.norriria.proxy.ThirdProxyManager;
import com.norriria.usrcck.util.AssetsUtils;
import com.mchsdk.open.AnnounceTimeCallBack;
import com.mchsdk.open.GPExitResult;
import com.mchsdk.open.GPSDKInitResult;
import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.IGPExitObsv;
import com.mchsdk.open.IGPSDKInitObsv;
import com.mchsdk.open.IGPUserObsv;
import com.mchsdk.open.LogoutCallback;
import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.OrderInfo;
import com.mchsdk.open.PayCallback;
import com.mchsdk.open.UploadRoleCallBack;

import org.json.JSONObject;

public class Manager extends ThirdProxyManager {
    private static final String TAG = "btsdkThird";
    /**
     * These constants are the JSON keys read from bst_params.json in initSDK.
     */
    private final String CHANNEL_ID = "CHANNEL_ID";
    private final String CHANNEL_NAME = "CHANNEL_NAME";
    private final String GAME_ID = "GAME_ID";
    private final String GAME_NAME = "GAME_NAME";
    private final String GAME_APPID = "GAME_APPID";
    private final String GAME_KEY = "GAME_KEY";
    private final String GAME_URL = "GAME_URL";
    /**
     * Set from the GAME_ID key in initSDK, and empty when the key is absent because optString
     * defaults to an empty string; updateRole sends it with every role upload.
     */
    private String gameId;

    /**
     * The pay callback reads the order id from this field rather than from the parameter, so it
     * holds whatever the most recent call to pay stored.
     */
    private ProxyPay mProxyPay;

    private boolean initSuccess;


    /**
     * 内部倒计时结束回调----倒计时返回类型参数来判断
     * 参数为1 表示倒计时第一次到时
     * 参数为2 表示倒计时第二次到时
     * 参数为3 表示倒计时时间到
     */
    public void initAnnounceTime() {
        // Runs after every login that reports code 1, so each such login registers this countdown
        // listener again.
        MCApiFactory.getMCApi().initAnnounceTimeCallBack(new AnnounceTimeCallBack() {
            @Override
            public void callback(String closeGame) {
                Log.i(TAG, "result: " + closeGame);
                // A null or empty result is ignored, and only "3" leads to any action beyond
                // logging.
                if (TextUtils.isEmpty(closeGame)) {
                    return;
                }
                if ("1".equals(closeGame)) {
                    Log.i(TAG, "第一次到时通知");
                }
                if ("2".equals(closeGame)) {
                    Log.i(TAG, "第二次到时通知");
                }
                if ("3".equals(closeGame)) {
                    // 提示用户休息，确认后关闭游戏
                    Log.e(TAG, "时间到，停止计时。");
                    // The dialog is cancelable, so dismissing it leaves the game running; only the
                    // confirm button ends the app.
                    new AlertDialog.Builder(getActivity())
                            .setCancelable(true)
                            .setTitle("防沉迷").setMessage("是时候休息了，是否退出游戏？")
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The activity is finished first and then the process
                                            // is killed, which ends the app at once, without
                                            // waiting for the activity's normal teardown.
                                            mActivity.finish();
                                            android.os.Process.killProcess(android.os.Process.myPid());
                                        }
                                    }).create().show();
                }
            }
        });
    }


    /**
     * Reports the protocol as accepted straight away and returns true, without showing anything to
     * the user.
     */
    @Override
    public boolean protocol() {
        Log.e(TAG, "protocol:");
        onProtocol(true);
        return true;
    }

    @Override
    public void initSDK(Context context) {
        Log.e(TAG, "initSDK:");
        try {
            // Reads the asset through mActivity rather than the context parameter; a missing asset
            // or malformed JSON throws, and the catch below reports init failure.
            JSONObject config = new JSONObject(AssetsUtils.readAssetsString(mActivity, "bst_params.json"));
            gameId = config.optString(GAME_ID);
            // The parameters are handed over before either SDK init call and before the listeners
            // are registered.
            MCApiFactory.getMCApi().setParams(config.optString(CHANNEL_ID), config.optString(CHANNEL_NAME), gameId,
                    config.optString(GAME_NAME), config.optString(GAME_APPID), config.optString(GAME_KEY),
                    config.optString(GAME_URL));

            // This init call and the one with an observer below both run, but only the observer's
            // result is reported to the proxy.
            MCApiFactory.getMCApi().init(mActivity, false);
            MCApiFactory.getMCApi().initLogoutCallback(new LogoutCallback() {
                @Override
                public void logoutResult(String code) {
                    Log.e(TAG, "logoutSuccess:" + code);
                    // Null or empty codes fail the same way as any code other than "1".
                    if (TextUtils.isEmpty(code)) {//code - 1 成功; 其他 失败.
                        onLogout(false, newError(0, "注销失败"));
                    } else if ("1".equals(code)) {
                        Log.i(TAG, "注销成功");
                        // After a successful logout the floating window is stopped and login is
                        // reopened with loginCallback, so the next login result reaches onLogin
                        // just as it does after login().
                        onLogout(true, newError(1, ""));
                        MCApiFactory.getMCApi().stopFloating(mActivity);
                        MCApiFactory.getMCApi().startlogin(mActivity, loginCallback);
                    } else {
                        Log.e(TAG, "注销失败");
                        onLogout(false, newError(0, "注销失败"));
                    }
                }
            });
            // This exit observer has an empty body, so an exit coming from the personal info page
            // produces no proxy report.
            MCApiFactory.getMCApi().initExitFromPersonInfoParams(new IGPExitObsv() {
                @Override
                public void onExitFinish(GPExitResult gpExitResult) {

                }
            });

            MCApiFactory.getMCApi().init(mActivity, new IGPSDKInitObsv() {
                @Override
                public void onInitFinish(GPSDKInitResult result) {
                    Log.e(TAG, "onInitFinish result:" + result.mInitErrCode);
                    // 在onInitFinish中以mInitErrCode是否等于1来确认初始化是否成功
                    if (result.mInitErrCode == -1) {
                        Log.i(TAG, "onInitFinish: 游戏参数配置不正确");
                        onInit(false, newError(0, "游戏参数配置不正确"));
                    } else if (result.mInitErrCode == -3) {
                        Log.i(TAG, "onInitFinish: 初始化网络错误");
                        onInit(false, newError(0, "初始化网络错误"));
                    } else if (result.mInitErrCode == 1) {
                        //初始化成功
                        Log.i(TAG, "onInitFinish: 初始化完成");
                        onInit(true, newError(1, "init success"));
                    } else {
                        onInit(false, newError(0, "init failed"));
                    }
                }
            });
        } catch (Exception e) {
            // Covers the asset read, the JSON parse and the SDK calls made synchronously in the
            // try block.
            Log.e(TAG, "initSDK error:", e);
            onInit(false, newError(0, "init failed"));
        }


    }

    /**
     * 登陆回调事件
     */
    private IGPUserObsv loginCallback = new IGPUserObsv() {
        // Shared by login() and the logout handler. Code -1 hides the floating window and reports
        // failure, code 1 builds the login info, and any other code produces no onLogin report at
        // all.
        @Override
        public void onFinish(GPUserResult gpLoginResult) {
            int code = gpLoginResult.getmErrCode();
            //code -1表示登陆失败
            if (code == -1) {
                MCApiFactory.getMCApi().stopFloating(getActivity());
                Log.w(TAG, "登录失败");
                onLogin(false, null, newError(0, "login error"));
            } else if (code == 1) {
                String userid = gpLoginResult.getAccountNo();
                String token = gpLoginResult.getToken();
                Log.w(TAG, "登录成功,userid = " + userid);
                try {
                    ProxyLoginInfo login = new ProxyLoginInfo();
                    login.setUid(userid);
                    // ext wraps the SDK token as JSON; for example, token abc becomes the string
                    // {"token":"abc"}.
                    JSONObject ext = new JSONObject();
                    ext.put("token", token);
                    login.setExt(ext.toString());
                    Log.e(TAG, "login mActivity:" + mActivity);
                    onLogin(true, login, newError(1, "login success"));
                } catch (Exception e) {
                    Log.e(TAG, "login onFinish error:" + mActivity, e);
                    onLogin(false, null, newError(0, "login error"));
                }
                // Runs after the try/catch, so the countdown listener is registered even when the
                // catch has reported a failed login.
                initAnnounceTime();
            }
        }
    };


    @Override
    public void login() {
        Log.e(TAG, "login yyyy mActivity:" + mActivity);
        // Uses the same loginCallback that the logout handler reuses.
        MCApiFactory.getMCApi().startlogin(mActivity, loginCallback);
    }

    @Override
    public void logout() {
        // The outcome arrives through the LogoutCallback registered in initSDK, not here.
        MCApiFactory.getMCApi().loginout(mActivity);
    }

    @Override
    public void switchAccount() {
        // Only logs out; a new login screen appears because a successful logout reopens login.
        logout();
    }

    @Override
    public void updateRole(ProxyRole proxyRole) {
        super.updateRole(proxyRole);
        Log.e(TAG, "updateRole -- proxyRole:" + proxyRole.toString());

        //必须上传数据
        String gameSvrId = proxyRole.getServerid();
        String gameSvrName = proxyRole.getServername();
        String gameRoleName = proxyRole.getRolename();
        String gameRoleId = proxyRole.getRoleid();
        String gameRoleLevel = proxyRole.getRolelevel();
        // The game id comes from the config, not from the role; the other fields come from
        // proxyRole.
        MCApiFactory.getMCApi().uploadRole(getActivity(), gameId, gameRoleId, gameSvrId, gameSvrName, gameRoleName,
                gameRoleLevel, new UploadRoleCallBack() {
                    @Override
                    public void onUploadComplete(String code) {
                        //code 返回   1.上传成功
                        if ("1".equals(code)) {
                            Log.e(TAG, "onUpRole 成功");
                        } else {
                            Log.e(TAG, "onUpRole 失败");
                        }
                    }
                });
        // Success is reported at once, before and regardless of the upload callback, whose result
        // is only logged.
        onUpdateRole(true, mProxyRole, newError(1, "update role success"));
    }


    @Override
    public void pay(ProxyRole proxyRole, ProxyPay proxyPay) {
        Log.e(TAG, "pay -- proxyRole:" + proxyRole.toString());
        Log.e(TAG, "pay -- proxyPay:" + proxyPay.toString());

        this.mProxyPay = proxyPay;

        //付款金额,单位:分(转成分单位)
        int totalFee = (int) Math.round(proxyPay.getOrder_amount() * 100);
        // totalFee is in cents, and Math.round absorbs floating-point error: 0.29 * 100 gives
        // 28.999999999999996, which rounds to 29 where a plain cast would truncate to 28.
        Log.e(TAG, "pay -- price:" + totalFee);
        //所购买商品的信息
        String desc = proxyPay.getGoods_desc();
        //所购买商品的名称
        String productName = proxyPay.getGoods_name();

        // 必须上传数据
        String gameSvrId = proxyRole.getServerid();
        String gameSvrName = proxyRole.getServername();
        String gameRoleName = proxyRole.getRolename();
        String gameRoleId = proxyRole.getRoleid();

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setProductName(productName);
        orderInfo.setProductDesc(desc);
        // The extend info carries the proxy's order id, the same id later reported in onPay.
        orderInfo.setExtendInfo(mProxyPay.getFx_order_id());
        orderInfo.setAmount(totalFee);
        orderInfo.setRoleName(gameRoleName);
        orderInfo.setServerName(gameSvrName);
        orderInfo.setGameServerId(gameSvrId);
        orderInfo.setRoleId(gameRoleId);
        MCApiFactory.getMCApi().pay(mActivity, orderInfo, new PayCallback() {

            @Override
            public void callback(String code) {
                Log.e(TAG, "pay:" + code);
                // Code "1" (still confirming) counts as success and also shows a toast; "2", any
                // other code or an empty code is reported as failure.
                if (TextUtils.isEmpty(code)) {//code - 0 成功; 1 确认中; 2 未获取到支付结果; 其他 支付失败
                    onPay(false, mProxyPay.getFx_order_id(), newError(0, "pay failed"));
                } else if ("0".equals(code)) {
                    onPay(true, mProxyPay.getFx_order_id(), newError(1, "pay success"));
                } else if ("1".equals(code)) {
                    Log.e(TAG, "支付正在确认,可以当做支付成功");
                    Toast.makeText(mActivity, "支付正在确认", Toast.LENGTH_LONG).show();
                    onPay(true, mProxyPay.getFx_order_id(), newError(1, "pay success"));
                } else if ("2".equals(code)) {
                    Log.e(TAG, "未获取到支付结果");
                    onPay(false, mProxyPay.getFx_order_id(), newError(0, "未获取到支付结果"));
                } else {
                    Log.e(TAG, "支付失败");
                    onPay(false, mProxyPay.getFx_order_id(), newError(0, "支付失败"));
                }
            }
        });

    }

    @Override
    public boolean exit() {
        // Returns true immediately, and the real outcome comes from the callback. Only -1 and -2
        // are handled, so any other result code produces no onExit call.
        MCApiFactory.getMCApi().exitDialog(getActivity(), new IGPExitObsv() {
            @Override
            public void onExitFinish(GPExitResult result) {
                switch (result.mResultCode) {
                    case -1:
                        Log.e(TAG, "退出回调:调用退出弹框失败");
                        onExit(false);
                        break;
                    case -2:
                        Log.e(TAG, "退出回调:退出方法回调");
                        MCApiFactory.getMCApi().stopFloating(getActivity());
                        onExit(true);
                        // On -2 the activity is finished and then System.exit(0) ends the process.
                        mActivity.finish();
                        System.exit(0);
                        break;
                }
            }
        });
        return true;
    }

    @Override
    public void showFloat(boolean show) {

    }


    @Override
    public void attachBaseContext(Application application, Context base) {
    }

    @Override
    public void onAppCreate(Application app) {
        super.onAppCreate(app);
    }



    @Override
    public void onActivityStart() {
    }

    @Override
    public void onActivityResume() {
        // Resume is forwarded to the SDK.
        MCApiFactory.getMCApi().onResume(mActivity);
    }

    @Override
    public void onActivityPause() {
        // Pause stops the floating window instead of forwarding a pause call to the SDK.
        MCApiFactory.getMCApi().stopFloating(mActivity);
    }

    @Override
    public void onActivityRestart() {
    }

    @Override
    public void onActivityStop() {
        // Stop is forwarded to the SDK.
        MCApiFactory.getMCApi().onStop(mActivity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onActivityDestroy() {
        // Only the base class handles destruction; the SDK gets no call here.
        super.onActivityDestroy();

    }

    @Override
    public void onTerminate(Application app) {
    }

    @Override
    public void onConfigurationChanged(Application app, Configuration newConfig) {
    }

    @Override
    public void onActivityConfigurationChanged(Configuration newConfig) {
        super.onActivityConfigurationChanged(newConfig);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
