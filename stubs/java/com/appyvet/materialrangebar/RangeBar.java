// Stand-in for MaterialRangeBar's RangeBar (com.appyvet:materialrangebar), not the real library.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** A track with ticks from tickStart to tickEnd and two pins that mark a chosen range of ticks. */
public class RangeBar extends View {
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue);

        void onTouchStarted(RangeBar rangeBar);

        void onTouchEnded(RangeBar rangeBar);
    }

    private static final int ACCENT = 0xFF1E88E5;
    private float tickStart = 0;
    private float tickEnd = 5;
    private float tickInterval = 1;
    private int leftIndex;
    private int rightIndex;
    private boolean draggingLeft;
    private boolean dragging;
    private OnRangeBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        rightIndex = tickCount() - 1;
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        ticksChanged();
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        ticksChanged();
    }

    public void setTickInterval(float tickInterval) {
        this.tickInterval = tickInterval;
        ticksChanged();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the pins to the ticks nearest to the two values. */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        // Values outside the tick range are clamped to the end ticks here, whereas
        // MaterialRangeBar throws IllegalArgumentException for them.
        int l = indexOf(leftPinValue);
        int r = indexOf(rightPinValue);
        leftIndex = Math.min(l, r);
        rightIndex = Math.max(l, r);
        invalidate();
        notifyChange();
    }

    private void ticksChanged() {
        leftIndex = 0;
        rightIndex = tickCount() - 1;
        invalidate();
    }

    private int tickCount() {
        // A non-positive interval or an end not above the start falls back to one tick here;
        // MaterialRangeBar's tick setters throw IllegalArgumentException for such an invalid tick
        // count instead.
        if (tickInterval <= 0 || tickEnd <= tickStart) return 1;
        return (int) Math.floor((tickEnd - tickStart) / tickInterval + 1e-4) + 1;
    }

    private int indexOf(float value) {
        int i = tickInterval > 0 ? Math.round((value - tickStart) / tickInterval) : 0;
        return Math.max(0, Math.min(tickCount() - 1, i));
    }

    private String valueOf(int index) {
        int scale = Math.max(0, Math.max(new BigDecimal(Float.toString(tickInterval)).stripTrailingZeros().scale(),
                new BigDecimal(Float.toString(tickStart)).stripTrailingZeros().scale()));
        return new BigDecimal(Float.toString(tickStart)).add(new BigDecimal(Float.toString(tickInterval)).multiply(BigDecimal.valueOf(index)))
                .setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    private void notifyChange() {
        if (listener != null) listener.onRangeChangeListener(this, leftIndex, rightIndex, valueOf(leftIndex), valueOf(rightIndex));
    }

    private float pad() { return 16 * dp; }

    private float xOf(int index) {
        int n = tickCount();
        float w = getWidth() - 2 * pad();
        return pad() + (n > 1 ? w * index / (n - 1) : 0);
    }

    private int indexAt(float x) {
        int n = tickCount();
        float w = getWidth() - 2 * pad();
        if (n <= 1 || w <= 0) return 0;
        return Math.max(0, Math.min(n - 1, Math.round((x - pad()) / w * (n - 1))));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (48 * dp) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float l = xOf(leftIndex);
        float r = xOf(rightIndex);
        paint.setStrokeWidth(2 * dp);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(pad(), y, getWidth() - pad(), y, paint);
        paint.setStrokeWidth(4 * dp);
        paint.setColor(ACCENT);
        canvas.drawLine(l, y, r, y, paint);
        float radius = (dragging ? 10 : 8) * dp;
        canvas.drawCircle(l, y, radius, paint);
        canvas.drawCircle(r, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float dl = Math.abs(x - xOf(leftIndex));
                float dr = Math.abs(x - xOf(rightIndex));
                draggingLeft = dl < dr || (dl == dr && x < xOf(leftIndex));
                dragging = true;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onTouchStarted(this);
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    moveTo(x);
                    performClick();
                }
                dragging = false;
                invalidate();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onTouchEnded(this);
                return true;
            default:
                return false;
        }
    }

    private void moveTo(float x) {
        int i = indexAt(x);
        if (draggingLeft) i = Math.min(i, rightIndex);
        else i = Math.max(i, leftIndex);
        if (i == (draggingLeft ? leftIndex : rightIndex)) return;
        if (draggingLeft) leftIndex = i;
        else rightIndex = i;
        invalidate();
        notifyChange();
    }
}
