/*
 * Binds a seller's storefront screen: a Seller model, a click handler and two booleans are pushed
 * into a 25-slot view layout that also embeds an included empty-state binding. Each setter stores
 * its value, ORs a dirty bit and requests a rebind. executeBindings later takes and clears those
 * bits under a lock and updates only the views whose bits are set. Nine click listeners made in
 * the constructor carry source ids 1 to 9, which route back into _internalCallbackOnClick; that
 * method forwards each click to whatever handler is current. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass their work on to the included empty view as well.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the listener callback interface, so all nine click listeners call back into one
 * switch keyed by source id.
 */
public class ActivitySellerCollectionBindingImpl extends ActivitySellerCollectionBinding implements com.lansalor.prestashopmarketplace.generated.callback.OnClickListener.Listener {

    /**
     * Records that the root view (slot 0) includes empty_layout, and that its binding lands at
     * slot 18 of the array filled by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slots (17 and 19 to 24), so
     * mapBindings can still place those views in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 25 must match the count passed to mapBindings in the public constructor, or
        // slots would be missing.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"empty_layout"},
            new int[] {18},
            new int[] {com.lansalor.prestashopmarketplace.R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.toolBar, 17);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.main_layout, 19);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.product_label, 20);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.products_recycler_view, 21);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.load_more_progress_bar, 22);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.container, 23);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.progress_bar, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view at slot N of the bindings array; these views receive bound
     * values but have no public field of their own.
     */
    @NonNull
    private final android.widget.ImageButton mboundView10;
    @NonNull
    private final android.widget.ImageButton mboundView11;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView12;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.webkit.WebView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RatingBar mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    @NonNull
    private final android.widget.ImageButton mboundView7;
    @NonNull
    private final android.widget.ImageButton mboundView8;
    @NonNull
    private final android.widget.ImageButton mboundView9;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Each listener holds a source id, given in the constructor, that _internalCallbackOnClick
     * switches on; for example mCallback6 carries id 1, the Facebook link.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree once and fills a 25-slot array with views and the
     * included binding; the private constructor then casts each slot into a field.
     */
    public ActivitySellerCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySellerCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observed fields: the included emptyView is the only one,
        // and it is local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[23]
            , (com.lorvilia.prestashop_app.databinding.EmptyLayoutBinding) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            );
        // Registers the included binding as a child, so its own bindings run together with this
        // one.
        setContainedBinding(this.emptyView);
        // Clears the tag on each mapped view; the root gets its own tag from setRootTag below.
        this.floatingButton.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.webkit.WebView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RatingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageButton) bindings[9];
        this.mboundView9.setTag(null);
        this.sellerAddress.setTag(null);
        this.sellerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 6);
        // The source ids given here must match the cases in _internalCallbackOnClick; mCallback11
        // above uses id 6, the phone link.
        mCallback6 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 8);
        mCallback8 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first pass binds every view, including the listeners,
        // which are only set on a full pass.
        invalidateAll();
    }

    /**
     * Dirty bits used by this class: 0x1 empty view, 0x2 canContactSeller, 0x8 handler, 0x10
     * visibility, 0x20 seller, and 0x40 full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 alone is enough, because every top-level block in
                // executeBindings tests a mask that includes 0x40 (0x42, 0x60, 0x40 or 0x50).
                mDirtyFlags = 0x40L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the included empty view
     * still has bindings pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Boolean variables are unboxed by a cast, so passing null for one of them throws a
        // NullPointerException. An unknown id returns false, which tells the caller that this
        // layout lacks that variable.
        boolean variableSet = true;
        // canContactSeller
        if (10 == variableId) {
            setCanContactSeller((boolean) variable);
        }
        // showSellerDetails
        else if (71 == variableId) {
            setShowSellerDetails((boolean) variable);
        }
        // handler
        else if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerCollectionActivityHandler) variable);
        }
        // visibility
        else if (79 == variableId) {
            setVisibility((boolean) variable);
        }
        // seller
        else if (69 == variableId) {
            setSeller((com.lansalor.prestashopmarketplace.model.Seller) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 feeds the 0x42 mask, which shows or hides the contact-seller button.
     */
    public void setCanContactSeller(boolean canContactSeller) {
        this.mCanContactSeller = canContactSeller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setShowSellerDetails(boolean showSellerDetails) {
        this.mShowSellerDetails = showSellerDetails;
    }
    /**
     * Clicks read mHandler at the moment they happen, so a new handler is used from the next click
     * on; bit 0x8 gates no view update.
     */
    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerCollectionActivityHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds the 0x60 mask, which re-reads every seller field and updates all seller
     * views; a null seller is accepted and hides the optional views.
     */
    public void setSeller(@Nullable com.lansalor.prestashopmarketplace.model.Seller Seller) {
        this.mSeller = Seller;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.lorvilia.prestashop_app.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.lorvilia.prestashop_app.databinding.EmptyLayoutBinding EmptyView, int fieldId) {
        // Any property change in the included binding sets bit 0x1; returning true tells the base
        // class the change matters.
        switch (fieldId) {
            // any property of the included layout
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so a setter called while binding
        // marks fresh work instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are snapshotted into locals, so the whole pass uses one consistent set of
        // values.
        boolean canContactSeller = mCanContactSeller;
        com.lansalor.prestashopmarketplace.handler.SellerCollectionActivityHandler Handler = mHandler;
        boolean visibility = mVisibility;
        int contactSellerButtonAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        com.lansalor.prestashopmarketplace.model.Seller seller = mSeller;
        java.lang.String sellerGoogleIdJavaLangString = null;
        boolean sellerGoogleIdJavaLangStringNull = false;
        java.lang.String sellerInstagramIdJavaLangString = null;
        java.lang.String sellerFacebookIdJavaLangString = null;
        boolean sellerInstagramIdJavaLangStringNull = false;
        boolean sellerFacebookIdJavaLangStringNull = false;
        boolean sellerBusinessEmailJavaLangStringNull = false;
        boolean sellerPhoneJavaLangStringNull = false;
        android.text.Spanned SellerAddressAndroidTextHtmlFromHtmlSellerAddress = null;
        boolean sellerDescriptionJavaLangStringNull = false;
        java.lang.String sellerName = null;
        java.lang.String sellerPhoneJavaLangString = null;
        boolean sellerAddressJavaLangStringNull = false;
        int instagramLinkVisibility = 0;
        java.lang.String sellerAddress = null;
        java.lang.String sellerShopBannerJavaLangString = null;
        int googleLinkVisibility = 0;
        int emailLinkVisibility = 0;
        int phoneLinkVisibility = 0;
        java.lang.String sellerEmailIdJavaLangString = null;
        float sellerAvgRating = 0;
        int sellerAddressAndroidViewViewGONE = 0;
        java.lang.String sellerTwitterIdJavaLangString = null;
        java.lang.String sellerDescription = null;
        boolean sellerAverageRatingZero = false;
        java.lang.String sellerShopImage = null;
        boolean sellerTwitterIdJavaLangStringNull = false;
        int rating2 = 0;
        int twitterLinkVisibility = 0;
        int sellerDescriptionAndroidViewViewGONE = 0;
        int facebookLinkVisibility = 0;

        // Contact button: true gives VISIBLE and false gives GONE; the 0x1000 and 0x800 bits only
        // record which branch was taken.
        if ((dirtyFlags & 0x42L) != 0) {



                    if (canContactSeller) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // read canContactSeller ? View.VISIBLE : View.GONE
            contactSellerButtonAndroidViewViewVISIBLEAndroidViewViewGONE = ((canContactSeller) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Seller pass: with a null seller every string stays null and the rating stays 0, so every
        // optional view ends up GONE and the texts are cleared.
        if ((dirtyFlags & 0x60L) != 0) {



                if (seller != null) {
                    // read seller.googleId
                    sellerGoogleIdJavaLangString = seller.getGoogleId();
                    // read seller.phone
                    sellerPhoneJavaLangString = seller.getPhone();
                    // read seller.instagramId
                    sellerInstagramIdJavaLangString = seller.getInstagramId();
                    // read seller.shopImage
                    sellerShopImage = seller.getShopImage();
                    // read seller.facebookId
                    sellerFacebookIdJavaLangString = seller.getFacebookId();
                    // read seller.shopBanner
                    sellerShopBannerJavaLangString = seller.getShopBanner();
                    // read seller.businessEmail
                    sellerEmailIdJavaLangString = seller.getBusinessEmail();
                    // read seller.description
                    sellerDescription = seller.getDescription();
                    // read seller.address
                    sellerAddress = seller.getAddress();
                    // read seller.shopName
                    sellerName = seller.getShopName();
                    // read seller.averageRating
                    sellerAvgRating = seller.getAverageRating();
                    // read seller.twitterId
                    sellerTwitterIdJavaLangString = seller.getTwitterId();
                }


                    // read (seller.googleId) == (null)
                sellerGoogleIdJavaLangStringNull = (sellerGoogleIdJavaLangString) == (null);
                // read (seller.phone) == (null)
                sellerPhoneJavaLangStringNull = (sellerPhoneJavaLangString) == (null);
                // read (seller.instagramId) == (null)
                sellerInstagramIdJavaLangStringNull = (sellerInstagramIdJavaLangString) == (null);
                // read (seller.facebookId) == (null)
                sellerFacebookIdJavaLangStringNull = (sellerFacebookIdJavaLangString) == (null);
                // read (seller.businessEmail) == (null)
                sellerBusinessEmailJavaLangStringNull = (sellerEmailIdJavaLangString) == (null);
                // read (seller.description) == (null)
                sellerDescriptionJavaLangStringNull = (sellerDescription) == (null);
                // read (seller.address) == (null)
                sellerAddressJavaLangStringNull = (sellerAddress) == (null);
                // read (seller.averageRating) == (0.00f)
                sellerAverageRatingZero = (sellerAvgRating) == (0.00f);
                // read (seller.twitterId) == (null)
                sellerTwitterIdJavaLangStringNull = (sellerTwitterIdJavaLangString) == (null);
            // Each branch below ORs a bit that names the chosen side; only 0x100 (address not
            // null) is read later, where it decides whether the HTML is parsed.
            if((dirtyFlags & 0x60L) != 0) {
                if(sellerGoogleIdJavaLangStringNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(sellerPhoneJavaLangStringNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(sellerInstagramIdJavaLangStringNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(sellerFacebookIdJavaLangStringNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(sellerBusinessEmailJavaLangStringNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(sellerDescriptionJavaLangStringNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                // A null address sets 0x80 and skips HTML parsing; a non-null address sets 0x100,
                // which enables the Html.fromHtml step further down.
                if(sellerAddressJavaLangStringNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                // The rating is compared exactly with 0.00f: an average of 0 hides the bar, while
                // an average of 0.1 shows it.
                if(sellerAverageRatingZero) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(sellerTwitterIdJavaLangStringNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                    // read (seller.googleId) == (null) ? View.GONE : View.VISIBLE
                googleLinkVisibility = ((sellerGoogleIdJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (seller.phone) == (null) ? View.GONE : View.VISIBLE
                phoneLinkVisibility = ((sellerPhoneJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (seller.instagramId) == (null) ? View.GONE : View.VISIBLE
                instagramLinkVisibility = ((sellerInstagramIdJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (seller.facebookId) == (null) ? View.GONE : View.VISIBLE
                facebookLinkVisibility = ((sellerFacebookIdJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (seller.businessEmail) == (null) ? View.GONE : View.VISIBLE
                emailLinkVisibility = ((sellerBusinessEmailJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (seller.address) == (null) ? View.GONE : View.VISIBLE
                sellerAddressAndroidViewViewGONE = ((sellerAddressJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (seller.averageRating) == (0.00f) ? View.GONE : View.VISIBLE
                rating2 = (sellerAverageRatingZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read (seller.twitterId) == (null) ? View.GONE : View.VISIBLE
                twitterLinkVisibility = ((sellerTwitterIdJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (seller.description) == (null) ? View.GONE : View.VISIBLE
                sellerDescriptionAndroidViewViewGONE = ((sellerDescriptionJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Parses the address only when it is non-null; for example, "Main St<br>City" becomes a
        // Spanned with a line break. When the address is null, the text view is given null
        // instead.
        if ((dirtyFlags & 0x100L) != 0) {



                // read Html.fromHtml(seller.address)
                SellerAddressAndroidTextHtmlFromHtmlSellerAddress = android.text.Html.fromHtml(sellerAddress);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Constant setup that runs only on a full pass (0x40): the empty view's page type and
            // the nine click listeners, none of which depend on any variable.
            this.emptyView.setPage(com.lorvilia.prestashopbasemodule.constants.AppCredentials.EmptyLayoutType.CATALOG);
            this.floatingButton.setOnClickListener(mCallback14);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        // Runs on a visibility change or a full pass.
        if ((dirtyFlags & 0x50L) != 0) {

            this.emptyView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Loads the shop banner into the header image and falls back to the banner vector
            // drawable; the shop image below falls back to the profile drawable.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.imageView, sellerShopBannerJavaLangString, (com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType)null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), com.lansalor.prestashopmarketplace.R.drawable.ic_vector_banner));
            this.mboundView10.setVisibility(emailLinkVisibility);
            this.mboundView11.setVisibility(phoneLinkVisibility);
            // The description's container is shown only when the description is non-null, and the
            // description itself is handed to the WebView loader.
            this.mboundView14.setVisibility(sellerDescriptionAndroidViewViewGONE);
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.loadUrl(this.mboundView15, sellerDescription);
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.mboundView2, sellerShopImage, (com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType)null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), com.lansalor.prestashopmarketplace.R.drawable.ic_vector_profile_accent_color));
            // The star value is set even when the bar is hidden; an average of exactly 0 leaves
            // the bar GONE.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView4, sellerAvgRating);
            this.mboundView4.setVisibility(rating2);
            this.mboundView6.setVisibility(facebookLinkVisibility);
            this.mboundView7.setVisibility(twitterLinkVisibility);
            this.mboundView8.setVisibility(instagramLinkVisibility);
            this.mboundView9.setVisibility(googleLinkVisibility);
            // A null address clears the text and hides the view; otherwise the parsed Spanned is
            // shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerAddress, ((sellerAddressJavaLangStringNull) ? (null) : (SellerAddressAndroidTextHtmlFromHtmlSellerAddress)));
            this.sellerAddress.setVisibility(sellerAddressAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerName, sellerName);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Runs on a canContactSeller change or a full pass.
            this.mboundView13.setVisibility(contactSellerButtonAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Runs the included layout's pending bindings last, after its page and visibility have
        // been set above.
        executeBindingsOn(emptyView);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;
        // Handler
        com.lansalor.prestashopmarketplace.handler.SellerCollectionActivityHandler Handler = mHandler;



        // Each case checks the handler for null at click time, so a click before setHandler, or
        // after it was set to null, does nothing.
        switch(sourceId) {
            case 6: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.onClickPhoneLink();
                }
            }
            break;
            case 1: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.onClickFacebookLink();
                }
            }
            break;
            case 7: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.onClickShowProfile();
                }
            }
            break;
            case 4: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.onClickGoogleLink();
                }
            }
            break;
            case 8: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.onClickContactSeller();
                }
            }
            break;
            case 3: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.onClickInstagramLink();
                }
            }
            break;
            case 9: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    // Source 9, the floating button, is the only callback that passes the clicked
                    // view on to the handler.
                    Handler.onClickCatalogOptions(callbackArg_0);
                }
            }
            break;
            case 5: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.onClickEmailLink();
                }
            }
            break;
            case 2: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.onClickTwitterLink();
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
