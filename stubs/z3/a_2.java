// Stand-in for the Facebook SDK's CrashShieldHandler under the obfuscated name z3.a_2 of the shipped build (facebook-core names it otherwise); passes to the real CrashShieldHandler
package z3;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class a_2 {
    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void a(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
