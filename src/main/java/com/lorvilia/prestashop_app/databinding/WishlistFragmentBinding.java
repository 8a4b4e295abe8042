/*
 * Gives typed access to the wishlist_fragment layout's floating action button, progress bar,
 * RecyclerView and wishlistNotExist layout, and holds one bindable WishlistHandler. A caller
 * inflates it, or binds to an existing view of that layout, then supplies the handler through
 * setHandler. setHandler is abstract, so the concrete class decides how the layout reacts. Every
 * inflate and bind overload names R.layout.wishlist_fragment.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.WishlistHandler;

public abstract class WishlistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout wishlistNotExist;

  /**
   * Null until setHandler assigns it. getHandler returns it as stored.
   */
  @Bindable
  protected WishlistHandler mHandler;

  protected WishlistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab,
      ProgressBar progressbar,
      RecyclerView recyclerView,
      LinearLayout wishlistNotExist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.wishlistNotExist = wishlistNotExist;
  }

  /**
   * Accepts null, for example to drop the handler before the view is discarded.
   */
  public abstract void setHandler(@Nullable WishlistHandler handler);

  @Nullable
  public WishlistHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static WishlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishlistFragmentBinding>inflateInternal(inflater, R.layout.wishlist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WishlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<WishlistFragmentBinding>inflateInternal(inflater, R.layout.wishlist_fragment, null, false, component);
  }

  public static WishlistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishlistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a wishlist_fragment layout.
    return (WishlistFragmentBinding)bind(component, view, R.layout.wishlist_fragment);
  }
}
