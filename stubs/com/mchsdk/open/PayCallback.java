/*
 * Stand-in for the channel SDK's pay callback (not the real SDK).
 */
package com.mchsdk.open;

public interface PayCallback {
    /** "0": paid; "1": being confirmed; "2": no result yet; anything else: not paid. */
    void callback(String code);
}
