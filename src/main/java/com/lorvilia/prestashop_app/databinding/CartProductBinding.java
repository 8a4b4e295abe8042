/*
 * Declares the typed view holder for the cart_product layout, which shows one product line. It has
 * final fields for its views and a single bindable Product variable. The static inflate and bind
 * factories hand off to ViewDataBinding. CartProductBindingImpl supplies setProduct, which
 * registers the product for change events and fills in names, prices, quantity and visibility when
 * bindings run.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Product;

public abstract class CartProductBinding extends ViewDataBinding {
  /**
   * Visible only for products that have customizations; CartProductBindingImpl always gives it the
   * opposite visibility to deleteBtn.
   */
  @NonNull
  public final TextView CustomizationsButton;

  @NonNull
  public final LinearLayout customizationsView;

  /**
   * Tagged during binding with productId#id_attribute; for example, id 12 with attribute 3 gives
   * 12#3.
   */
  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * Enabled only when the product has no customizations.
   */
  @NonNull
  public final EditText quantity;

  @NonNull
  public final TextView sizeAndColor;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final LinearLayout totalsLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final View view2;

  /**
   * Last Product passed to setProduct; a null product makes the whole row GONE.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Only stores the views located by the subclass, which passes 1 local field: the observed
   * product.
   */
  protected CartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CustomizationsButton, LinearLayout customizationsView, ImageButton deleteBtn,
      ImageView productImage, TextView productName, EditText quantity, TextView sizeAndColor,
      TextView subTotal, LinearLayout totalsLayout, TextView tv1, TextView tv2, TextView tv3,
      TextView unitPrice, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CustomizationsButton = CustomizationsButton;
    this.customizationsView = customizationsView;
    this.deleteBtn = deleteBtn;
    this.productImage = productImage;
    this.productName = productName;
    this.quantity = quantity;
    this.sizeAndColor = sizeAndColor;
    this.subTotal = subTotal;
    this.totalsLayout = totalsLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.unitPrice = unitPrice;
    this.view2 = view2;
  }

  /**
   * Implemented in the subclass, which registers the product so that a price change refreshes only
   * the unit price.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Inflates R.layout.cart_product with the default binding component; with attachToRoot false,
   * the parent only supplies layout parameters.
   */
  @NonNull
  public static CartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartProductBinding>inflateInternal(inflater, R.layout.cart_product, root, attachToRoot, component);
  }

  @NonNull
  public static CartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartProductBinding>inflateInternal(inflater, R.layout.cart_product, null, false, component);
  }

  /**
   * Binds an already inflated cart_product root view without inflating it again.
   */
  @NonNull
  public static CartProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartProductBinding)bind(component, view, R.layout.cart_product);
  }
}
