/*
 * Binds the customer profile screen from three inputs: a map of tab labels, an access string and
 * an upload URL. Each setter stores its value, marks a bit in mDirtyFlags and asks for a rebind,
 * and executeBindings later reads and clears those bits to decide which views to update. For each
 * menu entry, a label is fetched from the tab map through AppCredentials; a null label hides the
 * entry and a non-null one shows it with that text. The customer's name and profile image come
 * from PreferenceHelper and are loaded only on a full rebind. The bits are 0x1 for access data,
 * 0x2 for the tab map, 0x4 for the upload URL and 0x8 for a full rebind.
 */
package com.lorvilia.prestashop_app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;
import com.lorvilia.prestashopbasemodule.helper.ImageHelper;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.HashMap;

public class ActivityCustomerProfileBindingImpl extends ActivityCustomerProfileBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions. mapBindings puts them in slots 20 to 24
        // of its 25-slot array, after slots 0 to 19, which hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account, 20);
        sViewsWithIds.put(R.id.header, 21);
        sViewsWithIds.put(R.id.textView, 22);
        sViewsWithIds.put(R.id.logout, 23);
        sViewsWithIds.put(R.id.progressbar, 24);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Held here rather than in the superclass. It is slot 5 and shows the seller-request label
     * taken from the tab map.
     */
    private final android.widget.TextView sellerRequestSentView;

    /**
     * Finds every mapped view under root in one walk, fills 25 slots, then hands the array to the
     * private constructor.
     */
    public ActivityCustomerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order, and each cast throws
        // ClassCastException if the layout's view has another type. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each bound view carried from the layout, which mapBindings used to find
        // it.
        this.address.setTag(null);
        this.becomeSeller.setTag(null);
        this.chat.setTag(null);
        this.creditSlips.setTag(null);
        this.dashboard.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellerRequestSentView = (android.widget.TextView) bindings[5];
        this.sellerRequestSentView.setTag(null);
        this.merchandise.setTag(null);
        this.myPersonalData.setTag(null);
        this.name.setTag(null);
        this.order.setTag(null);
        this.personalInfo.setTag(null);
        this.profileImage.setTag(null);
        // Unlike the other views, this one gets a fixed string as its tag instead of null, so code
        // that reads its tag finds that string.
        this.sellerAddNewProduct.setTag("seller_add_new_product");
        this.sellerCollection.setTag(null);
        this.sellerOrder.setTag(null);
        this.sellerProduct.setTag(null);
        this.sellerProfile.setTag(null);
        this.vouchers.setTag(null);
        this.wishlist.setTag(null);
        // Links the root view to this binding so that a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // Sets only the full-rebind bit and schedules the first pass, so every block in
        // executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced here, not ORed, so earlier bits are dropped. Nothing is lost
        // because 0x8 alone passes every mask in executeBindings (0xa, 0x9, 0x8 and 0xc).
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the same monitor the setters use, so a flag written on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to the setter that matches its BR id. An unknown id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.accessData == variableId) {
            setAccessData((java.lang.String) variable);
        }
        else if (BR.tabsList == variableId) {
            // The cast checks only that the value is a HashMap, not its key and value types.
            setTabsList((HashMap<java.lang.String, java.lang.String>) variable);
        }
        else if (BR.uploadURL == variableId) {
            setUploadURL((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several setter calls made before the next pass merge into one executeBindings run that sees
     * all of their bits.
     */
    @Override
    public void setAccessData(@Nullable java.lang.String AccessData) {
        this.mAccessData = AccessData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's accessData property that it changed, separately from
        // the view rebind scheduled next.
        notifyPropertyChanged(BR.accessData);
        super.requestRebind();
    }

    /**
     * Bit 0x2 drives the text and visibility of every menu entry, so each call re-queries every
     * label from the new map.
     */
    @Override
    public void setTabsList(@Nullable HashMap<java.lang.String, java.lang.String> TabsList) {
        this.mTabsList = TabsList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabsList);
        super.requestRebind();
    }

    /**
     * Bit 0x4 affects only the tag on personalInfo.
     */
    @Override
    public void setUploadURL(@Nullable java.lang.String UploadURL) {
        this.mUploadURL = UploadURL;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uploadURL);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can trigger a rebind; only the
     * setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any work is done. A setter that
        // runs during this pass therefore sets fresh bits for the next pass instead of having them
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass uses one consistent set of values even if a
        // setter runs meanwhile.
        java.lang.String accessData = mAccessData;
        HashMap<java.lang.String, java.lang.String> tabsList = mTabsList;
        java.lang.String uploadURL = mUploadURL;

        // These defaults are never written to views, because the block that updates the views uses
        // the same 0xa mask as the block that fills these locals.
        java.lang.String customerWishlistAvailable = null;
        java.lang.String sellerProfileAvailable = null;
        java.lang.String customerOrderAvailable = null;
        java.lang.String chatAvailable = null;
        java.lang.String customerAddressAvailable = null;
        java.lang.String sellerProductAvailable = null;
        java.lang.String customerCreditSlipsAvailable = null;
        java.lang.String customerAccountInfoAvailable = null;
        java.lang.String sellerRequestSent = null;
        java.lang.String sellerDashBoardAvailable = null;
        java.lang.String customerReturnsAvailable = null;
        java.lang.String customerVouchersAvailable = null;
        java.lang.String sellerCollectionAvailable = null;
        java.lang.String requestSellerAvailable = null;
        java.lang.String addNewProductAvailable = null;
        java.lang.String sellerOrdersAvailable = null;
        java.lang.String myPersonalDataAvailable = null;

        // 0 equals View.VISIBLE.
        int wishlistVisibility = 0;
        int sellerProfileVisibility = 0;
        int orderVisibility = 0;
        int chatVisibility = 0;
        int addressVisibility = 0;
        int sellerProductVisibility = 0;
        int creditSlipsVisibility = 0;
        int personalInfoVisibility = 0;
        int sellerRequestSentVisibility = 0;
        int dashboardVisibility = 0;
        int merchandiseVisibility = 0;
        int vouchersVisibility = 0;
        int sellerCollectionVisibility = 0;
        int becomeSellerVisibility = 0;
        int sellerAddNewProductVisibility = 0;
        int sellerOrderVisibility = 0;
        int myPersonalDataVisibility = 0;

        // 0xa means the tab map changed (0x2) or a full rebind was requested (0x8). Example: after
        // setTabsList alone the flags are 0x2, and 0x2 & 0xa = 0x2, so every label is fetched
        // again. Meanwhile 0x2 & 0x9 and 0x2 & 0xc are both 0, so the two tags are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            customerWishlistAvailable = AppCredentials.isCustomerWishlistAvailable(tabsList);
            sellerProfileAvailable = AppCredentials.isSellerProfileAvailable(tabsList);
            customerOrderAvailable = AppCredentials.isCustomerOrderAvailable(tabsList);
            chatAvailable = AppCredentials.isChatAvailable(tabsList);
            customerAddressAvailable = AppCredentials.isCustomerAddressAvailable(tabsList);
            sellerProductAvailable = AppCredentials.isSellerProductAvailable(tabsList);
            customerCreditSlipsAvailable = AppCredentials.isCustomerCreditSlipsAvailable(tabsList);
            customerAccountInfoAvailable = AppCredentials.isCustomerAccountInfoAvailable(tabsList);
            sellerRequestSent = AppCredentials.isSellerRequestSent(tabsList);
            sellerDashBoardAvailable = AppCredentials.isSellerDashBoardAvailable(tabsList);
            customerReturnsAvailable = AppCredentials.isCustomerReturnsAvailable(tabsList);
            customerVouchersAvailable = AppCredentials.isCustomerVouchersAvailable(tabsList);
            sellerCollectionAvailable = AppCredentials.isSellerCollectionAvailable(tabsList);
            requestSellerAvailable = AppCredentials.isRequestSellerAvailable(tabsList);
            addNewProductAvailable = AppCredentials.isAddNewProductAvailable(tabsList);
            sellerOrdersAvailable = AppCredentials.isSellerOrdersAvailable(tabsList);
            myPersonalDataAvailable = AppCredentials.isMyPersonalDataAvailable(tabsList);

            // a tab without a label is hidden
            boolean customerWishlistMissing = customerWishlistAvailable == null;
            boolean sellerProfileMissing = sellerProfileAvailable == null;
            boolean customerOrderMissing = customerOrderAvailable == null;
            boolean chatMissing = chatAvailable == null;
            boolean customerAddressMissing = customerAddressAvailable == null;
            boolean sellerProductMissing = sellerProductAvailable == null;
            boolean customerCreditSlipsMissing = customerCreditSlipsAvailable == null;
            boolean customerAccountInfoMissing = customerAccountInfoAvailable == null;
            boolean sellerRequestSentMissing = sellerRequestSent == null;
            boolean sellerDashBoardMissing = sellerDashBoardAvailable == null;
            boolean customerReturnsMissing = customerReturnsAvailable == null;
            boolean customerVouchersMissing = customerVouchersAvailable == null;
            boolean sellerCollectionMissing = sellerCollectionAvailable == null;
            boolean requestSellerMissing = requestSellerAvailable == null;
            boolean addNewProductMissing = addNewProductAvailable == null;
            boolean sellerOrdersMissing = sellerOrdersAvailable == null;
            boolean myPersonalDataMissing = myPersonalDataAvailable == null;

            if((dirtyFlags & 0xaL) != 0) {
                if(customerWishlistMissing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sellerProfileMissing) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(customerOrderMissing) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(chatMissing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(customerAddressMissing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sellerProductMissing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(customerCreditSlipsMissing) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(customerAccountInfoMissing) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sellerRequestSentMissing) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sellerDashBoardMissing) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(customerReturnsMissing) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(customerVouchersMissing) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sellerCollectionMissing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(requestSellerMissing) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(addNewProductMissing) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(sellerOrdersMissing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(myPersonalDataMissing) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

            // Example: if isChatAvailable returns null, chatVisibility becomes View.GONE and the
            // chat view is later given null text. Any non-null label makes its entry VISIBLE.
            wishlistVisibility = customerWishlistMissing ? View.GONE : View.VISIBLE;
            sellerProfileVisibility = sellerProfileMissing ? View.GONE : View.VISIBLE;
            orderVisibility = customerOrderMissing ? View.GONE : View.VISIBLE;
            chatVisibility = chatMissing ? View.GONE : View.VISIBLE;
            addressVisibility = customerAddressMissing ? View.GONE : View.VISIBLE;
            sellerProductVisibility = sellerProductMissing ? View.GONE : View.VISIBLE;
            creditSlipsVisibility = customerCreditSlipsMissing ? View.GONE : View.VISIBLE;
            personalInfoVisibility = customerAccountInfoMissing ? View.GONE : View.VISIBLE;
            sellerRequestSentVisibility = sellerRequestSentMissing ? View.GONE : View.VISIBLE;
            dashboardVisibility = sellerDashBoardMissing ? View.GONE : View.VISIBLE;
            merchandiseVisibility = customerReturnsMissing ? View.GONE : View.VISIBLE;
            vouchersVisibility = customerVouchersMissing ? View.GONE : View.VISIBLE;
            sellerCollectionVisibility = sellerCollectionMissing ? View.GONE : View.VISIBLE;
            becomeSellerVisibility = requestSellerMissing ? View.GONE : View.VISIBLE;
            sellerAddNewProductVisibility = addNewProductMissing ? View.GONE : View.VISIBLE;
            sellerOrderVisibility = sellerOrdersMissing ? View.GONE : View.VISIBLE;
            myPersonalDataVisibility = myPersonalDataMissing ? View.GONE : View.VISIBLE;
        }

        // Each label is written together with its visibility, so a hidden entry also has its text
        // set to null. Here address and personalInfo get only a visibility, with no text.
        if ((dirtyFlags & 0xaL) != 0) {
            this.address.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.becomeSeller, requestSellerAvailable);
            this.becomeSeller.setVisibility(becomeSellerVisibility);
            TextViewBindingAdapter.setText(this.chat, chatAvailable);
            this.chat.setVisibility(chatVisibility);
            TextViewBindingAdapter.setText(this.creditSlips, customerCreditSlipsAvailable);
            this.creditSlips.setVisibility(creditSlipsVisibility);
            TextViewBindingAdapter.setText(this.dashboard, sellerDashBoardAvailable);
            this.dashboard.setVisibility(dashboardVisibility);
            TextViewBindingAdapter.setText(this.sellerRequestSentView, sellerRequestSent);
            this.sellerRequestSentView.setVisibility(sellerRequestSentVisibility);
            TextViewBindingAdapter.setText(this.merchandise, customerReturnsAvailable);
            this.merchandise.setVisibility(merchandiseVisibility);
            TextViewBindingAdapter.setText(this.myPersonalData, myPersonalDataAvailable);
            this.myPersonalData.setVisibility(myPersonalDataVisibility);
            TextViewBindingAdapter.setText(this.order, customerOrderAvailable);
            this.order.setVisibility(orderVisibility);
            this.personalInfo.setVisibility(personalInfoVisibility);
            TextViewBindingAdapter.setText(this.sellerAddNewProduct, addNewProductAvailable);
            this.sellerAddNewProduct.setVisibility(sellerAddNewProductVisibility);
            TextViewBindingAdapter.setText(this.sellerCollection, sellerCollectionAvailable);
            this.sellerCollection.setVisibility(sellerCollectionVisibility);
            TextViewBindingAdapter.setText(this.sellerOrder, sellerOrdersAvailable);
            this.sellerOrder.setVisibility(sellerOrderVisibility);
            TextViewBindingAdapter.setText(this.sellerProduct, sellerProductAvailable);
            this.sellerProduct.setVisibility(sellerProductVisibility);
            TextViewBindingAdapter.setText(this.sellerProfile, sellerProfileAvailable);
            this.sellerProfile.setVisibility(sellerProfileVisibility);
            TextViewBindingAdapter.setText(this.vouchers, customerVouchersAvailable);
            this.vouchers.setVisibility(vouchersVisibility);
            TextViewBindingAdapter.setText(this.wishlist, customerWishlistAvailable);
            this.wishlist.setVisibility(wishlistVisibility);
        }
        // 0x9 means the access data changed or a full rebind was requested. The access string is
        // stored as the tag on myPersonalData rather than shown.
        if ((dirtyFlags & 0x9L) != 0) {
            this.myPersonalData.setTag(accessData);
        }
        // Only a full rebind reloads the name and profile image from preferences; none of the
        // setters do. After the stored customer data changes, invalidateAll must be called to show
        // it.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.name, PreferenceHelper.getCustomerName(getRoot().getContext()));
            // Passes no image type and no placeholder drawable.
            CustomBindingAttributes.setImageUrl(this.profileImage, PreferenceHelper.getCustomerProfileLink(getRoot().getContext()), (ImageHelper.ImageType) null, (Drawable) null);
        }
        // 0xc means the upload URL changed or a full rebind was requested. The URL is stored as
        // the tag on personalInfo.
        if ((dirtyFlags & 0xcL) != 0) {
            this.personalInfo.setTag(uploadURL);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
