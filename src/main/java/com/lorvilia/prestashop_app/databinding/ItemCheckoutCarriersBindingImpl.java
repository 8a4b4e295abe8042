/*
 * Fills a carrier row from a Carrier: the logo image, display message, shipping price and the
 * radio button's checked state. setCarrier stores the value, sets bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x2. executeBindings rewrites all four views whenever either bit in
 * mask 0x3 is pending. The shipping-details container is only handed to the superclass.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ItemCheckoutCarriersBindingImpl extends ItemCheckoutCarriersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only shipping_details needs an id entry; the four bound views are found by their binding
        // tags in slots 1 to 4, and this id takes slot 5.
        sViewsWithIds.put(R.id.shipping_details, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCheckoutCarriersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card at 0, the radio button at 1, the image at 2, the texts at 3 and
        // 4, and the details layout at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutCarriersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a refresh with no variable change; mask 0x3 in executeBindings
                // includes it, so construction alone draws every view once.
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
        // Only BR.carrier is accepted; any other id returns false and leaves the row unchanged.
        if (BR.carrier == variableId) {
            setCarrier((com.lorvilia.prestashop_app.model.Carrier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * OR-ing in 0x1 keeps a pending 0x2 from an earlier invalidateAll; either bit triggers the
     * same full update.
     */
    @Override
    public void setCarrier(@Nullable com.lorvilia.prestashop_app.model.Carrier Carrier) {
        this.mCarrier = Carrier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carrier);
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
        com.lorvilia.prestashop_app.model.Carrier carrier = mCarrier;

        boolean carrierSelected = false;
        java.lang.String[] carrierLogo = null;
        java.lang.String carrierLogo0 = null;
        java.lang.String carrierShippingPrice = null;
        java.lang.String carrierDisplayMessage = null;

        // Example: after setCarrier the flags are 0x1, and 0x1 & 0x3 = 0x1, so the carrier is
        // read. getFromArray returns null for a null logo array or one with no element 0, so the
        // image gets a null URL rather than an exception.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null carrier leaves selected false and every string null, so the row shows an
                // unchecked button and no text.
                if (carrier != null) {
                    // read carrier.selected
                    carrierSelected = carrier.isSelected();
                    // read carrier.logo
                    carrierLogo = carrier.getLogo();
                    // read carrier.shippingPrice
                    carrierShippingPrice = carrier.getShippingPrice();
                    // read carrier.displayMessage
                    carrierDisplayMessage = carrier.getDisplayMessage();
                }

                // read carrier.logo[0]
                carrierLogo0 = getFromArray(carrierLogo, 0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.mboundView2, carrierLogo0, (com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, carrierDisplayMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, carrierShippingPrice);
            // The checked-state adapter calls setChecked only when the value differs from the
            // button's current state, so rebinding an unchanged carrier does not fire its change
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, carrierSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carrier
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
