/*
 * Base binding for the review_layout layout, which shows a single Review. It exposes no view
 * fields, only the bindable mReview and its accessors. Callers inflate or bind with the static
 * methods and then call setReview. The subclass writes the review's title, grade, content and
 * author line into its own private views. All inflate and bind paths resolve
 * R.layout.review_layout through ViewDataBinding.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Review;

public abstract class ReviewLayoutBinding extends ViewDataBinding {
  /**
   * Null is allowed: the subclass then shows an empty title and content and a zero rating.
   */
  @Bindable
  protected Review mReview;

  /**
   * Takes no views because none of this layout's views are exposed; the subclass keeps them
   * private.
   */
  protected ReviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each call schedules a rebind that rewrites all four bound views from the given review.
   */
  public abstract void setReview(@Nullable Review review);

  @Nullable
  public Review getReview() {
    return mReview;
  }

  @NonNull
  public static ReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewLayoutBinding>inflateInternal(inflater, R.layout.review_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewLayoutBinding>inflateInternal(inflater, R.layout.review_layout, null, false, component);
  }

  public static ReviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated review_layout layout for the library to return this
    // binding type.
    return (ReviewLayoutBinding)bind(component, view, R.layout.review_layout);
  }
}
