/*
 * Declares the binding type for the activity_home layout. It holds final references to that
 * layout's views, including a nested binding for the recently viewed slider, and a bindable
 * viewpager height whose setter a subclass must supply. Every static inflate and bind method
 * routes to ViewDataBinding with R.layout.activity_home, using DataBindingUtil's default component
 * unless one is passed in.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.lorvilia.prestashop_app.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final RecyclerView defaultProductList;

  @NonNull
  public final RecyclerView extraBanners;

  @NonNull
  public final RecyclerView extraProductsSlider;

  @NonNull
  public final RecyclerView featuredCategoryRecy;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final RelativeLayout pagerLayout;

  /**
   * A child binding rather than a view, so the slider's own views are reached through it.
   */
  @NonNull
  public final ItemExtraHomeSliderBinding recentlyViewedProductsSlider;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  @NonNull
  public final RelativeLayout viewPagerIndicator;

  /**
   * Backing value for getViewpagerHeight. Only the subclass's setter writes it, and it stays 0
   * until that setter is called.
   */
  @Bindable
  protected int mViewpagerHeight;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; every view argument
   * is stored as given.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager bannerPager, RecyclerView defaultProductList, RecyclerView extraBanners,
      RecyclerView extraProductsSlider, RecyclerView featuredCategoryRecy,
      NestedScrollView mainLayout, RelativeLayout pagerLayout,
      ItemExtraHomeSliderBinding recentlyViewedProductsSlider,
      SwipeRefreshLayout swipeRefreshLayout, LinearLayout viewPagerCountDots,
      RelativeLayout viewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.defaultProductList = defaultProductList;
    this.extraBanners = extraBanners;
    this.extraProductsSlider = extraProductsSlider;
    this.featuredCategoryRecy = featuredCategoryRecy;
    this.mainLayout = mainLayout;
    this.pagerLayout = pagerLayout;
    this.recentlyViewedProductsSlider = recentlyViewedProductsSlider;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewPagerCountDots = viewPagerCountDots;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  public abstract void setViewpagerHeight(int viewpagerHeight);

  public int getViewpagerHeight() {
    return mViewpagerHeight;
  }

  /**
   * Inflates activity_home under parent and attaches the result only when attachToParent is true.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached to anything.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from activity_home, using the default
   * component.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
