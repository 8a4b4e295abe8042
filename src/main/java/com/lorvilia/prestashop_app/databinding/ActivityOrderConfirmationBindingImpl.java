/*
 * Concrete binding for the order confirmation screen: it casts five view slots and shows the two
 * message strings in text views 1 and 2. Each setter stores its value, sets its own dirty bit
 * under the object's lock and requests a rebind. executeBindings takes and clears the bits, then
 * updates only the text views whose bit, or the full-refresh bit 0x4, is set. A null confirmation
 * message falls back to a string resource.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ActivityOrderConfirmationBindingImpl extends ActivityOrderConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. Slots 3 and 4 hold views that have ids but no expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.continue_shopping_button, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 and 2 are the message text views, 3 is the
        // button and 4 is the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tested in both masks of executeBindings, so a full refresh sets both
                // texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both variables are Strings, so a value of another type throws ClassCastException. Any
        // other id returns false.
        if (BR.confirmationMessage == variableId) {
            setConfirmationMessage((java.lang.String) variable);
        }
        else if (BR.orderMessage == variableId) {
            setOrderMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmationMessage(@Nullable java.lang.String ConfirmationMessage) {
        this.mConfirmationMessage = ConfirmationMessage;
        synchronized(this) {
            // Bit 0x1 feeds the 0x5 mask only, so the order message view is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmationMessage);
        super.requestRebind();
    }

    @Override
    public void setOrderMessage(@Nullable java.lang.String OrderMessage) {
        this.mOrderMessage = OrderMessage;
        synchronized(this) {
            // Bit 0x2 feeds the 0x6 mask only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, after the bits are taken. A setter that runs after this point
        // sets its bit again and gets a later pass.
        java.lang.String confirmationMessage = mConfirmationMessage;
        java.lang.String orderMessage = mOrderMessage;

        java.lang.String confirmationMessageText = null;
        boolean confirmationMessageJavaLangObjectNull = false;

        // 0x5 is confirmationMessage (0x1) or full refresh (0x4). A null message is replaced by
        // the bind_order_confirmed string, read through view 1's resources.
        if ((dirtyFlags & 0x5L) != 0) {

                // read confirmationMessage == null
                confirmationMessageJavaLangObjectNull = (confirmationMessage) == (null);
                // read confirmationMessage ?? @string/bind_order_confirmed
                confirmationMessageText = ((confirmationMessageJavaLangObjectNull) ? (mboundView1.getResources().getString(R.string.bind_order_confirmed)) : (confirmationMessage));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, confirmationMessageText);
        }
        // 0x6 is orderMessage (0x2) or full refresh. For example, setOrderMessage alone leaves
        // 0x2: 0x2 & 0x5 is 0, so view 1 keeps its text, while 0x2 & 0x6 is nonzero, so view 2
        // updates. A null orderMessage is passed through and clears that view.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmationMessage
        flag 1 (0x2L): orderMessage
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
