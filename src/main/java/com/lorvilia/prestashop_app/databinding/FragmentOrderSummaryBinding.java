/*
 * Gives typed access to the fragment_order_summary layout. It exposes two RecyclerViews, text
 * views for product, shipping, voucher, tax and cart totals with some labels, a tax TableRow, a
 * MaterialButton, a CardView, container views and a nested AddressSubItemBinding. One bindable
 * variable, add, holds an Address. The subclass implements setAdd to store it and request a
 * rebind, and getAdd returns the stored field. The inflate and bind overloads all resolve to the
 * fragment_order_summary layout id, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Address;

public abstract class FragmentOrderSummaryBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included address layout rather than a View, so its variables and
   * views are reached through this object.
   */
  @NonNull
  public final AddressSubItemBinding addressLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView cartTotal;

  @NonNull
  public final ConstraintLayout methodAvailable;

  @NonNull
  public final MaterialButton orderContinue;

  @NonNull
  public final RelativeLayout orderMain;

  @NonNull
  public final TextView productTotal;

  /**
   * One of two RecyclerViews here; voucherView is the other, so the two must not be confused when
   * adapters are attached.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final TextView shippingTotal;

  /**
   * A TableRow distinct from the totalTax TextView, so it can be shown or hidden as a whole.
   */
  @NonNull
  public final TableRow taxLayout;

  @NonNull
  public final TextView totalTax;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  /**
   * Typed only as View, so any use beyond View methods needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView voucherLabel;

  @NonNull
  public final TextView voucherTotal;

  @NonNull
  public final RecyclerView voucherView;

  /**
   * Backs the add variable and stays null until setAdd is called.
   */
  @Bindable
  protected Address mAdd;

  /**
   * The parameters are in alphabetical order of field name, not layout order. A subclass must pass
   * its views positionally in this order; swapping two adjacent TextViews, such as shippingTotal
   * and totalTax, would still compile but bind the wrong view.
   */
  protected FragmentOrderSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressSubItemBinding addressLayout, CardView card, TextView cartTotal,
      ConstraintLayout methodAvailable, MaterialButton orderContinue, RelativeLayout orderMain,
      TextView productTotal, RecyclerView recyclerView, TextView shippingLabel,
      TextView shippingTotal, TableRow taxLayout, TextView totalTax, TextView tv, TextView tv2,
      View view1, TextView voucherLabel, TextView voucherTotal, RecyclerView voucherView) {
    // Receives the local field count from the subclass; the included address binding is among the
    // fields it may observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.card = card;
    this.cartTotal = cartTotal;
    this.methodAvailable = methodAvailable;
    this.orderContinue = orderContinue;
    this.orderMain = orderMain;
    this.productTotal = productTotal;
    this.recyclerView = recyclerView;
    this.shippingLabel = shippingLabel;
    this.shippingTotal = shippingTotal;
    this.taxLayout = taxLayout;
    this.totalTax = totalTax;
    this.tv = tv;
    this.tv2 = tv2;
    this.view1 = view1;
    this.voucherLabel = voucherLabel;
    this.voucherTotal = voucherTotal;
    this.voucherView = voucherView;
  }

  /**
   * Accepts null. The concrete binding stores the value and requests a rebind so that bound views
   * pick it up.
   */
  public abstract void setAdd(@Nullable Address Add);

  @Nullable
  public Address getAdd() {
    return this.mAdd;
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_summary, null, false, component);
  }

  public static FragmentOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_order_summary, because the binding
    // class is chosen by that layout id.
    return (FragmentOrderSummaryBinding)bind(component, view, R.layout.fragment_order_summary);
  }
}
