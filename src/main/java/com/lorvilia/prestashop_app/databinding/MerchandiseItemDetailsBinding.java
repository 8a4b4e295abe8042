/*
 * Gives typed access to the views of the merchandise_item_details layout and holds one bindable
 * MerchandiseReturnItemDetail. Callers get an instance from one of the inflate overloads, or from
 * bind on an existing view. Every overload ends in a call that names
 * R.layout.merchandise_item_details, so the result always matches that layout. The four view
 * fields are fixed once in the constructor, while the detail object is supplied later through
 * setReturnItemDetail.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.MerchandiseReturnItemDetail;

public abstract class MerchandiseItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout data;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final View toolbar;

  @Bindable
  protected MerchandiseReturnItemDetail mReturnItemDetail;

  protected MerchandiseItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout data,
      RecyclerView productRecycler,
      ProgressBar progressBar1,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.productRecycler = productRecycler;
    this.progressBar1 = progressBar1;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding decides how a new value is stored and when the layout is
   * refreshed. Null is accepted.
   */
  public abstract void setReturnItemDetail(@Nullable MerchandiseReturnItemDetail returnItemDetail);

  @Nullable
  public MerchandiseReturnItemDetail getReturnItemDetail() {
    return mReturnItemDetail;
  }

  @NonNull
  public static MerchandiseItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchandiseItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on unchanged. attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<MerchandiseItemDetailsBinding>inflateInternal(inflater, R.layout.merchandise_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static MerchandiseItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchandiseItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, with attachToRoot false, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<MerchandiseItemDetailsBinding>inflateInternal(inflater, R.layout.merchandise_item_details, null, false, component);
  }

  public static MerchandiseItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchandiseItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a merchandise_item_details layout.
    return (MerchandiseItemDetailsBinding)bind(component, view, R.layout.merchandise_item_details);
  }
}
