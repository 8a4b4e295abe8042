/*
 * Keeps one return-request row in sync with its Product and OrderDetailsHandler. Setting either
 * value records a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed: image, name,
 * attribute and formatted quantity from the product, and the check box listener from both values.
 * The quantity EditText is bound both ways: the product's text is pushed into it, and an
 * InverseBindingListener copies edits back through prod.setReturnQuantity.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class RmaProductItemBindingImpl extends RmaProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-to-index table are used, so mapBindings fills the seven
        // slots without looking views up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Check box whose listener is rebuilt whenever prod or handler changes.
     */
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows R.string.quantity formatted with the product's quantity.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener returnQuntityTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It reads the current text and writes it into the
        // bound product.
        @Override
        public void onChange() {
            // Inverse of prod.returnQuantity
            //         is prod.setReturnQuantity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(returnQuntityText);
            // localize variables for thread safety
            // prod
            com.lorvilia.prestashop_app.model.Product prod = mProd;
            // prod != null
            boolean prodJavaLangObjectNull = false;

            prodJavaLangObjectNull = (prod) != (null);
            // With no product bound, the edit is not stored anywhere; the text stays only in the
            // view.
            if (prodJavaLangObjectNull) {

                prod.setReturnQuantity(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RmaProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views. Index 0 is the root LinearLayout and index 6 is the
        // quantity EditText, which is passed up to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RmaProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.returnQuntityText.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // The field starts as all ones, but this call replaces it with 0x4 before any rebind. The
        // first executeBindings therefore fills every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set, yet every mask in executeBindings (0x6, 0x7, 0x4) includes
                // it, so all bindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any set or invalidate is still waiting for executeBindings to clear the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.handler or BR.prod. Any other id leaves the binding unchanged
        // and returns false. A value of the wrong type fails at the cast.
        boolean variableSet = true;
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

    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.OrderDetailsHandler Handler) {
        // Example: setHandler alone leaves the flags at 0x1. The next pass redoes only the check
        // box listener (mask 0x7) and leaves the texts and image untouched (mask 0x6).
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setProd(@Nullable com.lorvilia.prestashop_app.model.Product Prod) {
        // Flag 0x2 matches masks 0x6 and 0x7, so a new product refreshes the image, all texts and
        // the check box listener, but not the text watcher.
        this.mProd = Prod;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prod);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed in one locked step. A setter that runs during this pass marks
        // new work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, and the rest of the pass uses these copies even if a
        // setter runs meanwhile.
        com.lorvilia.prestashop_app.handler.OrderDetailsHandler handler = mHandler;
        com.lorvilia.prestashop_app.model.Product prod = mProd;

        java.lang.String prodImgUrl = null;
        java.lang.String prodProductName = null;
        java.lang.String prodAttribute = null;
        java.lang.String prodQuantity = null;
        java.lang.String prodReturnQuantity = null;
        java.lang.String quantityText = null;

        // Reached on a new product or a full invalidate. With prod null, all five values stay
        // null, so the views are emptied and the quantity string is formatted with a null
        // argument.
        if ((dirtyFlags & 0x6L) != 0) {

                if (prod != null) {
                    // read prod.img_url
                    prodImgUrl = prod.getImg_url();
                    // read prod.productName
                    prodProductName = prod.getProductName();
                    // read prod.attribute
                    prodAttribute = prod.getAttribute();
                    // read prod.quantity
                    prodQuantity = prod.getQuantity();
                    // read prod.returnQuantity
                    prodReturnQuantity = prod.getReturnQuantity();
                }
                // read @string/quantity
                quantityText = mboundView5.getResources().getString(R.string.quantity, prodQuantity);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.lorvilia.prestashop_app.helper.LansalorCustomBindingAttributes.setCheckboxListener(this.mboundView1, prod, handler);
        }
        // Uses the same mask as the computation above, so views change exactly when their values
        // were recomputed. The image is requested at PRODUCT_TINY size with no placeholder
        // drawable.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.mboundView2, prodImgUrl, com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType.PRODUCT_TINY, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prodProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, prodAttribute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, quantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnQuntityText, prodReturnQuantity);
        }
        // Only a full invalidate (0x4) installs the text watcher. It is attached at start and on
        // later invalidateAll calls, not on every product change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.returnQuntityText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, returnQuntityTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): prod
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
