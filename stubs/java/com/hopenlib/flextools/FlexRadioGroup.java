// Stand-in for FlexRadioGroup (com.hopenlib:flextools), not the real library.
package com.hopenlib.flextools;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.android.flexbox.FlexboxLayout;

/** A FlexboxLayout that keeps at most one of its RadioButtons checked. */
public class FlexRadioGroup extends FlexboxLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(FlexRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener listener;

    public FlexRadioGroup(Context context) {
        super(context);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof RadioButton) {
            if (child.getId() == View.NO_ID) child.setId(View.generateViewId());
            ((RadioButton) child).setOnCheckedChangeListener((b, isChecked) -> {
                if (isChecked) checked(b.getId());
            });
        }
    }

    /* unchecks the other buttons (whose listeners ignore the unchecking), then tells the listener */
    private void checked(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton && child.getId() != id) ((RadioButton) child).setChecked(false);
        }
        if (listener != null) listener.onCheckedChanged(this, id);
    }
}
