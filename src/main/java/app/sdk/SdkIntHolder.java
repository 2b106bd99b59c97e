/*
 * Reads the platform API level once, during class initialization, and leaves sdkInt null when the
 * class or field is missing, not an Integer, or not positive.
 */
package app.sdk;

public abstract class SdkIntHolder {
    // Static SDK_INT holder, parsed reflectively from android.os.Build$VERSION.
    public static final Integer sdkInt;

    static {
        Integer result = null;
        try {
            Class<?> cls = Class.forName("android.os.Build$VERSION");
            // The field is static, so get receives no instance.
            Object sdkIntValue = cls.getField("SDK_INT").get(null);
            if (sdkIntValue instanceof Integer) {
                result = (Integer) sdkIntValue;
            }
        } catch (Throwable ignored) {
            // Ignore; fall through with result == null.
        }
        // Zero or negative levels count as unknown, so callers see either a positive value or
        // null.
        if (result != null && result.intValue() > 0) {
            sdkInt = result;
        } else {
            sdkInt = null;
        }
    }
}
