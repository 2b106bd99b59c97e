/*
 * Wraps Outline.setConvexPath in one static call so a view outline can be set from a convex path.
 */
package compat.windowinsets;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.NonNull;

public abstract class OutlineConvexCompat {

    public static void applyConvexPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setConvexPath(path);
    }
}
