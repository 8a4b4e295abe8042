/*
 * Declares the downloads row binding, which exposes no view fields and carries one bindable
 * Attachment in mData. That value is set through the abstract setData that
 * ItemDownloadsBindingImpl implements. The static overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads, which inflate or bind
 * R.layout.item_downloads.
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
import com.lorvilia.prestashop_app.model.Attachment;

public abstract class ItemDownloadsBinding extends ViewDataBinding {
  @Bindable
  protected Attachment mData;

  /**
   * Takes no views: ItemDownloadsBindingImpl holds the row's text views in its own private fields.
   */
  protected ItemDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Attachment data);

  @Nullable
  public Attachment getData() {
    return mData;
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadsBinding>inflateInternal(inflater, R.layout.item_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemDownloadsBinding>inflateInternal(inflater, R.layout.item_downloads, null, false, component);
  }

  public static ItemDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_downloads.
    return (ItemDownloadsBinding)bind(component, view, R.layout.item_downloads);
  }
}
