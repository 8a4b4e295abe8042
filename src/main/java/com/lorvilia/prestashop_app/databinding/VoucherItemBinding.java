/*
 * Gives typed access to the voucher_item layout's root card and holds one bindable Voucher whose
 * fields the layout shows. Instances come from the inflate overloads, or from bind on a view
 * already inflated from that layout. setVoucher is abstract, so storing the value and refreshing
 * the card are done by the concrete class, while getVoucher returns the stored field.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Voucher;

public abstract class VoucherItemBinding extends ViewDataBinding {
  /**
   * The card is the layout's root view, so this field and getRoot() refer to the same view.
   */
  @NonNull
  public final MaterialCardView cardLayout;

  /**
   * Null until a voucher is set. The getter hands back the same instance.
   */
  @Bindable
  protected Voucher mVoucher;

  protected VoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
  }

  public abstract void setVoucher(@Nullable Voucher voucher);

  @Nullable
  public Voucher getVoucher() {
    return mVoucher;
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoucherItemBinding>inflateInternal(inflater, R.layout.voucher_item, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with attachToRoot false, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<VoucherItemBinding>inflateInternal(inflater, R.layout.voucher_item, null, false, component);
  }

  public static VoucherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a voucher_item layout.
    return (VoucherItemBinding)bind(component, view, R.layout.voucher_item);
  }
}
