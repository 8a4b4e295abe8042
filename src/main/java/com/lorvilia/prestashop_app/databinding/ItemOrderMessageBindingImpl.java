/*
 * Fills one order message row: three TextViews show the sender, date and comment of an
 * OrderMessage. setMessage stores the model, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the bits under
 * the lock. When either bit is set, it reads all three fields and writes them in one step. A null
 * message writes null to all three views.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ItemOrderMessageBindingImpl extends ItemOrderMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemOrderMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root LinearLayout at index 0 and the three TextViews at
        // indexes 1 to 3, in the order cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass rewrites every view even before a message is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message variable exists in this layout. Any other id returns false and leaves
        // the binding unchanged.
        if (BR.message == variableId) {
            setMessage((com.lorvilia.prestashop_app.model.OrderMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.lorvilia.prestashop_app.model.OrderMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // OR keeps a pending 0x2 full refresh if invalidateAll set one earlier.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered. Changes made inside an already
        // bound OrderMessage reach the row only when setMessage is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.model.OrderMessage message = mMessage;

        java.lang.String messageFrom = null;
        java.lang.String messageDate = null;
        java.lang.String messageComment = null;

        // Mask 0x3 covers both bits, so either a new message (0x1) or a full refresh (0x2) reads
        // the fields. For example, flags 0x2 with a null message leave all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (message != null) {
                    // read message.from
                    messageFrom = message.getFrom();
                    // read message.date
                    messageDate = message.getDate();
                    // read message.comment
                    messageComment = message.getComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
