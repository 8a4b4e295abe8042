/*
 * Declares the typed view holder for the seller order list layout: the empty-state text, the order
 * RecyclerView and the progress bar, kept as final fields. It also offers static inflate and bind
 * entry points. Each overload without a component fills in DataBindingUtil's default component and
 * delegates to the deprecated overload that takes one. That overload resolves
 * R.layout.fragment_seller_order_list and returns the concrete binding as this type.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;

public abstract class FragmentSellerOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView noOrders;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Subclasses pass in the views they found; the parent class receives the component, the root and
   * the count of observed fields.
   */
  protected FragmentSellerOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noOrders, RecyclerView orderList, ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noOrders = noOrders;
    this.orderList = orderList;
    this.progressbar = progressbar;
  }

  @NonNull
  public static FragmentSellerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentSellerOrderListBinding>inflateInternal(inflater, R.layout.fragment_seller_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view in a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSellerOrderListBinding>inflateInternal(inflater, R.layout.fragment_seller_order_list, null, false, component);
  }

  public static FragmentSellerOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout; the cast expects the resulting binding to
    // be of this type.
    return (FragmentSellerOrderListBinding)bind(component, view, R.layout.fragment_seller_order_list);
  }
}
