/*
 * Gives typed access to the item_home_default_product_carousals layout. Only the product list view
 * is exposed as a field. The bindable variables are the slider model under the name data, a
 * HomeActivityHandler and a type string. Setters are abstract so the subclass can track which
 * variable changed. The static inflate and bind methods either create the layout or wrap an
 * existing view of it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.HomeActivityHandler;
import com.lorvilia.prestashop_app.model.HomeProductSliderModel;

public abstract class ItemHomeDefaultProductCarousalsBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the root, title and button stay private in the subclass, and no
   * bound expression fills this list.
   */
  @NonNull
  public final RecyclerView homePageProduct;

  /**
   * Supplies the title text and is the first argument of the view-all click; null yields a null
   * title.
   */
  @Bindable
  protected HomeProductSliderModel mData;

  @Bindable
  protected HomeActivityHandler mHandler;

  /**
   * Passed unchanged as the second click argument and bound to no view.
   */
  @Bindable
  protected String mType;

  /**
   * Only the list view is passed up; localFieldCount is 0 from the subclass because nothing
   * observable is watched.
   */
  protected ItemHomeDefaultProductCarousalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homePageProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePageProduct = homePageProduct;
  }

  public abstract void setData(@Nullable HomeProductSliderModel data);

  @Nullable
  public HomeProductSliderModel getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable HomeActivityHandler handler);

  @Nullable
  public HomeActivityHandler getHandler() {
    return mHandler;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Uses the default binding component; root and attachToRoot follow LayoutInflater, so a null
   * root applies no parent layout params.
   */
  @NonNull
  public static ItemHomeDefaultProductCarousalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDefaultProductCarousalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDefaultProductCarousalsBinding>inflateInternal(inflater, R.layout.item_home_default_product_carousals, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static ItemHomeDefaultProductCarousalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDefaultProductCarousalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDefaultProductCarousalsBinding>inflateInternal(inflater, R.layout.item_home_default_product_carousals, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating another.
   */
  public static ItemHomeDefaultProductCarousalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDefaultProductCarousalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDefaultProductCarousalsBinding)bind(component, view, R.layout.item_home_default_product_carousals);
  }
}
