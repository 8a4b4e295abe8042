/*
 * Declares the binding type for the add_seller_review layout, with a Review and a
 * SellerProfileHandler as its bindable variables. Every inflate and bind overload resolves to that
 * layout, and the short forms supply DataBindingUtil's default component. A subclass implements
 * the setters, while the getters return the stored fields unchanged.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerProfileHandler;
import com.lorvilia.prestashop_app.model.Review;

public abstract class AddSellerReviewBinding extends ViewDataBinding {
    @NonNull
    public static AddSellerReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddSellerReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddSellerReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.add_seller_review and returns its binding; the cast
        // holds because this layout's binding is this type.
        return (AddSellerReviewBinding)androidx.databinding.ViewDataBinding.<AddSellerReviewBinding>inflateInternal(inflater, R.layout.add_seller_review, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AddSellerReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (AddSellerReviewBinding)androidx.databinding.ViewDataBinding.<AddSellerReviewBinding>inflateInternal(inflater, R.layout.add_seller_review, null, false, component);
    }
    public static AddSellerReviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddSellerReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the view is expected to be the root of
        // add_seller_review.
        return (AddSellerReviewBinding)bind(component, view, R.layout.add_seller_review);
    }

    /**
     * Protected so that the implementing setters can write these fields; the getters below only
     * read them.
     */
    @Bindable
    protected Review mReview;
    @Bindable
    protected SellerProfileHandler mHandler;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown
     * implementation passes 0.
     */
    protected AddSellerReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setReview(@Nullable Review review);
    @Nullable
    public Review getReview() {
        return mReview;
    }
    public abstract void setHandler(@Nullable SellerProfileHandler Handler);
    @Nullable
    public SellerProfileHandler getHandler() {
        return mHandler;
    }
}
