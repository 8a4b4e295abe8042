/*
 * Ties the order_summary layout to typed view references, two nested address bindings and two
 * bindable Address values for the billing and delivery address. Callers get an instance through
 * the static inflate or bind factories, which all resolve to R.layout.order_summary. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Callers then hand addresses to
 * setAdd and setDeliveryAdd, which a subclass implements. The getters return whatever the subclass
 * stored last, or null before any set.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Address;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button RequestRMA;

  @NonNull
  public final AddressSubItemBinding addressDelivery;

  @NonNull
  public final AddressSubItemBinding addressLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView cartTotal;

  /**
   * Checkbox for choosing a separate delivery address; nothing in this class links it to
   * addressDelivery, so that wiring has to come from the caller.
   */
  @NonNull
  public final CheckBox differentAddress;

  @NonNull
  public final ConstraintLayout methodAvailable;

  @NonNull
  public final Button orderContinue;

  @NonNull
  public final TextView productTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shippingTotal;

  @NonNull
  public final RelativeLayout summaryMain;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView voucherTotal;

  /**
   * Backing field for the billing address; only the subclass setter writes it, and getAdd reads it
   * back unchanged.
   */
  @Bindable
  protected Address mAdd;

  /**
   * Backing field for the delivery address, written by the subclass setDeliveryAdd and returned by
   * getDeliveryAdd.
   */
  @Bindable
  protected Address mDeliveryAdd;

  /**
   * _localFieldCount goes to the superclass, which uses it to size its slots for observed fields;
   * each view argument is stored as received, with no null check despite the NonNull annotations.
   */
  protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button RequestRMA, AddressSubItemBinding addressDelivery, AddressSubItemBinding addressLayout,
      CardView card, TextView cartTotal, CheckBox differentAddress,
      ConstraintLayout methodAvailable, Button orderContinue, TextView productTotal,
      RecyclerView recyclerView, TextView shippingTotal, RelativeLayout summaryMain, TextView tv,
      TextView tv2, TextView tv3, View view1, View view2, TextView voucherTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RequestRMA = RequestRMA;
    this.addressDelivery = addressDelivery;
    this.addressLayout = addressLayout;
    this.card = card;
    this.cartTotal = cartTotal;
    this.differentAddress = differentAddress;
    this.methodAvailable = methodAvailable;
    this.orderContinue = orderContinue;
    this.productTotal = productTotal;
    this.recyclerView = recyclerView;
    this.shippingTotal = shippingTotal;
    this.summaryMain = summaryMain;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view1 = view1;
    this.view2 = view2;
    this.voucherTotal = voucherTotal;
  }

  /**
   * Implementations are expected to store the value in mAdd and schedule a rebind, since getAdd
   * reads only that field.
   */
  public abstract void setAdd(@Nullable Address add);

  @Nullable
  public Address getAdd() {
    return mAdd;
  }

  public abstract void setDeliveryAdd(@Nullable Address deliveryAdd);

  @Nullable
  public Address getDeliveryAdd() {
    return mDeliveryAdd;
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<OrderSummaryBinding>inflateInternal(inflater, R.layout.order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<OrderSummaryBinding>inflateInternal(inflater, R.layout.order_summary, null, false, component);
  }

  public static OrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated order_summary layout, since the superclass bind
    // looks it up against that layout id before the cast.
    return (OrderSummaryBinding)bind(component, view, R.layout.order_summary);
  }
}
