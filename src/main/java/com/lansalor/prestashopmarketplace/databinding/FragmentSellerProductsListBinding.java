/*
 * Declares the typed view holder for the seller products list layout. It keeps four views as final
 * fields: a RecyclerView of products, a no-product text, and two separate progress bars,
 * progressBar and loadMoreProgressBar. The static overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * inflate or bind R.layout.fragment_seller_products_list and return the concrete binding as this
 * type.
 */
package com.lansalor.prestashopmarketplace.databinding;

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

import com.lansalor.prestashopmarketplace.R;

public abstract class FragmentSellerProductsListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView noProduct;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView sellerProductsRv;

  /**
   * The parameters are in alphabetical order, and the subclass must pass each view in the matching
   * position, since two of them share the ProgressBar type and a swap would still compile.
   */
  protected FragmentSellerProductsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loadMoreProgressBar, TextView noProduct, ProgressBar progressBar, RecyclerView sellerProductsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.noProduct = noProduct;
    this.progressBar = progressBar;
    this.sellerProductsRv = sellerProductsRv;
  }

  @NonNull
  public static FragmentSellerProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in for the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentSellerProductsListBinding>inflateInternal(inflater, R.layout.fragment_seller_products_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellerProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentSellerProductsListBinding>inflateInternal(inflater, R.layout.fragment_seller_products_list, null, false, component);
  }

  public static FragmentSellerProductsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerProductsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view of this layout; the cast expects the resulting binding to be of
    // this type.
    return (FragmentSellerProductsListBinding)bind(component, view, R.layout.fragment_seller_products_list);
  }
}
