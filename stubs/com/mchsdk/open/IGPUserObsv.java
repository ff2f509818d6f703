/*
 * Stand-in for the channel SDK's login observer (not the real SDK).
 */
package com.mchsdk.open;

public interface IGPUserObsv {
    void onFinish(GPUserResult result);
}
