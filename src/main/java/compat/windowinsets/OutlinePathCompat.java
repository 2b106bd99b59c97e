/*
 * Wraps Outline.setPath in one static call so a view outline can be set from any path.
 */
package compat.windowinsets;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.NonNull;

public abstract class OutlinePathCompat {

    public static void applyPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setPath(path);
    }
}
