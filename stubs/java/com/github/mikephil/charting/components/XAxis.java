// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), not the real library.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * Only BOTTOM exists here, and it is the default; MPAndroidChart's XAxisPosition has more
     * values and starts at TOP.
     */
    public enum XAxisPosition { BOTTOM }

    private float labelRotationAngle;
    private XAxisPosition position = XAxisPosition.BOTTOM;

    /** Degrees, clockwise. */
    public void setLabelRotationAngle(float angle) { labelRotationAngle = angle; }

    public void setPosition(XAxisPosition position) { this.position = position; }

    public float getLabelRotationAngle() { return labelRotationAngle; }

    public XAxisPosition getPosition() { return position; }
}
