/*
 * Gives typed access to the fragment_order_list layout: a RecyclerView, a ProgressBar, a main
 * LinearLayout and a nested EmptyLayoutBinding for the empty state. It also carries one bindable
 * boolean, visibility. The subclass implements setVisibility to store the value, mark it dirty and
 * request a rebind, while getVisibility only reads the stored field. All inflate and bind
 * overloads resolve to the fragment_order_list layout id. The shorter forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included empty layout rather than a plain View, so that layout's own
   * variables are set through this object.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Backs the layout's visibility variable and stays false until setVisibility is called.
   */
  @Bindable
  protected boolean mVisibility;

  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayoutBinding emptyView, LinearLayout mainLayout, ProgressBar progressbar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.mainLayout = mainLayout;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation passes the value on to emptyView during the next bindings pass. Assigning
   * mVisibility directly would skip the dirty bit and the rebind.
   */
  public abstract void setVisibility(boolean Visibility);

  public boolean getVisibility() {
    return this.mVisibility;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_order_list.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
