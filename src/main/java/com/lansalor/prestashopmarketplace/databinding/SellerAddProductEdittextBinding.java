/*
 * Declares the binding for the seller add-product text field layout. It exposes the label row and
 * its text view, the Material text field and its TextInputLayout, a hint button and a suffix text
 * view. It also keeps a form-field model for a subclass to bind, and declares no handler. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with the
 * seller_add_product_edittext layout id. DataBindingUtil's default component is used when none is
 * passed.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel;

public abstract class SellerAddProductEdittextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout displayNameLayout;

  @NonNull
  public final AppCompatTextView displayNameTv;

  @NonNull
  public final TextInputEditText fieldEt;

  @NonNull
  public final TextInputLayout fieldTil;

  @NonNull
  public final ImageButton hintButton;

  @NonNull
  public final TextView suffixTv;

  @Bindable
  protected SellerAddProductFormFieldModel mModel;

  /**
   * The views arrive already cast by the subclass, which maps them from the inflated layout. This
   * constructor only stores them in final fields, in the order given.
   */
  protected SellerAddProductEdittextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout displayNameLayout, AppCompatTextView displayNameTv,
      TextInputEditText fieldEt, TextInputLayout fieldTil, ImageButton hintButton,
      TextView suffixTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameLayout = displayNameLayout;
    this.displayNameTv = displayNameTv;
    this.fieldEt = fieldEt;
    this.fieldTil = fieldTil;
    this.hintButton = hintButton;
    this.suffixTv = suffixTv;
  }

  /**
   * This is abstract so the implementation can mark its dirty bit and request a rebind; the getter
   * below only returns the stored field.
   */
  public abstract void setModel(@Nullable SellerAddProductFormFieldModel model);

  @Nullable
  public SellerAddProductFormFieldModel getModel() {
    return mModel;
  }

  @NonNull
  public static SellerAddProductEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddProductEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. The returned
    // binding is the same either way.
    return ViewDataBinding.<SellerAddProductEdittextBinding>inflateInternal(inflater, R.layout.seller_add_product_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static SellerAddProductEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddProductEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellerAddProductEdittextBinding>inflateInternal(inflater, R.layout.seller_add_product_edittext, null, false, component);
  }

  public static SellerAddProductEdittextBinding bind(@NonNull View view) {
    // This uses the default component. The cast in the deprecated overload holds only if view came
    // from the seller_add_product_edittext layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerAddProductEdittextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SellerAddProductEdittextBinding)bind(component, view, R.layout.seller_add_product_edittext);
  }
}
