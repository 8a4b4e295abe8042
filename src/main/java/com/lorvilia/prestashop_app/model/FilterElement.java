package com.lorvilia.prestashop_app.model;

/**
 * Holds one filter option: its names, a checked flag, a count string and, for range filters, the
 * full bounds plus the currently chosen bounds with a unit. setIsrange resets the chosen bounds,
 * so call it before setSetMin and setSetMax or their values are overwritten.
 */
public class FilterElement {
    private String name;
    private String name_rewrite;
    private boolean isChecked = false;
    private boolean isRange = false;
    private String number;
    private float min;
    private float max;
    private float setMin;
    private float setMax;
    private String unit;

    public String getUnit() {
        return unit;
    }


    public FilterElement() {
    }

    public float getSetMin() {
        return setMin;
    }

    /**
     * Parses the text with Float.parseFloat, which throws NumberFormatException on non-numeric
     * text and NullPointerException on null.
     */
    public void setSetMin(String setMin) {
        this.setMin = Float.parseFloat(setMin);
    }

    public float getSetMax() {
        return setMax;
    }

    public void setSetMax(String setMax) {
        this.setMax = Float.parseFloat(setMax);

    }

    /**
     * Marks the element as a range and stores the full bounds. It then sets the chosen bounds to
     * those bounds truncated toward zero by the int cast, so min 2.7 gives 2.0, max 9.9 gives 9.0
     * and -2.7 gives -2.0.
     */
    public void setIsrange(float min, float max, String unit) {

        isRange = true;
        this.min = min;
        this.max = max;
        this.unit = unit;
        setMin = (int) min;
        setMax = (int) max;
    }

    public boolean isRange() {
        return isRange;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean b) {
        isChecked = b;
    }

    public String getName_rewrite() {
        return name_rewrite;
    }

    public void setName_rewrite(String name_rewrite) {
        this.name_rewrite = name_rewrite;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
