// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not by Maven Central):
// a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
