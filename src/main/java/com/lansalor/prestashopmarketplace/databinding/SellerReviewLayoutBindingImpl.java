/*
 * Shows one Review as a row: the customer name and date in two plain text views, the content in
 * the comment view and the grade in the rating bar. Setting a review or invalidating sets a dirty
 * bit and requests a rebind. executeBindings then takes a snapshot of the bits and clears them
 * under the lock. It writes all four views whenever either bit was set.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SellerReviewLayoutBindingImpl extends SellerReviewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SellerReviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views by index: 0 is the root LinearLayout, 1 and 2 the plain
        // text views, 3 the rating bar and 4 the comment text view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SellerReviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[4]
                , (android.widget.RatingBar) bindings[3]
        );
        this.comment.setTag(null);
        this.customerRating.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first executeBindings writes the views even if no review is ever
        // set, which leaves null text and a rating of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because executeBindings tests both bits
            // together with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 63 is accepted, the same id setReview passes to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (63 == variableId) {
            setReview((com.lorvilia.prestashop_app.model.Review) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReview(@Nullable com.lorvilia.prestashop_app.model.Review Review) {
        this.mReview = Review;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside one lock means a setReview that lands during binding
            // raises fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewDate = null;
        java.lang.String reviewContent = null;
        java.lang.String customerName = null;
        com.lorvilia.prestashop_app.model.Review review = mReview;
        // These defaults are what the views get when the review is null: null text everywhere and
        // a rating of 0.
        float reviewGrade = 0f;

        if ((dirtyFlags & 0x3L) != 0) {


            if (review != null) {
                // read review.date
                reviewDate = review.getDate();
                // read review.content
                reviewContent = review.getContent();
                // read review.customerName
                customerName = review.getCustomerName();
                // read review.grade
                reviewGrade = review.getGrade();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, reviewContent);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.customerRating, reviewGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reviewDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events never mark anything dirty.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
