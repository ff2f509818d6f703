/*
 * Stand-in for the proxy host's login result (not the real host): what the game receives on login.
 */
package com.norriria.proxy;

public class ProxyLoginInfo {
    private String uid;
    private String ext;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String toString() {
        return "ProxyLoginInfo{uid=" + uid + ", ext=" + ext + "}";
    }
}
