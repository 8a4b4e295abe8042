/*
 * Declares the typed binding for merchandise_item rows. It exposes the menu ImageButton as a
 * public field and holds a MerchandiseReturnHandler and a MerchandiseReturns as bindable state.
 * The static inflate and bind factories all route into ViewDataBinding with
 * R.layout.merchandise_item. The subclass supplies the setters, the view updates and the row
 * click.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.MerchandiseReturnHandler;
import com.lorvilia.prestashop_app.model.MerchandiseReturns;

/**
 * Binding for one merchandise return row. A tap on the row opens the return through the handler;
 * the menu button is wired by the list.
 */
public abstract class MerchandiseItemBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can reach the menu button without going through the bound model.
   * The subclass passes it in from slot 5 of its mapped views.
   */
  @NonNull
  public final ImageButton menuButton;

  /**
   * Read by the subclass's click callback when the row is tapped. It is null until setHandler is
   * called, and taps do nothing while it stays null.
   */
  @Bindable
  protected MerchandiseReturnHandler mHandler;

  /**
   * Source of the code, order reference, date added, state name and state color shown in the row.
   * It is null until setReturns is called.
   */
  @Bindable
  protected MerchandiseReturns mReturns;

  protected MerchandiseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton menuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
  }

  public abstract void setHandler(@Nullable MerchandiseReturnHandler handler);

  @Nullable
  public MerchandiseReturnHandler getHandler() {
    return mHandler;
  }

  public abstract void setReturns(@Nullable MerchandiseReturns returns);

  @Nullable
  public MerchandiseReturns getReturns() {
    return mReturns;
  }

  @NonNull
  public static MerchandiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload using DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchandiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MerchandiseItemBinding>inflateInternal(inflater, R.layout.merchandise_item, root, attachToRoot, component);
  }

  @NonNull
  public static MerchandiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchandiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<MerchandiseItemBinding>inflateInternal(inflater, R.layout.merchandise_item, null, false, component);
  }

  public static MerchandiseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchandiseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds. The cast assumes the view was
    // inflated from merchandise_item.
    return (MerchandiseItemBinding)bind(component, view, R.layout.merchandise_item);
  }
}
