/*
 * Declares the carrier row binding, with typed fields for the row's radio button and
 * shipping-details LinearLayout. It also holds a bindable Carrier in mCarrier, set through the
 * abstract setCarrier that ItemCheckoutCarriersBindingImpl implements. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads,
 * which inflate or bind R.layout.item_checkout_carriers.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Carrier;

/**
 * Binding for one carrier row. The adapter adds the carrier names and delays to shippingDetails
 * and handles the radio button clicks.
 */
public abstract class ItemCheckoutCarriersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final LinearLayout shippingDetails;

  @Bindable
  protected Carrier mCarrier;

  protected ItemCheckoutCarriersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton,
      LinearLayout shippingDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.shippingDetails = shippingDetails;
  }

  /**
   * Accepts null; ItemCheckoutCarriersBindingImpl then shows an unchecked button and null texts.
   */
  public abstract void setCarrier(@Nullable Carrier carrier);

  @Nullable
  public Carrier getCarrier() {
    return mCarrier;
  }

  @NonNull
  public static ItemCheckoutCarriersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCarriersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root only for layout parameters; true also adds the row to root.
    return ViewDataBinding.<ItemCheckoutCarriersBinding>inflateInternal(inflater, R.layout.item_checkout_carriers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutCarriersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutCarriersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned row itself.
    return ViewDataBinding.<ItemCheckoutCarriersBinding>inflateInternal(inflater, R.layout.item_checkout_carriers, null, false, component);
  }

  public static ItemCheckoutCarriersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutCarriersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_checkout_carriers.
    return (ItemCheckoutCarriersBinding)bind(component, view, R.layout.item_checkout_carriers);
  }
}
