/*
 * Exposes the seller registration form's views (name, e-mail, phone and address fields, language,
 * country and state spinners, shop names, terms text and checkbox, register button) as typed final
 * fields, with two bindable variables: a BecomeASellerHandler for actions and a SellerFormData
 * that decides which field groups show. Both setters are abstract so the subclass can flag them
 * dirty and rebind, while the getters return the stored fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind keyed to R.layout.fragment_become_a_seller, using the
 * default component unless one is passed.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.BecomeASellerHandler;
import com.lansalor.prestashopmarketplace.model.SellerFormData;

/**
 * Abstract so the subclass can implement both setters and the visibility logic they trigger.
 */
public abstract class FragmentBecomeASellerBinding extends ViewDataBinding {
  @NonNull
  public final EditText businessEmail;

  @NonNull
  public final EditText city;

  @NonNull
  public final Spinner country;

  @NonNull
  public final Spinner languageSpinner;

  /**
   * Label shown and hidden together with languageSpinner by the subclass.
   */
  @NonNull
  public final TextView lanuageSpinenrTv;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button registerSellerBtn;

  @NonNull
  public final EditText sellerFirstName;

  @NonNull
  public final EditText sellerLastName;

  @NonNull
  public final EditText shopName;

  @NonNull
  public final EditText shopNameUnique;

  @NonNull
  public final Spinner state;

  /**
   * Container hidden and shown with the country fields.
   */
  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView termsCond;

  @NonNull
  public final CheckBox termsConditionCheckbox;

  @NonNull
  public final EditText zip;

  /**
   * Container hidden and shown with the country fields, like stateLayout.
   */
  @NonNull
  public final LinearLayout zipLayout;

  /**
   * Read only when a click fires, so a null value makes clicks do nothing.
   */
  @Bindable
  protected BecomeASellerHandler mHandler;

  /**
   * When null, the subclass treats every required flag as false and hides all optional groups.
   */
  @Bindable
  protected SellerFormData mFormData;

  protected FragmentBecomeASellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText businessEmail, EditText city, Spinner country,
      Spinner languageSpinner, TextView lanuageSpinenrTv, EditText phone, Button registerSellerBtn,
      EditText sellerFirstName, EditText sellerLastName, EditText shopName, EditText shopNameUnique,
      Spinner state, LinearLayout stateLayout, TextView termsCond, CheckBox termsConditionCheckbox,
      EditText zip, LinearLayout zipLayout) {
    // The parameter order here must match the order in which the subclass passes its
    // bindings-array entries.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessEmail = businessEmail;
    this.city = city;
    this.country = country;
    this.languageSpinner = languageSpinner;
    this.lanuageSpinenrTv = lanuageSpinenrTv;
    this.phone = phone;
    this.registerSellerBtn = registerSellerBtn;
    this.sellerFirstName = sellerFirstName;
    this.sellerLastName = sellerLastName;
    this.shopName = shopName;
    this.shopNameUnique = shopNameUnique;
    this.state = state;
    this.stateLayout = stateLayout;
    this.termsCond = termsCond;
    this.termsConditionCheckbox = termsConditionCheckbox;
    this.zip = zip;
    this.zipLayout = zipLayout;
  }

  public abstract void setHandler(@Nullable BecomeASellerHandler handler);

  @Nullable
  public BecomeASellerHandler getHandler() {
    return mHandler;
  }

  public abstract void setFormData(@Nullable SellerFormData formData);

  @Nullable
  public SellerFormData getFormData() {
    return mFormData;
  }

  @NonNull
  public static FragmentBecomeASellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBecomeASellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<FragmentBecomeASellerBinding>inflateInternal(inflater, R.layout.fragment_become_a_seller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBecomeASellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBecomeASellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<FragmentBecomeASellerBinding>inflateInternal(inflater, R.layout.fragment_become_a_seller, null, false, component);
  }

  public static FragmentBecomeASellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBecomeASellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a FragmentBecomeASellerBinding subclass.
    return (FragmentBecomeASellerBinding)bind(component, view, R.layout.fragment_become_a_seller);
  }
}
