/*
 * Exposes the fingerprint dialog layout's icon and status text as typed fields and gives static
 * ways to get an instance. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those inflate or
 * bind R.layout.fragment_fingerprint_authentication_dialog through ViewDataBinding.
 * FragmentFingerprintAuthenticationDialogBindingImpl supplies both views through the protected
 * constructor.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;

public abstract class FragmentFingerprintAuthenticationDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView fingerprintStatus;

  /**
   * _localFieldCount goes straight to ViewDataBinding;
   * FragmentFingerprintAuthenticationDialogBindingImpl passes 0 because it observes no fields.
   */
  protected FragmentFingerprintAuthenticationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fingerprintIcon,
      TextView fingerprintStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintStatus = fingerprintStatus;
  }

  @NonNull
  public static FragmentFingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later; with true the view is also added to root.
    return ViewDataBinding.<FragmentFingerprintAuthenticationDialogBinding>inflateInternal(inflater, R.layout.fragment_fingerprint_authentication_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no parent layout parameters and the caller
    // must attach it.
    return ViewDataBinding.<FragmentFingerprintAuthenticationDialogBinding>inflateInternal(inflater, R.layout.fragment_fingerprint_authentication_dialog, null, false, component);
  }

  public static FragmentFingerprintAuthenticationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFingerprintAuthenticationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this same layout.
    return (FragmentFingerprintAuthenticationDialogBinding)bind(component, view, R.layout.fragment_fingerprint_authentication_dialog);
  }
}
