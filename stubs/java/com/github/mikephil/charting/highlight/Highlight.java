// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), not the real library.
package com.github.mikephil.charting.highlight;

/** A selected entry: its x index. */
public class Highlight {
    private final int xIndex;

    public Highlight(int xIndex) {
        this.xIndex = xIndex;
    }

    public int getXIndex() { return xIndex; }
}
