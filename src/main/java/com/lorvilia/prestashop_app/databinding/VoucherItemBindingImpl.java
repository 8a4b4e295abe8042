/*
 * Fills one voucher card from a Voucher. setVoucher stores the value, sets flag 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock. When a voucher or a full
 * invalidate is pending, it writes the name and real value as they are, and writes the code,
 * quantity, expiry date and minimum purchase through format strings. The binding is one-way:
 * nothing the user does writes back into the Voucher.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class VoucherItemBindingImpl extends VoucherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings fills all seven slots without id lookups; slot 0 is the
        // card root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public VoucherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the MaterialCardView root and six TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VoucherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // cardLayout is assigned by the parent constructor, so its tag can only be cleared after
        // super returns.
        this.cardLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass fills every text even
        // before a voucher is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 falls within mask 0x3, so a full invalidate rewrites all six texts.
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
        // Only BR.voucher is accepted; any other id returns false. The cast fails for a value that
        // is not a Voucher.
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
            // Example: calling setVoucher twice before a rebind leaves the flags at 0x1, so a
            // single pass shows only the latest voucher.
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
            // Read and zeroed together, so a setVoucher that arrives during the pass raises a new
            // flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.model.Voucher voucher = mVoucher;

        java.lang.String voucherVName = null;
        java.lang.String voucherVCode = null;
        java.lang.String voucherVRealValue = null;
        java.lang.String voucherVQuantity = null;
        java.lang.String voucherVExpDate = null;
        java.lang.String voucherVMinimal = null;
        java.lang.String codeText = null;
        java.lang.String quantityText = null;
        java.lang.String validUntilText = null;
        java.lang.String minimalText = null;

        // Runs for flag 0x1 or 0x2. With voucher null, all six values stay null: the name and
        // value views are emptied, and each format string still gets a null argument.
        if ((dirtyFlags & 0x3L) != 0) {

                if (voucher != null) {
                    // read voucher.v_name
                    voucherVName = voucher.getV_name();
                    // read voucher.v_code
                    voucherVCode = voucher.getV_code();
                    // read voucher.v_realValue
                    voucherVRealValue = voucher.getV_realValue();
                    // read voucher.v_quantity
                    voucherVQuantity = voucher.getV_quantity();
                    // read voucher.v_exp_date
                    voucherVExpDate = voucher.getV_exp_date();
                    // read voucher.v_minimal
                    voucherVMinimal = voucher.getV_minimal();
                }
                // Each format string is read from the resources of the view it fills and takes the
                // raw voucher value as its single argument.
                codeText = mboundView3.getResources().getString(R.string.bind_voucher_code_x, voucherVCode);
                quantityText = mboundView4.getResources().getString(R.string.bind_voucher_quantity_x, voucherVQuantity);
                validUntilText = mboundView5.getResources().getString(R.string.bind_valid_until_x, voucherVExpDate);
                minimalText = mboundView6.getResources().getString(R.string.bind_minimum_purchase_x, voucherVMinimal);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voucherVName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voucherVRealValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, codeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, quantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, validUntilText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, minimalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucher
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
