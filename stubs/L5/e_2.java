// Stand-in for an OMID volume source (the object handed to VolumeObserver), under the obfuscated name L5.e_2;
// the same name holds the Facebook SDK's Logger.log (r: behavior, tag, format, args), passed to android.util.Log.
package L5;

public final class e_2 {
    public static void r(Object behavior, String tag, String format, Object... args) {
        // Logs every call here, where the Facebook SDK logs only when the behavior is enabled.
        android.util.Log.d(tag, String.format(format, args));
    }
}
