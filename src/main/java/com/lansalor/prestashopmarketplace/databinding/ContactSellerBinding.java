/*
 * Typed handles for the contact_seller form: e-mail, subject and description inputs and an error
 * TextView. The layout declares no bindable variables, so apart from the constructor there are
 * only the inflate and bind factories. These resolve to R.layout.contact_seller and use the
 * default binding component unless the caller gives one.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;

public abstract class ContactSellerBinding extends ViewDataBinding {
  @NonNull
  public final EditText description;

  @NonNull
  public final EditText email;

  /**
   * Error label; nothing in the binding writes to it.
   */
  @NonNull
  public final TextView error;

  @NonNull
  public final EditText subject;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ContactSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText description, EditText email, TextView error, EditText subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.email = email;
    this.error = error;
    this.subject = subject;
  }

  @NonNull
  public static ContactSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is forwarded unchanged, so with true the form is added to root.
    return ViewDataBinding.<ContactSellerBinding>inflateInternal(inflater, R.layout.contact_seller, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContactSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ContactSellerBinding>inflateInternal(inflater, R.layout.contact_seller, null, false, bindingComponent);
  }

  @NonNull
  public static ContactSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSellerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from contact_seller.
    return (ContactSellerBinding)bind(bindingComponent, view, R.layout.contact_seller);
  }
}
