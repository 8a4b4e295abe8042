/*
 * Abstract binding for the creditslip_item layout that exposes the card view and invoice text and
 * holds one bindable CreditSlip variable. Every inflate and bind overload goes through
 * ViewDataBinding with that layout id, and the overloads without a component use DataBindingUtil's
 * default. Storing a slip through setSlip is left to a subclass, and getSlip only reads the field.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.CreditSlip;

/**
 * Binding for one credit slip row. The card carries the order id and the download text the slip
 * id as their tags, which the list reads back on click.
 */
public abstract class CreditslipItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView invoice;

  /**
   * Protected so a subclass can assign it. The field starts as null, and getSlip returns it
   * unchanged.
   */
  @Bindable
  protected CreditSlip mSlip;

  protected CreditslipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView,
      TextView invoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.invoice = invoice;
  }

  /**
   * Abstract, so storing the slip and requesting a rebind belong to the concrete subclass.
   */
  public abstract void setSlip(@Nullable CreditSlip slip);

  @Nullable
  public CreditSlip getSlip() {
    return mSlip;
  }

  @NonNull
  public static CreditslipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root or only
    // takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditslipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditslipItemBinding>inflateInternal(inflater, R.layout.creditslip_item, root, attachToRoot, component);
  }

  @NonNull
  public static CreditslipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditslipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the row detached, ready for a caller such as a list to
    // attach.
    return ViewDataBinding.<CreditslipItemBinding>inflateInternal(inflater, R.layout.creditslip_item, null, false, component);
  }

  public static CreditslipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditslipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from creditslip_item, because bind resolves the
    // binding by that layout id.
    return (CreditslipItemBinding)bind(component, view, R.layout.creditslip_item);
  }
}
