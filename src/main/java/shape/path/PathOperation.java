/*
 * Base for path steps; matrix is per-instance scratch space that receives the inverse transform.
 */
package shape.path;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathOperation {
    public final Matrix matrix = new Matrix();

    public abstract void applyToPath(Matrix matrix, Path path);
}
