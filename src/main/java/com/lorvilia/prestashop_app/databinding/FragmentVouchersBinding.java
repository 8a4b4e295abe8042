/*
 * Declares the vouchers layout's views, including a nested empty-state binding, and two bindable
 * booleans, selectable and visibility. It also provides factory methods that inflate the layout or
 * bind an existing view. Overloads without a component fill in DataBindingUtil's default component
 * and forward to the versions that call ViewDataBinding with the fragment_vouchers resource id.
 * The concrete subclass maps the two flags onto the views.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;

public abstract class FragmentVouchersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addVoucherLayout;

  @NonNull
  public final AppCompatButton applyButton;

  /**
   * This is the binding of an included layout, not a plain view. The subclass registers it as a
   * child and forwards refreshes and lifecycle to it.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView voucherAddLayout;

  @NonNull
  public final EditText voucherCodeField;

  /**
   * Both flags start false. In the subclass, selectable drives addVoucherLayout, and visibility
   * drives the empty view and the voucher list in opposite directions.
   */
  @Bindable
  protected boolean mSelectable;

  @Bindable
  protected boolean mVisibility;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views are passed in
   * the order declared above.
   */
  protected FragmentVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addVoucherLayout, AppCompatButton applyButton, EmptyLayoutBinding emptyView,
      ProgressBar progressBar, RecyclerView voucherAddLayout, EditText voucherCodeField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVoucherLayout = addVoucherLayout;
    this.applyButton = applyButton;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.voucherAddLayout = voucherAddLayout;
    this.voucherCodeField = voucherCodeField;
  }

  public abstract void setSelectable(boolean selectable);

  public boolean getSelectable() {
    return mSelectable;
  }

  /**
   * Not View.setVisibility: this takes a boolean and sets a bindable field on the binding object.
   */
  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vouchers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vouchers, null, false, component);
  }

  public static FragmentVouchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_vouchers.
    return (FragmentVouchersBinding)bind(component, view, R.layout.fragment_vouchers);
  }
}
