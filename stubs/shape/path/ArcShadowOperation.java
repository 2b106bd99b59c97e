// Stand-in for Material's ShapePath.ArcShadowOperation (package-private in Material, not public API):
// draws the corner shadow of one arc, as Material's ShadowRenderer.drawCornerShadow does.
package shape.path;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import chart.shadow.ShadowDrawer;

public final class ArcShadowOperation extends ShadowOperation {
    public final PathArcOperation operation;

    public ArcShadowOperation(PathArcOperation operation) {
        this.operation = operation;
    }

    @Override
    public void draw(Matrix transform, ShadowDrawer drawer, int shadowSize, Canvas canvas) {
        RectF bounds = new RectF(operation.left, operation.top, operation.right, operation.bottom);
        float startAngle = operation.startAngle;
        float sweepAngle = operation.sweepAngle;
        boolean inside = sweepAngle < 0;
        Path arcBounds = drawer.path;
        int[] colors = ShadowDrawer.quadColors;
        colors[0] = 0;
        if (inside) {
            colors[1] = drawer.shadowEndColor;
            colors[2] = drawer.shadowMidColor;
            colors[3] = drawer.shadowStartColor;
        } else {
            arcBounds.rewind();
            arcBounds.moveTo(bounds.centerX(), bounds.centerY());
            arcBounds.arcTo(bounds, startAngle, sweepAngle);
            arcBounds.close();
            bounds.inset(-shadowSize, -shadowSize);
            colors[1] = drawer.shadowStartColor;
            colors[2] = drawer.shadowMidColor;
            colors[3] = drawer.shadowEndColor;
        }
        float radius = bounds.width() / 2f;
        if (radius <= 0) {
            return;
        }
        float[] stops = ShadowDrawer.quadStops;
        stops[1] = 1f - (shadowSize / radius);
        stops[2] = stops[1] + ((1f - stops[1]) / 2f);
        drawer.cornerShadowPaint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), radius,
                colors, stops, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(transform);
        canvas.scale(1, bounds.height() / bounds.width());
        if (!inside) {
            canvas.clipOutPath(arcBounds);
            canvas.drawPath(arcBounds, drawer.transparentPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, drawer.cornerShadowPaint);
        canvas.restore();
    }
}
