/*
 * Declares typed references to twenty-three views of activity_customer_profile and three bindable
 * values: an access-data string, a tab map and an upload URL. Setters are abstract, so each
 * concrete binding decides how a new value reaches the views, while the getters just return the
 * stored protected field. The static inflate and bind overloads build or wrap the layout; those
 * lacking a component argument forward DataBindingUtil's default component.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvilia.prestashop_app.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.HashMap;

/**
 * Most views are TextView rows, but account is a RelativeLayout, address a Button, personalInfo a
 * MaterialButton, profileImage a CircleImageView and header a ConstraintLayout, so code that casts
 * or styles them must keep those types.
 */
public abstract class ActivityCustomerProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout account;

  @NonNull
  public final Button address;

  @NonNull
  public final TextView becomeSeller;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView creditSlips;

  @NonNull
  public final TextView dashboard;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView merchandise;

  @NonNull
  public final TextView myPersonalData;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final MaterialButton personalInfo;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView sellerAddNewProduct;

  @NonNull
  public final TextView sellerCollection;

  @NonNull
  public final TextView sellerOrder;

  @NonNull
  public final TextView sellerProduct;

  @NonNull
  public final TextView sellerProfile;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView vouchers;

  @NonNull
  public final TextView wishlist;

  /**
   * Null until a setter stores a value; the getter returns it as stored.
   */
  @Bindable
  protected String mAccessData;

  /**
   * The getter returns the stored map object itself, not a copy, so edits through it change what
   * this binding holds.
   */
  @Bindable
  protected HashMap<String, String> mTabsList;

  @Bindable
  protected String mUploadURL;

  /**
   * Twenty-three views arrive in alphabetical field order, which the concrete binding must match;
   * the local field count goes straight to ViewDataBinding.
   */
  protected ActivityCustomerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout account,
      Button address,
      TextView becomeSeller,
      TextView chat,
      TextView creditSlips,
      TextView dashboard,
      ConstraintLayout header,
      TextView logout,
      TextView merchandise,
      TextView myPersonalData,
      TextView name,
      TextView order,
      MaterialButton personalInfo,
      CircleImageView profileImage,
      ProgressBar progressbar,
      TextView sellerAddNewProduct,
      TextView sellerCollection,
      TextView sellerOrder,
      TextView sellerProduct,
      TextView sellerProfile,
      TextView textView,
      TextView vouchers,
      TextView wishlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.address = address;
    this.becomeSeller = becomeSeller;
    this.chat = chat;
    this.creditSlips = creditSlips;
    this.dashboard = dashboard;
    this.header = header;
    this.logout = logout;
    this.merchandise = merchandise;
    this.myPersonalData = myPersonalData;
    this.name = name;
    this.order = order;
    this.personalInfo = personalInfo;
    this.profileImage = profileImage;
    this.progressbar = progressbar;
    this.sellerAddNewProduct = sellerAddNewProduct;
    this.sellerCollection = sellerCollection;
    this.sellerOrder = sellerOrder;
    this.sellerProduct = sellerProduct;
    this.sellerProfile = sellerProfile;
    this.textView = textView;
    this.vouchers = vouchers;
    this.wishlist = wishlist;
  }

  /**
   * The getter below only returns mAccessData, so a value shows there once the subclass stores it.
   */
  public abstract void setAccessData(@Nullable String accessData);

  @Nullable
  public String getAccessData() {
    return mAccessData;
  }

  /**
   * Same contract as setAccessData, for the tab map.
   */
  public abstract void setTabsList(@Nullable HashMap<String, String> tabsList);

  @Nullable
  public HashMap<String, String> getTabsList() {
    return mTabsList;
  }

  /**
   * Same contract again, for the upload URL string.
   */
  public abstract void setUploadURL(@Nullable String uploadURL);

  @Nullable
  public String getUploadURL() {
    return mUploadURL;
  }

  @NonNull
  public static ActivityCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the runtime inflate activity_customer_profile and build its concrete
    // binding.
    return ViewDataBinding.<ActivityCustomerProfileBinding>inflateInternal(inflater, R.layout.activity_customer_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached; the caller adds the returned root.
    return ViewDataBinding.<ActivityCustomerProfileBinding>inflateInternal(inflater, R.layout.activity_customer_profile, null, false, component);
  }

  public static ActivityCustomerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the runtime builds for this layout id; the view must come from
    // activity_customer_profile.
    return (ActivityCustomerProfileBinding)bind(component, view, R.layout.activity_customer_profile);
  }
}
