/*
 * Binds one wishlist row to a Product and a WishlistProductHandler. Product image, name,
 * reference, quantity and priority flow from the product into the views, and edits to the quantity
 * field and the spinner flow back into the same product. Setters record what changed as bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and
 * refreshes only the affected views. Clicks on the card and its three buttons all pass through one
 * callback that dispatches by source id to the handler, which is read at click time, so a handler
 * set after binding still receives clicks.
 */
package com.lorvilia.prestashop_app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.generated.callback.OnClickListener;
import com.lorvilia.prestashop_app.handler.WishlistProductHandler;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;
import com.lorvilia.prestashopbasemodule.helper.ImageHelper;

public class WishlistProductItemBindingImpl extends WishlistProductItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have no binding expression but are still needed as fields; their ids map to
     * slots 9 and 10 of the array that mapBindings fills, which is why that array is sized 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.textView10, 10);
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback34;
    // listeners
    private InverseBindingListener quantityEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the quantity text changes, whether typed by the user or set by
        // executeBindings, and copies the text into the current product; with no product bound the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of prod.quantity
            //         is prod.setQuantity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(quantityEditText);
            // localize variables for thread safety
            // prod != null
            boolean prodJavaLangObjectNull = false;
            // prod
            Product prod = mProd;

            prodJavaLangObjectNull = (prod) != (null);
            if (prodJavaLangObjectNull) {
                prod.setQuantity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the spinner's zero-based selected position into the product's priority, so the first
     * entry is stored as priority 0; nothing is written while no product is bound.
     */
    private InverseBindingListener spinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of prod.priority
            //         is prod.setPriority((int) callbackArg_0)
            int callbackArg_0 = spinner.getSelectedItemPosition();
            // localize variables for thread safety
            // prod != null
            boolean prodJavaLangObjectNull = false;
            // prod
            Product prod = mProd;

            prodJavaLangObjectNull = (prod) != (null);
            if (prodJavaLangObjectNull) {
                prod.setPriority(((int) (callbackArg_0)));
            }
        }
    };

    /**
     * Each bit marks one source of change: 0x1 is the product, 0x2 the handler and 0x4 a full
     * rebind. Starting at -1 keeps every bit set until invalidateAll in the constructor narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;
    public WishlistProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WishlistProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setProd fills with the product; each
        // array index matches the slot mapBindings assigned to that view.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[8]
            , (EditText) bindings[5]
            , (MaterialButton) bindings[7]
            , (Spinner) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // Clears the tags the layout placed on these views for mapBindings to find them; from here
        // on the views are reached through the fields.
        this.cardLayout.setTag(null);
        this.delete.setTag(null);
        this.imageView2.setTag(null);
        this.moveButton.setTag(null);
        this.quantityEditText.setTag(null);
        this.saveButton.setTag(null);
        this.spinner.setTag(null);
        this.textView6.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 4);
        // Source ids 1 to 4 stand for the card, delete, save and move buttons, matching the cases
        // in _internalCallbackOnClick; mCallback37 above takes id 4.
        mCallback35 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        // Makes the first executeBindings attach every listener and load the product fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits already set are replaced; 0x4 is
                // enough because both blocks in executeBindings test it.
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

    /**
     * Lets generic code set variables by BR id; for any id this layout does not declare it returns
     * false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((WishlistProductHandler) variable);
        }
        else if (BR.prod == variableId) {
            setProd((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable WishlistProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        // No block in executeBindings tests bit 0x2, so a new handler updates no views; clicks
        // pick it up by reading mHandler directly.
        super.requestRebind();
    }
    public void setProd(@Nullable Product Prod) {
        // Moves the observer in slot 0 from the old product to the new one, so changes reported by
        // a replaced product no longer reach this binding.
        updateRegistration(0, Prod);
        this.mProd = Prod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prod);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, so any other local id returns false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProd((Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProd(Product Prod, int fieldId) {
        // Only a whole-object change, BR._all, marks the product dirty; a notification for a
        // single property returns false, and the views keep their old values until the next whole
        // change or setProd.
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
        // The flags are taken and cleared under the lock, so a setter that runs during the view
        // updates sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        WishlistProductHandler handler = mHandler;
        // prod != null
        boolean prodJavaLangObjectNull = false;
        // prod
        Product prod = mProd;
        // prod.imgUrl
        java.lang.String prodImgUrl = null;
        // prod.productName
        java.lang.String prodProductName = null;
        // prod.priority
        int prodPriority = 0;
        // prod.quantity
        java.lang.String prodQuantity = null;
        // prod.reference
        java.lang.String prodReference = null;

        // The product is read only when it changed or a full rebind is pending; with a null
        // product the locals stay null and 0, and those values are pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {
            prodJavaLangObjectNull = (prod) != (null);
            if (prodJavaLangObjectNull) {
                prodImgUrl = prod.getImg_url();
                prodProductName = prod.getProductName();
                prodPriority = prod.getPriority();
                prodQuantity = prod.getQuantity();
                prodReference = prod.getReference();
            }
        }
        // Listeners are attached only on the full rebind; the text watcher and the item-selected
        // listener feed the two inverse listeners above.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardLayout.setOnClickListener(mCallback34);
            this.delete.setOnClickListener(mCallback35);
            this.moveButton.setOnClickListener(mCallback37);
            TextViewBindingAdapter.setTextWatcher(this.quantityEditText, (TextViewBindingAdapter.BeforeTextChanged) null
            , (TextViewBindingAdapter.OnTextChanged) null
            , (TextViewBindingAdapter.AfterTextChanged) null
            , quantityEditTextandroidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback36);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner
            , (AdapterViewBindingAdapter.OnItemSelected) null
            , (AdapterViewBindingAdapter.OnNothingSelected) null
            , spinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAttributes.setImageUrl(this.imageView2, prodImgUrl, ImageHelper.ImageType.PRODUCT_TINY, (Drawable)null);
            TextViewBindingAdapter.setText(this.quantityEditText, prodQuantity);
            // Priority is used directly as a zero-based position, so a product with priority 2
            // selects the third spinner entry.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, prodPriority);
            TextViewBindingAdapter.setText(this.textView6, prodProductName);
            TextViewBindingAdapter.setText(this.textView8, prodReference);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // prod
        Product prod = mProd;
        // handler
        WishlistProductHandler handler = mHandler;


        // Each case calls the handler only if one is set; the product passed is null when none is
        // bound, and the save and move cases also pass the clicked view.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickWishListProduct(prod);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickDeleteButton(prod);
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickSaveButton(callbackArg_0, prod);
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickMoveButton(callbackArg_0, prod);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): prod
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
