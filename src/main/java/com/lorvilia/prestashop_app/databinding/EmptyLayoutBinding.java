/*
 * Declares the bindable page and visibility variables for empty_layout and the static entry points
 * that create the binding. The setters are abstract, and EmptyLayoutBindingImpl supplies them by
 * setting dirty bits and requesting a rebind. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.empty_layout, and the shorter overloads
 * pass DataBindingUtil's default component.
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
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;

/**
 * Binding for the empty-state block that lists include. page picks the icon and both texts
 * through the base module adapters; visibility shows or hides the block.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
  /**
   * Read on each rebind and handed as is to the icon and text adapters, including when it is null.
   */
  @Bindable
  protected AppCredentials.EmptyLayoutType mPage;

  /**
   * Defaults to false, so the block is hidden until this is set to true.
   */
  @Bindable
  protected boolean mVisibility;

  /**
   * _localFieldCount is the number of observable local fields the subclass watches;
   * EmptyLayoutBindingImpl passes zero.
   */
  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable AppCredentials.EmptyLayoutType page);

  @Nullable
  public AppCredentials.EmptyLayoutType getPage() {
    return mPage;
  }

  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached to any view group.
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, null, false, component);
  }

  public static EmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from empty_layout and casts the result to this type.
    return (EmptyLayoutBinding)bind(component, view, R.layout.empty_layout);
  }
}
