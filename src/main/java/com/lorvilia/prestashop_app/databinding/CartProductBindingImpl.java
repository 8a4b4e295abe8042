/*
 * Binds one Product to its cart row. The constructor takes the inflated views out of a 15-slot
 * array and forces a first full bind. setProduct registers the product as observed field 0, so a
 * whole-object change or a price change from the product arrives in onChangeProduct as dirty bits.
 * executeBindings reads and clears the bits, derives strings, visibility and the enabled state
 * from the product and its customization list, and writes only the views whose inputs changed: a
 * price-only change touches just the unit price text, while a new product rewrites the whole row.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class CartProductBindingImpl extends CartProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 9 to 14 hold views with ids but no expressions;
        // slots 0 to 8 hold the root and the views that receive bound values.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.totals_layout, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.customizations_view, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CartProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 15 slots in one pass over the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CartProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor; for example, bindings[8] is the
        // customizations button and bindings[6] is the quantity EditText. The 1 is the single
        // observed field, the product.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clears the tags used to locate the views during mapping, so the tags can hold the values
        // written in executeBindings.
        this.CustomizationsButton.setTag(null);
        this.deleteBtn.setTag(null);
        // The root CardView has no public field, so it is kept here in order to set its tag and
        // visibility.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.quantity.setTag(null);
        this.sizeAndColor.setTag(null);
        this.subTotal.setTag(null);
        this.unitPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and is covered by both the 0x5 and 0x7 masks, so the
                // next pass rewrites every bound view.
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
        // Only BR.product is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.lorvilia.prestashop_app.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.lorvilia.prestashop_app.model.Product Product) {
        // Registers the new product as observed field 0 in place of the previous one, so property
        // changes of the current product reach onChangeProduct.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 lies inside both masks, so the whole row is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.lorvilia.prestashop_app.model.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.lorvilia.prestashop_app.model.Product Product, int fieldId) {
        // BR._all means the product reported that every property changed, which is handled the
        // same as a new product.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    // A price change sets only 0x2. Since 0x2 & 0x5 = 0 and 0x2 & 0x7 = 0x2, the
                    // next pass only rewrites unitPrice.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property changes return false, so they do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets bits for a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0 and keep those values when product is null, and the
        // views then show those values.
        com.lorvilia.prestashop_app.model.Product product = mProduct;
        java.lang.String deleteBtnTag = null;
        java.lang.String productQuantity = null;
        java.lang.String productTotalPrice = null;
        java.lang.String productProductName = null;
        java.lang.String productPrice = null;
        java.lang.String productAttribute = null;
        java.lang.String productImgUrl = null;
        boolean quantityEnabled = false;
        int customizationsButtonVisibility = 0;
        int rootViewVisibility = 0;
        int deleteBtnVisibility = 0;

        // Nothing is computed unless the product bit, the price bit or the catch-all bit is set.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String productIdAttribute = null;
                java.util.List<com.lorvilia.prestashop_app.model.CustomizedValues> customizationsList = null;
                java.lang.String productId = null;
                int customizationsListSize = 0;

                // Without a product, every string and the customization list stay null.
                if (product != null) {
                    // read product.id_attribute
                    productIdAttribute = product.getId_attribute();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                    // read product.total_price
                    productTotalPrice = product.getTotal_price();
                    // read product.productId
                    productId = product.getProductId();
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.customizedValuesList
                    customizationsList = product.getCustomizedValuesList();
                    // read product.attribute
                    productAttribute = product.getAttribute();
                    // read product.img_url
                    productImgUrl = product.getImg_url();
                }

                // read product == null
                boolean productIsNull = (product) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read product == null ? View.GONE : View.VISIBLE
                rootViewVisibility = ((productIsNull) ? (View.GONE) : (View.VISIBLE));
                // read product.customizedValuesList.size(), 0 when there is no list
                if (customizationsList != null) {
                    // A null list counts as size 0, so the product is treated as having no
                    // customizations: quantity is editable, the delete button is visible and the
                    // customizations button is GONE.
                    customizationsListSize = customizationsList.size();
                }
                // read productId + "#" + productIdAttribute
                deleteBtnTag = ((productId) + ("#")) + (productIdAttribute);
                // read product.customizedValuesList.size() > 0
                boolean hasCustomizations = (customizationsListSize) > (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasCustomizations) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // quantity can only be edited for products without customizations
                quantityEnabled = !hasCustomizations;
                // read product.customizedValuesList.size() > 0 ? View.GONE : View.VISIBLE
                deleteBtnVisibility = ((hasCustomizations) ? (View.GONE) : (View.VISIBLE));
                // read product.customizedValuesList.size() > 0 ? View.VISIBLE : View.GONE
                customizationsButtonVisibility = ((hasCustomizations) ? (View.VISIBLE) : (View.GONE));
            }

            // The price is read whenever any of the three bits is set, so it also refreshes on a
            // price-only change.
            if (product != null) {
                // read product.price
                productPrice = product.getPrice();
            }
        }
        // Row views are rewritten only when the product bit or the catch-all bit is set. With a
        // null product the root CardView becomes GONE, and the delete tag becomes the string
        // null#null, because Java string concatenation prints null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.CustomizationsButton.setVisibility(customizationsButtonVisibility);
            this.deleteBtn.setTag(deleteBtnTag);
            this.deleteBtn.setVisibility(deleteBtnVisibility);
            // The Product object itself is stored as the tag of the root, image and name views, so
            // code holding one of those views can get the item back with getTag().
            this.mboundView0.setTag(product);
            this.mboundView0.setVisibility(rootViewVisibility);
            this.productImage.setTag(product);
            // Loads the product image from productImgUrl with the PRODUCT_TINY image type and no
            // placeholder drawable.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.productImage, productImgUrl, com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType.PRODUCT_TINY, (android.graphics.drawable.Drawable) null);
            this.productName.setTag(product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productProductName);
            this.quantity.setEnabled(quantityEnabled);
            // TextViewBindingAdapter.setText leaves the text alone when the content is unchanged,
            // so an unchanged quantity does not reset the EditText's cursor or selection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, productQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeAndColor, productAttribute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotal, productTotalPrice);
        }
        // Runs on every pass that has any of the three bits set, including price-only changes.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitPrice, productPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product.price
        flag 2 (0x4L): null
        flags 3-10 (0x8L-0x400L): branches of product == null and product.customizedValuesList.size() > 0
    flag mapping end*/
}
