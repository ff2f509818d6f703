/*
 * Two raw-resource int ids; jz_union_version takes the lower value, 2131099648.
 */
package com.bumptech.glide.c.b;

public final class R$raw {
    public static final int jz_channel = 2131099649;
    public static final int jz_union_version = 2131099648;

    public R$raw() {
    }
}
