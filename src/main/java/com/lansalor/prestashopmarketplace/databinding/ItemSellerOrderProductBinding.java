/*
 * Declares the binding for one product row of a seller's order. It exposes the row's card,
 * subtotal text, customizations container and customizations toggle as fixed view references, and
 * holds the bindable product and click handler. Static factory methods inflate or attach the
 * item_seller_order_product layout. How the product is rendered is decided by the subclass that
 * implements the two abstract setters.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerOrderDetailsActivityhandler;
import com.lorvilia.prestashop_app.model.Product;

public abstract class ItemSellerOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView CustomizationsButton;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout customizationsView;

  @NonNull
  public final TextView subTotal;

  /**
   * Read back through getHandler. The implementation's card click forwards the current product to
   * this handler, so a null value means clicks do nothing.
   */
  @Bindable
  protected SellerOrderDetailsActivityhandler mHandler;

  /**
   * The product shown in the row, or null. A null product leaves every derived value at its
   * default when the row is bound.
   */
  @Bindable
  protected Product mProd;

  /**
   * View references arrive already resolved from the inflated layout. _localFieldCount tells the
   * base class how many observable slots the subclass will register.
   */
  protected ItemSellerOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CustomizationsButton, CardView cardview, LinearLayout customizationsView,
      TextView subTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CustomizationsButton = CustomizationsButton;
    this.cardview = cardview;
    this.customizationsView = customizationsView;
    this.subTotal = subTotal;
  }

  public abstract void setHandler(@Nullable SellerOrderDetailsActivityhandler handler);

  public abstract void setProd(@Nullable Product prod);

  @Nullable
  public Product getProd() {
    return mProd;
  }

  @Nullable
  public SellerOrderDetailsActivityhandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemSellerOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. Each overload that takes a component explicitly is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellerOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSellerOrderProductBinding>inflateInternal(inflater, R.layout.item_seller_order_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellerOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellerOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // adds it to a parent.
    return ViewDataBinding.<ItemSellerOrderProductBinding>inflateInternal(inflater, R.layout.item_seller_order_product, null, false, component);
  }

  public static ItemSellerOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellerOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root inflated from item_seller_order_product.
    return (ItemSellerOrderProductBinding)bind(component, view, R.layout.item_seller_order_product);
  }
}
