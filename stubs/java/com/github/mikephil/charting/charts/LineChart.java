// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart), not the real library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Draws one line through the entries of its LineData over x labels and a y scale; taps select the nearest entry. */
public class LineChart extends View {
    /**
     * The line, its circles and the legend square all use this one color here; MPAndroidChart
     * draws each data set in the colors set on it.
     */
    private static final int LINE_COLOR = 0xFF1E88E5;
    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private String description = "";
    private String noDataTextDescription;
    private boolean drawGridBackground = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlights;
    private float viewMin;
    private float viewMax;
    private float yMin;
    private float yMax;
    private float yStep;
    private final float dp;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private ChartGesture lastGesture = ChartGesture.NONE;
    private MotionEvent lastEvent;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        text.setTextSize(10 * dp);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartGesture.SINGLE_TAP;
                if (gestureListener != null) gestureListener.onChartSingleTapped(e);
                select(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap only tells the listener here; in MPAndroidChart a double tap also
                // zooms in, because double-tap zoom is on by default.
                lastGesture = ChartGesture.DOUBLE_TAP;
                if (gestureListener != null) gestureListener.onChartDoubleTapped(e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartGesture.LONG_PRESS;
                if (gestureListener != null) gestureListener.onChartLongPressed(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                lastGesture = ChartGesture.FLING;
                if (gestureListener != null) gestureListener.onChartFling(e1, e2, vx, vy);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!dragEnabled || scaler.isInProgress()) return false;
                lastGesture = ChartGesture.DRAG;
                float span = viewMax - viewMin;
                float shift = content.width() > 0 ? dx / content.width() * span : 0;
                shift = Math.max(-viewMin, Math.min(xMax() - viewMax, shift));
                viewMin += shift;
                viewMax += shift;
                if (gestureListener != null) gestureListener.onChartTranslate(e2, -dx, -dy);
                invalidate();
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Zooming here changes only the visible x range, and the y scale always fits all
                // entries; MPAndroidChart also scales the y axis when scaling is enabled.
                float factor = pinchZoom || d.getPreviousSpanX() == 0 ? d.getScaleFactor() : d.getCurrentSpanX() / d.getPreviousSpanX();
                float full = xMax();
                if (full <= 0 || content.width() <= 0) return false;
                lastGesture = ChartGesture.PINCH_ZOOM;
                float span = viewMax - viewMin;
                float newSpan = Math.max(Math.min(2f, full), Math.min(full, span / factor));
                float rel = Math.max(0, Math.min(1, (d.getFocusX() - content.left) / content.width()));
                float focus = viewMin + rel * span;
                viewMin = Math.max(0, Math.min(full - newSpan, focus - rel * newSpan));
                viewMax = viewMin + newSpan;
                if (gestureListener != null) gestureListener.onChartScale(lastEvent, factor, pinchZoom ? factor : 1f);
                invalidate();
                return true;
            }
        });
    }

    public void setData(LineData data) {
        this.data = data;
        viewMin = 0;
        viewMax = xMax();
        highlights = null;
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public void setDescription(String description) { this.description = description; }

    /** Shown under the "no data" text while the chart has no data. */
    public void setNoDataTextDescription(String text) { noDataTextDescription = text; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setOnChartGestureListener(OnChartGestureListener listener) { gestureListener = listener; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    /** Null removes every highlight. */
    public void highlightValues(Highlight[] highs) {
        highlights = highs;
        invalidate();
    }

    public int getLowestVisibleXIndex() { return Math.max(0, (int) Math.ceil(viewMin - 1e-3f)); }

    public int getHighestVisibleXIndex() { return Math.min((int) xMax(), (int) Math.floor(viewMax + 1e-3f)); }

    public float getXChartMin() { return 0; }

    public float getXChartMax() { return xMax(); }

    public float getYChartMin() {
        calcY();
        return yMin;
    }

    public float getYChartMax() {
        calcY();
        return yMax;
    }

    private List<String> xVals() { return data == null || data.getXVals() == null ? Collections.emptyList() : data.getXVals(); }

    private List<Entry> entries() {
        return data == null || data.getDataSet() == null || data.getDataSet().getEntries() == null
                ? Collections.emptyList() : data.getDataSet().getEntries();
    }

    private float xMax() { return Math.max(0, xVals().size() - 1); }

    private void calcY() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Entry e : entries()) {
            min = Math.min(min, e.getVal());
            max = Math.max(max, e.getVal());
        }
        if (entries().isEmpty()) {
            min = 0;
            max = 1;
        }
        Float forced = axisLeft.getAxisMinValue();
        if (forced != null) min = forced;
        if (max <= min) max = min + 1;
        int n = axisLeft.getLabelCount();
        if (axisLeft.isForceLabelsEnabled()) {
            yStep = (max - min) / (n - 1);
            yMin = min;
            yMax = max;
            return;
        }
        double raw = (max - min) / (n - 1);
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double r = raw / mag;
        yStep = (float) ((r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10) * mag);
        yMin = forced != null ? min : (float) (Math.floor(min / yStep) * yStep);
        yMax = (float) (Math.ceil(max / yStep) * yStep);
        if (yMax <= yMin) yMax = yMin + yStep;
    }

    private String yLabel(float v) {
        int decimals = yStep >= 1 || yStep <= 0 ? 0 : (int) Math.ceil(-Math.log10(yStep) - 1e-6);
        return String.format(Locale.US, "%." + decimals + "f", v);
    }

    private float px(float xIndex) {
        float span = viewMax - viewMin;
        return span > 0 ? content.left + (xIndex - viewMin) / span * content.width() : content.centerX();
    }

    private float py(float val) { return content.bottom - (val - yMin) / (yMax - yMin) * content.height(); }

    private float yAxisWidth(YAxis axis) {
        if (!axis.isEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0;
        float w = 0;
        for (float v = yMin; v <= yMax + yStep / 2; v += yStep) w = Math.max(w, text.measureText(yLabel(v)));
        return w + 6 * dp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = 8 * dp;
        float lineH = text.getFontSpacing();
        if (xVals().isEmpty()) {
            text.setColor(Color.DKGRAY);
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, text);
            if (noDataTextDescription != null) canvas.drawText(noDataTextDescription, getWidth() / 2f, getHeight() / 2f + lineH, text);
            return;
        }
        calcY();
        double angle = Math.toRadians(((xAxis.getLabelRotationAngle() % 360) + 360) % 360);
        float labelW = 0;
        for (String s : xVals()) labelW = Math.max(labelW, text.measureText(s));
        float xExtent = xAxis.isEnabled() ? (float) (labelW * Math.abs(Math.sin(angle)) + lineH * Math.abs(Math.cos(angle))) + 4 * dp : 0;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float legendH = legend.isEnabled() ? lineH + 4 * dp : 0;
        content.set(pad + yAxisWidth(axisLeft), pad + (xBottom ? 0 : xExtent),
                getWidth() - pad - yAxisWidth(axisRight), getHeight() - pad - (xBottom ? xExtent : 0) - legendH);
        if (content.width() <= 0 || content.height() <= 0) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        paint.setStrokeWidth(1);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        if (xAxis.isEnabled()) drawXAxis(canvas, angle, labelW, lineH, xBottom);
        drawLine(canvas);
        if (legend.isEnabled() && data.getDataSet() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(LINE_COLOR);
            float y = getHeight() - pad;
            canvas.drawRect(pad, y - lineH * 0.7f, pad + lineH * 0.7f, y, paint);
            text.setColor(Color.BLACK);
            text.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(String.valueOf(data.getDataSet().getLabel()), pad + lineH, y, text);
        }
        if (description != null && !description.isEmpty()) {
            text.setColor(Color.BLACK);
            text.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - pad, getHeight() - pad, text);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) return;
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float edge = leftSide ? content.left : content.right;
        text.setColor(axis.getTextColor());
        text.setTextAlign(leftSide == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float tx = leftSide == outside ? edge - 4 * dp : edge + 4 * dp;
        for (float v = yMin; v <= yMax + yStep / 2; v += yStep) {
            float y = py(v);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFDDDDDD);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            canvas.drawText(yLabel(v), tx, y + text.getTextSize() / 3, text);
        }
        drawAxisLine(canvas, axis, edge, content.top, edge, content.bottom);
    }

    private void drawXAxis(Canvas canvas, double angle, float labelW, float lineH, boolean bottom) {
        float edge = bottom ? content.bottom : content.top;
        float sin = (float) Math.abs(Math.sin(angle));
        float perIndex = viewMax > viewMin ? content.width() / (viewMax - viewMin) : content.width();
        float space = sin > 0.1f ? lineH * 1.2f / sin : labelW + 4 * dp;
        int skip = Math.max(1, (int) Math.ceil(space / perIndex));
        text.setColor(xAxis.getTextColor());
        List<String> labels = xVals();
        for (int i = getLowestVisibleXIndex(); i <= getHighestVisibleXIndex(); i++) {
            if (i % skip != 0) continue;
            float x = px(i);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFDDDDDD);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            float y = bottom ? edge + 4 * dp : edge - 4 * dp;
            if (sin == 0 && Math.cos(angle) > 0) {
                text.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(labels.get(i), x, bottom ? y + text.getTextSize() : y, text);
            } else {
                boolean counterClockwise = angle > Math.PI;
                text.setTextAlign(counterClockwise == bottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
                canvas.drawText(labels.get(i), x, y + text.getTextSize() / 3, text);
                canvas.restore();
            }
        }
        drawAxisLine(canvas, xAxis, content.left, edge, content.right, edge);
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        if (!axis.isDrawAxisLineEnabled()) return;
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private void drawLine(Canvas canvas) {
        List<Entry> entries = entries();
        if (entries.isEmpty()) return;
        float r = 3 * dp;
        canvas.save();
        canvas.clipRect(content.left - r, content.top - r, content.right + r, content.bottom + r);
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (i == 0) path.moveTo(px(e.getXIndex()), py(e.getVal()));
            else path.lineTo(px(e.getXIndex()), py(e.getVal()));
        }
        paint.setColor(LINE_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.5f * dp);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (Entry e : entries) canvas.drawCircle(px(e.getXIndex()), py(e.getVal()), r, paint);
        if (data.isDrawValuesEnabled()) {
            Paint values = new Paint(text);
            values.setTextSize(data.getValueTextSize() * dp);
            values.setColor(data.getDataSet().getValueTextColor());
            values.setTextAlign(Paint.Align.CENTER);
            for (Entry e : entries) canvas.drawText(yLabel(e.getVal()), px(e.getXIndex()), py(e.getVal()) - 2 * r, values);
        }
        if (highlights != null) {
            paint.setColor(data.getDataSet().getHighLightColor());
            paint.setStrokeWidth(dp);
            for (Highlight h : highlights) {
                Entry e = entryAt(h.getXIndex());
                if (e == null) continue;
                canvas.drawLine(px(e.getXIndex()), content.top, px(e.getXIndex()), content.bottom, paint);
                canvas.drawLine(content.left, py(e.getVal()), content.right, py(e.getVal()), paint);
            }
        }
        paint.setStrokeWidth(1);
        canvas.restore();
    }

    private Entry entryAt(int xIndex) {
        for (Entry e : entries()) if (e.getXIndex() == xIndex) return e;
        return null;
    }

    /** Highlights the entry nearest to the tap, or clears the highlight when that entry is already highlighted. */
    private void select(float x, float y) {
        Entry nearest = null;
        for (Entry e : entries()) {
            if (nearest == null || Math.abs(px(e.getXIndex()) - x) < Math.abs(px(nearest.getXIndex()) - x)) nearest = e;
        }
        boolean same = nearest != null && highlights != null && highlights.length == 1 && highlights[0].getXIndex() == nearest.getXIndex();
        if (nearest == null || same || !content.contains(x, y)) {
            highlightValues(null);
            if (selectionListener != null) selectionListener.onNothingSelected();
            return;
        }
        Highlight h = new Highlight(nearest.getXIndex());
        highlightValues(new Highlight[]{h});
        if (selectionListener != null) selectionListener.onValueSelected(nearest, 0, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        lastEvent = event;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastGesture = ChartGesture.NONE;
            if (gestureListener != null) gestureListener.onChartGestureStart(event, lastGesture);
        }
        if (scaleEnabled) scaler.onTouchEvent(event);
        gestures.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestureListener != null) {
            gestureListener.onChartGestureEnd(event, lastGesture);
        }
        return true;
    }
}
