/*
 * Ties the seller-collection screen layout to five bindable variables: three flags, a Seller and a
 * handler. The static inflate and bind methods give an instance bound to
 * activity_seller_collection. The public final fields give direct access to its views, including
 * an included empty-state layout exposed as its own binding. The setters are abstract, so a
 * concrete subclass holds the refresh logic, while the getters here return only the stored fields.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerCollectionActivityHandler;
import com.lansalor.prestashopmarketplace.model.Seller;
import com.lorvilia.prestashop_app.databinding.EmptyLayoutBinding;

public abstract class ActivitySellerCollectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as the included layout's own binding class, so its views are reached through emptyView,
   * not through fields of this class.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView productLabel;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sellerAddress;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final View toolBar;

  /**
   * The three flags are primitive booleans, so unlike the Seller and the handler they cannot be
   * null, and they start as false.
   */
  @Bindable
  protected boolean mVisibility;

  @Bindable
  protected boolean mShowSellerDetails;

  @Bindable
  protected boolean mCanContactSeller;

  /**
   * May be null; getSeller returns null until a non-null Seller has been stored.
   */
  @Bindable
  protected Seller mSeller;

  @Bindable
  protected SellerCollectionActivityHandler mHandler;

  /**
   * Receives views that the subclass already found and stores each in a final field, so they stay
   * fixed for the life of the binding.
   */
  protected ActivitySellerCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, EmptyLayoutBinding emptyView,
      FloatingActionButton floatingButton, ImageView imageView, ProgressBar loadMoreProgressBar,
      RelativeLayout mainLayout, TextView productLabel, RecyclerView productsRecyclerView,
      ProgressBar progressBar, TextView sellerAddress, TextView sellerName, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyView = emptyView;
    this.floatingButton = floatingButton;
    this.imageView = imageView;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.mainLayout = mainLayout;
    this.productLabel = productLabel;
    this.productsRecyclerView = productsRecyclerView;
    this.progressBar = progressBar;
    this.sellerAddress = sellerAddress;
    this.sellerName = sellerName;
    this.toolBar = toolBar;
  }

  /**
   * Abstract, so the subclass decides how the value reaches the views; getVisibility only returns
   * mVisibility.
   */
  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setShowSellerDetails(boolean showSellerDetails);

  public boolean getShowSellerDetails() {
    return mShowSellerDetails;
  }

  public abstract void setCanContactSeller(boolean canContactSeller);

  public boolean getCanContactSeller() {
    return mCanContactSeller;
  }

  public abstract void setSeller(@Nullable Seller seller);

  @Nullable
  public Seller getSeller() {
    return mSeller;
  }

  public abstract void setHandler(@Nullable SellerCollectionActivityHandler handler);

  @Nullable
  public SellerCollectionActivityHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivitySellerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on; the four-argument form performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_seller_collection into root; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySellerCollectionBinding>inflateInternal(inflater, R.layout.activity_seller_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached.
    return ViewDataBinding.<ActivitySellerCollectionBinding>inflateInternal(inflater, R.layout.activity_seller_collection, null, false, component);
  }

  public static ActivitySellerCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the view is expected to come from
    // activity_seller_collection.
    return (ActivitySellerCollectionBinding)bind(component, view, R.layout.activity_seller_collection);
  }
}
