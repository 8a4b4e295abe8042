// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), not the real library.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private int labelCount = 6;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean forceLabels;
    private Float axisMinValue;

    /** With force false the count is an upper bound and the labels fall on round steps. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    public void setAxisMinValue(float min) { axisMinValue = min; }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public YAxisLabelPosition getLabelPosition() { return position; }

    /** Null when the minimum follows the data. */
    public Float getAxisMinValue() { return axisMinValue; }
}
