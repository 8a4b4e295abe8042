/*
 * Shows one order state in a row: the root LinearLayout's background follows the state's color
 * code, and two TextViews show its name and date. setOrderState stores the record, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then copies and
 * clears the bits under the object lock, and writes all three views if either bit is set.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SellerOrderStatusBindingImpl extends SellerOrderStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SellerOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is how many views mapBindings collects (indices 0 to 2), which the private
        // constructor casts to the root layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SellerOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned so the first pass finds them, and replaces the
        // all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone refreshes every view because executeBindings
                // tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Any id other than 48 returns false and changes nothing.
        if (48 == variableId) {
            setOrderState((com.lansalor.prestashopmarketplace.model.OrderState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderState(@Nullable com.lansalor.prestashopmarketplace.model.OrderState OrderState) {
        this.mOrderState = OrderState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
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
            // Zeroing inside the lock means a setter running during this pass sets its bit again
            // and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansalor.prestashopmarketplace.model.OrderState orderState = mOrderState;
        java.lang.String orderStatusName = null;
        java.lang.String orderStatusDate = null;
        java.lang.String orderStatusColorCode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null orderState all three strings stay null and are still written, so the
                // views are cleared instead of keeping the previous state.
                if (orderState != null) {
                    // read orderState.name
                    orderStatusName = orderState.getName();
                    // read orderState.date
                    orderStatusDate = orderState.getDate();
                    // read orderState.color
                    orderStatusColorCode = orderState.getColor();
                }
        }
        // Example: after setOrderState only, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so all three
        // views update.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setBackground(this.mboundView0, orderStatusColorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderStatusDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderState
        flag 1 (0x2L): null
    flag mapping end*/
}
