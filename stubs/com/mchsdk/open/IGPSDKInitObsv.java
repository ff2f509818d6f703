/*
 * Stand-in for the channel SDK's init observer (not the real SDK).
 */
package com.mchsdk.open;

public interface IGPSDKInitObsv {
    void onInitFinish(GPSDKInitResult result);
}
