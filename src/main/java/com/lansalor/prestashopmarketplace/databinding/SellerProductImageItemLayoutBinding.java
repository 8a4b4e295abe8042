/*
 * Declares the typed binding for a product-image item layout. It holds final references to a card,
 * a cover image view, an edit button and a second card named status, plus @Bindable fields for an
 * image model, a handler and an index whose setters are left abstract. Static inflate and bind
 * overloads create or attach the binding for R.layout.seller_product_image_item_layout. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerProductImageHandler;
import com.lansalor.prestashopmarketplace.model.SellerProductImage;

public abstract class SellerProductImageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView coverImageButton;

  @NonNull
  public final AppCompatImageButton editProductButton;

  @NonNull
  public final MaterialCardView status;

  @Bindable
  protected SellerProductImage mModel;

  @Bindable
  protected SellerProductImageHandler mHandler;

  /**
   * Boxed, so it stays null until a value is set, and getIndex returns it exactly as stored.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The four views are assigned once here from the already mapped layout and cannot be reassigned;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected SellerProductImageItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, AppCompatImageView coverImageButton,
      AppCompatImageButton editProductButton, MaterialCardView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImageButton = coverImageButton;
    this.editProductButton = editProductButton;
    this.status = status;
  }

  /**
   * An implementation supplies this setter; getModel only reads back the last value stored.
   */
  public abstract void setModel(@Nullable SellerProductImage model);

  @Nullable
  public SellerProductImage getModel() {
    return mModel;
  }

  public abstract void setHandler(@Nullable SellerProductImageHandler handler);

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public SellerProductImageHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static SellerProductImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.seller_product_image_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SellerProductImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the same layout resource, and the type argument fixes the returned binding
    // class.
    return ViewDataBinding.<SellerProductImageItemLayoutBinding>inflateInternal(inflater, R.layout.seller_product_image_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SellerProductImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.seller_product_image_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SellerProductImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellerProductImageItemLayoutBinding>inflateInternal(inflater, R.layout.seller_product_image_item_layout, null, false, component);
  }

  @NonNull
  public static SellerProductImageItemLayoutBinding bind(@NonNull View view) {
    // Attaches to an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SellerProductImageItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build; the cast holds when view was
    // inflated from that layout.
    return (SellerProductImageItemLayoutBinding)bind(component, view, R.layout.seller_product_image_item_layout);
  }
}
