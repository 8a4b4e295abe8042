/*
 * Typed handles for one row of the combination list: a card showing a combination's attribute
 * name, quantity, price impact and reference, with edit, delete and make-default image views. It
 * also holds the two bindable inputs: the CombinationDetails row data and the CombinationHandler
 * that receives clicks. The subclass sets these inputs and updates the views. All the static
 * factories resolve to combination_list_item, and the short forms use the default binding
 * component.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.CombinationHandler;
import com.lansalor.prestashopmarketplace.model.combination.CombinationDetails;

public abstract class CombinationListItemBinding extends ViewDataBinding {
  /**
   * The *Title views are fixed labels that the subclass locates by id only. The *Value views next
   * to them receive the row data.
   */
  @NonNull
  public final TextView attrTitle;

  @NonNull
  public final TextView attrValue;

  @NonNull
  public final ImageView changeDefault;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  /**
   * Layout guideline only; nothing in the binding reads or changes it.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView impactPriceTitle;

  @NonNull
  public final TextView impactPriceValue;

  @NonNull
  public final TextView qtyTitle;

  @NonNull
  public final TextView qtyValue;

  @NonNull
  public final TextView refTitle;

  @NonNull
  public final TextView refValue;

  /**
   * Row data, null until setData is called. While it is null the subclass writes null texts and
   * treats the row as not default.
   */
  @Bindable
  protected CombinationDetails mData;

  /**
   * Read at click time rather than bind time, so replacing it takes effect without any view
   * update.
   */
  @Bindable
  protected CombinationHandler mHandler;

  /**
   * Parameters follow the field order, and the subclass passes views from its bindings array in
   * exactly this order, so reordering either side would wire the wrong views.
   */
  protected CombinationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attrTitle, TextView attrValue, ImageView changeDefault, ImageView delete,
      ImageView edit, Guideline guide, TextView impactPriceTitle, TextView impactPriceValue,
      TextView qtyTitle, TextView qtyValue, TextView refTitle, TextView refValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrTitle = attrTitle;
    this.attrValue = attrValue;
    this.changeDefault = changeDefault;
    this.delete = delete;
    this.edit = edit;
    this.guide = guide;
    this.impactPriceTitle = impactPriceTitle;
    this.impactPriceValue = impactPriceValue;
    this.qtyTitle = qtyTitle;
    this.qtyValue = qtyValue;
    this.refTitle = refTitle;
    this.refValue = refValue;
  }

  public abstract void setData(@Nullable CombinationDetails Data);

  @Nullable
  public CombinationDetails getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable CombinationHandler Handler);

  @Nullable
  public CombinationHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static CombinationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which is the path that
    // inflates with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombinationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CombinationListItemBinding>inflateInternal(inflater, R.layout.combination_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CombinationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombinationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the caller must attach the returned root itself.
    return ViewDataBinding.<CombinationListItemBinding>inflateInternal(inflater, R.layout.combination_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static CombinationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombinationListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from combination_list_item; the cast relies on that.
    return (CombinationListItemBinding)bind(bindingComponent, view, R.layout.combination_list_item);
  }
}
