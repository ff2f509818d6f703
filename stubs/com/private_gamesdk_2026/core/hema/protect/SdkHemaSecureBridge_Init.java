/*
 * Stand-in for the channel SDK's session bridge (not the real SDK): holds the sub token that the
 * last login issued.
 */
package com.private_gamesdk_2026.core.hema.protect;

public class SdkHemaSecureBridge_Init {
    private String subToken;

    public String getSubToken() {
        return subToken;
    }

    public void setSubToken(String subToken) {
        this.subToken = subToken;
    }
}
