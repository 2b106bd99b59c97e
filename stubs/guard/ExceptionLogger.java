// Stand-in for the Facebook SDK's CrashShieldHandler under the name used here (guard.ExceptionLogger): passes to the real
// com.facebook.internal.instrument.crashshield.CrashShieldHandler (facebook-core).
package guard;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ExceptionLogger {
    public static boolean isBlocked(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
