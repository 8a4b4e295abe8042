/*
 * Wires the personal data layout: accessData goes to one text view, eraseData to another, and two
 * buttons call the handler's onClickPdf with true or false. Setters set dirty bits (0x1 eraseData,
 * 0x2 handler, 0x4 accessData, 0x8 everything) and request a rebind, which executeBindings
 * applies. The click listeners are created once in the constructor and attached only on a full
 * refresh. Each click reads the handler current at that moment, so changing the handler needs no
 * rebind.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ActivityViewUserPersonalDataBindingImpl extends ActivityViewUserPersonalDataBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar has an id without a binding expression, and it takes slot 5 after the
        // root and the four bound views.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivityViewUserPersonalDataBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 for the bound views and 5 for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityViewUserPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 2);
        // The int is the source id passed back to _internalCallbackOnClick: 2 for mCallback23 and
        // 1 for mCallback22. Both are built before invalidateAll so the first pass can attach
        // them.
        mCallback22 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 reattaches the click listeners, so a full refresh is the one path that
            // sets them.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, and a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.eraseData == variableId) {
            setEraseData((String) variable);
        } else if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.UserPersonalDataHandler) variable);
        } else if (BR.accessData == variableId) {
            setAccessData((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEraseData(@Nullable String EraseData) {
        this.mEraseData = EraseData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eraseData);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.UserPersonalDataHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // No view depends on bit 0x2, so a new handler changes nothing on screen until the
            // next click reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setAccessData(@Nullable String AccessData) {
        this.mAccessData = AccessData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accessData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running at the same time either
        // falls into this pass or schedules another.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String eraseData = mEraseData;
        com.lorvilia.prestashop_app.handler.UserPersonalDataHandler handler = mHandler;
        java.lang.String accessData = mAccessData;
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on an accessData change (0x4) or a full refresh (0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accessData);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: tapping mboundView2 fires mCallback22 with id 1, which calls
            // handler.onClickPdf(true). mboundView3 leads to id 2 and onClickPdf(false).
            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs on an eraseData change (0x1) or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, eraseData);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lorvilia.prestashop_app.handler.UserPersonalDataHandler handler = mHandler;

        // Any id other than 1 or 2 does nothing, and a null handler turns both cases into a no-op
        // rather than a crash.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickPdf(true);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickPdf(false);
                }
                break;
            }
        }
    }
}
