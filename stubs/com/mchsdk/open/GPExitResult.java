/*
 * Stand-in for the channel SDK's exit result (not the real SDK).
 */
package com.mchsdk.open;

public class GPExitResult {
    /** -1: the exit dialog failed; -2: the player chose to exit. */
    public int mResultCode;

    public GPExitResult(int resultCode) {
        mResultCode = resultCode;
    }
}
