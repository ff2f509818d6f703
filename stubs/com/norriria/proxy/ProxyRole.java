/*
 * Stand-in for the proxy host's role (not the real host): the role the game reports, with the fields
 * the plug-in sends to the channel.
 */
package com.norriria.proxy;

public class ProxyRole {
    private final String serverid;
    private final String servername;
    private final String roleid;
    private final String rolename;
    private final String rolelevel;

    public ProxyRole(String serverid, String servername, String roleid, String rolename, String rolelevel) {
        this.serverid = serverid;
        this.servername = servername;
        this.roleid = roleid;
        this.rolename = rolename;
        this.rolelevel = rolelevel;
    }

    public String getServerid() {
        return serverid;
    }

    public String getServername() {
        return servername;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public String getRolelevel() {
        return rolelevel;
    }

    @Override
    public String toString() {
        return "ProxyRole{serverid=" + serverid + ", servername=" + servername + ", roleid=" + roleid
                + ", rolename=" + rolename + ", rolelevel=" + rolelevel + "}";
    }
}
