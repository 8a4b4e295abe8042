// Stand-in for FlexRadioGroup (com.hopenlib:flextools), not the real library.
package com.hopenlib.flextools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.android.flexbox.FlexboxLayout;

/** A FlexboxLayout that keeps at most one of its RadioButtons (also nested ones) checked. */
public class FlexRadioGroup extends FlexboxLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(FlexRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener listener;
    private boolean updating;

    public FlexRadioGroup(Context context) {
        super(context);
    }

    public FlexRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        track(child);
    }

    private void track(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) button.setId(View.generateViewId());
            button.setOnCheckedChangeListener((b, isChecked) -> {
                if (isChecked && !updating) checked(b.getId());
            });
            if (button.isChecked()) checked(button.getId());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) track(group.getChildAt(i));
        }
    }

    private void checked(int id) {
        updating = true;
        uncheckOthers(this, id);
        updating = false;
        if (listener != null) listener.onCheckedChanged(this, id);
    }

    private void uncheckOthers(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && child.getId() != id) ((RadioButton) child).setChecked(false);
            else if (child instanceof ViewGroup) uncheckOthers((ViewGroup) child, id);
        }
    }
}
