/*
 * Binds a seller profile screen. It fills the images, name, address, description, rating and
 * social buttons from a Seller, shows or hides the contact button from a boolean, and routes ten
 * button clicks to a SellerProfileHandler. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, and it updates only the view groups whose bits are set. Click listeners are
 * attached once and pass a numeric source id to _internalCallbackOnClick, which reads the current
 * handler at click time, so replacing the handler needs no view update.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that every button's callback comes back into one dispatch
 * method on this object, keyed by the id each listener was built with.
 */
public class FragmentSellerProfileBindingImpl extends FragmentSellerProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null for the include table.
        sIncludes = null;
        // Views listed here are found by resource id and placed in fixed slots 17 through 22 of
        // the bindings array. The constructor takes the remaining views from slots 0 through 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 17);
        sViewsWithIds.put(R.id.productLayout, 18);
        sViewsWithIds.put(R.id.productView, 19);
        sViewsWithIds.put(R.id.reviewLayout, 20);
        sViewsWithIds.put(R.id.reviewView, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are private because only this class sets their visibility, content or listeners.
     * The other bound views are inherited fields of FragmentSellerProfileBinding.
     */
    @NonNull
    private final android.widget.ImageButton googleButton;
    @NonNull
    private final android.widget.ImageButton emailButton;
    @NonNull
    private final android.widget.ImageButton phoneButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton showCollectionButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton contactSellerButton;
    @NonNull
    private final android.webkit.WebView descriptionView;
    @NonNull
    private final com.google.android.material.button.MaterialButton viewAllReviewButton;
    @NonNull
    private final android.widget.RatingBar ratingBar;
    @NonNull
    private final android.widget.ImageButton facebookButton;
    @NonNull
    private final android.widget.ImageButton twitterButton;
    @NonNull
    private final android.widget.ImageButton instagramButton;
    // dirty flag: all bits set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    // OnClickListener
    private final android.view.View.OnClickListener facebookCallback;
    /**
     * Each listener carries the source id given in the constructor, from 1 for adding a review to
     * 10 for viewing all reviews, and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener showCollectionCallback;
    private final android.view.View.OnClickListener googleCallback;
    private final android.view.View.OnClickListener twitterCallback;
    private final android.view.View.OnClickListener viewAllReviewCallback;
    private final android.view.View.OnClickListener emailCallback;
    private final android.view.View.OnClickListener instagramCallback;
    private final android.view.View.OnClickListener phoneCallback;
    private final android.view.View.OnClickListener addReviewCallback;
    private final android.view.View.OnClickListener contactSellerCallback;

    /**
     * Public entry point: mapBindings walks the inflated root and returns an array of 23 view
     * slots, which the private constructor casts into typed fields.
     */
    public FragmentSellerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSellerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views the superclass holds, each cast from its fixed slot. A layout whose
        // view types or slot order differ would fail here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared after lookup, so none of these views carries a tag once
        // binding starts.
        this.background.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.googleButton = (android.widget.ImageButton) bindings[10];
        this.googleButton.setTag(null);
        this.emailButton = (android.widget.ImageButton) bindings[11];
        this.emailButton.setTag(null);
        this.phoneButton = (android.widget.ImageButton) bindings[12];
        this.phoneButton.setTag(null);
        this.showCollectionButton = (com.google.android.material.button.MaterialButton) bindings[13];
        this.showCollectionButton.setTag(null);
        this.contactSellerButton = (com.google.android.material.button.MaterialButton) bindings[14];
        this.contactSellerButton.setTag(null);
        this.descriptionView = (android.webkit.WebView) bindings[15];
        this.descriptionView.setTag(null);
        this.viewAllReviewButton = (com.google.android.material.button.MaterialButton) bindings[16];
        this.viewAllReviewButton.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[5];
        this.ratingBar.setTag(null);
        this.facebookButton = (android.widget.ImageButton) bindings[7];
        this.facebookButton.setTag(null);
        this.twitterButton = (android.widget.ImageButton) bindings[8];
        this.twitterButton.setTag(null);
        this.instagramButton = (android.widget.ImageButton) bindings[9];
        this.instagramButton.setTag(null);
        this.reviewButton.setTag(null);
        this.sellerAddress.setTag(null);
        this.sellerName.setTag(null);
        // Links the root view to this binding object, so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // listeners
        facebookCallback = new OnClickListener(this, 2);
        // Source ids are not in declaration order. The numbers must match the cases in
        // _internalCallbackOnClick, not the field names; for example, 10 reaches
        // onClickViewAllReview.
        viewAllReviewCallback = new OnClickListener(this, 10);
        googleCallback = new OnClickListener(this, 5);
        twitterCallback = new OnClickListener(this, 3);
        phoneCallback = new OnClickListener(this, 7);
        emailCallback = new OnClickListener(this, 6);
        showCollectionCallback = new OnClickListener(this, 8);
        instagramCallback = new OnClickListener(this, 4);
        addReviewCallback = new OnClickListener(this, 1);
        contactSellerCallback = new OnClickListener(this, 9);
        // Runs last so that the first binding pass finds every view field and listener already
        // assigned.
        invalidateAll();
    }

    /**
     * Bit 0x8 stands for a full refresh. It falls inside every mask executeBindings tests (0xc,
     * 0x8 and 0x9), so it re-runs all three view groups and re-attaches the listeners. Assigning
     * the flags instead of OR-ing them drops pending single-variable bits, which the full pass
     * covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings. The check uses the same lock the setters take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by numeric id. The ids 10, 30 and 69 are the same values the matching
     * setters pass to notifyPropertyChanged, and an unknown id returns false and changes nothing.
     * The cast for id 10 unboxes to boolean, so a null or non-Boolean value there throws instead
     * of being ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCanContactSeller((boolean) variable);
        }
        else if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerProfileHandler) variable);
        }
        else if (69 == variableId) {
            setSeller((com.lansalor.prestashopmarketplace.model.Seller) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings tests only through mask 0x9, so this change touches just
     * the contact button's visibility.
     */
    @Override
    public void setCanContactSeller(boolean CanContactSeller) {
        this.mCanContactSeller = CanContactSeller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row are served by one pass with their bits OR-ed together.
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings selects on its own. The rebind it requests
     * updates no views, because the click callbacks read mHandler when a click arrives.
     */
    @Override
    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which falls within mask 0xc, so the next pass rereads every seller-derived
     * value and rewrites all the seller views.
     */
    @Override
    public void setSeller(@Nullable com.lansalor.prestashopmarketplace.model.Seller Seller) {
        this.mSeller = Seller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs while views
        // are being updated sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works from one consistent set of
        // values even if a setter replaces a field midway.
        final boolean canContactSeller = mCanContactSeller;
        final com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
        final com.lansalor.prestashopmarketplace.model.Seller seller = mSeller;
        java.lang.String sellerSellerImage = null;
        java.lang.String sellerSellerProfileBanner = null;
        int ratingBarVisibility = 0;
        int sellerGoogleIdEqualsNullSellerProfileFragmentGONEVISIBLE = 0;
        java.lang.String sellerBusinessEmail = null;
        int sellerTwitterIdEqualsNullSellerProfileFragmentGONEVISIBLE = 0;
        int sellerAddressEqualsNullSellerProfileFragmentGONEVISIBLE = 0;
        int sellerFacebookIdEqualsNullSellerProfileFragmentGONEVISIBLE = 0;
        java.lang.String sellerFacebookId = null;
        float sellerAverageRating = 0;
        int sellerBusinessEmailEqualsNullSellerProfileFragmentGONEVISIBLE = 0;
        java.lang.String sellerAddress = null;
        android.text.Spanned sellerAddressFromHtml = null;
        java.lang.String sellerGoogleId = null;
        java.lang.String sellerDescription = null;
        int sellerPhoneEqualsNullSellerProfileFragmentGONEVISIBLE = 0;
        java.lang.String sellerPhone = null;
        java.lang.String sellerInstagramId = null;
        int sellerInstagramIdEqualsNullSellerProfileFragmentGONEVISIBLE = 0;
        // Computed only when bit 0x1 or 0x8 is set. Otherwise it stays 0, but then it is never
        // applied, because the block that uses it tests the same mask 0x9.
        final int canContactSellerVISIBLEGONE = ((dirtyFlags & 0x9L) != 0) ? ((canContactSeller) ? View.VISIBLE : View.GONE) : 0;
        java.lang.String sellerName = null;
        java.lang.String sellerTwitterId = null;

        // Example: after setSeller alone the flags are 0x4. 0x4 & 0xc is nonzero, so this block
        // runs, while 0x4 & 0x8 and 0x4 & 0x9 are zero, so the listeners and the contact button
        // are left alone.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null seller every value keeps its null or 0 default. The social, email
                // and phone buttons, the address and the rating bar therefore all end up GONE, and
                // the name and address text are set to null.
                if (seller != null) {
                    // read seller.googleId
                    sellerGoogleId = seller.getGoogleId();
                    // read seller.phone
                    sellerPhone = seller.getPhone();
                    // read seller.instagramId
                    sellerInstagramId = seller.getInstagramId();
                    // read seller.facebookId
                    sellerFacebookId = seller.getFacebookId();
                    // read seller.name
                    sellerName = seller.getName();
                    // read seller.businessEmail
                    sellerBusinessEmail = seller.getBusinessEmail();
                    // read seller.description
                    sellerDescription = seller.getDescription();
                    // read seller.address
                    sellerAddress = seller.getAddress();
                    // read seller.sellerImage
                    sellerSellerImage = seller.getSellerImage();
                    // read seller.averageRating
                    sellerAverageRating = seller.getAverageRating();
                    // read seller.twitterId
                    sellerTwitterId = seller.getTwitterId();
                    // read seller.sellerProfileBanner
                    sellerSellerProfileBanner = seller.getSellerProfileBanner();
                }


                // read seller.googleId == null
                sellerGoogleIdEqualsNullSellerProfileFragmentGONEVISIBLE = ((sellerGoogleId) == (null)) ? View.GONE : View.VISIBLE;
                // read seller.phone == null
                sellerPhoneEqualsNullSellerProfileFragmentGONEVISIBLE = ((sellerPhone) == (null)) ? View.GONE : View.VISIBLE;
                // read seller.instagramId == null
                sellerInstagramIdEqualsNullSellerProfileFragmentGONEVISIBLE = ((sellerInstagramId) == (null)) ? View.GONE : View.VISIBLE;
                // read seller.twitterId == null
                sellerTwitterIdEqualsNullSellerProfileFragmentGONEVISIBLE = ((sellerTwitterId) == (null)) ? View.GONE : View.VISIBLE;
                // read seller.facebookId == null
                sellerFacebookIdEqualsNullSellerProfileFragmentGONEVISIBLE = ((sellerFacebookId) == (null)) ? View.GONE : View.VISIBLE;
                // read seller.businessEmail == null
                sellerBusinessEmailEqualsNullSellerProfileFragmentGONEVISIBLE = ((sellerBusinessEmail) == (null)) ? View.GONE : View.VISIBLE;
                // read seller.address == null
                sellerAddressEqualsNullSellerProfileFragmentGONEVISIBLE = ((sellerAddress) == (null)) ? View.GONE : View.VISIBLE;
                // The address is parsed as HTML only when it is present. A null address leaves the
                // spanned text null and the address view hidden.
                if (sellerAddress != null) {
                    // read Html.fromHtml(seller.address)
                    sellerAddressFromHtml = android.text.Html.fromHtml(sellerAddress);
                }

                // read seller.averageRating == 0.0f ? View.GONE : View.VISIBLE
                ratingBarVisibility = ((sellerAverageRating == 0.0F) ? (View.GONE) : (View.VISIBLE));
        }
        // Same mask as the block above, so views are written only when their values were just
        // recomputed. Otherwise the locals would still hold their defaults.
        if ((dirtyFlags & 0xcL) != 0) {

                // The seller image is loaded into background and the profile banner into
                // imageView. Each call passes setImageUrl a null image type and a vector drawable
                // alongside the URL.
                com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.background, sellerSellerImage, (com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.background.getContext(), R.drawable.ic_vector_profile_accent_color));
                com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.imageView, sellerSellerProfileBanner, (com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_vector_banner));
                this.googleButton.setVisibility(sellerGoogleIdEqualsNullSellerProfileFragmentGONEVISIBLE);
                this.emailButton.setVisibility(sellerBusinessEmailEqualsNullSellerProfileFragmentGONEVISIBLE);
                this.phoneButton.setVisibility(sellerPhoneEqualsNullSellerProfileFragmentGONEVISIBLE);
                com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.loadUrl(this.descriptionView, sellerDescription);
                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, sellerAverageRating);
                // The bar is hidden only when the average is exactly 0.0. Any nonzero value, such
                // as 0.5, shows the bar with that rating.
                this.ratingBar.setVisibility(ratingBarVisibility);
                this.facebookButton.setVisibility(sellerFacebookIdEqualsNullSellerProfileFragmentGONEVISIBLE);
                this.twitterButton.setVisibility(sellerTwitterIdEqualsNullSellerProfileFragmentGONEVISIBLE);
                this.instagramButton.setVisibility(sellerInstagramIdEqualsNullSellerProfileFragmentGONEVISIBLE);
                // The address view receives the Spanned parsed from HTML, not the raw address
                // string.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerAddress, sellerAddressFromHtml);
                this.sellerAddress.setVisibility(sellerAddressEqualsNullSellerProfileFragmentGONEVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerName, sellerName);
        }
        // Listeners depend only on bit 0x8, so they are attached on the first pass and after
        // invalidateAll, never after a plain setter call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.googleButton.setOnClickListener(googleCallback);
            this.emailButton.setOnClickListener(emailCallback);
            this.phoneButton.setOnClickListener(phoneCallback);
            this.showCollectionButton.setOnClickListener(showCollectionCallback);
            this.contactSellerButton.setOnClickListener(contactSellerCallback);
            this.viewAllReviewButton.setOnClickListener(viewAllReviewCallback);
            this.facebookButton.setOnClickListener(facebookCallback);
            this.twitterButton.setOnClickListener(twitterCallback);
            this.instagramButton.setOnClickListener(instagramCallback);
            this.reviewButton.setOnClickListener(addReviewCallback);
        }
        // Bit 0x1 from setCanContactSeller, or bit 0x8, re-applies this visibility. With the flag
        // false the button is GONE, so its click case cannot be reached from the screen.
        if ((dirtyFlags & 0x9L) != 0) {

            this.contactSellerButton.setVisibility(canContactSellerVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with; the clicked view argument is
        // not used. Every case reads mHandler once into a local and does nothing when it is null,
        // so clicks that arrive before setHandler are dropped without notice.
        switch(sourceId) {
            // Id 1 comes from reviewButton, whose listener is addReviewCallback.
            case 1: {
                // localize variables for thread safety
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickAddReview();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickFacebookLink();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickTwitterLink();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickInstagramLink();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickGoogleLink();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickEmailLink();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickPhoneLink();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickShowCollection();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickContactSeller();
                }
                break;
            }
            // Id 10 comes from viewAllReviewButton.
            case 10: {
                // localize variables for thread safety
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickViewAllReview();
                }
                break;
            }
            // An id with no case is ignored.
            default: {
            }
        }
    }

    /**
     * Always reports no change, so no observed-field notification triggers a rebind here. Updates
     * come only from the setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
