/*
 * Holds typed references to the three id-carrying views of activity_catalog and the static
 * factories for its binding. The inflate overloads create views and binding together, with or
 * without a parent to attach to, while bind wraps a view already inflated from that layout. Each
 * overload without a component argument forwards DataBindingUtil's default component to its
 * counterpart.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.prestashop_app.R;

/**
 * Views of activity_catalog: the frame of a single catalog fragment, or the category tabs and
 * their pager. The layout has no variables.
 */
public abstract class ActivityCatalogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout catalogFrame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views from the concrete binding in field order, frame, tab layout, pager; the
   * final fields never change after this.
   */
  protected ActivityCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout catalogFrame, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogFrame = catalogFrame;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which layout to inflate and which binding class to build.
    return ViewDataBinding.<ActivityCatalogBinding>inflateInternal(inflater, R.layout.activity_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and unattached; the caller places the returned root.
    return ViewDataBinding.<ActivityCatalogBinding>inflateInternal(inflater, R.layout.activity_catalog, null, false, component);
  }

  public static ActivityCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_catalog for this cast to hold.
    return (ActivityCatalogBinding)bind(component, view, R.layout.activity_catalog);
  }
}
