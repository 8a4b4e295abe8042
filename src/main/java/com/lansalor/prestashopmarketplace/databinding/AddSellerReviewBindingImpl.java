/*
 * Two-way binds a Review to a RatingBar and an EditText and sends a button click to a
 * SellerProfileHandler. executeBindings writes the review's grade and content into the views
 * whenever the review or the invalidate bit changes. On an invalidate pass it also attaches the
 * inverse listeners and the click callback. The inverse listeners copy user edits back into the
 * current Review, and the click callback passes that Review to handler.onClickSubmitReview. Dirty
 * bits are 0x1 for review, 0x2 for handler and 0x4 for invalidate-all.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class AddSellerReviewBindingImpl extends com.lansalor.prestashopmarketplace.databinding.AddSellerReviewBinding implements com.lansalor.prestashopmarketplace.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found by id only; all four views are taken by index
        // from the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RatingBar mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback36;

    public AddSellerReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddSellerReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback36 is created, because the first binding pass attaches that
        // callback to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to the 0x5 mask as well, so an invalidate pass also pushes the
                // review values.
                mDirtyFlags = 0x4L;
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
        // Id 63 sets the review and id 30 sets the handler; any other id is ignored and returns
        // false.
        if (63 == variableId) {
            setReview((com.lorvilia.prestashop_app.model.Review) variable);
        }
        else if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerProfileHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.lorvilia.prestashop_app.model.Review Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerProfileHandler Handler) {
        // No mask in executeBindings tests bit 0x2, so a new handler causes no view update; the
        // click callback reads mHandler when it fires and so always uses the latest handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.model.Review review = mReview;
        com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
        float reviewGrade = 0.0f;
        java.lang.String reviewContent = null;

        // With a null review, the defaults 0.0f and null are what the rating bar and text field
        // receive.
        if ((dirtyFlags & 0x5L) != 0) {



                if (review != null) {
                    // read review.grade
                    reviewGrade = review.getGrade();
                    // read review.content
                    reviewContent = review.getContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView1, reviewGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reviewContent);
        }
        // Listeners are attached only on invalidate passes, meaning after construction or an
        // invalidateAll call. They read mReview each time they fire, so a later review change does
        // not require attaching them again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidRatingAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback36);
        }
    }
    /**
     * Fires when the user changes the rating: it reads the current rating and writes it into
     * whichever Review is bound at that moment; with no review, the change stays in the view only.
     */
    private InverseBindingListener mboundView1androidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of review.grade
            //         is review.setGrade((float) callbackArg_0)
            float callbackArg_0 = mboundView1.getRating();
            // review
            com.lorvilia.prestashop_app.model.Review review = mReview;
            // review != null
            boolean reviewJavaLangObjectNull = false;



            reviewJavaLangObjectNull = (review) != (null);
            if (reviewJavaLangObjectNull) {




                review.setGrade(((float) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the text field: getTextString reads the EditText content as a String and
     * setContent stores it on the bound Review, if one is present.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of review.content
            //         is review.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // review
            com.lorvilia.prestashop_app.model.Review review = mReview;
            // review != null
            boolean reviewJavaLangObjectNull = false;



            reviewJavaLangObjectNull = (review) != (null);
            if (reviewJavaLangObjectNull) {




                review.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * sourceId is not checked, since the only callback is the one created with id 1 in the
     * constructor. A null handler makes the click do nothing, while a null review is still passed
     * to the handler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // review
        com.lorvilia.prestashop_app.model.Review review = mReview;
        // handler
        com.lansalor.prestashopmarketplace.handler.SellerProfileHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClickSubmitReview(review);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
