/*
 * Declares the typed view holder for the category_item_block layout. It has one LinearLayout
 * field, categoryItemList, and two bindable variables: a Category and a CategoryHandler. A
 * concrete subclass implements the abstract setters, and the getters return the last value set,
 * null included. The static inflate and bind factories delegate to ViewDataBinding with
 * R.layout.category_item_block and, unless a component is given, the default binding component.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.CategoryHandler;
import com.lorvilia.prestashop_app.model.Category;

public abstract class CategoryItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryItemList;

  /**
   * Backing fields for the two variables; only subclasses write them.
   */
  @Bindable
  protected Category mCategory;

  @Bindable
  protected CategoryHandler mHandler;

  /**
   * Stores the single view and passes _localFieldCount unchanged to the base class.
   */
  protected CategoryItemBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryItemList = categoryItemList;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setHandler(@Nullable CategoryHandler handler);

  @Nullable
  public CategoryHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static CategoryItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBlockBinding>inflateInternal(inflater, R.layout.category_item_block, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static CategoryItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBlockBinding>inflateInternal(inflater, R.layout.category_item_block, null, false, component);
  }

  /**
   * Wraps an already inflated category_item_block root view instead of inflating a new one.
   */
  @NonNull
  public static CategoryItemBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component; the one-argument form passes the default
   * component.
   */
  @Deprecated
  @NonNull
  public static CategoryItemBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryItemBlockBinding)bind(component, view, R.layout.category_item_block);
  }
}
