/*
 * Exposes the views of the review_form layout: a RatingBar, title and comment EditTexts each
 * paired with an error TextView, and a MaterialButton that saves. It also holds one bindable
 * ProductActivityHandler. The inflate and bind overloads all resolve R.layout.review_form through
 * ViewDataBinding, and the Data Binding library picks the subclass that fills the fields. No
 * binding expression copies the entered title, comment or rating anywhere; they are available
 * through these public fields, while the handler only receives the save click.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.ProductActivityHandler;

public abstract class ReviewFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText comment;

  /**
   * Set by no binding expression, so any error text shown here has to be written by code that
   * holds this binding.
   */
  @NonNull
  public final TextView errorComment;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final MaterialButton saveComment;

  @NonNull
  public final EditText title;

  /**
   * Read by the subclass when the button is clicked. While it is null, save clicks are ignored.
   */
  @Bindable
  protected ProductActivityHandler mHandler;

  protected ReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText comment, TextView errorComment, TextView errorTitle, RatingBar ratingBar1,
      MaterialButton saveComment, EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.errorComment = errorComment;
    this.errorTitle = errorTitle;
    this.ratingBar1 = ratingBar1;
    this.saveComment = saveComment;
    this.title = title;
  }

  /**
   * The implementation also marks its handler bit dirty and schedules a rebind, even though no
   * view depends on the handler.
   */
  public abstract void setHandler(@Nullable ProductActivityHandler handler);

  @Nullable
  public ProductActivityHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ReviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewFormBinding>inflateInternal(inflater, R.layout.review_form, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewFormBinding>inflateInternal(inflater, R.layout.review_form, null, false, component);
  }

  public static ReviewFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReviewFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated review_form layout for the library to return this
    // binding type.
    return (ReviewFormBinding)bind(component, view, R.layout.review_form);
  }
}
