// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), not the real library.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }
}
