/*
 * Gives typed access to the item_home_featured_category layout. No views are exposed as fields. It
 * holds two bindable variables: the Category shown and the CategoryHandler that receives clicks.
 * Setters are abstract so the subclass can mark the changed variable and rebind. The static
 * factories either inflate the layout or wrap an already inflated view.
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
import com.lorvilia.prestashop_app.handler.CategoryHandler;
import com.lorvilia.prestashop_app.model.Category;

public abstract class ItemHomeFeaturedCategoryBinding extends ViewDataBinding {
  /**
   * Supplies image URL and name to the views and is the argument of the click; null clears both.
   */
  @Bindable
  protected Category mCategory;

  /**
   * Read only when the item is clicked; without one, clicks do nothing.
   */
  @Bindable
  protected CategoryHandler mHandler;

  /**
   * No view references are passed because all of this layout's views stay private in the subclass.
   */
  protected ItemHomeFeaturedCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static ItemHomeFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFeaturedCategoryBinding>inflateInternal(inflater, R.layout.item_home_featured_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ItemHomeFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFeaturedCategoryBinding>inflateInternal(inflater, R.layout.item_home_featured_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home_featured_category.
   */
  public static ItemHomeFeaturedCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFeaturedCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFeaturedCategoryBinding)bind(component, view, R.layout.item_home_featured_category);
  }
}
