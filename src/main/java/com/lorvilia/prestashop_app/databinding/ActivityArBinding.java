/*
 * Exposes the three views of the activity_ar layout that carry ids, a toolbar and two text views,
 * and gives static ways to get a binding. The inflate overloads create the layout and its binding
 * together, while bind wraps a view already inflated from activity_ar; the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;

/**
 * View references for activity_ar. No bindable variables.
 */
public abstract class ActivityArBinding extends ViewDataBinding {
  @NonNull
  public final TextView modelUrl;

  @NonNull
  public final TextView productName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical field order from ActivityArBindingImpl, which resolves them from
   * the layout.
   */
  protected ActivityArBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView modelUrl, TextView productName, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modelUrl = modelUrl;
    this.productName = productName;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the data binding runtime inflates activity_ar and builds its
    // matching binding class.
    return ViewDataBinding.<ActivityArBinding>inflateInternal(inflater, R.layout.activity_ar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<ActivityArBinding>inflateInternal(inflater, R.layout.activity_ar, null, false, component);
  }

  public static ActivityArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_ar.
    return (ActivityArBinding)bind(component, view, R.layout.activity_ar);
  }
}
