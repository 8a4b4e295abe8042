/*
 * Declares the views and variable of the seller review layout: a comment text view, a customer
 * rating bar and a bindable Review. setReview is left to a subclass. The static inflate and bind
 * methods create or attach an instance for R.layout.seller_review_layout, falling back to the
 * default binding component when none is passed.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lorvilia.prestashop_app.model.Review;

public abstract class SellerReviewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.RatingBar customerRating;
    /**
     * getReview returns whatever a subclass stores here; it is null until a review is set.
     */
    @Bindable
    protected Review mReview;

    /**
     * Keeps the two view references it is handed, so callers can reach them directly.
     */
    protected SellerReviewLayoutBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.TextView comment
            , android.widget.RatingBar customerRating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.customerRating = customerRating;
    }

    /**
     * Abstract here; getReview only returns what an implementation stores in mReview.
     */
    public abstract void setReview(@Nullable Review Review);

    @Nullable
    public Review getReview() {
        return mReview;
    }

    @NonNull
    public static SellerReviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellerReviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true; the cast fixes the type
        // inflateInternal returns.
        return (SellerReviewLayoutBinding)androidx.databinding.ViewDataBinding.<SellerReviewLayoutBinding>inflateInternal(inflater, R.layout.seller_review_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SellerReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellerReviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the caller must add the root view
        // itself.
        return (SellerReviewLayoutBinding)androidx.databinding.ViewDataBinding.<SellerReviewLayoutBinding>inflateInternal(inflater, R.layout.seller_review_layout, null, false, bindingComponent);
    }

    @NonNull
    public static SellerReviewLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellerReviewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SellerReviewLayoutBinding)bind(bindingComponent, view, R.layout.seller_review_layout);
    }

}
