/*
 * Binds one product row in a list layout, pushing the product's name, tiny image, price, price
 * visibility and wishlist icon, and the wishlistEnabled flag, into the row's views. Setters and
 * the observed Product's change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears that mask under the lock and redoes only the affected views. It
 * also sizes the image container for the tiny image type on a full rebind. Clicks on the row and
 * on the wishlist button go through listeners tagged 1 and 2 to the current handler.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ItemCatalogListBindingImpl extends ItemCatalogListBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here. All six slots, root through wishlist button, come from
        // the layout's tagged views.
        sViewsWithIds = null;
    }
    /**
     * Pending-change mask: 0x1 prod, 0x2 handler, 0x4 wishlistEnabled, 0x8 the product's price,
     * 0x10 full rebind. Bits 0x20 to 0x400 exist only on the local copy in executeBindings. The
     * initial -1 holds until invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ItemCatalogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCatalogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the Product. Slot 1 becomes productImageLayout and slot 5
        // wishlistIcon, the layout order that differs from the grid tile.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.productImageLayout.setTag(null);
        this.wishlistIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone runs every block, since each test (0x10, 0x11, 0x14, 0x19) contains
                // it.
                mDirtyFlags = 0x10L;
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
        // Accepts handler, prod and wishlistEnabled and returns false for any other id. There is
        // no width variable in this layout. A null passed for wishlistEnabled fails when unboxed.
        if (BR.handler == variableId) {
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
     * Each setter stores the value, sets its bit under the lock, notifies observers and requests a
     * rebind, so back-to-back calls share one pass.
     */
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.ProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setProd(@Nullable com.lorvilia.prestashop_app.model.Product Prod) {
        // Moves the observer on local field 0 to the new product before storing it.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wishlistEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed object. Other ids cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProd((com.lorvilia.prestashop_app.model.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProd(com.lorvilia.prestashop_app.model.Product Prod, int fieldId) {
        // A whole-object notice marks the product as replaced (0x1). A price notice sets 0x8,
        // which only the 0x19 blocks test, so just the price text is refreshed. Other fields are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change made while binding sets new
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.handler.ProductHandler handler = mHandler;
        com.lorvilia.prestashop_app.model.Product prod = mProd;
        java.lang.String prodShowPrice = null;
        java.lang.String prodImg_url = null;
        boolean wishlistEnabled = mWishlistEnabled;
        android.graphics.drawable.Drawable wishlistIconAndroidDrawableWishlistAddedWishlistIconAndroidDrawableIcVectorWishlist = null;
        java.lang.String prodProductName = null;
        boolean prodIsAddedInWishlist = false;
        int wishlistIconAndroidVisibilityBooleanTrue0WishlistIconAndroidVisibilityGone8 = 0;
        boolean prodShowPriceBoolean1024True4Boolean512Visible0 = false;
        java.lang.String prodPrice = null;
        boolean prodIsAddedInWishlistBoolean64True0BooleanFalse32 = false;
        int boolean512Visible0 = 0;

        // Runs on a new prod or full rebind (0x11). With a null prod, name and image URL stay
        // null, the icon is the plain wishlist drawable and the price view stays VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {



                if (prod != null) {
                    // read prod.showPrice
                    prodShowPrice = prod.getShowPrice();
                    // read prod.img_url
                    prodImg_url = prod.getImg_url();
                    // read prod.addedInWishlist
                    prodIsAddedInWishlist = prod.isAddedInWishlist();
                    // read prod.productName
                    prodProductName = prod.getProductName();
                }
            // Records the wishlist branch taken on the local copy of the mask.
            if((dirtyFlags & 0x11L) != 0) {
                if(prodIsAddedInWishlist) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read prod.showPrice.equals("0")
                prodShowPriceBoolean1024True4Boolean512Visible0 = (prodShowPrice) != null ? (prodShowPrice).equals("0") : false;
            // Only showPrice equal to exactly "0" makes the price INVISIBLE, still taking its
            // space. Null or any other text leaves it VISIBLE.
            if((dirtyFlags & 0x11L) != 0) {
                if(prodShowPriceBoolean1024True4Boolean512Visible0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read prod.addedInWishlist ? @drawable/ic_vector_wishlist_added : @drawable/ic_vector_wishlist
                prodIsAddedInWishlistBoolean64True0BooleanFalse32 = prodIsAddedInWishlist ? true : false;
                // read prod.addedInWishlist ? @drawable/ic_vector_wishlist_added : @drawable/ic_vector_wishlist
                wishlistIconAndroidDrawableWishlistAddedWishlistIconAndroidDrawableIcVectorWishlist = prodIsAddedInWishlistBoolean64True0BooleanFalse32 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(wishlistIcon.getContext(), R.drawable.ic_vector_wishlist_added) : androidx.appcompat.content.res.AppCompatResources.getDrawable(wishlistIcon.getContext(), R.drawable.ic_vector_wishlist);
                // read prod.showPrice.equals("0") ? View.INVISIBLE : View.VISIBLE
                boolean512Visible0 = prodShowPriceBoolean1024True4Boolean512Visible0 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Price is read on prod change, full rebind or price notice. A price notice alone gives
        // 0x8, so only this read and the matching setText run.
        if ((dirtyFlags & 0x19L) != 0) {

                if (prod != null) {
                    // read prod.price
                    prodPrice = prod.getPrice();
                }
        }
        // On a wishlistEnabled change or full rebind (0x14), true means VISIBLE and false means
        // GONE.
        if((dirtyFlags & 0x14L) != 0) {
            if(wishlistEnabled) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read wishlistEnabled ? View.VISIBLE : View.GONE
                wishlistIconAndroidVisibilityBooleanTrue0WishlistIconAndroidVisibilityGone8 = ((wishlistEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full rebind. It attaches both listeners and sets the image container's
            // width for PRODUCT_TINY, which never depends on a variable.
            this.mboundView0.setOnClickListener(mCallback32);
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setLayoutCustomWidth(this.productImageLayout, com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType.PRODUCT_TINY);
            this.wishlistIcon.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Loads the product image with the PRODUCT_TINY type, matching the container width set
            // above, and no placeholder.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.mboundView2, prodImg_url, com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType.PRODUCT_TINY, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prodProductName);
            this.mboundView4.setVisibility(boolean512Visible0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, wishlistIconAndroidDrawableWishlistAddedWishlistIconAndroidDrawableIcVectorWishlist);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Separate from the 0x11 block so a price-only notice leaves image, name and icon
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, prodPrice);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Depends only on wishlistEnabled, so replacing the product keeps the button's current
            // visibility.
            this.wishlistIcon.setVisibility(wishlistIconAndroidVisibilityBooleanTrue0WishlistIconAndroidVisibilityGone8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull;
        // prod
        com.lorvilia.prestashop_app.model.Product prod;
        // handler != null
        boolean handlerJavaLangObjectNull1;
        // handler
        com.lorvilia.prestashop_app.handler.ProductHandler handler;
        // prod
        com.lorvilia.prestashop_app.model.Product prod1;
        // handler
        com.lorvilia.prestashop_app.handler.ProductHandler handler1;
        // mHandler and mProd are read when the click happens. With no handler nothing is called. A
        // null product is passed through.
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




                    // Passes the clicked button view along with the product.
                    handler1.onClickAddToWishlist(callbackArg_0, prod1);
                }
                break;
            }
        }
    }
}
