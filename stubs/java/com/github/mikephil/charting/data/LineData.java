// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), not the real library.
package com.github.mikephil.charting.data;

import java.util.List;

/** The x labels and the one line drawn over them. */
public class LineData {
    private final List<String> xVals;
    private final LineDataSet dataSet;
    private float valueTextSize = 10f;
    private boolean drawValues = true;

    public LineData(List<String> xVals, LineDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    /** In dp. */
    public void setValueTextSize(float size) { valueTextSize = size; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public List<String> getXVals() { return xVals; }

    public LineDataSet getDataSet() { return dataSet; }

    public float getValueTextSize() { return valueTextSize; }

    public boolean isDrawValuesEnabled() { return drawValues; }
}
