/*
 * Stand-in for the channel SDK's login result (not the real SDK).
 */
package com.mchsdk.open;

public class GPUserResult {
    private final int mErrCode;
    private final String accountNo;
    private final String token;

    public GPUserResult(int errCode, String accountNo, String token) {
        mErrCode = errCode;
        this.accountNo = accountNo;
        this.token = token;
    }

    /** 1: logged in; -1: login failed. */
    public int getmErrCode() {
        return mErrCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getToken() {
        return token;
    }
}
