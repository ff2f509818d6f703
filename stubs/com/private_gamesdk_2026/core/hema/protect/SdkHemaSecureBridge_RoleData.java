/*
 * Stand-in for the channel SDK's role report (not the real SDK).
 */
package com.private_gamesdk_2026.core.hema.protect;

public class SdkHemaSecureBridge_RoleData {
    public enum Event {
        create, online, levelUp, offline, other
    }

    public enum Gender {
        male
    }

    public Event uploadType;
    public String roleId;
    public String roleName;
    public String roleLevel;
    public String serverId;
    public String serverName;
    public String fightingCapacity;
    public String roleVip;
    public String profession;
    public Gender gender;
}
