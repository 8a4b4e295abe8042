/*
 * Binds one credit slip to a card of three text views and an invoice view. setSlip, directly or
 * through setVariable, stores the slip, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * then takes and clears the dirty bits under the lock, reads the slip's code, order id and date of
 * issue, and formats each into its string resource. It writes the three texts and also puts the
 * order id and the code on the card and invoice views as tags. The constructor ends with
 * invalidateAll, so a first pass runs even before any slip is set.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class CreditslipItemBindingImpl extends CreditslipItemBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CreditslipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: the card root at 0, the three text views at 1 to 3 and the invoice
        // view at 4. There are no includes or id mappings, so mapBindings finds every view through
        // its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreditslipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched. cardView comes from slot 0 and
        // invoice comes from slot 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        // executeBindings later reuses the tags of cardView and invoice to hold slip values.
        this.cardView.setTag(null);
        this.invoice.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is replaced. The 0x3 mask in
                // executeBindings still covers 0x2, so the pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included layout, so pending work means only that this binding's own bits
            // are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller the variable does not belong
        // to this layout.
        if (BR.slip == variableId) {
            setSlip((com.lorvilia.prestashop_app.model.CreditSlip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlip(@Nullable com.lorvilia.prestashop_app.model.CreditSlip Slip) {
        // The slip is stored before the bit is set, so the pass that the bit triggers reads the
        // new slip.
        this.mSlip = Slip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A setSlip call made
            // during this pass sets its bit again and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.model.CreditSlip slip = mSlip;

        java.lang.String slipCode = null;
        java.lang.String slipOrderId = null;
        java.lang.String slipDateOfIssue = null;
        java.lang.String creditSlipText = null;
        java.lang.String orderText = null;
        java.lang.String issuedOnText = null;

        // 0x3 covers both the slip bit and the full-rebind bit, so either one recomputes all three
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null slip the three values stay null, and the strings below are still
                // formatted with null arguments.
                if (slip != null) {
                    // read slip.code
                    slipCode = slip.getCode();
                    // read slip.order_id
                    slipOrderId = slip.getOrder_id();
                    // read slip.date_of_issue
                    slipDateOfIssue = slip.getDate_of_issue();
                }
                creditSlipText = mboundView1.getResources().getString(R.string.bind_credit_slip_x, slipCode);
                orderText = mboundView2.getResources().getString(R.string.bind_order_x, slipOrderId);
                issuedOnText = mboundView3.getResources().getString(R.string.bind_issued_on_x, slipDateOfIssue);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.cardView.setTag(slipOrderId);
            // The card's tag holds the order id and the invoice view's tag holds the slip code, so
            // code that gets these views can read the values from them.
            this.invoice.setTag(slipCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, creditSlipText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, issuedOnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slip
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
