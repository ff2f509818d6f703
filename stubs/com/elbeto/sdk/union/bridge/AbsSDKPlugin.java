/*
 * Stand-in for the union-SDK host's plug-in base class (not the real host). The host loads a channel
 * plug-in through it; the game sets its listeners here and the plug-in reports to them through the
 * notify methods. tokenVerify stands in for the union's sign-in server: no network, it accepts any
 * non-empty token and derives the user id from it. Only the members the plug-in and the game call.
 */
package com.elbeto.sdk.union.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.elbeto.sdk.union.api.OnExitListener;
import com.elbeto.sdk.union.api.OnLoginListener;
import com.elbeto.sdk.union.api.OnLogoutListener;
import com.elbeto.sdk.union.api.OnPayListener;
import com.elbeto.sdk.union.api.PayInfo;
import com.elbeto.sdk.union.api.RoleInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

public abstract class AbsSDKPlugin {
    private static final String TAG = "UnionSDK";
    /** The asset that holds the plug-in's parameters (appId, appKey). */
    private static final String PARAMS_ASSET = "union_sdk_params.json";
    private static final List<Activity> sActivities = new ArrayList<>();

    protected final Context mContext;
    private UserInfo mCurrentUser;
    private OnLoginListener mOnLoginListener;
    private OnPayListener mOnPayListener;
    private OnLogoutListener mOnSdkLogoutListener;

    public AbsSDKPlugin(Context context) {
        mContext = context;
    }

    public abstract void onApplicationCreate(Application application);

    public abstract void onUSDKInit();

    public abstract void onCreate(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onNewIntent(Activity activity, Intent intent);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void login(Activity activity);

    public abstract void logout(Activity activity);

    public abstract String createPayInfoJson(PayInfo payInfo);

    public abstract void pay(Activity activity, PayInfo payInfo);

    public abstract void onReportRoleInfo(RoleInfo roleInfo);

    public abstract void exit(Activity activity, RoleInfo roleInfo, OnExitListener listener);

    public void onBackPressed(Activity activity) {
        debug("onBackPressed");
    }

    /** Host side: an activity the game shows; the last one attached is the current one. */
    public static void attachActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static Activity getCurrentActivity() {
        return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
    }

    public static void finishAllActivity() {
        for (Activity activity : sActivities) {
            activity.finish();
        }
        sActivities.clear();
    }

    public static void killProcess() {
        Process.killProcess(Process.myPid());
    }

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setOnLoginListener(OnLoginListener listener) {
        mOnLoginListener = listener;
    }

    public void setOnPayListener(OnPayListener listener) {
        mOnPayListener = listener;
    }

    public void setOnSdkLogoutListener(OnLogoutListener listener) {
        mOnSdkLogoutListener = listener;
    }

    public OnLogoutListener getOnSdkLogoutListener() {
        return mOnSdkLogoutListener;
    }

    public boolean isLogin() {
        return mCurrentUser != null;
    }

    protected void setCurrentUser(UserInfo user) {
        mCurrentUser = user;
    }

    protected void debug(String message) {
        Log.d(TAG, message);
    }

    /** The plug-in's parameters as the host keeps them: the JSON text of an asset, or null. */
    protected String getSDKParams() {
        try (InputStream in = mContext.getAssets().open(PARAMS_ASSET)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            debug("no " + PARAMS_ASSET + ": " + e);
            return null;
        }
    }

    protected TokenVerifyResponse tokenVerify(Activity activity, String extension, Hashtable<String, Object> params) {
        Object token = params.get("token");
        if (token == null || TextUtils.isEmpty(token.toString())) {
            return new TokenVerifyResponse(false, "token is empty", null, null);
        }
        String userId = UUID.nameUUIDFromBytes(token.toString().getBytes()).toString();
        return new TokenVerifyResponse(true, "ok", userId, token.toString());
    }

    protected UserInfo createUsdkUserInfo(TokenVerifyResponse response) {
        return new UserInfo(response.userId, response.token);
    }

    protected void notifyLoginSuccess(UserInfo user) {
        if (mOnLoginListener != null) {
            mOnLoginListener.onSuccess(user);
        }
    }

    protected void notifyLoginFailed(String message) {
        if (mOnLoginListener != null) {
            mOnLoginListener.onFailed(message);
        }
    }

    protected void notifyPaySuccess() {
        if (mOnPayListener != null) {
            mOnPayListener.onSuccess();
        }
    }

    protected void notifyPayFailed(String message) {
        if (mOnPayListener != null) {
            mOnPayListener.onFailed(message);
        }
    }

    protected void notifyPayCancel() {
        if (mOnPayListener != null) {
            mOnPayListener.onCancel();
        }
    }

    /** The sign-in server's answer to a token. */
    public static class TokenVerifyResponse {
        private final boolean success;
        private final String respMsg;
        private final String userId;
        private final String token;

        TokenVerifyResponse(boolean success, String respMsg, String userId, String token) {
            this.success = success;
            this.respMsg = respMsg;
            this.userId = userId;
            this.token = token;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getRespMsg() {
            return respMsg;
        }
    }
}
