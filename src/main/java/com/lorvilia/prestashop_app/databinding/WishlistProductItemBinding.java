/*
 * Declares the typed binding for the wishlist_product_item layout. It holds eleven public final
 * view references: a card, a delete button, an image, move and save buttons, a quantity EditText,
 * a spinner and four text views. It also has two bindable variables, a Product and a
 * WishlistProductHandler, whose setters are left to a subclass. The inflate and bind factories
 * resolve R.layout.wishlist_product_item through ViewDataBinding, using the default
 * DataBindingComponent unless given one, and cast the result to this type.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.WishlistProductHandler;
import com.lorvilia.prestashop_app.model.Product;

public abstract class WishlistProductItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialButton moveButton;

  @NonNull
  public final EditText quantityEditText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected Product mProd;

  @Bindable
  protected WishlistProductHandler mHandler;

  /**
   * The subclass passes the views in this exact parameter order; swapping two of the same type,
   * such as the two buttons or the text views, would compile but bind the wrong view.
   */
  protected WishlistProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLayout, ImageButton delete, ImageView imageView2, MaterialButton moveButton,
      EditText quantityEditText, MaterialButton saveButton, Spinner spinner, TextView textView10,
      TextView textView6, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.delete = delete;
    this.imageView2 = imageView2;
    this.moveButton = moveButton;
    this.quantityEditText = quantityEditText;
    this.saveButton = saveButton;
    this.spinner = spinner;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  public abstract void setProd(@Nullable Product prod);

  @Nullable
  public Product getProd() {
    return mProd;
  }

  public abstract void setHandler(@Nullable WishlistProductHandler handler);

  @Nullable
  public WishlistProductHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static WishlistProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishlistProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WishlistProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wishlist_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static WishlistProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishlistProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters apply and the caller must attach
    // the view.
    return (WishlistProductItemBinding)ViewDataBinding.<WishlistProductItemBinding>inflateInternal(inflater, R.layout.wishlist_product_item, null, false, component);
  }

  public static WishlistProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishlistProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating one; the cast relies on the
    // layout being bound to this type.
    return (WishlistProductItemBinding)bind(component, view, R.layout.wishlist_product_item);
  }
}
