/*
 * Declares the typed binding for the item_order_message layout. It holds the bound OrderMessage
 * and offers static factories that inflate that layout or attach to an existing view. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_order_message. The
 * subclass implements setMessage and does the actual view updates.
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
import com.lorvilia.prestashop_app.model.OrderMessage;

public abstract class ItemOrderMessageBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field. It is null until setMessage is called, and
   * getMessage returns it as stored.
   */
  @Bindable
  protected OrderMessage mMessage;

  protected ItemOrderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable OrderMessage message);

  @Nullable
  public OrderMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemOrderMessageBinding>inflateInternal(inflater, R.layout.item_order_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemOrderMessageBinding>inflateInternal(inflater, R.layout.item_order_message, null, false, component);
  }

  public static ItemOrderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the view. The cast
    // assumes the view was inflated from item_order_message.
    return (ItemOrderMessageBinding)bind(component, view, R.layout.item_order_message);
  }
}
