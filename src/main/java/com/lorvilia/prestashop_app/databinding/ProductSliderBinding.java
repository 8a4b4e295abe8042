/*
 * Exposes the label TextView and the product RecyclerView of the product_slider layout as typed
 * fields, and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.product_slider, and every bind overload ends in ViewDataBinding.bind. The Data Binding
 * library, not this class, picks the concrete subclass that fills the fields. The class holds no
 * bindable variables, so callers work only with the two view fields.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;

public abstract class ProductSliderBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView productRecycler;

  /**
   * Receives views that the subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ProductSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, RecyclerView productRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.productRecycler = productRecycler;
  }

  @NonNull
  public static ProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductSliderBinding>inflateInternal(inflater, R.layout.product_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and nothing is attached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductSliderBinding>inflateInternal(inflater, R.layout.product_slider, null, false, component);
  }

  public static ProductSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProductSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated product_slider layout for the library to return
    // this binding type.
    return (ProductSliderBinding)bind(component, view, R.layout.product_slider);
  }
}
