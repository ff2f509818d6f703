/*
 * Stand-in for the union host's pay listener (not the real host): set by the game, it receives the
 * plug-in's pay results.
 */
package com.elbeto.sdk.union.api;

public interface OnPayListener {
    void onSuccess();

    void onFailed(String message);

    void onCancel();
}
