/*
 * Holds one xml resource id, network_security_config, as a compile-time constant.
 */
package com.bumptech.glide.c.b;

public final class R$xml {
    public static final int network_security_config = 2131361792;

    public R$xml() {
    }
}
