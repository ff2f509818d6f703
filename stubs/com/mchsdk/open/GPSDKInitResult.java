/*
 * Stand-in for the channel SDK's init result (not the real SDK).
 */
package com.mchsdk.open;

public class GPSDKInitResult {
    /** 1: initialised; -1: game parameters missing; -3: network error. */
    public int mInitErrCode;

    public GPSDKInitResult(int initErrCode) {
        mInitErrCode = initErrCode;
    }
}
