/*
 * Fills a product card from a Product. It loads the image from img_url sized by productWidth and
 * sets the name and price text. It hides the price when showPrice is "0", gives the wishlist icon
 * an added or empty drawable, and shows or removes it per wishlistEnabled. The product is observed
 * in local slot 0, so its change notices reach onFieldChange and mark dirty bits as the setters
 * do. executeBindings groups work by bitmask: 0x1 product, 0x2 handler, 0x8 width, 0x10 wishlist
 * switch, 0x20 price field, 0x40 full refresh. Clicks on the card body and the wishlist icon go to
 * ProductHandler with the current product.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class HomeProductItemBindingImpl extends HomeProductItemBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // productImageLayout is found by its id and placed in slot 6 of the binding array, apart
        // from the views in slots 0 to 5.
        sViewsWithIds.put(R.id.productImageLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    public HomeProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: card at 0, body layout at 1, image at 2, name text at 3, price text at 4,
        // wishlist button at 5, image container at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects and matches the single slot that setProd
        // registers.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            );
        this.homeProductCardItem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.wishlistIcon.setTag(null);
        // The card at slot 0 is also the root, so its tag was cleared above like the other
        // tag-located views.
        setRootTag(root);
        // listeners
        mCallback21 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value of mDirtyFlags with 0x40, so the first pass binds
        // every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.ProductHandler) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.productWidth == variableId) {
            setProductWidth((com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType) variable);
        }
        else if (BR.prod == variableId) {
            setProd((com.lorvilia.prestashop_app.model.Product) variable);
        }
        else if (BR.wishlistEnabled == variableId) {
            // The Object is unboxed to boolean, so this id needs a non-null Boolean; null throws
            // NullPointerException.
            setWishlistEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the handler bit 0x2 is set, and no view update depends on it, because the clicks read
     * mHandler when they happen.
     */
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.ProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setType(@Nullable String Type) {
        this.mType = Type;
    }
    /**
     * Width feeds two views, so 0x8 appears both in the 0x48 layout-width mask and in the 0x49
     * image mask.
     */
    public void setProductWidth(@Nullable com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType ProductWidth) {
        this.mProductWidth = ProductWidth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.productWidth);
        super.requestRebind();
    }
    public void setProd(@Nullable com.lorvilia.prestashop_app.model.Product Prod) {
        // Moves the observer in slot 0 from the previous product to this one, so notices from a
        // product no longer shown stop marking this binding dirty.
        updateRegistration(0, Prod);
        this.mProd = Prod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prod);
        super.requestRebind();
    }
    public void setWishlistEnabled(boolean WishlistEnabled) {
        this.mWishlistEnabled = WishlistEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.wishlistEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProd((com.lorvilia.prestashop_app.model.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProd(com.lorvilia.prestashop_app.model.Product Prod, int fieldId) {
        // A whole-object notice counts as a product change (0x1) and redoes every product-driven
        // view; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.handler.ProductHandler handler = mHandler;
        com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType productWidth = mProductWidth;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxProdShowPrice = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxProdImgUrl = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxProdProductName = null;
        android.graphics.drawable.Drawable wishlistIconAndroidDrawableDrawableAndroidCompontAndroidVectorDrawableDrawableC = null;
        int wishlistIconVISIBLEWishlistEnabledGONEVISIBLE = 0;
        com.lorvilia.prestashop_app.model.Product prod = mProd;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxProdPrice = null;
        int priceEqualZeroINVISIBLEVISIBLE = 0;
        boolean wishlistEnabled = mWishlistEnabled;

        // 0x69 gathers every bit that needs a product read: product, width, price field and full
        // refresh.
        if ((dirtyFlags & 0x69L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // With a null product the price text stays null.
                    if (prod != null) {
                        // read prod.price
                        androidXDatabindingViewDataBindingSafeUnboxProdPrice = prod.getPrice();
                    }
            }

            // The image URL is read again on a width change too, because setImageUrl takes both
            // the URL and productWidth.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (prod != null) {
                        // read prod.img_url
                        androidXDatabindingViewDataBindingSafeUnboxProdImgUrl = prod.getImg_url();
                    }
            }


            if ((dirtyFlags & 0x41L) != 0) {

                    // Defaults for a null product: not in the wishlist, so the empty wishlist
                    // drawable is chosen and the name stays null.
                    boolean prodAddedInWishlist = false;
                    if (prod != null) {
                        // read prod.showPrice
                        androidXDatabindingViewDataBindingSafeUnboxProdShowPrice = prod.getShowPrice();
                        // read prod.productName
                        androidXDatabindingViewDataBindingSafeUnboxProdProductName = prod.getProductName();
                        // read prod.addedInWishlist
                        prodAddedInWishlist = prod.isAddedInWishlist();
                    }
                    if((dirtyFlags & 0x41L) != 0) {
                        if(prodAddedInWishlist) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    boolean showPriceEqualsZero = false;
                    // A null showPrice leaves the flag false and the price visible. Only the exact
                    // string "0" hides it; "0.00", for example, stays visible. INVISIBLE keeps the
                    // price's space in the layout.
                    if (androidXDatabindingViewDataBindingSafeUnboxProdShowPrice != null) {
                        showPriceEqualsZero = androidXDatabindingViewDataBindingSafeUnboxProdShowPrice.equals("0");
                    }
                    if((dirtyFlags & 0x41L) != 0) {
                        if(showPriceEqualsZero) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read prod.addedInWishlist ? @drawable/ic_vector_wishlist_added : @drawable/ic_vector_wishlist
                    wishlistIconAndroidDrawableDrawableAndroidCompontAndroidVectorDrawableDrawableC = prodAddedInWishlist ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(wishlistIcon.getContext(), R.drawable.ic_vector_wishlist_added)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(wishlistIcon.getContext(), R.drawable.ic_vector_wishlist));


                    // read (prod.showPrice.equals("0")) ? View.INVISIBLE : View.VISIBLE
                    priceEqualZeroINVISIBLEVISIBLE = ((showPriceEqualsZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

        // The icon uses GONE when the wishlist is disabled, so it takes no space, unlike the
        // INVISIBLE used for the price.
        if ((dirtyFlags & 0x50L) != 0) {
                if((dirtyFlags & 0x50L) != 0) {
                    if(wishlistEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read wishlistEnabled ? View.VISIBLE : View.GONE
                    wishlistIconVISIBLEWishlistEnabledGONEVISIBLE = ((wishlistEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached once on a full refresh; they read mHandler and mProd at click
        // time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback20);
            this.wishlistIcon.setOnClickListener(mCallback21);
        }
        // Passes productWidth to setLayoutCustomWidth for the body layout whenever the width
        // changes or on a full refresh.
        if ((dirtyFlags & 0x48L) != 0) {

            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setLayoutCustomWidth(this.mboundView1, productWidth);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxProdImgUrl, productWidth, (android.graphics.drawable.Drawable) null);
        }
        // Name, price visibility and wishlist drawable come from the same product read, so they
        // always update together.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidXDatabindingViewDataBindingSafeUnboxProdProductName);
            this.mboundView4.setVisibility(priceEqualZeroINVISIBLEVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, wishlistIconAndroidDrawableDrawableAndroidCompontAndroidVectorDrawableDrawableC);
        }
        // Runs for a product change, a price-only notice or a full refresh.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidXDatabindingViewDataBindingSafeUnboxProdPrice);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.wishlistIcon.setVisibility(wishlistIconVISIBLEWishlistEnabledGONEVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match the listeners built in the constructor: 2 is the wishlist button and 1 is
        // the card body.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.lorvilia.prestashop_app.handler.ProductHandler handler = mHandler;
                com.lorvilia.prestashop_app.model.Product prod = mProd;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // The clicked view is passed along with the product, and a null product is
                    // still passed on.
                    handler.onClickAddToWishlist(callbackArg_0, prod);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.lorvilia.prestashop_app.handler.ProductHandler handler = mHandler;
                com.lorvilia.prestashop_app.model.Product prod = mProd;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler the body click is dropped.
                if (handlerJavaLangObjectNull) {




                    handler.onClickProduct(prod);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
