/*
 * Stand-in for the channel's sign-in and billing SDK (not the real SDK). getMCApi() hands out the one
 * instance. It answers through the given callbacks after each call returns, posted to the main looper
 * as the real SDK answers later. Billing answers unpaid unless a test's own call sets another answer.
 */
package com.mchsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

public final class MCApiFactory {
    /** The pay answer when nothing was paid: not "0" (paid), "1" (confirming) or "2" (no result). */
    public static final String UNPAID = "-1";
    /** Play time, in minutes, at which notices "1", "2" and "3" are sent. */
    public static final int[] NOTICE_MINUTES = {60, 90, 120};

    private static final MCApiFactory INSTANCE = new MCApiFactory();

    private String gameId;
    private String appId;
    private String appKey;
    private LogoutCallback logoutCallback;
    private Handler playTimer;
    private boolean floating;
    private int accountCount;
    private int loginAnswer = 1;
    private String logoutAnswer = "1";
    private String payAnswer = UNPAID;
    private int exitAnswer = -2;
    private String lastOrder;
    private String lastRole;

    private MCApiFactory() {
    }

    public static MCApiFactory getMCApi() {
        return INSTANCE;
    }

    public void setParams(String channelId, String channelName, String gameId, String gameName, String appId,
                          String appKey, String gameUrl) {
        this.gameId = gameId;
        this.appId = appId;
        this.appKey = appKey;
    }

    /** Prepares the SDK; reports nothing by itself. */
    public void init(Activity activity, boolean landscape) {
    }

    public void init(Activity activity, final IGPSDKInitObsv observer) {
        final boolean ready = !TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        answer(new Runnable() {
            @Override
            public void run() {
                observer.onInitFinish(new GPSDKInitResult(ready ? 1 : -1));
            }
        });
    }

    public void initLogoutCallback(LogoutCallback callback) {
        logoutCallback = callback;
    }

    /** The exit from the personal-info screen, which this stand-in does not show. */
    public void initExitFromPersonInfoParams(IGPExitObsv observer) {
    }

    public void startlogin(Activity activity, final IGPUserObsv observer) {
        final int code = loginAnswer;
        final String accountNo = code == 1 ? "MC" + (++accountCount) : null;
        final String token = code == 1 ? UUID.randomUUID().toString() : null;
        answer(new Runnable() {
            @Override
            public void run() {
                floating = code == 1;
                observer.onFinish(new GPUserResult(code, accountNo, token));
            }
        });
    }

    public void loginout(Activity activity) {
        final String code = logoutAnswer;
        answer(new Runnable() {
            @Override
            public void run() {
                logoutCallback.logoutResult(code);
            }
        });
    }

    public void uploadRole(Activity activity, String gameId, String roleId, String serverId, String serverName,
                           String roleName, String roleLevel, final UploadRoleCallBack callBack) {
        lastRole = "gameId=" + gameId + ", roleId=" + roleId + ", serverId=" + serverId + ", serverName="
                + serverName + ", roleName=" + roleName + ", roleLevel=" + roleLevel;
        final String code = !TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(roleId) ? "1" : "0";
        answer(new Runnable() {
            @Override
            public void run() {
                callBack.onUploadComplete(code);
            }
        });
    }

    public void pay(Activity activity, OrderInfo orderInfo, final PayCallback callback) {
        lastOrder = orderInfo.toString();
        final String code = payAnswer;
        answer(new Runnable() {
            @Override
            public void run() {
                callback.callback(code);
            }
        });
    }

    public void exitDialog(Activity activity, final IGPExitObsv observer) {
        final int code = exitAnswer;
        answer(new Runnable() {
            @Override
            public void run() {
                observer.onExitFinish(new GPExitResult(code));
            }
        });
    }

    /** Starts the play-time timer again: notices "1", "2", then "3" at NOTICE_MINUTES. */
    public void initAnnounceTimeCallBack(final AnnounceTimeCallBack callBack) {
        if (playTimer != null) {
            playTimer.removeCallbacksAndMessages(null);
        }
        playTimer = new Handler(Looper.getMainLooper());
        for (int i = 0; i < NOTICE_MINUTES.length; i++) {
            final String notice = String.valueOf(i + 1);
            playTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callBack.callback(notice);
                }
            }, NOTICE_MINUTES[i] * 60_000L);
        }
    }

    public void stopFloating(Context context) {
        floating = false;
    }

    public void onResume(Activity activity) {
        floating = true;
    }

    public void onStop(Activity activity) {
        floating = false;
    }

    private static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // For tests and the example: what reached the channel, and the answers to give.

    public boolean isFloating() {
        return floating;
    }

    public String getLastOrder() {
        return lastOrder;
    }

    public String getLastRole() {
        return lastRole;
    }

    public void setLoginAnswer(int code) {
        loginAnswer = code;
    }

    public void setLogoutAnswer(String code) {
        logoutAnswer = code;
    }

    public void setPayAnswer(String code) {
        payAnswer = code;
    }

    public void setExitAnswer(int code) {
        exitAnswer = code;
    }
}
