/*
 * Stand-in for the channel's sign-in and billing SDK (not the real SDK). It answers through the
 * callback after each call returns, posted to the main looper as the real SDK answers later. Billing
 * answers unpaid unless a test's own call sets another answer.
 */
package com.private_gamesdk_2026;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.private_gamesdk_2026.core.hema.protect.SdkHemaSecureBridge_Callback;
import com.private_gamesdk_2026.core.hema.protect.SdkHemaSecureBridge_Init;
import com.private_gamesdk_2026.core.hema.protect.SdkHemaSecureBridge_PayOrder;
import com.private_gamesdk_2026.core.hema.protect.SdkHemaSecureBridge_RoleData;
import com.private_gamesdk_2026.core.hema.protect.SdkHemaSecureBridge_UserData;

import java.util.UUID;

public final class SdkHemaSecureProxy {
    /** The recharge answer when nothing was paid: neither 0 (paid) nor 2 (cancelled). */
    public static final int UNPAID = 1;

    private static final SdkHemaSecureBridge_Init sBridge = new SdkHemaSecureBridge_Init();
    private static String sAppId;
    private static String sAppKey;
    private static SdkHemaSecureBridge_Callback sCallback;
    private static int sLoginAnswer = 0;
    private static int sRechargeAnswer = UNPAID;
    private static int sOrderCount;
    private static SdkHemaSecureBridge_PayOrder sLastOrder;
    private static SdkHemaSecureBridge_RoleData sLastRole;

    private SdkHemaSecureProxy() {
    }

    public static void init(Activity activity, String appId, String appKey) {
        sAppId = appId;
        sAppKey = appKey;
    }

    public static void setCallback(SdkHemaSecureBridge_Callback callback) {
        sCallback = callback;
    }

    public static SdkHemaSecureBridge_Init getBridge() {
        return sBridge;
    }

    /** Shows the protocol, then initialises with the ids given to init. */
    public static void start() {
        final boolean ready = !TextUtils.isEmpty(sAppId) && !TextUtils.isEmpty(sAppKey);
        answer(new Runnable() {
            @Override
            public void run() {
                sCallback.onProtocolEnd(true);
                sCallback.onInitFinished(ready ? 0 : -1, ready ? "init success" : "appId or appKey is empty");
            }
        });
    }

    public static void login() {
        final int code = sLoginAnswer;
        answer(new Runnable() {
            @Override
            public void run() {
                if (code != 0) {
                    sCallback.onLoginFinished(code, "login failed", null);
                    return;
                }
                sBridge.setSubToken(UUID.randomUUID().toString());
                sCallback.onLoginFinished(0, "login success", new SdkHemaSecureBridge_UserData());
                sCallback.onFlowComplete();
            }
        });
    }

    public static void logout() {
        sBridge.setSubToken(null);
        answer(new Runnable() {
            @Override
            public void run() {
                sCallback.onLogoutFinished(0, "logout success");
            }
        });
    }

    public static void onUpRole(final SdkHemaSecureBridge_RoleData roleData) {
        sLastRole = roleData;
        answer(new Runnable() {
            @Override
            public void run() {
                sCallback.onUpRoleFinished(0, "role " + roleData.uploadType + " received");
            }
        });
    }

    public static void createRecharge(final SdkHemaSecureBridge_PayOrder order) {
        order.orderNo = "HM" + System.currentTimeMillis() + "-" + (++sOrderCount);
        sLastOrder = order;
        final int code = sRechargeAnswer;
        answer(new Runnable() {
            @Override
            public void run() {
                sCallback.onPayFinished(code, code == 0 ? "paid" : code == 2 ? "cancelled" : "not paid", order);
            }
        });
    }

    private static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // For tests and the example: what reached the channel, the answers to give, and the callback
    // through which the channel's own screens (such as its exit menu) answer.

    public static SdkHemaSecureBridge_PayOrder getLastOrder() {
        return sLastOrder;
    }

    public static SdkHemaSecureBridge_RoleData getLastRole() {
        return sLastRole;
    }

    public static SdkHemaSecureBridge_Callback getCallback() {
        return sCallback;
    }

    public static void setLoginAnswer(int code) {
        sLoginAnswer = code;
    }

    public static void setRechargeAnswer(int code) {
        sRechargeAnswer = code;
    }
}
