// Stand-in for OT-PubSub's IOUtil as merged under an obfuscated Glide name (com.bumptech.glide.c_2; not a Glide class): a closes quietly
package com.bumptech.glide;

import java.io.Closeable;
import java.io.IOException;

public final class c_2 {
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
