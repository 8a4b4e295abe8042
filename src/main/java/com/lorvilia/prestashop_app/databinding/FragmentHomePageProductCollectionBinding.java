/*
 * Exposes the home-page product-collection layout's RecyclerView as collectionRv and gives static
 * ways to create the binding. Overloads that take no component pass DataBindingUtil's default one
 * to the deprecated overloads. Those inflate or bind
 * R.layout.fragment_home_page_product_collection through ViewDataBinding.
 * FragmentHomePageProductCollectionBindingImpl supplies the list through the protected
 * constructor.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;

public abstract class FragmentHomePageProductCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectionRv;

  /**
   * FragmentHomePageProductCollectionBindingImpl looks collectionRv up in the inflated tree and
   * passes it here; because the field is final, it stays fixed for the binding's life.
   */
  protected FragmentHomePageProductCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionRv = collectionRv;
  }

  @NonNull
  public static FragmentHomePageProductCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageProductCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentHomePageProductCollectionBinding>inflateInternal(inflater, R.layout.fragment_home_page_product_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageProductCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageProductCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentHomePageProductCollectionBinding>inflateInternal(inflater, R.layout.fragment_home_page_product_collection, null, false, component);
  }

  public static FragmentHomePageProductCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageProductCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentHomePageProductCollectionBinding)bind(component, view, R.layout.fragment_home_page_product_collection);
  }
}
