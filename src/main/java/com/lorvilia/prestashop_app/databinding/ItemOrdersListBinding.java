/*
 * Declares the typed binding for item_orders_list rows, holding an OrderListHandler and an Order
 * as bindable state. It also provides static inflate and bind factories tied to
 * R.layout.item_orders_list. Every factory ends in ViewDataBinding.inflateInternal or bind. The
 * subclass implements the two setters and the view updates.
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
import com.lorvilia.prestashop_app.handler.OrderListHandler;
import com.lorvilia.prestashop_app.model.Order;

public abstract class ItemOrdersListBinding extends ViewDataBinding {
  /**
   * Written only through setHandler in the subclass. The click callbacks read it at click time, so
   * while it is null, taps on the row do nothing.
   */
  @Bindable
  protected OrderListHandler mHandler;

  /**
   * Null until setOrder is called; getOrder returns whatever was last stored, null included.
   */
  @Bindable
  protected Order mOrder;

  protected ItemOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable OrderListHandler handler);

  @Nullable
  public OrderListHandler getHandler() {
    return mHandler;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrdersListBinding>inflateInternal(inflater, R.layout.item_orders_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for adding the returned root view to a
    // container.
    return ViewDataBinding.<ItemOrdersListBinding>inflateInternal(inflater, R.layout.item_orders_list, null, false, component);
  }

  public static ItemOrdersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrdersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds. The cast assumes the view came
    // from item_orders_list.
    return (ItemOrdersListBinding)bind(component, view, R.layout.item_orders_list);
  }
}
