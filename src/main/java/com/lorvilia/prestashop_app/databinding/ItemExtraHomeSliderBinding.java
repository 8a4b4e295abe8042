/*
 * Gives typed access to the item_extra_home_slider layout. Three of its views are exposed as final
 * fields. Three bindable variables hold the slider model, the click handler and a type string. The
 * static factories either inflate that layout or wrap a view already inflated from it. Setters are
 * abstract so the implementing subclass can record which variable changed and schedule a rebind,
 * while the getters here only return the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.HomeActivityHandler;
import com.lorvilia.prestashop_app.model.HomeProductSliderModel;

/**
 * Binding for a titled home product slider: block gives the title, and "view all" opens the
 * catalog for block and type through the handler.
 */
public abstract class ItemExtraHomeSliderBinding extends ViewDataBinding {
  /**
   * Slot 3 of the mapped view array, found by its view ID rather than by a binding tag; no bound
   * expression targets it, and nothing in these bindings sets its adapter or items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Root view of the layout, slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout sliderParent;

  /**
   * Slot 2; the click listener attached to it reads block, type and handler at the moment of the
   * click, not when they were set.
   */
  @NonNull
  public final MaterialButton viewAllButton;

  /**
   * Source of the title text and first argument of the view-all click; a null block binds a null
   * title.
   */
  @Bindable
  protected HomeProductSliderModel mBlock;

  @Bindable
  protected HomeActivityHandler mHandler;

  /**
   * Only passed through as the second click argument; changing it updates no view.
   */
  @Bindable
  protected String mType;

  /**
   * Receives views the subclass has already located; localFieldCount tells the base class how many
   * observable fields to watch, and the subclass passes 0.
   */
  protected ItemExtraHomeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      LinearLayout sliderParent,
      MaterialButton viewAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sliderParent = sliderParent;
    this.viewAllButton = viewAllButton;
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

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Uses the app-wide default binding component; root and attachToRoot keep their usual
   * LayoutInflater meaning, so a null root means no parent layout params are applied.
   */
  @NonNull
  public static ItemExtraHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtraHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExtraHomeSliderBinding>inflateInternal(inflater, R.layout.item_extra_home_slider, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemExtraHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtraHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExtraHomeSliderBinding>inflateInternal(inflater, R.layout.item_extra_home_slider, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_extra_home_slider instead of creating a new one.
   */
  public static ItemExtraHomeSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExtraHomeSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExtraHomeSliderBinding)bind(component, view, R.layout.item_extra_home_slider);
  }
}
