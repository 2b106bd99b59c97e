/*
 * Path step that appends an elliptical arc, expressed in the local frame that the caller's matrix
 * maps into path space.
 */
package shape.path;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathArcOperation extends PathOperation {
    /**
     * Scratch bounds shared by every instance; arcTo reads them before applyToPath returns.
     */
    public static final RectF sharedBounds = new RectF();

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public PathArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void applyToPath(Matrix matrix, Path path) {
        // Maps the path back to local coordinates, adds the arc there, then maps the path forward
        // again, so bounds and angles are in local units.
        Matrix invertMatrix = this.matrix;
        matrix.invert(invertMatrix);
        path.transform(invertMatrix);
        RectF bounds = sharedBounds;
        bounds.set(left, top, right, bottom);
        // Passing false joins the arc to the current point with a line instead of starting a new
        // contour.
        path.arcTo(bounds, startAngle, sweepAngle, false);
        path.transform(matrix);
    }
}
