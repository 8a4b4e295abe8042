// Stand-in for ViewTooltip (com.github.florent37:viewtooltip), not the real library.
package com.github.florent37.viewtooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Builds a text bubble that is shown next to an anchor view, above the screen's content. */
public class ViewTooltip {
    /**
     * Only BOTTOM exists here; the library's enum also has other sides, such as TOP, LEFT and
     * RIGHT.
     */
    public enum Position { BOTTOM }

    public interface ListenerHide {
        void onHide(View view);
    }

    private final View anchor;
    private boolean autoHide;
    private long duration;
    private boolean clickToHide;
    private int corner;
    private ListenerHide listenerHide;
    private String text = "";
    private TooltipView shown;

    private ViewTooltip(View anchor) { this.anchor = anchor; }

    public static ViewTooltip on(View view) { return new ViewTooltip(view); }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ViewTooltip onHide(ListenerHide listener) {
        this.listenerHide = listener;
        return this;
    }

    /** The bubble shows below the anchor, the one position there is. */
    public ViewTooltip position(Position position) {
        // The argument is ignored here, so the bubble always sits below the anchor, while the
        // library places it on the requested side.
        return this;
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public TooltipView show() {
        TooltipView view = new TooltipView(anchor.getContext(), this);
        View root = anchor.getRootView();
        View content = root.findViewById(android.R.id.content);
        ViewGroup parent = content instanceof FrameLayout ? (ViewGroup) content : root instanceof ViewGroup ? (ViewGroup) root : null;
        if (parent != null) view.attach(parent);
        shown = view;
        return view;
    }

    /** Fades out the tooltip this builder showed, if any. */
    public void close() {
        if (shown != null) shown.close();
    }

    public static class TooltipView extends TextView {
        private final ViewTooltip tip;
        private final Runnable hide = this::close;
        private boolean hidden;

        TooltipView(Context context, ViewTooltip tip) {
            super(context);
            this.tip = tip;
            float dp = context.getResources().getDisplayMetrics().density;
            int pad = (int) (10 * dp);
            setPadding(pad, pad / 2, pad, pad / 2);
            setTextColor(Color.WHITE);
            setText(tip.text);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xEE333333);
            bg.setCornerRadius(tip.corner);
            setBackground(bg);
            if (tip.clickToHide) setOnClickListener(v -> close());
        }

        void attach(ViewGroup parent) {
            View anchor = tip.anchor;
            int[] a = new int[2];
            int[] p = new int[2];
            anchor.getLocationInWindow(a);
            parent.getLocationInWindow(p);
            int ax = a[0] - p[0];
            int ay = a[1] - p[1];
            int pw = parent.getWidth();
            int gap = (int) (4 * getResources().getDisplayMetrics().density);
            setMaxWidth(pw > 0 ? pw : Integer.MAX_VALUE);
            measure(MeasureSpec.makeMeasureSpec(pw > 0 ? pw : 0, pw > 0 ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            int x = ax + (anchor.getWidth() - w) / 2;
            int y = ay + anchor.getHeight() + gap;
            if (pw > 0) x = Math.min(x, pw - w);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin = Math.max(0, x);
            lp.topMargin = Math.max(0, y);
            parent.addView(this, lp);
            if (tip.autoHide) postDelayed(hide, tip.duration);
        }

        void close() {
            if (hidden) return;
            if (getParent() == null) {
                removeNow();
                return;
            }
            animate().alpha(0f).setDuration(200).withEndAction(this::removeNow);
        }

        /** Takes the tooltip off the screen at once and tells the hide listener. */
        public void removeNow() {
            if (hidden) return;
            hidden = true;
            removeCallbacks(hide);
            animate().cancel();
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) parent.removeView(this);
            if (tip.listenerHide != null) tip.listenerHide.onHide(this);
        }
    }
}
