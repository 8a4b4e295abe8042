/*
 * Holds typed references to the views of fragment_checkout_delivery_method: the root LinearLayout,
 * the order message field, the continue button and the shipping list. The layout declares no
 * bindable variables, so the binding only locates views and calling code fills them and wires
 * their events. The static inflate and bind overloads all resolve to
 * R.layout.fragment_checkout_delivery_method, and the shorter ones pass DataBindingUtil's default
 * component.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorvilia.prestashop_app.R;

public abstract class FragmentCheckoutDeliveryMethodBinding extends ViewDataBinding {
  /**
   * The outer layout of the delivery step.
   */
  @NonNull
  public final LinearLayout deliveryMain;

  /**
   * An editable text field whose content stays in the view; no binding expression reads it.
   */
  @NonNull
  public final EditText message;

  /**
   * No click listener is set here; calling code must attach one.
   */
  @NonNull
  public final MaterialButton shippingContinue;

  /**
   * The list of delivery options; its adapter is supplied by calling code.
   */
  @NonNull
  public final RecyclerView shippings;

  /**
   * The four views arrive in the order of this parameter list, and the concrete subclass fills
   * them from its bindings array.
   */
  protected FragmentCheckoutDeliveryMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deliveryMain,
      EditText message,
      MaterialButton shippingContinue,
      RecyclerView shippings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryMain = deliveryMain;
    this.message = message;
    this.shippingContinue = shippingContinue;
    this.shippings = shippings;
  }

  @NonNull
  public static FragmentCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<FragmentCheckoutDeliveryMethodBinding>inflateInternal(inflater, R.layout.fragment_checkout_delivery_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<FragmentCheckoutDeliveryMethodBinding>inflateInternal(inflater, R.layout.fragment_checkout_delivery_method, null, false, component);
  }

  public static FragmentCheckoutDeliveryMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutDeliveryMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentCheckoutDeliveryMethodBinding)bind(component, view, R.layout.fragment_checkout_delivery_method);
  }
}
