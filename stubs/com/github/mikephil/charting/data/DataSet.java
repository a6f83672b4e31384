package com.github.mikephil.charting.data;

// Stand-in for MPAndroidChart's (not served) DataSet: only the rounding used to find the entry nearest an x-value.
public class DataSet {
    public enum Rounding {
        UP, DOWN, CLOSEST
    }
}
