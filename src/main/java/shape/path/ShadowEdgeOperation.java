/*
 * Draws the shadow strip along one straight edge, from the stored center point to endPoint, as a
 * gradient-filled rectangle rotated into place.
 */
package shape.path;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import chart.shadow.ShadowDrawer;

public final class ShadowEdgeOperation extends ShadowOperation {
    public final PathLineOperation endPoint;
    public final float centerX;
    public final float centerY;

    public ShadowEdgeOperation(PathLineOperation endPoint, float centerX, float centerY) {
        this.endPoint = endPoint;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public void draw(Matrix transform, ShadowDrawer drawer, int shadowSize, Canvas canvas) {
        // Length of the edge; for example, center (0,0) and end (3,4) give 5.
        float x = endPoint.x - centerX;
        float y = endPoint.y - centerY;
        float distance = (float) Math.hypot(y, x);
        // After the two steps below, the bounds are (0, -shadowSize, distance, 0): a strip above
        // the edge line in the rotated frame.
        RectF localBounds = new RectF(0, 0, distance, 0);

        Matrix localMatrix = this.matrix;
        // Pre-translating and then pre-rotating puts the local origin at the center and the x axis
        // along the edge, before the caller's transform applies.
        localMatrix.set(transform);
        localMatrix.preTranslate(centerX, centerY);
        localMatrix.preRotate(getAngle());
        drawer.getClass();
        localBounds.bottom += shadowSize;
        localBounds.offset(0, -shadowSize);

        // Colors run from shadowEndColor at the strip's top to shadowStartColor at the edge line;
        // these static arrays are overwritten on every draw.
        int[] shadowColors = ShadowDrawer.triColors;
        shadowColors[0] = drawer.shadowEndColor;
        shadowColors[1] = drawer.shadowMidColor;
        shadowColors[2] = drawer.shadowStartColor;
        Paint edgePaint = drawer.edgeShadowPaint;
        float left = localBounds.left;
        float top = localBounds.top;
        float bottom = localBounds.bottom;
        float[] shadowPositions = ShadowDrawer.triStops;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        Shader shader = new LinearGradient(left, top, left, bottom, shadowColors, shadowPositions, tileMode);
        edgePaint.setShader(shader);
        canvas.save();
        canvas.concat(localMatrix);
        canvas.drawRect(localBounds, edgePaint);
        canvas.restore();
    }

    /**
     * atan of the slope in degrees, between -90 and 90; for example, (3,4) from (0,0) gives about
     * 53.13.
     */
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((endPoint.y - centerY)/(endPoint.x - centerX)));
    }
}
