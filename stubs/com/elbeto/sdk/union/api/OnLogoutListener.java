/*
 * Stand-in for the union host's logout listener (not the real host): set by the game, it is told
 * when the channel logs the player out.
 */
package com.elbeto.sdk.union.api;

public interface OnLogoutListener {
    void onLogout(String message);
}
