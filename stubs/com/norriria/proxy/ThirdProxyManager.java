/*
 * Stand-in for the proxy host's plug-in base class (not the real host). The host gives the plug-in
 * its activity before initSDK and the game's listener; the plug-in reports to that listener through
 * the on* methods. Only the members the plug-in and the game call.
 */
package com.norriria.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class ThirdProxyManager {
    /** The game's listener: every result the plug-in reports. */
    public interface Listener {
        void onProtocol(boolean agree);

        void onInit(boolean success, JSONObject error);

        void onLogin(boolean success, ProxyLoginInfo loginInfo, JSONObject error);

        void onLogout(boolean success, JSONObject error);

        void onUpdateRole(boolean success, ProxyRole role, JSONObject error);

        void onPay(boolean success, String orderId, JSONObject error);

        void onExit(boolean success);
    }

    protected Activity mActivity;
    protected ProxyRole mProxyRole;
    private Listener mListener;

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /** The host's error value: {"code": code, "msg": message}. */
    protected JSONObject newError(int code, String message) {
        Map<String, Object> error = new HashMap<>();
        error.put("code", code);
        error.put("msg", message);
        return new JSONObject(error);
    }

    protected void onProtocol(boolean agree) {
        mListener.onProtocol(agree);
    }

    protected void onInit(boolean success, JSONObject error) {
        mListener.onInit(success, error);
    }

    protected void onLogin(boolean success, ProxyLoginInfo loginInfo, JSONObject error) {
        mListener.onLogin(success, loginInfo, error);
    }

    protected void onLogout(boolean success, JSONObject error) {
        mListener.onLogout(success, error);
    }

    protected void onUpdateRole(boolean success, ProxyRole role, JSONObject error) {
        mListener.onUpdateRole(success, role, error);
    }

    protected void onPay(boolean success, String orderId, JSONObject error) {
        mListener.onPay(success, orderId, error);
    }

    protected void onExit(boolean success) {
        mListener.onExit(success);
    }

    public abstract boolean protocol();

    public abstract void initSDK(Context context);

    public abstract void login();

    public abstract void logout();

    public abstract void switchAccount();

    /** Keeps the role the game reported. */
    public void updateRole(ProxyRole proxyRole) {
        mProxyRole = proxyRole;
    }

    public abstract void pay(ProxyRole proxyRole, ProxyPay proxyPay);

    public abstract boolean exit();

    public abstract void showFloat(boolean show);

    public abstract void attachBaseContext(Application application, Context base);

    public void onAppCreate(Application app) {
    }

    public abstract void onActivityStart();

    public abstract void onActivityResume();

    public abstract void onActivityPause();

    public abstract void onActivityRestart();

    public abstract void onActivityStop();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onActivityDestroy() {
    }

    public abstract void onTerminate(Application app);

    public abstract void onConfigurationChanged(Application app, Configuration newConfig);

    public void onActivityConfigurationChanged(Configuration newConfig) {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void onNewIntent(Intent intent) {
    }

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
