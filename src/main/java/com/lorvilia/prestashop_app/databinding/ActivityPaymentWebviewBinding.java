/*
 * Abstract binding for the activity_payment_webview layout that exposes its web view, progress bar
 * and toolbar as final fields. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, and the overloads without a component fill in
 * DataBindingUtil's default one. A concrete subclass finds the views and passes them to the
 * protected constructor.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;

public abstract class ActivityPaymentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding unchanged,
   * then keeps the three views the subclass has already located.
   */
  protected ActivityPaymentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView paymentWebview,
      ProgressBar progressBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentWebview = paymentWebview;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout parameters
    // and leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentWebviewBinding>inflateInternal(inflater, R.layout.activity_payment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root is null and attachToRoot is false, so the returned view has no parent
    // until the caller adds it.
    return ViewDataBinding.<ActivityPaymentWebviewBinding>inflateInternal(inflater, R.layout.activity_payment_webview, null, false, component);
  }

  public static ActivityPaymentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_payment_webview, because bind looks up
    // the binding by that layout id.
    return (ActivityPaymentWebviewBinding)bind(component, view, R.layout.activity_payment_webview);
  }
}
