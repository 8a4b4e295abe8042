/*
 * Exposes the six id-carrying views of the contact form layout, an email field, a subject spinner,
 * a message field, a send button, a progress bar and a toolbar, plus the static factories that
 * produce the binding. The inflate overloads create views and binding together, attached to a
 * parent or not, while bind wraps a view already inflated from activity_contact_us. Each overload
 * lacking a component argument forwards DataBindingUtil's default component.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;

/**
 * View references for activity_contact_us. No bindable variables.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailId;

  @NonNull
  public final EditText message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendButton;

  /**
   * The subject is picked from a Spinner, not typed, unlike email and message.
   */
  @NonNull
  public final Spinner subject;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in alphabetical field order, which the concrete binding must follow when
   * passing its slots.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailId, EditText message, ProgressBar progressBar, Button sendButton,
      Spinner subject, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailId = emailId;
    this.message = message;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.subject = subject;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class to create.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached; the caller must put the returned root into its view tree.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
