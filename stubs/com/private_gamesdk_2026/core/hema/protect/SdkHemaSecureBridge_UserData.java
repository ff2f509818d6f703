/*
 * Stand-in for the channel SDK's login user (not the real SDK): the channel account that logged in.
 * The plug-in reads nothing of it; it verifies the bridge's sub token instead.
 */
package com.private_gamesdk_2026.core.hema.protect;

public class SdkHemaSecureBridge_UserData {
}
