/*
 * Abstract base for the order confirmation screen's binding: it holds the continue button and the
 * toolbar as final fields and keeps two bindable strings. The setters for those strings are left
 * to the concrete subclass. Static inflate and bind overloads load or attach
 * R.layout.activity_order_confirmation; the ones without a component pass DataBindingUtil's
 * default component to the deprecated ones that take one.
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

import com.google.android.material.button.MaterialButton;
import com.lorvilia.prestashop_app.R;

/**
 * Binding for activity_order_confirmation: the two message texts are bound, the toolbar and the
 * continue button are looked up by the activity.
 */
public abstract class ActivityOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueShoppingButton;

  /**
   * Held as a plain View. The subclass passes slot 4 here.
   */
  @NonNull
  public final View toolbar;

  /**
   * When this is null, the subclass shows the bind_order_confirmed string instead.
   */
  @Bindable
  protected String mConfirmationMessage;

  /**
   * Shown as given; a null value clears its text view.
   */
  @Bindable
  protected String mOrderMessage;

  /**
   * The subclass supplies both views from its slot array, and each final field is set once.
   */
  protected ActivityOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueShoppingButton,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueShoppingButton = continueShoppingButton;
    this.toolbar = toolbar;
  }

  public abstract void setConfirmationMessage(@Nullable String confirmationMessage);

  @Nullable
  public String getConfirmationMessage() {
    return mConfirmationMessage;
  }

  public abstract void setOrderMessage(@Nullable String orderMessage);

  @Nullable
  public String getOrderMessage() {
    return mOrderMessage;
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityOrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_confirmation, null, false, component);
  }

  public static ActivityOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderConfirmationBinding)bind(component, view, R.layout.activity_order_confirmation);
  }
}
