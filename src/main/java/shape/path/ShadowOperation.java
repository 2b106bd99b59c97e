/*
 * Base for shadow steps drawn on a canvas with a transform, a ShadowDrawer's paints and colors,
 * and a shadow size; matrix is per-instance scratch space.
 */
package shape.path;

import android.graphics.Canvas;
import android.graphics.Matrix;

import chart.shadow.ShadowDrawer;

public abstract class ShadowOperation {
    public static final Matrix identity = new Matrix();

    public final Matrix matrix = new Matrix();

    public abstract void draw(
            Matrix transform,
            ShadowDrawer drawer,
            int shadowSize,
            Canvas canvas
    );
}
