/*
 * Builds an outline as a list of path steps plus a parallel list of shadow steps, tracking the
 * current point and heading as lines and corner arcs are added. applyToPath replays only the path
 * steps into an Android Path. The shadow steps stay in shadowOperations.
 */
package shape.path;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePath {
    // staging variables
    public float startX;
    /**
     * Current point; lineTo moves it to each new end.
     */
    public float x;
    public float y;
    /**
     * Current heading in degrees; lineTo sets it to the edge angle plus 270.
     */
    public float angle;
    public float endAngle;

    public ShapePath() {
        // The lists must exist before reset runs, because reset clears them.
        this.pathOperations = new ArrayList<>();
        this.shadowOperations = new ArrayList<>();
        this.reset(0.0F, 270.0F, 0.0F);
    }

    public Object shadowOperations;
    public Object pathOperations;

    public void addArc(float toAngle) {
        // An unchanged heading needs no corner arc.
        if (this.angle == toAngle) {
            return;
        }

        // The turn is folded into the range 0 to 360. For example, from 270 to 60 gives 150. From
        // 270 to 100 gives 190, which is over 180, so the turn is dropped and the heading is left
        // unchanged.
        float sweepAngle = ((toAngle - this.angle) + 360.0F) % 360.0F;
        if (sweepAngle > 180.0F) {
            return;
        }

        // The bounds are the current point on every side, and the arc is recorded only as a shadow
        // step, not as a path step.
        PathArcOperation arc = new PathArcOperation(x, y, x, y);

        arc.startAngle = this.angle;
        arc.sweepAngle = sweepAngle;
        ArrayList<ShadowOperation> shadows = (ArrayList<ShadowOperation>) this.shadowOperations;
        shadows.add(new ArcShadowOperation(arc));

        this.angle = toAngle;
    }

    public void applyToPath(Matrix transform, Path path) {
        ArrayList<PathOperation> localPathOperations = (ArrayList<PathOperation>) pathOperations;
        int operationSize = localPathOperations.size();
        // Replays in insertion order. The size is read once, so steps added during replay are not
        // applied.
        for (int i = 0; i < operationSize; i++) {
            localPathOperations.get(i).applyToPath(transform, path);
        }
    }

    public void lineTo(float x, float y) {
        PathLineOperation line = new PathLineOperation();
        line.x = x;
        line.y = y;
        ((ArrayList<PathOperation>) pathOperations).add(line);

        // The edge shadow starts at the old current point, read before x and y are updated below.
        ShadowEdgeOperation shadowLine = new ShadowEdgeOperation(line, this.x, this.y);

        // Example: from (0,0) to (0,10), atan gives 90, so the heading is 360, and after reset's
        // 270 addArc records a 90-degree turn.
        float angle = shadowLine.getAngle() + 270.0F;
        float sweepAngle = shadowLine.getAngle() + 270.0F;

        addArc(angle);
        ((ArrayList<ShadowOperation>) shadowOperations).add(shadowLine);

        this.angle = sweepAngle;

        this.x = x;
        this.y = y;
    }

    public void reset(float startX, float angle, float sweepAngle) {
        this.startX = startX;
        this.x = startX;
        // x and y both take startX. endAngle stays below 360 for non-negative sums.
        this.y = startX;
        this.angle = angle;
        // For example, reset(0, 270, 180) gives 450 % 360 = 90.
        this.endAngle = (angle + sweepAngle) % 360.0F;
        ((ArrayList<?>) this.pathOperations).clear();
        ((ArrayList<?>) this.shadowOperations).clear();
    }

    /**
     * Leaves both lists null, so reset, lineTo, addArc and applyToPath need them assigned first.
     */
    public ShapePath(int unused) {}
}
