// Stand-in for DivKit's temporary div state cache (not served), folded into com.google.android.gms.internal.ads
// under an obfuscated name: u = state ids by (card id, path), v = root state ids by card id.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

public final class Em {
    public Object u = new LinkedHashMap<Object, String>();
    public Object v = new LinkedHashMap<String, String>();

    public Em() {}

    // DivKit's VariableController (kind 16): a parent controller and a local VariableSource.
    public Em(int kind, Object parent, Object source, boolean b) {
        this.u = parent;
        this.v = source;
    }
}
