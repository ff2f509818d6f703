/*
 * Reads a whole asset file into a String.
 */
package com.norriria.usrcck.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the app's assets.
 */
public final class AssetsUtils {
    private AssetsUtils() {
    }

    /** The whole text of the asset, read as UTF-8; IOException when there is no such asset. */
    public static String readAssetsString(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Collects every byte before decoding. A UTF-8 character split across two 4096-byte
            // reads is therefore never broken, as it could be if each chunk were decoded on its
            // own.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
