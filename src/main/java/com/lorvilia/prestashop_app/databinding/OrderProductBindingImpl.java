/*
 * Binds a Product to an order row, showing the image, name, quantity, returned quantity and
 * subtotal, and switching the download button, returned quantity, subtotal and customizations
 * button on or off. The product is registered as local field 0, so besides setProd and
 * invalidateAll, a BR._all change notice from the product itself sets dirty bit 0x1 and starts a
 * rebind. invalidateAll sets bit 0x4, and the 0x5 mask in executeBindings lets either bit trigger
 * every update. setHandler only stores the handler; it sets no dirty bit and requests no rebind.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class OrderProductBindingImpl extends OrderProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // customizations_view is the only id view without an expression, so it takes slot 8 after
        // the bound slots 0 to 7.
        sViewsWithIds.put(R.id.customizations_view, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView6;

    public OrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: 0 is the card root, 1 to 7 are views with expressions, and
        // 8 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the registration slot the product uses in setProd;
        // slot 0 is passed as cardview because the card is the root.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout left for view lookup; mboundView6's tag is later reused to
        // carry the product.
        this.CustomizationsButton.setTag(null);
        this.cardview.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.returnedQuantity.setTag(null);
        this.subTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit, and it alone passes the 0x5 mask in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both known ids return true; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.OrderDetailsHandler) variable);
        }
        else if (BR.prod == variableId) {
            setProd((com.lorvilia.prestashop_app.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.OrderDetailsHandler Handler) {
        // There is no dirty bit and no rebind here, so the views do not change when only the
        // handler is set.
        this.mHandler = Handler;
    }
    public void setProd(@Nullable com.lorvilia.prestashop_app.model.Product Prod) {
        // Stops listening to the previous product and starts listening to this one at local field
        // 0, so its change notices reach onFieldChange.
        updateRegistration(0, Prod);
        this.mProd = Prod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prod);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the product; any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProd((com.lorvilia.prestashop_app.model.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProd(com.lorvilia.prestashop_app.model.Product Prod, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a notice for a single property
        // returns false and causes no refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that bits set by a setter or a change notice during
            // this pass remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgurl = null;
        boolean downloadble = false;
        java.lang.String returnedQuantityNo = null;
        java.lang.String returnedQuantityText = null;
        java.util.List<com.lorvilia.prestashop_app.model.CustomizedValues> customizedValuesList = null;
        java.lang.String productName = null;
        java.lang.String quantity = null;
        java.lang.String totalPrice = null;
        java.lang.String subTotalText = null;
        java.lang.String quantityText = null;
        boolean hasReturnedQuantity = false;
        boolean hasTotalPrice = false;
        boolean hasCustomizedValues = false;
        int downloadbleVisibility = 0;
        int returnedQuantityVisibility = 0;
        int subTotalVisibility = 0;
        int customizationVisibility = 0;
        com.lorvilia.prestashop_app.model.Product prod = mProd;

        // All values are computed together; a null product leaves every string and list null and
        // every boolean false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (prod != null) {
                    // read prod.is_downloadable
                    downloadble = prod.is_downloadable();
                    // read prod.img_url
                    imgurl = prod.getImg_url();
                    // read prod.returnedQuantity
                    returnedQuantityNo = prod.getReturnedQuantity();
                    // read prod.productName
                    productName = prod.getProductName();
                    // read prod.total_price
                    totalPrice = prod.getTotal_price();
                    // read prod.quantity
                    quantity = prod.getQuantity();
                    // read prod.customizedValuesList
                    customizedValuesList = prod.getCustomizedValuesList();
                }
                // read @string/returnedquantity
                returnedQuantityText = this.returnedQuantity.getResources().getString(R.string.returnedquantity, returnedQuantityNo);
                // read @string/subtotal_with_string
                subTotalText = this.subTotal.getResources().getString(R.string.subtotal_with_string, totalPrice);
                // read @string/quantity
                quantityText = this.mboundView3.getResources().getString(R.string.quantity, quantity);
                if((dirtyFlags & 0x5L) != 0) {
                    if(downloadble) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read returnedQuantity.length() > 0
                hasReturnedQuantity = ((returnedQuantityNo != null) ? returnedQuantityNo.length() : 0) > 0;
                // read totalPrice.length() > 0
                hasTotalPrice = ((totalPrice != null) ? totalPrice.length() : 0) > 0;
                // read customizedValuesList.size() > 0
                hasCustomizedValues = ((customizedValuesList != null) ? customizedValuesList.size() : 0) > 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(hasReturnedQuantity) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasTotalPrice) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasCustomizedValues) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read downloadble ? View.VISIBLE : View.GONE
                downloadbleVisibility = ((downloadble) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read returnedQuantity.length() > 0 ? View.VISIBLE : View.GONE
                returnedQuantityVisibility = ((hasReturnedQuantity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read totalPrice.length() > 0 ? View.VISIBLE : View.GONE
                subTotalVisibility = ((hasTotalPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read customizedValuesList.size() > 0 ? View.VISIBLE : View.GONE
                customizationVisibility = ((hasCustomizedValues) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, a customizations list with three entries shows the button, and an empty
            // or null list hides it.
            this.CustomizationsButton.setVisibility(customizationVisibility);
            // Loads the product image at PRODUCT_TINY size with no placeholder.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.mboundView1, imgurl, com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType.PRODUCT_TINY, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productName);
            // The quantity text comes from the quantity string resource with the raw quantity as
            // argument, which is null when there is no product.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, quantityText);
            // The ImageButton's tag carries the product, so a click on it can find which row's
            // item it belongs to.
            this.mboundView6.setTag(prod);
            // Visible only when is_downloadable returns true.
            this.mboundView6.setVisibility(downloadbleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnedQuantity, returnedQuantityText);
            // A returned quantity of "2" shows the line, while "" or null hides it, though its
            // text is still formatted.
            this.returnedQuantity.setVisibility(returnedQuantityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotal, subTotalText);
            // The subtotal is hidden when total_price is null or empty, so a row without a price
            // shows no subtotal line.
            this.subTotal.setVisibility(subTotalVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
