/*
 * Stand-in for the channel SDK's role upload callback (not the real SDK).
 */
package com.mchsdk.open;

public interface UploadRoleCallBack {
    /** "1": uploaded. */
    void onUploadComplete(String code);
}
