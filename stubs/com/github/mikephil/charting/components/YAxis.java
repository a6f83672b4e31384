package com.github.mikephil.charting.components;

// Stand-in for MPAndroidChart's (not served) YAxis: only the side of the chart an axis stands on.
public class YAxis {
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
