/*
 * Base type for the category entry layout item_catalog_page_category. It exposes its subCategory
 * text view and holds the category, handler and clickable values the layout reads. Static inflate
 * and bind methods return it, with the no-component overloads using DataBindingUtil's default
 * component. The setters are abstract and the getters return the stored fields as last set.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.CategoryHandler;
import com.lorvilia.prestashop_app.model.Category;

public abstract class ItemCatalogPageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView subCategory;

  /**
   * Protected so a subclass can set it in setCategory and read it when binding. getCategory
   * returns it as is.
   */
  @Bindable
  protected Category mCategory;

  @Bindable
  protected CategoryHandler mHandler;

  /**
   * A plain boolean, so it is false until setClickable is called.
   */
  @Bindable
  protected boolean mClickable;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will watch.
   */
  protected ItemCatalogPageCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subCategory = subCategory;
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

  public abstract void setClickable(boolean clickable);

  public boolean getClickable() {
    return mClickable;
  }

  @NonNull
  public static ItemCatalogPageCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogPageCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. With attachToRoot false, root only supplies
    // layout parameters.
    return (ItemCatalogPageCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_catalog_page_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogPageCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogPageCategoryBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply.
    return (ItemCatalogPageCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_catalog_page_category, null, false, component);
  }

  @NonNull
  public static ItemCatalogPageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogPageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_catalog_page_category. The result is cast to this
    // type.
    return (ItemCatalogPageCategoryBinding)bind(component, view, R.layout.item_catalog_page_category);
  }
}
