/*
 * Holds ready-made paints, black shadow colors at falling alpha, and gradient color and stop
 * arrays for drawing shadows. The constructor sets everything up, and the results are exposed as
 * fields.
 */
package chart.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowDrawer {
    
    /**
     * Static arrays are shared by every instance; each color array has one slot per stop, three
     * and four. quadStops repeats 0, so its first two colors begin at the same point.
     */
    public static final int[] triColors = new int[3];
    public static final float[] triStops = new float[]{0f, .5f, 1f};
    public static final int[] quadColors = new int[4];
    public static final float[] quadStops = new float[]{0f, 0f, .5f, 1f};
    
    public final Paint transparentPaint;
    public final Paint shadowPaint;
    public final int shadowStartColor;
    public final int shadowMidColor;
    public final int shadowEndColor;
    
    public final Paint cornerShadowPaint;
    public final Paint edgeShadowPaint; 
    
    public final Path path = new Path();
    
    public ShadowDrawer() {
        shadowStartColor = ColorUtils.setAlphaComponent(Color.BLACK, 0x44 /* 26.6% */);
        shadowMidColor = ColorUtils.setAlphaComponent(Color.BLACK, 0x14 /* 7.8% */);
        shadowEndColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);

        shadowPaint = new Paint();
        shadowPaint.setColor(shadowStartColor);
        
        transparentPaint = new Paint();
        transparentPaint.setColor(Color.TRANSPARENT);

        cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
        cornerShadowPaint.setStyle(Paint.Style.FILL);
        
        // Copies the dither flag and fill style of cornerShadowPaint, so the corner and edge
        // paints start out identical.
        edgeShadowPaint = new Paint(cornerShadowPaint);
    }
}
