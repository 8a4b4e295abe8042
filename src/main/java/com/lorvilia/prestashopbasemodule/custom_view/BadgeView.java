package com.lorvilia.prestashopbasemodule.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.lorvilia.prestashopbasemodule.R;

/**
 * Draws a count in a red circle at the top right of its bounds. It fills the R.id.ic_badge layer
 * of the cart icon's LayerDrawable; a count of 0 draws nothing.
 */
public class BadgeView extends Drawable {

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
    private String mCount = "";

    private BadgeView(Context context) {
        mBadgePaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static void setBadgeCount(Context context, LayerDrawable icon, int count) {
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        BadgeView badge = reuse instanceof BadgeView ? (BadgeView) reuse : new BadgeView(context);
        badge.mCount = count > 0 ? Integer.toString(count) : "";
        badge.invalidateSelf();
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCount.isEmpty()) return;
        Rect bounds = getBounds();
        float radius = Math.max(bounds.width(), bounds.height()) / 4f;
        float centerX = bounds.right - radius;
        float centerY = bounds.top + radius;
        canvas.drawCircle(centerX, centerY, radius, mBadgePaint);
        canvas.drawText(mCount, centerX, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
