/*
 * Declares the binding for layout add_new_wishlist, with a bindable name string and
 * WishlistHandler plus an error text, a save button and a name edit field as final view fields.
 * The setters are abstract for a subclass to implement. The static inflate and bind overloads
 * resolve to the layout id, using DataBindingUtil's default component when none is given.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.WishlistHandler;

public abstract class AddNewWishlistBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can assign it, and getName returns it unchanged.
   */
  @Bindable
  protected String mName;

  @NonNull
  public final TextView errorText;

  @Bindable
  protected WishlistHandler mHandler;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final EditText wishlistNameText;

  protected AddNewWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, MaterialButton saveButton, EditText wishlistNameText) {
    // The views come from the subclass's mapped array, and the base class only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.saveButton = saveButton;
    this.wishlistNameText = wishlistNameText;
  }

  public String getName() {
    return mName;
  }

  public WishlistHandler getHandler() {
    return mHandler;
  }

  public abstract void setName(String name);

  public abstract void setHandler(WishlistHandler handler);

  @NonNull
  public static AddNewWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddNewWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddNewWishlistBinding>inflateInternal(inflater, R.layout.add_new_wishlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddNewWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddNewWishlistBinding>inflateInternal(inflater, R.layout.add_new_wishlist, null, false, component);
  }

  public static AddNewWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNewWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an add_new_wishlist view that is already inflated rather than inflating a new one.
    return (AddNewWishlistBinding)bind(component, view, R.layout.add_new_wishlist);
  }
}
