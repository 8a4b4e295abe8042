/*
 * Binds a Product, a ProductActivityHandler and a wishlist flag to the views of the product
 * screen, following the androidx data binding pattern. Each setter stores its variable, ORs a bit
 * into mDirtyFlags under a lock and requests a rebind. executeBindings later snapshots and clears
 * those bits, derives texts and visibilities from the product, and writes only the view groups
 * whose mask the snapshot hits. The product is observed as local field 0, so its property
 * notifications arrive through onFieldChange and can narrow a pass to discount, old price or price
 * alone. Clicks reach _internalCallbackOnClick through numbered callbacks that look up the handler
 * at click time, and edits to the discount text flow back into the product through an inverse
 * listener.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashopbasemodule.helper.ImageHelper;

public class ActivityProductBindingImpl extends ActivityProductBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    /**
     * Set to null in the static block: this layout has no included layouts for mapBindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that are found by id at fixed slots 29 to 50 of the 51-element bindings array
     * that the public constructor builds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.cart_buttons, 30);
        sViewsWithIds.put(R.id.scroll_view, 31);
        sViewsWithIds.put(R.id.product_images, 32);
        sViewsWithIds.put(R.id.Indicator, 33);
        sViewsWithIds.put(R.id.viewPagerIndicator, 34);
        sViewsWithIds.put(R.id.viewPagerCountDots, 35);
        sViewsWithIds.put(R.id.stock, 36);
        sViewsWithIds.put(R.id.product_review_layout, 37);
        sViewsWithIds.put(R.id.combination_unavialable, 38);
        sViewsWithIds.put(R.id.attributes_layout, 39);
        sViewsWithIds.put(R.id.seller_details, 40);
        sViewsWithIds.put(R.id.sellerName, 41);
        sViewsWithIds.put(R.id.shopName, 42);
        sViewsWithIds.put(R.id.contact_seller, 43);
        sViewsWithIds.put(R.id.pack_product_layout, 44);
        sViewsWithIds.put(R.id.pack_product_recyclerView, 45);
        sViewsWithIds.put(R.id.description_container, 46);
        sViewsWithIds.put(R.id.specification_container, 47);
        sViewsWithIds.put(R.id.product_accessories_rv, 48);
        sViewsWithIds.put(R.id.main_progress_bar, 49);
        sViewsWithIds.put(R.id.container, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views that the base class does not expose are kept here; each is read from the
     * bindings slot that matches its number, so mboundView10 comes from bindings[10].
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.webkit.WebView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RatingBar mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Click listeners built once in the constructor. Each wraps this binding together with a
     * source id that _internalCallbackOnClick switches on, and they are attached to views only
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // listeners
    private InverseBindingListener textView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs when textView4's text changes. It reads the current text and writes it into the
        // bound product's discount, which gives the discount binding its view-to-model direction;
        // it is attached in executeBindings only during a full rebind.
        @Override
        public void onChange() {
            // Inverse of prod.getDiscount()
            //         is prod.setDiscount((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView4);
            // localize variables for thread safety
            // prod
            com.lorvilia.prestashop_app.model.Product prod = mProd;
            // prod != null
            boolean prodJavaLangObjectNull = false;



            // With no product bound, the edited text is dropped. prod is a local copy of mProd, so
            // the null check and the write both see the same object.
            prodJavaLangObjectNull = (prod) != (null);
            if (prodJavaLangObjectNull) {




                prod.setDiscount(((callbackArg_0) == null) ? ((java.lang.String) null) : (callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the root view into a 51-slot array, using the id table for slots 29 to 50,
     * and the private constructor then picks each view out of that array by index.
     */
    public ActivityProductBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot
        // that setProd uses. The remaining arguments hand views to the base class by their
        // bindings index.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[33]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Button) bindings[43]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        // Tags on bound views are cleared once the views have been captured; description's tag is
        // set again later, to the product description, during binding.
        this.arProductIcon.setTag(null);
        this.customization.setTag(null);
        this.description.setTag(null);
        this.downloads.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.webkit.WebView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RatingBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nextArrow.setTag(null);
        this.oldPrice.setTag(null);
        this.priviousArrow.setTag(null);
        this.productPrice.setTag(null);
        this.quantityField.setTag(null);
        this.review.setTag(null);
        this.shareIcon.setTag(null);
        this.specification.setTag(null);
        this.textView4.setTag(null);
        this.wishlistIcon.setTag(null);
        this.writeReview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 11);
        mCallback10 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 8);
        mCallback15 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 12);
        mCallback4 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty so the first executeBindings writes every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and each view group's mask includes it. Assigning
                // rather than OR-ing therefore still covers the product, discount, old price,
                // price and wishlistEnabled work.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones initial value of the field, counts as pending. The
        // lock pairs with the setters that OR bits in.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable set, by BR id, to the typed setter. It returns false, leaving
     * state untouched, for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.ProductActivityHandler) variable);
        }
        else if (BR.wishlistEnabled == variableId) {
            // Unboxing means a null value here throws NullPointerException, so wishlistEnabled
            // needs a non-null Boolean.
            setWishlistEnabled((boolean) variable);
        }
        else if (BR.prod == variableId) {
            setProd((com.lorvilia.prestashop_app.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no mask in executeBindings tests. No views are rewritten for a new
     * handler because the click callbacks read mHandler only when they fire.
     */
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.ProductActivityHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the handler variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only wishlistIcon's visibility, through mask 0x44.
     */
    public void setWishlistEnabled(boolean WishlistEnabled) {
        this.mWishlistEnabled = WishlistEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wishlistEnabled);
        super.requestRebind();
    }
    /**
     * Bit 0x1 re-derives every product-driven view, since each of the masks 0x41, 0x49, 0x51 and
     * 0x61 includes it.
     */
    public void setProd(@Nullable com.lorvilia.prestashop_app.model.Product Prod) {
        // Registers the product as observable local field 0, so its property notifications come
        // back through onFieldChange case 0. It is called before mProd is assigned.
        updateRegistration(0, Prod);
        this.mProd = Prod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prod);
        super.requestRebind();
    }

    /**
     * Dispatches a notification from an observed field by its local id. A true result tells the
     * base class a rebind is needed; only field 0, the product, is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProd((com.lorvilia.prestashop_app.model.Product) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a product property notification into the narrowest dirty bit: BR._all marks the whole
     * product (0x1), while discount, oldPrice and price mark 0x8, 0x10 and 0x20. For example, a
     * price change sets only 0x20, so the next pass rewrites only the productPrice text through
     * mask 0x61.
     */
    private boolean onChangeProd(com.lorvilia.prestashop_app.model.Product Prod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.discount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.oldPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Notifications for any other product property return false and cause no rebind.
        return false;
    }

    /**
     * Dirty bits are 0x1 product, 0x2 handler, 0x4 wishlistEnabled, 0x8 discount, 0x10 old price,
     * 0x20 price and 0x40 everything. Each view group is guarded by a mask of the bits it depends
     * on, such as 0x49 for discount (product, discount or all). Values are first computed into
     * locals, then written to views at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so changes made while binding set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one value of each, even
        // if a setter runs in the meantime.
        com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;
        boolean wishlistEnabled = mWishlistEnabled;
        com.lorvilia.prestashop_app.model.Product prod = mProd;
        // These defaults stand when a block is skipped or prod is null: numbers stay 0, strings
        // null and drawables null.
        int wishlistEnabledViewVISIBLEViewGONE = 0;
        float prodAverageRating = 0f;
        java.lang.String pricePack = null;
        java.lang.String prodDesc = null;
        int prodProductWebLinkNullViewGONEViewVISIBLE = 0;
        int prodShowPriceEqual0ViewGONEViewVISIBLE = 0;
        java.lang.String priceProd = null;
        int prodAvailabilityMessageIsEmptyViewGONEViewVISIBLE = 0;
        int prodAvailabilityMessageColor = 0;
        java.lang.String quantityFieldHint = null;
        int prodMinimalQuantityToOrderGreaterThan1 = 0;
        java.lang.String oldPrice1 = null;
        int prodDeliveryInfoIsEmptyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable prodAddedInWishlistDrawable = null;
        int sfbFileLinkIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String prodAvailabilityMessage = null;
        int prodShortDescriptionEqualViewGONEViewVISIBLE = 0;
        int pricePackEqual0ViewGONEViewVISIBLE = 0;
        java.lang.String prodProductName = null;
        java.lang.String prodDiscount = null;
        java.lang.String prodDeliveryInfo = null;
        boolean prodOldPriceNotEqual0 = false;
        int prodDescEqualViewGONEViewVISIBLE = 0;
        java.lang.String insteadOfPricePack = null;
        java.lang.String prodShortDescription = null;
        java.lang.String minimumPurchaseQuantityText = null;
        boolean androidPricePackEqual0 = false;
        java.lang.String xOutOf5ProdAverageRating = null;
        int prodAverageRatingFloat000ViewVISIBLE = 0;
        int prodDiscountEqual0ViewGONEViewVISIBLE = 0;
        int oldPriceViewVISIBLEViewGONE = 0;

        // wishlistEnabled true shows wishlistIcon; false sets it GONE, so it takes no space in the
        // layout.
        if ((dirtyFlags & 0x44L) != 0) {
                if((dirtyFlags & 0x44L) != 0) {
                    if(wishlistEnabled) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // read wishlistEnabled ? View.VISIBLE : View.GONE
                wishlistEnabledViewVISIBLEViewGONE = ((wishlistEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x79 combines every product-related bit with the full-rebind bit, and the inner blocks
        // narrow the work further per property.
        if ((dirtyFlags & 0x79L) != 0) {

            // Whole-product pass (0x41). It reads all product fields except discount, old price
            // and price, which have their own masks.
            if ((dirtyFlags & 0x41L) != 0) {
                int prodMinimalQuantityToOrder = 0;
                boolean prodAddedInWishlist = false;
                com.lorvilia.prestashop_app.model.ArLinksModel prodArLinksModel = null;
                java.lang.String prodProductWebLink = null;
                java.lang.String prodShowPrice = null;

                // With no product, every local keeps its default: a minimal quantity of 0 and a
                // rating of 0, so the rating row and the minimum-quantity message both end up
                // GONE.
                if (prod != null) {
                    // read prod.getMinimalQuantityToOrder()
                    prodMinimalQuantityToOrder = prod.getMinimalQuantityToOrder();
                    // read prod.getAverageRating()
                    prodAverageRating = prod.getAverageRating();
                    // read prod.getProductName()
                    prodProductName = prod.getProductName();
                    // read prod.getShortDescription()
                    prodShortDescription = prod.getShortDescription();
                    // read prod.getProductWebLink()
                    prodProductWebLink = prod.getProductWebLink();
                    // read prod.getAvailabilityMessageColor()
                    prodAvailabilityMessageColor = prod.getAvailabilityMessageColor();
                    // read prod.getShowPrice()
                    prodShowPrice = prod.getShowPrice();
                    // read prod.getDeliveryInfo()
                    prodDeliveryInfo = prod.getDeliveryInfo();
                    // read prod.isAddedInWishlist()
                    prodAddedInWishlist = prod.isAddedInWishlist();
                    // read prod.getDesc()
                    prodDesc = prod.getDesc();
                    // read prod.getAvailabilityMessage()
                    prodAvailabilityMessage = prod.getAvailabilityMessage();
                    // read prod.getPricePack()
                    pricePack = prod.getPricePack();
                    // read prod.getArLinksModel()
                    prodArLinksModel = prod.getArLinksModel();
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(prodAddedInWishlist) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // read mboundView20.getResources().getString(R.string.the_minimum_purchase_order_quantity_for_the_product_is_x, prod.getMinimalQuantityToOrder())
                minimumPurchaseQuantityText = mboundView20.getResources().getString(R.string.the_minimum_purchase_order_quantity_for_the_product_is_x, prodMinimalQuantityToOrder);
                // read String.valueOf(prod.getMinimalQuantityToOrder())
                quantityFieldHint = java.lang.String.valueOf(prodMinimalQuantityToOrder);
                // read prod.getMinimalQuantityToOrder() > 1
                boolean prodMinimalQuantityToOrderGreaterThan1Boolean = prodMinimalQuantityToOrder > 1;
                // read prod.getAverageRating() > 0
                boolean prodAverageRatingFloat0Boolean = prodAverageRating > 0;
                // read String.format("%.1f", prod.getAverageRating())
                java.lang.String stringFormatProdAverageRating = java.lang.String.format("%.1f", prodAverageRating);
                // read prod.getProductWebLink() == null
                boolean prodProductWebLinkNull = prodProductWebLink == null;
                // Picks the filled or the plain wishlist drawable from the product's wishlist
                // state, resolved against wishlistIcon's context. With no product, the plain one
                // is used.
                if (prodAddedInWishlist) {
                    prodAddedInWishlistDrawable = AppCompatResources.getDrawable(wishlistIcon.getContext(), R.drawable.ic_vector_wishlist_added);
                }
                else {
                    prodAddedInWishlistDrawable = AppCompatResources.getDrawable(wishlistIcon.getContext(), R.drawable.ic_vector_wishlist);
                }
                // read mboundView14.getResources().getString(R.string.instead_of, prod.getPricePack())
                insteadOfPricePack = mboundView14.getResources().getString(R.string.instead_of, pricePack);
                if((dirtyFlags & 0x41L) != 0) {
                    if(prodMinimalQuantityToOrderGreaterThan1Boolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(prodAverageRatingFloat0Boolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(prodProductWebLinkNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read prod.getShortDescription() != null ? prod.getShortDescription().equals("") : false
                boolean prodShortDescriptionEqual = (prodShortDescription != null) ? prodShortDescription.equals("") : false;
                if((dirtyFlags & 0x41L) != 0) {
                    if(prodShortDescriptionEqual) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read prod.getShowPrice() != null ? prod.getShowPrice().equals("0") : false
                boolean prodShowPriceEqual0 = (prodShowPrice != null) ? prodShowPrice.equals("0") : false;
                if((dirtyFlags & 0x41L) != 0) {
                    if(prodShowPriceEqual0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read prod.getDeliveryInfo() != null ? prod.getDeliveryInfo().isEmpty() : false
                boolean prodDeliveryInfoIsEmpty = (prodDeliveryInfo != null) ? prodDeliveryInfo.isEmpty() : false;
                if((dirtyFlags & 0x41L) != 0) {
                    if(prodDeliveryInfoIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read prod.getDesc() != null ? prod.getDesc().equals("") : false
                boolean prodDescEqual = (prodDesc != null) ? prodDesc.equals("") : false;
                if((dirtyFlags & 0x41L) != 0) {
                    if(prodDescEqual) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read prod.getAvailabilityMessage() != null ? prod.getAvailabilityMessage().isEmpty() : false
                boolean prodAvailabilityMessageIsEmpty = (prodAvailabilityMessage != null) ? prodAvailabilityMessage.isEmpty() : false;
                if((dirtyFlags & 0x41L) != 0) {
                    if(prodAvailabilityMessageIsEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // read prod.getPricePack() != null ? prod.getPricePack().equals("0") : false
                androidPricePackEqual0 = (pricePack != null) ? pricePack.equals("0") : false;
                if((dirtyFlags & 0x41L) != 0) {
                    if(androidPricePackEqual0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read prod.getArLinksModel() != null ? prod.getArLinksModel().getSfbFileLink() : null
                java.lang.String sfbFileLink = (prodArLinksModel != null) ? prodArLinksModel.getSfbFileLink() : null;

                // The hint is the minimal quantity as text, and the minimum-purchase message is
                // shown only above 1. For example, 3 gives hint "3" and a visible message, while 1
                // gives hint "1" and hides it.
                prodMinimalQuantityToOrderGreaterThan1 = ((prodMinimalQuantityToOrderGreaterThan1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The rating row shows only for a rating above 0. Its text formats the rating to
                // one decimal in the default locale, so 3.5 yields "3.5" inside the x_out_of_5
                // string, and the RatingBar gets the raw float.
                prodAverageRatingFloat000ViewVISIBLE = ((prodAverageRatingFloat0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mboundView17.getResources().getString(R.string.x_out_of_5, String.format("%.1f", prod.getAverageRating()))
                xOutOf5ProdAverageRating = mboundView17.getResources().getString(R.string.x_out_of_5, stringFormatProdAverageRating);
                // The share icon is hidden only when the web link is null; an empty link still
                // shows it.
                prodProductWebLinkNullViewGONEViewVISIBLE = ((prodProductWebLinkNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Short description, description, delivery info and availability message hide only
                // on an empty string. Null counts as not empty, so those views stay VISIBLE with
                // null content.
                prodShortDescriptionEqualViewGONEViewVISIBLE = ((prodShortDescriptionEqual) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The price hides only when showPrice is exactly "0"; null or any other text, such
                // as "1", keeps productPrice visible.
                prodShowPriceEqual0ViewGONEViewVISIBLE = ((prodShowPriceEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                prodDeliveryInfoIsEmptyViewGONEViewVISIBLE = ((prodDeliveryInfoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                prodDescEqualViewGONEViewVISIBLE = ((prodDescEqual) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                prodAvailabilityMessageIsEmptyViewGONEViewVISIBLE = ((prodAvailabilityMessageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The instead-of text in mboundView14 hides when the pack price is "0" and shows
                // otherwise, including when the pack price is null.
                pricePackEqual0ViewGONEViewVISIBLE = ((androidPricePackEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read sfbFileLink != null ? sfbFileLink.isEmpty() : false
                boolean sfbFileLinkIsEmpty = (sfbFileLink != null) ? sfbFileLink.isEmpty() : false;
                if((dirtyFlags & 0x41L) != 0) {
                    if(sfbFileLinkIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // arProductIcon follows the same rule: it is hidden for an empty AR link and shown
                // when the link or its ArLinksModel is null.
                sfbFileLinkIsEmptyViewGONEViewVISIBLE = ((sfbFileLinkIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Discount pass (0x49). The discount text and both discount views hide together when
            // the discount is exactly "0".
            if ((dirtyFlags & 0x49L) != 0) {

                    if (prod != null) {
                        // read prod.getDiscount()
                        prodDiscount = prod.getDiscount();
                    }


                    // read prod.getDiscount() != null ? prod.getDiscount().equals("0") : false
                    boolean prodDiscountEqual0 = (prodDiscount != null) ? prodDiscount.equals("0") : false;
                if((dirtyFlags & 0x49L) != 0) {
                    if(prodDiscountEqual0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    prodDiscountEqual0ViewGONEViewVISIBLE = ((prodDiscountEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Old-price pass (0x51). prodOldPriceNotEqual0 is true unless the old price is exactly
            // "0", so a null old price counts as set.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (prod != null) {
                        // read prod.getOldPrice()
                        oldPrice1 = prod.getOldPrice();
                    }


                    // read !(prod.getOldPrice() != null ? prod.getOldPrice().equals("0") : false)
                    prodOldPriceNotEqual0 = !((oldPrice1 != null) ? oldPrice1.equals("0") : false);
                // Bit 0x400000 is set in the local copy when the old price is not "0", and it is
                // what the next block tests before recomputing the pack-price check.
                if((dirtyFlags & 0x51L) != 0) {
                    if(prodOldPriceNotEqual0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x61L) != 0 && prod != null) {
                    // read prod.getPrice()
                    priceProd = prod.getPrice();
            }
        }
        // Recomputes the pack-price equality for the old-price rule, because a pass for old price
        // alone (0x10) skips the whole-product block where that value is first set.
        if ((dirtyFlags & 0x400000L) != 0) {

                    // read prod.getPricePack()
                    java.lang.String prodPricePack = (prod != null) ? prod.getPricePack() : pricePack;

                    // Only a non-null pack price overrides the flag; otherwise the earlier value
                    // stands, false by default.
                    if (prodPricePack != null) {
                        androidPricePackEqual0 = prodPricePack.equals("0");
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(androidPricePackEqual0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
        }
        // For example, old price "25" with pack price "0" shows the old price, while old price "0"
        // or pack price "12" hides it.
        if ((dirtyFlags & 0x51L) != 0) {

                // old price is shown only when it is set and the pack price is "0"
                if (!prodOldPriceNotEqual0) {
                    androidPricePackEqual0 = false;
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(androidPricePackEqual0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                oldPriceViewVISIBLEViewGONE = ((androidPricePackEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Full rebind only: these listeners and the fixed sizing do not depend on any variable, so
        // they are set once after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.arProductIcon.setOnClickListener(mCallback9);
            this.customization.setOnClickListener(mCallback13);
            this.description.setOnClickListener(mCallback11);
            this.downloads.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            // Passes the PRODUCT_LARGE image type to the helper's height and width setters for
            // mboundView3.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setLayoutCustomHeight(this.mboundView3, ImageHelper.ImageType.PRODUCT_LARGE);
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setLayoutCustomWidth(this.mboundView3, ImageHelper.ImageType.PRODUCT_LARGE);
            this.nextArrow.setOnClickListener(mCallback6);
            this.priviousArrow.setOnClickListener(mCallback5);
            this.review.setOnClickListener(mCallback14);
            this.shareIcon.setOnClickListener(mCallback7);
            this.specification.setOnClickListener(mCallback12);
            // Installs only the after-change inverse listener on textView4, which copies edits
            // back to prod through setDiscount.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView4androidTextAttrChanged);
            this.wishlistIcon.setOnClickListener(mCallback8);
            this.writeReview.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // View writes for the whole-product pass. Every local used here was filled in the 0x41
            // block above, or holds its default when prod is null.
            this.arProductIcon.setVisibility(sfbFileLinkIsEmptyViewGONEViewVISIBLE);
            // description's tag holds the raw description text rather than displaying it.
            this.description.setTag(prodDesc);
            this.description.setVisibility(prodDescEqualViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, prodProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, insteadOfPricePack);
            this.mboundView14.setVisibility(pricePackEqual0ViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(prodShortDescriptionEqualViewGONEViewVISIBLE);
            // The short description is handed to the shared loadUrl helper for the WebView,
            // separately from the visibility set just above.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.loadUrl(this.mboundView15, prodShortDescription);
            this.mboundView16.setVisibility(prodAverageRatingFloat000ViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, xOutOf5ProdAverageRating);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView18, prodAverageRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, minimumPurchaseQuantityText);
            this.mboundView20.setVisibility(prodMinimalQuantityToOrderGreaterThan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, prodDeliveryInfo);
            this.mboundView22.setVisibility(prodDeliveryInfoIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, prodAvailabilityMessage);
            // With no product the color is 0, which as an ARGB int is fully transparent.
            this.mboundView23.setTextColor(prodAvailabilityMessageColor);
            this.mboundView23.setVisibility(prodAvailabilityMessageIsEmptyViewGONEViewVISIBLE);
            this.productPrice.setVisibility(prodShowPriceEqual0ViewGONEViewVISIBLE);
            // quantityField gets the minimal quantity only as a hint; its own text is not bound
            // here.
            this.quantityField.setHint(quantityFieldHint);
            this.shareIcon.setVisibility(prodProductWebLinkNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, prodAddedInWishlistDrawable);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView10.setVisibility(prodDiscountEqual0ViewGONEViewVISIBLE);
            // The discount string is set as is. With no product it is null, and both discount
            // views stay VISIBLE because null is not "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, prodDiscount);
            this.textView4.setVisibility(prodDiscountEqual0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The old-price text is written even when the view is set GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, oldPrice1);
            this.oldPrice.setVisibility(oldPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, priceProd);
        }
        // wishlistIcon's visibility is independent of the product; its drawable comes from the
        // 0x41 pass.
        if ((dirtyFlags & 0x44L) != 0) {

            this.wishlistIcon.setVisibility(wishlistEnabledViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click dispatch by the source id a callback was built with. Each case reads mHandler into
        // a local once and does nothing if no handler is set.
        switch(sourceId) {
            // Source 1 is mboundView1 and calls onClickAddToCart(false); source 2, mboundView2,
            // passes true instead.
            case 1: {
                // localize variables for thread safety
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickAddToCart(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickAddToCart(true);
                }
                break;
            }
            // Sources 3 and 4 belong to priviousArrow and nextArrow, as attached in the
            // full-rebind block.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickPreviousArrow();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickNextArrow();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.shareProduct();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickAddToWishlist();
                }
                break;
            }
            // Source 7, arProductIcon, also passes the current product, which is null if none is
            // bound.
            case 7: {
                // localize variables for thread safety
                // prod
                com.lorvilia.prestashop_app.model.Product prod = mProd;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickArProduct(prod);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickAddReview();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showDescription();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showSpecification();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showCustomization();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showAddedReviews();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showDownloads();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
