/*
 * Declares the binding for layout activity_view_user_personal_data, with two strings and a
 * UserPersonalDataHandler as bindable state and the toolbar as a view field. The setters are
 * abstract, so a subclass decides how a change reaches the views. All static inflate and bind
 * overloads resolve to the same layout id, and those given no component use DataBindingUtil's
 * default one.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.UserPersonalDataHandler;

public abstract class ActivityViewUserPersonalDataBinding extends ViewDataBinding {
  /**
   * The backing fields are protected so the subclass's setters can assign them, and the getters
   * return them unchanged.
   */
  @Bindable
  protected String mAccessData;

  @Bindable
  protected String mEraseData;

  @Bindable
  protected UserPersonalDataHandler mHandler;

  @NonNull
  public final View toolbar;

  protected ActivityViewUserPersonalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar view is supplied by the subclass from its mapped view array.
    this.toolbar = toolbar;
  }

  public String getAccessData() {
    return mAccessData;
  }

  public String getEraseData() {
    return mEraseData;
  }

  public UserPersonalDataHandler getHandler() {
    return mHandler;
  }

  public abstract void setAccessData(String accessData);

  public abstract void setEraseData(String eraseData);

  public abstract void setHandler(UserPersonalDataHandler handler);

  @NonNull
  public static ActivityViewUserPersonalDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component with no parent view and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewUserPersonalDataBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewUserPersonalDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the given component.
    return ViewDataBinding.<ActivityViewUserPersonalDataBinding>inflateInternal(inflater, R.layout.activity_view_user_personal_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewUserPersonalDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewUserPersonalDataBinding>inflateInternal(inflater, R.layout.activity_view_user_personal_data, null, false, component);
  }

  public static ActivityViewUserPersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewUserPersonalDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of creating a new one.
    return (ActivityViewUserPersonalDataBinding)bind(component, view, R.layout.activity_view_user_personal_data);
  }
}
