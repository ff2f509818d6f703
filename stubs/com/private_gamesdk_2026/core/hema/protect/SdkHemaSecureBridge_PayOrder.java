/*
 * Stand-in for the channel SDK's recharge order (not the real SDK).
 */
package com.private_gamesdk_2026.core.hema.protect;

public class SdkHemaSecureBridge_PayOrder {
    public String productId;
    public String productName;
    public String productPrice;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public String extInfo;
    /** Given by the channel when the order is created. */
    public String orderNo;
}
