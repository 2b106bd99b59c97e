// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not by Maven Central):
// one bar, plain or stacked (its y is the sum of the stack's values).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        // A null array throws here, while the library's BarEntry counts it as 0.
        super(x, sum(vals));
        yVals = vals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float v : vals) {
            sum += v;
        }
        return sum;
    }

    public float[] getYVals() {
        return yVals;
    }
}
