/*
 * Declares the typed holder for the seller profile layout: eleven views kept as final fields, plus
 * three bindable variables, canContactSeller, handler and seller. The setters for those variables
 * are abstract, and the getters just return the stored fields. This class never assigns the
 * @Bindable fields, so their values come only from a subclass. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated overloads, which inflate
 * or bind R.layout.fragment_seller_profile and return the concrete binding as this type.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerProfileHandler;
import com.lansalor.prestashopmarketplace.model.Seller;

public abstract class FragmentSellerProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final RecyclerView productView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final RecyclerView reviewView;

  @NonNull
  public final TextView sellerAddress;

  @NonNull
  public final TextView sellerName;

  /**
   * This is a primitive boolean, so it reads false until a subclass stores a value.
   */
  @Bindable
  protected boolean mCanContactSeller;

  /**
   * Null until a handler is set, so getHandler can return null.
   */
  @Bindable
  protected SellerProfileHandler mHandler;

  /**
   * Null until a seller is set, so getSeller can return null.
   */
  @Bindable
  protected Seller mSeller;

  /**
   * The views arrive in alphabetical parameter order. The subclass must pass them in the same
   * positions, because several share a type: two RecyclerViews, two LinearLayouts, two ImageViews
   * and two TextViews, and a swap would still compile.
   */
  protected FragmentSellerProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, ImageView imageView,
      NestedScrollView mainLayout, LinearLayout productLayout, RecyclerView productView,
      ProgressBar progressBar, Button reviewButton, LinearLayout reviewLayout,
      RecyclerView reviewView, TextView sellerAddress, TextView sellerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.productLayout = productLayout;
    this.productView = productView;
    this.progressBar = progressBar;
    this.reviewButton = reviewButton;
    this.reviewLayout = reviewLayout;
    this.reviewView = reviewView;
    this.sellerAddress = sellerAddress;
    this.sellerName = sellerName;
  }

  /**
   * The concrete subclass decides how a new value is stored and when the views are refreshed.
   */
  public abstract void setCanContactSeller(boolean canContactSeller);

  /**
   * Returns the field as stored, with no lookup or default beyond Java's false.
   */
  public boolean getCanContactSeller() {
    return mCanContactSeller;
  }

  public abstract void setHandler(@Nullable SellerProfileHandler handler);

  @Nullable
  public SellerProfileHandler getHandler() {
    return mHandler;
  }

  public abstract void setSeller(@Nullable Seller seller);

  @Nullable
  public Seller getSeller() {
    return mSeller;
  }

  @NonNull
  public static FragmentSellerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentSellerProfileBinding>inflateInternal(inflater, R.layout.fragment_seller_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentSellerProfileBinding>inflateInternal(inflater, R.layout.fragment_seller_profile, null, false, component);
  }

  public static FragmentSellerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view of this layout; the cast expects the resulting binding to be of
    // this type.
    return (FragmentSellerProfileBinding)bind(component, view, R.layout.fragment_seller_profile);
  }
}
