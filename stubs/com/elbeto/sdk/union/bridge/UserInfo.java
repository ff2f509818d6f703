/*
 * Stand-in for the union host's user (not the real host): the user that a verified token stands for.
 */
package com.elbeto.sdk.union.bridge;

public class UserInfo {
    private final String userId;
    private final String token;

    public UserInfo(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "UserInfo{userId=" + userId + ", token=" + token + "}";
    }
}
