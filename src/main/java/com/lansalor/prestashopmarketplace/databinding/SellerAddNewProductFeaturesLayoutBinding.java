/*
 * Declares the typed holder for the add-product features layout. It exposes one RecyclerView,
 * featureRv, and three bindable variables: a nullable Boolean loading state, a handler and a
 * response model. Setters are abstract; getters return the protected fields, which this class
 * never writes itself. The static overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads, which inflate or bind
 * R.layout.seller_add_new_product_features_layout and return the concrete binding as this type.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerAddNewProductFeatureHandler;
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFeaturesResponseModel;

public abstract class SellerAddNewProductFeaturesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView featureRv;

  /**
   * A boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Null until a handler is set.
   */
  @Bindable
  protected SellerAddNewProductFeatureHandler mHandler;

  /**
   * Null until a model is set; getResponseModel returns it as stored.
   */
  @Bindable
  protected SellerAddProductFeaturesResponseModel mResponseModel;

  /**
   * Only featureRv is passed up from the subclass; the other views in the layout are not exposed
   * here.
   */
  protected SellerAddNewProductFeaturesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView featureRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureRv = featureRv;
  }

  /**
   * Accepts null; how null is treated is left to the subclass.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setHandler(@Nullable SellerAddNewProductFeatureHandler handler);

  @Nullable
  public SellerAddNewProductFeatureHandler getHandler() {
    return mHandler;
  }

  public abstract void setResponseModel(@Nullable SellerAddProductFeaturesResponseModel responseModel);

  @Nullable
  public SellerAddProductFeaturesResponseModel getResponseModel() {
    return mResponseModel;
  }

  @NonNull
  public static SellerAddNewProductFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddNewProductFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<SellerAddNewProductFeaturesLayoutBinding>inflateInternal(inflater, R.layout.seller_add_new_product_features_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SellerAddNewProductFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddNewProductFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<SellerAddNewProductFeaturesLayoutBinding>inflateInternal(inflater, R.layout.seller_add_new_product_features_layout, null, false, component);
  }

  public static SellerAddNewProductFeaturesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerAddNewProductFeaturesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view of this layout; the cast expects the resulting binding to be of
    // this type.
    return (SellerAddNewProductFeaturesLayoutBinding)bind(component, view, R.layout.seller_add_new_product_features_layout);
  }
}
