/*
 * Path step that draws a line to (x, y) in the local frame, undoing the caller's matrix before
 * lineTo and reapplying it after.
 */
package shape.path;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathLineOperation extends PathOperation {
    public float x;
    public float y;

    @Override
    public void applyToPath(Matrix matrix, Path path) {
        Matrix invertMatrix = this.matrix;
        matrix.invert(invertMatrix);
        path.transform(invertMatrix);
        path.lineTo(x, y);
        path.transform(matrix);
    }
}
