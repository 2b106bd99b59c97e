/*
 * Holds no members; the private constructor prevents instantiation.
 */
package com.anythink.network.xiaomi;

public final class ResourceIds {

    private ResourceIds() {}
}
