/*
 * Gives typed access to the item_home_page_view_all layout. No views are exposed as fields. It
 * holds two bindable variables, a HomeProductSliderModel block and a HomeActivityHandler. Setters
 * are abstract so an implementing subclass decides how changes reach the views. The static
 * factories either inflate the layout or wrap an existing view of it.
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
import com.lorvilia.prestashop_app.handler.HomeActivityHandler;
import com.lorvilia.prestashop_app.model.HomeProductSliderModel;

public abstract class ItemHomePageViewAllBinding extends ViewDataBinding {
  /**
   * Slider model for this view-all item; the getter returns it as last set, possibly null.
   */
  @Bindable
  protected HomeProductSliderModel mBlock;

  /**
   * Handler for this item; the getter returns it as last set, possibly null.
   */
  @Bindable
  protected HomeActivityHandler mHandler;

  /**
   * Takes no views, so any view this layout binds is held privately by the implementing class.
   */
  protected ItemHomePageViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(@Nullable HomeProductSliderModel block);

  @Nullable
  public HomeProductSliderModel getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable HomeActivityHandler handler);

  @Nullable
  public HomeActivityHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; a null root means no parent layout params are applied.
   */
  @NonNull
  public static ItemHomePageViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePageViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageViewAllBinding>inflateInternal(inflater, R.layout.item_home_page_view_all, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ItemHomePageViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePageViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageViewAllBinding>inflateInternal(inflater, R.layout.item_home_page_view_all, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home_page_view_all rather than inflating a new one.
   */
  public static ItemHomePageViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePageViewAllBinding)bind(component, view, R.layout.item_home_page_view_all);
  }
}
