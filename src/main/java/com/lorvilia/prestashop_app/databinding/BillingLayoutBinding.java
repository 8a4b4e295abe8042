/*
 * Declares the typed view holder for the billing_layout screen. It has one final field per view
 * with an id, two nested AddressSubItemBinding objects for the included address sub-layouts, and
 * two bindable Address variables. Instances come from the static inflate and bind factories, which
 * pass the work to ViewDataBinding with R.layout.billing_layout. The concrete subclass
 * BillingLayoutBindingImpl implements the abstract setters: setting a variable marks it dirty and
 * schedules a rebind, and the rebind pushes each address into its nested binding.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Address;

public abstract class BillingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addInvoiceAddress;

  @NonNull
  public final TextView addNewAddressButton;

  @NonNull
  public final Button addressContinue;

  /**
   * Nested binding for the first included address_sub_item layout; when bindings run, its address
   * is set from the add variable.
   */
  @NonNull
  public final AddressSubItemBinding addressLayout;

  @NonNull
  public final RelativeLayout addressMain;

  @NonNull
  public final CardView card;

  @NonNull
  public final CheckBox differentAddress;

  @NonNull
  public final TextView goToAddress;

  @NonNull
  public final TextView goToAddressBil;

  /**
   * Nested binding for the second included address_sub_item layout; it is fed from the invoiceAdd
   * variable.
   */
  @NonNull
  public final AddressSubItemBinding invoiceAddress;

  @NonNull
  public final LinearLayout invoiceLayout;

  @NonNull
  public final LinearLayout methodAvailable;

  @NonNull
  public final LinearLayout shippingAddressLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Backing fields for the two bindable variables. Only the subclass setters write them, and the
   * getters return whatever was last set, null included.
   */
  @Bindable
  protected Address mInvoiceAdd;

  @Bindable
  protected Address mAdd;

  /**
   * Only stores views that the subclass has already located. _localFieldCount tells the base class
   * how many observed slots to allocate, and BillingLayoutBindingImpl passes 2.
   */
  protected BillingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addInvoiceAddress, TextView addNewAddressButton, Button addressContinue,
      AddressSubItemBinding addressLayout, RelativeLayout addressMain, CardView card,
      CheckBox differentAddress, TextView goToAddress, TextView goToAddressBil,
      AddressSubItemBinding invoiceAddress, LinearLayout invoiceLayout,
      LinearLayout methodAvailable, LinearLayout shippingAddressLayout, TextView tv, TextView tv1,
      View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInvoiceAddress = addInvoiceAddress;
    this.addNewAddressButton = addNewAddressButton;
    this.addressContinue = addressContinue;
    this.addressLayout = addressLayout;
    this.addressMain = addressMain;
    this.card = card;
    this.differentAddress = differentAddress;
    this.goToAddress = goToAddress;
    this.goToAddressBil = goToAddressBil;
    this.invoiceAddress = invoiceAddress;
    this.invoiceLayout = invoiceLayout;
    this.methodAvailable = methodAvailable;
    this.shippingAddressLayout = shippingAddressLayout;
    this.tv = tv;
    this.tv1 = tv1;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implemented in the subclass, which stores the value and schedules a rebind of the invoice
   * address sub-layout only.
   */
  public abstract void setInvoiceAdd(@Nullable Address invoiceAdd);

  @Nullable
  public Address getInvoiceAdd() {
    return mInvoiceAdd;
  }

  public abstract void setAdd(@Nullable Address add);

  @Nullable
  public Address getAdd() {
    return mAdd;
  }

  /**
   * Inflates R.layout.billing_layout with the app-wide default binding component; when
   * attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static BillingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillingLayoutBinding>inflateInternal(inflater, R.layout.billing_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is not attached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static BillingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillingLayoutBinding>inflateInternal(inflater, R.layout.billing_layout, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the view must be the root of a
   * billing_layout hierarchy.
   */
  @NonNull
  public static BillingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillingLayoutBinding)bind(component, view, R.layout.billing_layout);
  }
}
