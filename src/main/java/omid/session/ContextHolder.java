/*
 * Holds one process-wide Context in a mutable field, which is null until it is assigned.
 */
package omid.session;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();

    public Context context;
}
