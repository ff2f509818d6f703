/*
 * Stand-in for the union host's login listener (not the real host): set by the game, it receives
 * the plug-in's login results.
 */
package com.elbeto.sdk.union.api;

import com.elbeto.sdk.union.bridge.UserInfo;

public interface OnLoginListener {
    void onSuccess(UserInfo user);

    void onFailed(String message);
}
