/*
 * Binds one pack product item: a card that shows a Product's image, name, rating, price, quantity,
 * old price and discount, with the Product observed in local slot 0. Setting the pack, or a change
 * notice from it, sets bits in mDirtyFlags under this object's lock and asks for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose mask they
 * hit. Bit 0x1 stands for the whole pack, 0x2 for price, 0x4 for discount, 0x8 for old price and
 * 0x10 for a full invalidate, so a price-only change rewrites just the price text.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

/**
 * Keeps the views at bindings[1] to [8] in private fields and hands the list and the root card to
 * the base class.
 */
public class PackProductsBindingImpl extends PackProductsBinding  {

    /**
     * This layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The list has no binding expression, so it is found by id and placed at index 9, after
        // the root card at 0 and the eight bound views at 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RatingBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public PackProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, match the root, the eight bound views and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PackProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the pack uses it, as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Each bound view's layout tag is cleared once the view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.packProductLayout.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first bind before any pack is set: with mPack null the texts come out
        // null, the rating is 0 and the rating bar is INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full refresh, because each view mask (0x11, 0x13, 0x15,
                // 0x19) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (BR.pack == variableId) {
            setPack((com.lorvilia.prestashop_app.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPack(@Nullable com.lorvilia.prestashop_app.model.Product Pack) {
        // Moves the slot 0 observation onto the new pack, so later property notices from it reach
        // onFieldChange.
        updateRegistration(0, Pack);
        this.mPack = Pack;
        synchronized(this) {
            // 0x1 is in every view mask, since a new pack may differ in all fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pack);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot id is ignored.
                return onChangePack((com.lorvilia.prestashop_app.model.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangePack(com.lorvilia.prestashop_app.model.Product Pack, int fieldId) {
        // BR._all means the whole object changed, so it is handled like a new pack; price,
        // discount and old price each get their own bit so only their views rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.discount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.oldPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property returns false and leaves the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPack is read once, so every view in this pass sees the same object.
        com.lorvilia.prestashop_app.model.Product pack = mPack;
        java.lang.String packImgUrl = null;
        java.lang.String packProductName = null;
        float packAverageRating = 0f;
        java.lang.String packQuantity = null;
        java.lang.String stringQuantityPackQuantity = null;
        java.lang.String packPrice = null;
        boolean packAverageRatingGT0 = false;
        int packAverageRatingGT0Androi = 0;
        java.lang.String packOldPrice = null;
        boolean packDiscountEq0 = false;
        int packDiscountEq08 = 0;
        java.lang.String packDiscount = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // With a null pack the defaults stay: the quantity string is formatted with a null
                // argument and the rating bar gets 0.
                if (pack != null) {
                    // read pack.imgUrl
                    packImgUrl = pack.getImg_url();
                    // read pack.productName
                    packProductName = pack.getProductName();
                    // read pack.averageRating
                    packAverageRating = pack.getAverageRating();
                    // read pack.quantity
                    packQuantity = pack.getQuantity();
                }


                // read pack.averageRating > 0
                packAverageRatingGT0 = (packAverageRating) > (0f);
                // read @string/quantity(pack.quantity)
                stringQuantityPackQuantity = mboundView5.getResources().getString(R.string.quantity, packQuantity);
            // A rating above 0, e.g. 3.5, gives VISIBLE; 0 or below gives INVISIBLE, which hides
            // the bar but keeps its space.
            if((dirtyFlags & 0x11L) != 0) {
                if(packAverageRatingGT0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read pack.averageRating > 0 ? View.VISIBLE : View.INVISIBLE
                packAverageRatingGT0Androi = ((packAverageRatingGT0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Trace: a price notice sets 0x2 alone; 0x2 & 0x13 is nonzero while 0x11, 0x15 and 0x19
        // miss, so only the price is read and set.
        if ((dirtyFlags & 0x13L) != 0) {

                if (pack != null) {
                    // read pack.price
                    packPrice = pack.getPrice();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (pack != null) {
                    // read pack.oldPrice
                    packOldPrice = pack.getOldPrice();
                }
        }
        // A discount of exactly "0" hides the discount row; null, "0.0" or "10%" all fail
        // equals("0") and show it.
        if ((dirtyFlags & 0x15L) != 0) {

                if (pack != null) {
                    // read pack.discount
                    packDiscount = pack.getDiscount();
                }


                // read pack.discount.equals("0")
                packDiscountEq0 = (packDiscount) != null ? (packDiscount).equals(("0")) : false;
            if((dirtyFlags & 0x15L) != 0) {
                if(packDiscountEq0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read pack.discount.equals("0") ? View.INVISIBLE : View.VISIBLE
                packDiscountEq08 = ((packDiscountEq0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Loads the image as PRODUCT_GENERIC with no placeholder drawable.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.mboundView1, packImgUrl, com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType.PRODUCT_GENERIC, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, packProductName);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, packAverageRating);
            this.mboundView3.setVisibility(packAverageRatingGT0Androi);
            // The formatted quantity string from the resource goes into mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringQuantityPackQuantity);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, packPrice);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The discount row's visibility and the discount text change together, under the same
            // mask.
            this.mboundView6.setVisibility(packDiscountEq08);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, packDiscount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The old price follows its own bit 0x8 as well as whole-pack changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, packOldPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
