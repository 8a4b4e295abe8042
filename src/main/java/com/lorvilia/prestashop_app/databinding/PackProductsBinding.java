/*
 * Abstract binding for the pack_products layout. It exposes a LinearLayout named list, the
 * CardView packProductLayout and a bindable Product stored through the subclass setPack. The
 * static inflate and bind factories all resolve to R.layout.pack_products and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. Nothing here fills list from
 * the pack, so adding child views is left to the caller.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Product;

public abstract class PackProductsBinding extends ViewDataBinding {
  /**
   * Container view from the layout; this class only holds the reference and adds no children.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final CardView packProductLayout;

  /**
   * Null until setPack is called; getPack returns it as stored.
   */
  @Bindable
  protected Product mPack;

  /**
   * Both view arguments are stored as received; _localFieldCount is passed to the superclass
   * unchanged.
   */
  protected PackProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout list, CardView packProductLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.packProductLayout = packProductLayout;
  }

  /**
   * Implementations are expected to write mPack and schedule a rebind, since getPack reads only
   * that field.
   */
  public abstract void setPack(@Nullable Product pack);

  @Nullable
  public Product getPack() {
    return mPack;
  }

  @NonNull
  public static PackProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root.
    return ViewDataBinding.<PackProductsBinding>inflateInternal(inflater, R.layout.pack_products, root, attachToRoot, component);
  }

  @NonNull
  public static PackProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<PackProductsBinding>inflateInternal(inflater, R.layout.pack_products, null, false, component);
  }

  public static PackProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pack_products layout; the superclass bind result is cast
    // without a check.
    return (PackProductsBinding)bind(component, view, R.layout.pack_products);
  }
}
