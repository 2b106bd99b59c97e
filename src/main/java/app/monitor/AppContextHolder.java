/*
 * Keeps one shared instance whose public mutable context field callers set and read directly.
 */
package app.monitor;

import android.content.Context;

public final class AppContextHolder {

    public static final AppContextHolder instance = new AppContextHolder();

    public Context context;

}
