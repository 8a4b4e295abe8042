/*
 * Binds one product tile in a grid layout, pushing the product's name, image, price, price
 * visibility and wishlist icon, the wishlistEnabled flag and a width into the row's views. Each
 * setter, and each change notice from the observed Product, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears that mask under the object lock and updates only
 * the views whose bits are set. Clicks on the root and on the wishlist button arrive through two
 * listeners tagged 1 and 2. They are forwarded to whatever handler and product are current at
 * click time.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ItemCatalogGridBindingImpl extends ItemCatalogGridBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // productImageLayout is the only view looked up by id, and it goes into slot 5 of the
        // six-slot bindings array. Slots 0 to 4 are filled by mapBindings from the tagged views.
        sViewsWithIds.put(R.id.productImageLayout, 5);
    }
    /**
     * Pending-change mask: 0x1 prod, 0x2 width, 0x4 handler, 0x8 wishlistEnabled, 0x10 the
     * product's price, 0x20 full rebind. Bits 0x40 to 0x800 are only ever set on the local copy
     * inside executeBindings. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCatalogGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers root, image, name, price, wishlist button and productImageLayout, so
        // mapBindings returns an array indexed 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCatalogGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is the Product registered in
        // setProd. Slot 5 (the RelativeLayout) and slot 4 (the ImageButton used below as
        // wishlistIcon) are handed to the superclass.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been captured, so the tag no longer carries
        // binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.wishlistIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the views get their values without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone makes every block in executeBindings run,
                // because each test mask (0x20, 0x21, 0x22, 0x28, 0x31) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whatever its source, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against the four variables this layout uses and returns false for any
        // other id. The int and boolean casts unbox, so passing null for width or wishlistEnabled
        // throws NullPointerException.
        if (BR.width == variableId) {
            setWidth((int) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.ProductHandler) variable);
        }
        else if (BR.prod == variableId) {
            setProd((com.lorvilia.prestashop_app.model.Product) variable);
        }
        else if (BR.wishlistEnabled == variableId) {
            setWishlistEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value first, then sets its own dirty bit under the lock, notifies
     * observers of the binding and requests a rebind. Several calls in a row therefore merge into
     * one pass.
     */
    public void setWidth(int width) {
        this.mWidth = width;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.width);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.ProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setProd(@Nullable com.lorvilia.prestashop_app.model.Product Prod) {
        // Moves the observer on local field 0 to the new product, so that product's later change
        // notices reach onFieldChange.
        updateRegistration(0, Prod);
        this.mProd = Prod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prod);
        super.requestRebind();
    }
    public void setWishlistEnabled(boolean wishlistEnabled) {
        this.mWishlistEnabled = wishlistEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wishlistEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the product, is observed. Any other id reports that nothing changed,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeProd((com.lorvilia.prestashop_app.model.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProd(com.lorvilia.prestashop_app.model.Product Prod, int fieldId) {
        // BR._all means the whole product changed, which is treated like a new prod (0x1). A price
        // notice sets only 0x10, so only the price text is redone (the 0x31 blocks). Any other
        // field returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during binding then
        // sets fresh bits and gets its own pass rather than being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees the same values.
        int width = mWidth;
        com.lorvilia.prestashop_app.handler.ProductHandler handler = mHandler;
        com.lorvilia.prestashop_app.model.Product prod = mProd;
        java.lang.String prodShowPrice = null;
        android.graphics.drawable.Drawable wishlistIconAndroidDrawableWishlistAddedWishlistIconAndroidDrawableIcVectorWishlist = null;
        boolean prodIsAddedInWishlist = false;
        java.lang.String prodImg_url = null;
        int wishlistIconAndroidVisibilityBooleanTrue0WishlistIconAndroidVisibilityGone8 = 0;
        java.lang.String prodProductName = null;
        boolean wishlistEnabled = mWishlistEnabled;
        int boolean1024Visible0 = 0;
        java.lang.String prodPrice = null;
        boolean prodIsAddedInWishlistBoolean128True0BooleanFalse64 = false;
        boolean prodShowPriceBoolean2048True4Boolean1024Visible0 = false;

        // Runs when prod was replaced or on a full rebind (0x21). With a null prod the defaults
        // stay in place: null name and image URL, not in wishlist, null showPrice. The result is a
        // visible price view and the plain wishlist drawable.
        if ((dirtyFlags & 0x21L) != 0) {



                if (prod != null) {
                    // read prod.showPrice
                    prodShowPrice = prod.getShowPrice();
                    // read prod.img_url
                    prodImg_url = prod.getImg_url();
                    // read prod.productName
                    prodProductName = prod.getProductName();
                    // read prod.addedInWishlist
                    prodIsAddedInWishlist = prod.isAddedInWishlist();
                }
            // These bits only record on the local copy which branch of the wishlist condition was
            // taken.
            if((dirtyFlags & 0x21L) != 0) {
                if(prodIsAddedInWishlist) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read prod.showPrice.equals("0")
                prodShowPriceBoolean2048True4Boolean1024Visible0 = (prodShowPrice) != null ? (prodShowPrice).equals("0") : false;
            // Only a showPrice equal to exactly "0" hides the price text. It is set INVISIBLE, so
            // it keeps its space. Null or "1" leave it VISIBLE.
            if((dirtyFlags & 0x21L) != 0) {
                if(prodShowPriceBoolean2048True4Boolean1024Visible0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read prod.addedInWishlist ? @drawable/ic_vector_wishlist_added : @drawable/ic_vector_wishlist
                prodIsAddedInWishlistBoolean128True0BooleanFalse64 = prodIsAddedInWishlist ? true : false;
                // read prod.addedInWishlist ? @drawable/ic_vector_wishlist_added : @drawable/ic_vector_wishlist
                wishlistIconAndroidDrawableWishlistAddedWishlistIconAndroidDrawableIcVectorWishlist = prodIsAddedInWishlistBoolean128True0BooleanFalse64 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(wishlistIcon.getContext(), R.drawable.ic_vector_wishlist_added) : androidx.appcompat.content.res.AppCompatResources.getDrawable(wishlistIcon.getContext(), R.drawable.ic_vector_wishlist);
                // read prod.showPrice.equals("0") ? View.INVISIBLE : View.VISIBLE
                boolean1024Visible0 = prodShowPriceBoolean2048True4Boolean1024Visible0 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // The price is read on prod change, full rebind or a price notice. For example, a price
        // notice alone gives dirtyFlags 0x10, so only this read and the setText at the end run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (prod != null) {
                    // read prod.price
                    prodPrice = prod.getPrice();
                }
        }
        // On a wishlistEnabled change or full rebind (0x28), true makes the button VISIBLE and
        // false makes it GONE, so it takes no space.
        if((dirtyFlags & 0x28L) != 0) {
            if(wishlistEnabled) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read wishlistEnabled ? View.VISIBLE : View.GONE
                wishlistIconAndroidVisibilityBooleanTrue0WishlistIconAndroidVisibilityGone8 = ((wishlistEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners never change, so they are attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
            this.wishlistIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The width is applied on a width change or full rebind (0x22) through
            // CustomBindingAttributes.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setLayoutWidth(this.mboundView0, width);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The image is loaded from the product URL with the PRODUCT_GENERIC type and no
            // placeholder drawable.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.mboundView1, prodImg_url, com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType.PRODUCT_GENERIC, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, prodProductName);
            this.mboundView3.setVisibility(boolean1024Visible0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, wishlistIconAndroidDrawableWishlistAddedWishlistIconAndroidDrawableIcVectorWishlist);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Kept apart from the 0x21 block so a price-only notice can update the text without
            // touching the image, name or icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prodPrice);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Visibility depends only on wishlistEnabled, not on the product, so a new product
            // leaves it as it was.
            this.wishlistIcon.setVisibility(wishlistIconAndroidVisibilityBooleanTrue0WishlistIconAndroidVisibilityGone8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull;
        // handler != null
        boolean handlerJavaLangObjectNull1;
        // prod
        com.lorvilia.prestashop_app.model.Product prod;
        // handler
        com.lorvilia.prestashop_app.handler.ProductHandler handler;
        // handler
        com.lorvilia.prestashop_app.handler.ProductHandler handler1;
        // prod
        com.lorvilia.prestashop_app.model.Product prod1;
        // Handler and product are read at click time, so a click after setProd acts on the new
        // product. With no handler the click does nothing. A null product is passed on as is.
        switch(sourceId) {
            case 1: {
                // handler
                handler = mHandler;
                // prod
                prod = mProd;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    handler.onClickProduct(prod);
                }
                break;
            }
            case 2: {
                // handler
                handler1 = mHandler;
                // prod
                prod1 = mProd;
                // handler != null
                handlerJavaLangObjectNull1 = (handler1) != (null);
                // handler != null
                if (handlerJavaLangObjectNull1) {




                    // The clicked view is passed along with the product, unlike the tile click.
                    handler1.onClickAddToWishlist(callbackArg_0, prod1);
                }
                break;
            }
        }
    }
}
