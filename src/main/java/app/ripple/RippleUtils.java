/*
 * Ripple color helpers: sanitizeColor turns null into a fully transparent list and, on API 27 and
 * lower, warns when the default color is transparent but the enabled-pressed color is not;
 * isEnabledAndActive reports whether a drawable state set is both enabled and focused, pressed or
 * hovered.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleUtils {
    public static final int[] ENABLED_PRESSED_STATE_SET = {
            android.R.attr.state_enabled,
            android.R.attr.state_pressed
        };
    public static final String TAG = RippleUtils.class.getSimpleName();

    public static ColorStateList sanitizeColor(ColorStateList color) {
        if(color != null) {
            // Per the warning text, the default color is used to finish ripple animations here, so
            // a transparent default would end them invisibly.
            if(Build.VERSION.SDK_INT <= 27
                && Color.alpha(color.getDefaultColor()) == 0
                && Color.alpha(color.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return color;
        } else {
            return ColorStateList.valueOf(0);
        }
    }

    public static boolean isEnabledAndActive(int[] stateSet) {
        boolean isEnabled = false;
        boolean isActive = false;
        int attr = stateSet.length;
        for(int i = 0; i < attr; ++i) {
            int state = stateSet[i];
            // enabled; focused, pressed or hovered
            if(state == 16842910) {
                isEnabled = true;
            } else if(state == 16842908 || state == 16842919 || state == 16843623) {
                isActive = true;
            }
        }
        // Both flags are needed and order doesn't matter: {pressed, enabled} gives true, {enabled}
        // alone gives false.
        return isEnabled && isActive;
    }
}
