/*
 * Holds typed references to the dashboard layout's views (a line chart, a scroll container, a
 * progress bar, an order list with its container, and a view-orders button) plus one bindable
 * SellerOrderHandler. Every static factory ends in ViewDataBinding.inflateInternal or bind, keyed
 * to R.layout.dashboard_layout, so callers always receive a subclass instance that supplies
 * setHandler; getHandler only returns whatever that setter stored in mHandler.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerOrderHandler;

/**
 * Abstract so the subclass can implement setHandler, which marks the handler dirty and schedules a
 * rebind; this class only keeps view fields and factories.
 */
public abstract class DashboardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LineChart barChart;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final RecyclerView orderView;

  @NonNull
  public final Button viewOrders;

  /**
   * Written by the subclass's setHandler and read at click time, so it may be null until a handler
   * is set.
   */
  @Bindable
  protected SellerOrderHandler mHandler;

  protected DashboardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart barChart, NestedScrollView mainLayout, ProgressBar mainProgressBar,
      LinearLayout orderLayout, RecyclerView orderView, Button viewOrders) {
    // Passes the binding component, the root view and the count of observed local fields (the
    // subclass passes 0) to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.mainLayout = mainLayout;
    this.mainProgressBar = mainProgressBar;
    this.orderLayout = orderLayout;
    this.orderView = orderView;
    this.viewOrders = viewOrders;
  }

  public abstract void setHandler(@Nullable SellerOrderHandler handler);

  @Nullable
  public SellerOrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added
    // to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardLayoutBinding>inflateInternal(inflater, R.layout.dashboard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardLayoutBinding>inflateInternal(inflater, R.layout.dashboard_layout, null, false, component);
  }

  public static DashboardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast relies on the layout id resolving to a
    // DashboardLayoutBinding subclass.
    return (DashboardLayoutBinding)bind(component, view, R.layout.dashboard_layout);
  }
}
