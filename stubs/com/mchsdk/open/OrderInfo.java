/*
 * Stand-in for the channel SDK's pay order (not the real SDK).
 */
package com.mchsdk.open;

public class OrderInfo {
    private String productName;
    private String productDesc;
    private String extendInfo;
    /** In fen. */
    private int amount;
    private String roleName;
    private String serverName;
    private String gameServerId;
    private String roleId;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setGameServerId(String gameServerId) {
        this.gameServerId = gameServerId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    @Override
    public String toString() {
        return "amount=" + amount + ", productName=" + productName + ", productDesc=" + productDesc
                + ", extendInfo=" + extendInfo + ", roleId=" + roleId + ", roleName=" + roleName
                + ", serverId=" + gameServerId + ", serverName=" + serverName;
    }
}
