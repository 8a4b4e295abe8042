/*
 * Fills one wishlist card: name, default-wishlist toggle text, creation date and product count
 * come from the Wishlist in mWish. Three click listeners on the card, the toggle text and the
 * delete button call back into the WishlistHandler. Setters record changes as bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots those bits, redoes the texts when bit 0x2 (wish)
 * or 0x8 (full refresh) is set, and attaches listeners only on 0x8. Handler and map are read only
 * in _internalCallbackOnClick, so replacing them changes behavior without redrawing.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class WishlistItemBindingImpl extends WishlistItemBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills all six slots from the layout itself: 0 card, 1 name
        // text, 2 default toggle, 3 delete button, 4 date text, 5 count text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback63;

    public WishlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WishlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.delete.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.wishlistCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xa mask, so a full refresh redraws the texts as well as
                // attaching listeners; overwriting pending setter bits loses nothing because this
                // pass covers them.
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR variable id; any id other than handler, wish or nameList returns false
        // and leaves the binding unchanged.
        if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.WishlistHandler) variable);
        }
        else if (BR.wish == variableId) {
            setWish((com.lorvilia.prestashop_app.model.Wishlist) variable);
        }
        else if (BR.nameList == variableId) {
            // Only the HashMap type is checked at runtime; a value of another class fails here
            // with ClassCastException.
            setNameList((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which executeBindings ignores; the new handler is used on the next click.
     */
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.WishlistHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls in the 0xa mask, so the next pass recomputes every text, background and color
     * from the new wishlist, the null case included.
     */
    public void setWish(@Nullable com.lorvilia.prestashop_app.model.Wishlist wish) {
        this.mWish = wish;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wish);
        super.requestRebind();
    }

    /**
     * Bit 0x4 triggers no view update; the map is only handed to the handler when the card is
     * clicked.
     */
    public void setNameList(@Nullable java.util.HashMap<java.lang.String, java.lang.String> NameList) {
        this.mNameList = NameList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nameList);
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
            // Snapshot and clear under the lock so bits set by setters during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String wishGetDeflt = null;
        String wishGetName = null;
        int wishGetQuantity = 0;
        boolean textUtilsEqualsWishGetDefault1 = false;
        int mboundView5GetColorSecondaryTextGreyMboundView5AndroidColorGreyMboundView5AndroidColorSecondaryText = 0;
        java.lang.String wishGetDate = null;
        java.lang.String mboundView2ResourcesGetStringMboundView2AndroidStringDefaultWishlistMboundView2AndroidStringSetDefaultWishlistWishGetDeflt = null;
        android.graphics.drawable.Drawable mboundView2AndroidComponentsGetRootRoundedCornerAccentMboundView2AndroidComponentsGetRootRoundedStrokeAccent = null;
        java.lang.String mboundView5ResourcesGetQuantityStringWishGetQuantityMboundView5AndroidPluralsWishlistNoOfProductsWishGetQuantityWishGetQuantity = null;
        java.lang.String mboundView4ResourcesGetStringR1String7FMboundView4AndroidStringWishlistCreatedWishGetDate = null;
        // Fields are copied into locals once so the whole pass works from one consistent set of
        // values.
        com.lorvilia.prestashop_app.handler.WishlistHandler handler = mHandler;
        com.lorvilia.prestashop_app.model.Wishlist wish = mWish;
        java.util.HashMap<java.lang.String, java.lang.String> nameList = mNameList;

        // 0xa combines the wish bit 0x2 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null wish leaves name, default flag and date null and quantity 0, which the
                // code below treats as a non-default wishlist with zero products.
                if (wish != null) {
                    // read wish.getName()
                    wishGetName = wish.getName();
                    // read wish.getDeflt()
                    wishGetDeflt = wish.getDeflt();
                    // read wish.getDate()
                    wishGetDate = wish.getDate();
                    // read wish.getQuantity()
                    wishGetQuantity = wish.getQuantity();
                }


                // read wish.getDeflt().equals("1")
                textUtilsEqualsWishGetDefault1 = (wishGetDeflt != null) && (wishGetDeflt.equals("1"));
            // Only the exact string "1" counts as default; "0", "true" or null do not. The branch
            // bits (0x20, 0x80, 0x200 for default, 0x10, 0x40, 0x100 otherwise) are set only in
            // the local copy, which is dropped when the method returns.
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilsEqualsWishGetDefault1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read @string/wishlist_created
                mboundView4ResourcesGetStringR1String7FMboundView4AndroidStringWishlistCreatedWishGetDate = mboundView4.getResources().getString(R.string.wishlist_created, wishGetDate);
                mboundView5.getResources().getQuantityString(R.plurals.wishlist_no_of_products, wishGetQuantity, wishGetQuantity);
                // read @plurals/wishlist_no_of_products
                mboundView5ResourcesGetQuantityStringWishGetQuantityMboundView5AndroidPluralsWishlistNoOfProductsWishGetQuantityWishGetQuantity = mboundView5.getResources().getQuantityString(R.plurals.wishlist_no_of_products, wishGetQuantity, wishGetQuantity);
                // read wish.getDeflt().equals("1") ? @drawable/rounded_corner_accent : @drawable/rounded_stroke_accent
                mboundView2AndroidComponentsGetRootRoundedCornerAccentMboundView2AndroidComponentsGetRootRoundedStrokeAccent = AppCompatResources.getDrawable(mboundView2.getContext(), textUtilsEqualsWishGetDefault1 ? R.drawable.rounded_corner_accent : R.drawable.rounded_stroke_accent);
                // read wish.getDeflt().equals("1") ? @string/default_wishlist : @string/set_default_wishlist
                mboundView2ResourcesGetStringMboundView2AndroidStringDefaultWishlistMboundView2AndroidStringSetDefaultWishlistWishGetDeflt = mboundView2.getResources().getString(textUtilsEqualsWishGetDefault1 ? R.string.default_wishlist : R.string.set_default_wishlist);
                // read wish.getDeflt().equals("1") ? @color/secondary_text : @color/grey
                mboundView5GetColorSecondaryTextGreyMboundView5AndroidColorGreyMboundView5AndroidColorSecondaryText = getColorFromResource(mboundView2, textUtilsEqualsWishGetDefault1 ? R.color.secondary_text : R.color.grey);
        }

        // Listeners are attached only on a full refresh; a new wish alone keeps them, since the
        // callbacks read mWish at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.delete.setOnClickListener(mCallback65);
            this.mboundView2.setOnClickListener(mCallback64);
            this.wishlistCard.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, wishGetName);
            // Example: getDeflt() of "1" gives the rounded_corner_accent background,
            // default_wishlist text and secondary_text color; any other value gives
            // rounded_stroke_accent, set_default_wishlist and grey.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2AndroidComponentsGetRootRoundedCornerAccentMboundView2AndroidComponentsGetRootRoundedStrokeAccent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2ResourcesGetStringMboundView2AndroidStringDefaultWishlistMboundView2AndroidStringSetDefaultWishlistWishGetDeflt);
            this.mboundView2.setTextColor(mboundView5GetColorSecondaryTextGreyMboundView5AndroidColorGreyMboundView5AndroidColorSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4ResourcesGetStringR1String7FMboundView4AndroidStringWishlistCreatedWishGetDate);
            // The count goes to getQuantityString twice, once to pick the plural form and once as
            // a format argument, so a quantity of 3 selects the form for 3 and supplies 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5ResourcesGetQuantityStringWishGetQuantityMboundView5AndroidPluralsWishlistNoOfProductsWishGetQuantityWishGetQuantity);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Toggle text: only the handler must be non-null; the wish is passed as it is, so it
            // can arrive as null.
            case 2: {
                // wish
                com.lorvilia.prestashop_app.model.Wishlist wish = mWish;
                // handler
                com.lorvilia.prestashop_app.handler.WishlistHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickSetDefaultWishlistItem(wish);
                }
                break;
            }
            // Delete button: needs both handler and wish, and passes only the wishlist id.
            case 3: {
                // wish
                com.lorvilia.prestashop_app.model.Wishlist wish = mWish;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // wish != null
                boolean wishJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.WishlistHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                wishJavaLangObjectNull = (wish) != (null);
                if ((handlerJavaLangObjectNull) && (wishJavaLangObjectNull)) {



                    // read wish.getWishlist_id()
                    java.lang.String wishGetWishlistId = wish.getWishlist_id();

                    handler.onClickDeleteWishlistItem(wishGetWishlistId);
                }
                break;
            }
            // Card: needs handler and wish, and passes the id with the current map, which is null
            // if no map was set.
            case 1: {
                // wish
                com.lorvilia.prestashop_app.model.Wishlist wish = mWish;
                // nameList
                java.util.HashMap<java.lang.String, java.lang.String> nameList = mNameList;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // wish != null
                boolean wishJavaLangObjectNull = false;
                // handler
                com.lorvilia.prestashop_app.handler.WishlistHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                wishJavaLangObjectNull = (wish) != (null);
                if ((handlerJavaLangObjectNull) && (wishJavaLangObjectNull)) {



                    // read wish.getWishlist_id()
                    java.lang.String wishGetWishlistId = wish.getWishlist_id();

                    handler.onClickWishlistItem(wishGetWishlistId, nameList);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): wish
        flag 2 (0x4L): nameList
        flag 3 (0x8L): null
        flag 4 (0x10L): wish.getDeflt().equals("1")
        flag 5 (0x20L): wish.getDeflt().equals("1")
        flag 6 (0x40L): wish.getDeflt().equals("1")
        flag 7 (0x80L): wish.getDeflt().equals("1")
        flag 8 (0x100L): wish.getDeflt().equals("1")
        flag 9 (0x200L): wish.getDeflt().equals("1")
    flag mapping end*/
}
