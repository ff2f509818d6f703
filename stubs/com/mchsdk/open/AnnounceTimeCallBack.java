/*
 * Stand-in for the channel SDK's play-time notice (not the real SDK).
 */
package com.mchsdk.open;

public interface AnnounceTimeCallBack {
    /** "1" and "2": the first and second play-time notices; "3": play time is up. */
    void callback(String closeGame);
}
