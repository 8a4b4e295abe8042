/*
 * Declares the guest_account_activity layout's form views: EditText fields, two checkboxes, a
 * radio group and a register button. It also declares two bindable values, a
 * CustomerInformationForm and a GuestAccountFragmentHandler, along with factory methods that
 * inflate or bind the layout. Overloads without a component pass DataBindingUtil's default
 * component and forward to the versions that call ViewDataBinding with that layout id. The
 * concrete subclass decides how the form and handler reach the views.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.GuestAccountFragmentHandler;
import com.lorvilia.prestashop_app.model.CustomerInformationForm;

public abstract class GuestAccountActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText fname;

  @NonNull
  public final EditText lname;

  @NonNull
  public final CheckBox newsletter;

  @NonNull
  public final CheckBox optin;

  @NonNull
  public final EditText password;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialButton register;

  /**
   * Backing field for the bindable form data. It starts null and is written only through the
   * subclass's setFormData.
   */
  @Bindable
  protected CustomerInformationForm mFormData;

  /**
   * Backing field for the bindable handler. It starts null and is set through setHandler.
   */
  @Bindable
  protected GuestAccountFragmentHandler mHandler;

  /**
   * _localFieldCount is the number of observed fields in the subclass. The views arrive in the
   * order declared above.
   */
  protected GuestAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dob, EditText email, EditText fname, EditText lname, CheckBox newsletter,
      CheckBox optin, EditText password, RadioGroup radioGroup, MaterialButton register) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dob = dob;
    this.email = email;
    this.fname = fname;
    this.lname = lname;
    this.newsletter = newsletter;
    this.optin = optin;
    this.password = password;
    this.radioGroup = radioGroup;
    this.register = register;
  }

  /**
   * Implemented by the concrete binding. The annotation allows null.
   */
  public abstract void setFormData(@Nullable CustomerInformationForm formData);

  @Nullable
  public CustomerInformationForm getFormData() {
    return mFormData;
  }

  /**
   * Implemented by the concrete binding. null is permitted.
   */
  public abstract void setHandler(@Nullable GuestAccountFragmentHandler handler);

  @Nullable
  public GuestAccountFragmentHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static GuestAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot controls whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.guest_account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GuestAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.guest_account_activity, null, false, component);
  }

  public static GuestAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of guest_account_activity.
    return (GuestAccountActivityBinding)bind(component, view, R.layout.guest_account_activity);
  }
}
