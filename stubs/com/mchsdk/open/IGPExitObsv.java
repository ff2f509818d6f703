/*
 * Stand-in for the channel SDK's exit observer (not the real SDK).
 */
package com.mchsdk.open;

public interface IGPExitObsv {
    void onExitFinish(GPExitResult result);
}
