/*
 * Draws a single grey, bold character centred in its bounds and installs it as the R.id.text layer
 * of a given LayerDrawable. createIcon reuses the DrawerIcon already in that layer when there is
 * one, otherwise creates one, sets the character, mutates the LayerDrawable and swaps the layer
 * in. Alpha and colour filters are ignored.
 */
package com.lorvilia.prestashopbasemodule.custom_view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.lorvilia.prestashopbasemodule.R;

public class DrawerIcon extends Drawable {

    private Paint mTextPaint = new Paint(Paint.FAKE_BOLD_TEXT_FLAG);
    private String firstCharacter;

    private DrawerIcon() throws ClassCastException {
        mTextPaint.setColor(Color.GRAY);
    }

    public static LayerDrawable createIcon(LayerDrawable icon, char firstCharacter) {

        Drawable reuse = icon.findDrawableByLayerId(R.id.text);

        DrawerIcon instance;
        if (reuse != null && reuse instanceof DrawerIcon) {
            instance = (DrawerIcon) reuse;
        } else {
            instance = new DrawerIcon();
        }

        instance.setText(firstCharacter);
        // mutate() gives this LayerDrawable its own state, so replacing the layer does not change
        // other drawables loaded from the same resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.text, instance);

        return icon;
    }

    private void setText(char c) {
        firstCharacter = Character.toString(c);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        // Text size is a fixed 30 pixels, set on every draw, whatever the bounds.
        mTextPaint.setTextSize(30);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline is moved so that the glyph box sits centred: with height 60, ascent -28 and
        // descent 8, (8 + -28) / 2 is -10, giving 30 + 10 = 40.
        int yPos = (int) (bounds.height() / 2 - ((mTextPaint.descent() + mTextPaint.ascent()) / 2)) ;
        // With CENTER alignment, x is the horizontal midpoint of the bounds and not the text's
        // left edge.
        canvas.drawText(firstCharacter, bounds.width()/2 , yPos, mTextPaint);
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
