/*
 * Creates one NativeCrashHandler at class initialization and shares it through a public constant
 * field.
 */
package app.crash;

import com.kwai.network.library.crash.handler.NativeCrashHandler;

public abstract class NativeCrashHandlerHolder {
    // Static holder for NativeCrashHandler.
    public static final NativeCrashHandler nativeCrashHandler = new NativeCrashHandler();
}
