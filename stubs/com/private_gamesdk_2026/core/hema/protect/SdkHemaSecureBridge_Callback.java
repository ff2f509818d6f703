/*
 * Stand-in for the channel SDK's callback (not the real SDK): what the channel answers the plug-in.
 */
package com.private_gamesdk_2026.core.hema.protect;

public interface SdkHemaSecureBridge_Callback {
    void onProtocolEnd(boolean agree);

    void onInitFinished(int ret, String msg);

    void onLoginFinished(int ret, String msg, SdkHemaSecureBridge_UserData user);

    void onFlowComplete();

    void onPayFinished(int ret, String msg, SdkHemaSecureBridge_PayOrder order);

    void onUpRoleFinished(int ret, String msg);

    void onLogoutFinished(int ret, String msg);

    void onExitFinished(int ret, String msg);
}
