/*
 * Concrete voucher binding with no includes and no id-only views. mapBindings therefore fills four
 * slots from tagged views: the root LinearLayout, two TextViews and the delete ImageView.
 * setVoucher sets bit 0x1 and requests a rebind. executeBindings then reads name, real value and
 * cart rule from the voucher. It writes the name and value into the two text views and puts the
 * cart rule string into the delete view's tag.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;

public class OrderVoucherBindingImpl extends OrderVoucherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every mapped view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;
    public OrderVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the mapping tag on each bound view; delete's tag is overwritten with the cart
        // rule on each binding pass.
        this.delete.setTag(null);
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
                // 0x2 is the invalidate-all bit; executeBindings treats it like a voucher change
                // through the 0x3 mask.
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
        // Only the voucher variable is accepted; any other id returns false.
        if (BR.voucher == variableId) {
            setVoucher((com.lorvilia.prestashop_app.model.Voucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucher(@Nullable com.lorvilia.prestashop_app.model.Voucher Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            // Bit 0x1 marks the voucher as changed; the field is assigned first so the pending
            // rebind sees the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voucher);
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
            // Copy and reset under one lock so a concurrent setVoucher lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vrealValue = null;
        java.lang.String vname = null;
        java.lang.String vcartRule = null;
        com.lorvilia.prestashop_app.model.Voucher voucher = mVoucher;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null voucher the three strings stay null, so both text views are set to
                // null text and delete's tag becomes null.
                if (voucher != null) {
                    // read voucher.v_realValue
                    vrealValue = voucher.getV_realValue();
                    // read voucher.v_cartRule
                    vcartRule = voucher.getV_cartRule();
                    // read voucher.v_name
                    vname = voucher.getV_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Code that reads delete's tag gets the voucher's cart rule string, for example to
            // know which rule a delete tap refers to.
            this.delete.setTag(vcartRule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vrealValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): voucher
        flag 1 (0x2L): null
    flag mapping end*/
}
