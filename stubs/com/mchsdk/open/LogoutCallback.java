/*
 * Stand-in for the channel SDK's logout callback (not the real SDK).
 */
package com.mchsdk.open;

public interface LogoutCallback {
    /** "1": logged out; anything else: logout failed. */
    void logoutResult(String code);
}
