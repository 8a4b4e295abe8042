/*
 * Declares the typed binding for the wishlist_item layout. It exposes public references to the
 * delete button and the card, plus three bindable variables: a handler, a wish and a
 * String-to-String map, whose setters are left to a subclass. The static inflate and bind methods
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.wishlist_item. They use the
 * default DataBindingComponent unless one is passed, and the cast to this type relies on that
 * layout producing a subclass of it.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.WishlistHandler;
import com.lorvilia.prestashop_app.model.Wishlist;

import java.util.HashMap;

public abstract class WishlistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton delete;

  @NonNull
  public final CardView wishlistCard;

  @Bindable
  protected WishlistHandler mHandler;

  @Bindable
  protected Wishlist mWish;

  @Bindable
  protected HashMap<String, String> mNameList;

  /**
   * The two views arrive already located by the subclass; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected WishlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton delete, CardView wishlistCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.wishlistCard = wishlistCard;
  }

  public abstract void setHandler(@Nullable WishlistHandler handler);

  @Nullable
  public WishlistHandler getHandler() {
    return mHandler;
  }

  public abstract void setWish(@Nullable Wishlist wish);

  @Nullable
  public Wishlist getWish() {
    return mWish;
  }

  public abstract void setNameList(@Nullable HashMap<String, String> NameList);

  @Nullable
  public HashMap<String, String> getNameList() {
    return mNameList;
  }

  @NonNull
  public static WishlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WishlistItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wishlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static WishlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is inflated standalone and the caller must add
    // it.
    return (WishlistItemBinding)ViewDataBinding.<WishlistItemBinding>inflateInternal(inflater, R.layout.wishlist_item, null, false, component);
  }

  public static WishlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one.
    return (WishlistItemBinding)bind(component, view, R.layout.wishlist_item);
  }
}
