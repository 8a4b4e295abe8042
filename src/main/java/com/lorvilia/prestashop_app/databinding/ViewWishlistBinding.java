/*
 * Gives typed access to three views of the view_wishlist layout: a progress bar, a no-product text
 * and a RecyclerView. It holds no bindable values, so a caller only inflates or binds it and then
 * drives these views directly. Every inflate and bind overload resolves to R.layout.view_wishlist,
 * so the result always matches that layout.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;

public abstract class ViewWishlistBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar myprogressbar;

  @NonNull
  public final TextView noProduct;

  @NonNull
  public final RecyclerView recyclerView;

  protected ViewWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar myprogressbar,
      TextView noProduct,
      RecyclerView recyclerView) {
    // The views arrive already located in the inflated layout and stay fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.myprogressbar = myprogressbar;
    this.noProduct = noProduct;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWishlistBinding>inflateInternal(inflater, R.layout.view_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ViewWishlistBinding>inflateInternal(inflater, R.layout.view_wishlist, null, false, component);
  }

  public static ViewWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_wishlist layout.
    return (ViewWishlistBinding)bind(component, view, R.layout.view_wishlist);
  }
}
