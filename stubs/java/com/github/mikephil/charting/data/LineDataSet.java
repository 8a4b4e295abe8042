// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), not the real library.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int valueTextColor = 0xFF000000;
    /**
     * This orange default differs from MPAndroidChart, whose default highlight colour is rgb(255,
     * 187, 115).
     */
    private int highLightColor = 0xFFFF9800;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public void setHighLightColor(int color) { highLightColor = color; }

    public List<Entry> getEntries() { return entries; }

    public String getLabel() { return label; }

    public int getValueTextColor() { return valueTextColor; }

    public int getHighLightColor() { return highLightColor; }
}
