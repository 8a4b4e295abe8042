/*
 * Renders one seller in a list row: the shop image, shop name and seller name come from the
 * seller, and two click listeners forward taps on the row and on a button to the handler. Setting
 * the seller marks bit 0x1 and setting the handler marks bit 0x2. executeBindings refreshes the
 * image and texts under mask 0x5 (seller or full invalidation) and attaches the listeners under
 * 0x4, so a new handler alone changes no view. The handler is read again at each click, so a new
 * one takes effect without a rebind.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalor.prestashopmarketplace.R;

public class SellerListItemBindingImpl extends SellerListItemBinding implements com.lansalor.prestashopmarketplace.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the chat button is found by id, at slot 5; slots 0 to 4 are the views the private
        // constructor casts.
        sViewsWithIds.put(R.id.chat_option, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SellerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SellerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the base class's chatOption.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 2);
        // Runs last so that the listeners exist before the first binding attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which passes both the 0x5 and the 0x4 masks, so a full pass
                // sets the texts, the image and the listeners.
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
        boolean variableSet = true;
        // Ids 69 and 30 are the only ones accepted; any other id returns false.
        if (69 == variableId) {
            setSeller((com.lansalor.prestashopmarketplace.model.Seller) variable);
        }
        else if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeller(@Nullable com.lansalor.prestashopmarketplace.model.Seller Seller) {
        this.mSeller = Seller;
        synchronized(this) {
            // The lock pairs with the read-and-clear step in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerListHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
            // Taking and clearing the bits together stops a setter that races with the binding
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once so that the whole pass uses a single seller.
        com.lansalor.prestashopmarketplace.model.Seller seller = mSeller;
        com.lansalor.prestashopmarketplace.handler.SellerListHandler handler = mHandler;
        java.lang.String sellerShopImage = null;
        java.lang.String sellerName = null;
        java.lang.String sellerShopName = null;

        // A null seller leaves all three strings null, and the image and texts are then set from
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (seller != null) {
                    // read seller.name
                    sellerName = seller.getName();
                    // read seller.shopImage
                    sellerShopImage = seller.getShopImage();
                    // read seller.shopName
                    sellerShopName = seller.getShopName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 8

            this.mboundView0.setOnClickListener(mCallback1);
            // The listeners are attached only on invalidation, which the constructor performs;
            // they never need reattaching because they read the handler when clicked.
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // The image is loaded from the shop image URL with no image type and no placeholder
        // drawable.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 8

            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.mboundView1, sellerShopImage, (com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sellerShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sellerName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the row root and id 2 is the button in slot 4; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerListHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // A click that arrives before a handler is set does nothing.
                if (handlerJavaLangObjectNull) {


                    handler.onClickViewProfile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerListHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // Same null check as case 1, this time for the button in slot 4.
                if (handlerJavaLangObjectNull) {


                    handler.onClickViewCollection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seller
        flag 1 (0x2L): handler
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
