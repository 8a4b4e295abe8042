/*
 * Renders one product of a seller's order into its row. Setting the product or handler records a
 * dirty bit and schedules a rebind. executeBindings later reads the product's name, image URL,
 * quantity, total price, downloadable flag and customization list in one pass, then pushes text,
 * image and visibility to the views. Bits are 0x1 for the product, 0x2 for the handler and 0x4 for
 * a full invalidation. Only 0x1 and 0x4 redraw views, and only 0x4 attaches the card click
 * listener. The product is observed, so a notification with field id 0 also redraws the row. Card
 * clicks read the current handler and product when they happen.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.generated.callback.OnClickListener;
import com.lansalor.prestashopmarketplace.handler.SellerOrderDetailsActivityhandler;
import com.lorvilia.prestashop_app.model.CustomizedValues;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;
import com.lorvilia.prestashopbasemodule.helper.ImageHelper;

import java.util.List;

public class ItemSellerOrderProductBindingImpl extends ItemSellerOrderProductBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The customizations container has an id but no binding, so it takes slot 7 of the 8-slot
        // array filled by mapBindings. Slots 0 to 6 hold the root card and the views with
        // bindings.
        sViewsWithIds.put(R.id.customizations_view, 7);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageButton mboundView5;

    public ItemSellerOrderProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view in a single traversal of root. The private constructor then casts
        // each one by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSellerOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which setProd uses for the product.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            );
        // Clears the placeholder tags that mapBindings used to locate each view. setRootTag then
        // links the root back to this binding, so bind() can find it from the view.
        this.CustomizationsButton.setTag(null);
        this.cardview.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.subTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Forces a first full bind with bit 0x4, so the views and the card listener are set before
        // any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x4 alone passes both the 0x5 view check and
                // the 0x4 listener check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, product notification or invalidateAll until the next
            // executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 55 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (30 == variableId) {
            setHandler((SellerOrderDetailsActivityhandler) variable);
        }
        else if (55 == variableId) {
            setProd((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable SellerOrderDetailsActivityhandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask, so a new handler redraws nothing. It still takes
            // effect because the click callback reads mHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setProd(@Nullable Product Prod) {
        // Moves observer slot 0 from the old product to the new one, or drops it for null. Later
        // change notifications from the product then reach onFieldChange.
        updateRegistration(0, Prod);
        this.mProd = Prod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field. Any other slot returns false and schedules
                // no rebind.
                return onChangeProd((Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProd(Product Prod, int fieldId) {
        // Only field id 0 marks the product dirty. Returning true makes the base class request a
        // rebind, while any other id is ignored.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copies and zeroes the flags under the lock. A setter that runs during this pass sets
            // fresh bits and gets a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mProd once, so every view value in this pass comes from the same product even if
        // setProd runs meanwhile.
        Product prod = mProd;
        boolean prodIsDownloadable = false;
        List<CustomizedValues> prodCustomizedValuesList = null;
        String androidxDatabindingViewDataBindingSafeUnboxProdProductName = null;
        String prodImgUrl = null;
        String prodTotalPriceJavaLangStringSubTotalWithStringProdTotalPrice = null;
        int prodIsDownloadableViewVISIBLEViewGONE = 0;
        String androidxDatabindingViewDataBindingSafeUnboxProdTotalPrice = null;
        String androidxDatabindingViewDataBindingSafeUnboxProdQuantity = null;
        int prodTotalPriceLength = 0;
        int prodCustomizedValuesListSize = 0;
        String prodQuantityQuantityMboundView3AndroidStringQuantityJavaLangString = null;
        boolean prodTotalPriceLengthGreaterThanZero = false;
        boolean prodCustomizedValuesListSizeGreaterThanZero = false;
        int prodTotalPriceLengthInt01SubTotalCharSequenceLengthViewVISIBLEViewGONE = 0;
        int prodCustomizedValuesListSizeInt21CustomizationsButtonCharSequenceLengthViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null product the name and image URL stay null, the downloadable flag
                // stays false, and the price length and list size stay 0. That hides the subtotal,
                // the download button and the customizations button.
                if (prod != null) {
                    // read prod.isDownloadable
                    prodIsDownloadable = prod.is_downloadable();
                    // read prod.imgUrl
                    prodImgUrl = prod.getImg_url();
                    // read prod.productName
                    androidxDatabindingViewDataBindingSafeUnboxProdProductName = prod.getProductName();
                    // read prod.totalPrice
                    androidxDatabindingViewDataBindingSafeUnboxProdTotalPrice = prod.getTotal_price();
                    // read prod.quantity
                    androidxDatabindingViewDataBindingSafeUnboxProdQuantity = prod.getQuantity();
                    // read prod.customizedValuesList
                    prodCustomizedValuesList = prod.getCustomizedValuesList();
                }

            // Both strings are formatted even when the product or its values are null, with null
            // passed as the format argument. The subtotal view is hidden in that case further
            // down.
            prodTotalPriceJavaLangStringSubTotalWithStringProdTotalPrice = subTotal.getResources().getString(R.string.subtotal_with_string, androidxDatabindingViewDataBindingSafeUnboxProdTotalPrice);
            prodQuantityQuantityMboundView3AndroidStringQuantityJavaLangString = mboundView3.getResources().getString(R.string.quantity, androidxDatabindingViewDataBindingSafeUnboxProdQuantity);

                if((dirtyFlags & 0x5L) != 0) {
                    if(prodIsDownloadable) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if (androidxDatabindingViewDataBindingSafeUnboxProdTotalPrice != null) {
                        prodTotalPriceLength = androidxDatabindingViewDataBindingSafeUnboxProdTotalPrice.length();
                }
                if (prodCustomizedValuesList != null) {
                        prodCustomizedValuesListSize = prodCustomizedValuesList.size();
                }

                // read prod.isDownloadable ? View.VISIBLE : View.GONE
                prodIsDownloadableViewVISIBLEViewGONE = ((prodIsDownloadable) ? (View.VISIBLE) : (View.GONE));

                // Example: a total price of "12.50" has length 5, so the subtotal is VISIBLE. A
                // null or empty price leaves length 0 and sets it to GONE.
                prodTotalPriceLengthGreaterThanZero = prodTotalPriceLength > 0;
                // Example: a customization list with 2 entries shows the customizations button. A
                // null or empty list gives size 0 and hides it.
                prodCustomizedValuesListSizeGreaterThanZero = prodCustomizedValuesListSize > 0;

                if((dirtyFlags & 0x5L) != 0) {
                    if(prodTotalPriceLengthGreaterThanZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(prodCustomizedValuesListSizeGreaterThanZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read prod.totalPrice.length() > 0 ? View.VISIBLE : View.GONE
                prodTotalPriceLengthInt01SubTotalCharSequenceLengthViewVISIBLEViewGONE = ((prodTotalPriceLengthGreaterThanZero) ? (View.VISIBLE) : (View.GONE));
                // read prod.customizedValuesList.size() > 0 ? View.VISIBLE : View.GONE
                prodCustomizedValuesListSizeInt21CustomizationsButtonCharSequenceLengthViewVISIBLEViewGONE = ((prodCustomizedValuesListSizeGreaterThanZero) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.CustomizationsButton.setVisibility(prodCustomizedValuesListSizeInt21CustomizationsButtonCharSequenceLengthViewVISIBLEViewGONE);
            // Loads the image through the shared helper at PRODUCT_TINY size with no placeholder
            // drawable. A null URL is passed through unchanged.
            CustomBindingAttributes.setImageUrl(this.mboundView1, prodImgUrl, ImageHelper.ImageType.PRODUCT_TINY, (Drawable) null);
            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxProdProductName);
            TextViewBindingAdapter.setText(this.mboundView3, prodQuantityQuantityMboundView3AndroidStringQuantityJavaLangString);
            // Stores the current product, or null, in the download button's tag on every product
            // rebind.
            this.mboundView5.setTag(prod);
            this.mboundView5.setVisibility(prodIsDownloadableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subTotal, prodTotalPriceJavaLangStringSubTotalWithStringProdTotalPrice);
            this.subTotal.setVisibility(prodTotalPriceLengthInt01SubTotalCharSequenceLengthViewVISIBLEViewGONE);
        }
        // Checked on its own against 0x4, so the listener is set only on a full invalidation.
        // Product or handler changes leave the existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardview.setOnClickListener(mCallback18);
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SellerOrderDetailsActivityhandler handler = mHandler;
        Product prod = mProd;

        // The product is passed even when null. A null handler drops the click without any effect.
        if (handler != null) {
            handler.onClickProductView(prod);
        }
    }
    /**
     * Created once in the constructor and reused for the card across every rebind.
     */
    private final View.OnClickListener mCallback18;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
