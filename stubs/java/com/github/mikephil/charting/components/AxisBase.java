// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), not the real library.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Settings both axes share. */
public abstract class AxisBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private int axisLineColor = Color.GRAY;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setTextColor(int color) { textColor = color; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public boolean isEnabled() { return enabled; }

    public int getTextColor() { return textColor; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public int getAxisLineColor() { return axisLineColor; }
}
