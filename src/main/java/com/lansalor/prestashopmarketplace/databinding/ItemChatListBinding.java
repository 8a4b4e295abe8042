/*
 * Declares the bindable state and the two text views of a chat list row: a ChatListItemModel and a
 * ChatListAdapterHandler, kept in protected fields whose setters are left to a subclass. Static
 * inflate and bind methods create an instance for the item_chat_list layout, using either the
 * default component or one passed in.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.ChatListAdapterHandler;
import com.lansalor.prestashopmarketplace.model.chat.ChatListItemModel;

/**
 * Subclasses supply both setters. The getters return whatever value was last stored, or null
 * before any set.
 */
public abstract class ItemChatListBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ChatListItemModel mCustomer;
  @Bindable
  protected ChatListAdapterHandler mHandler;

  // views
  @NonNull
  public final TextView customerEmailTv;
  @NonNull
  public final TextView customerNameTv;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks for this
   * layout. The two text views are stored as given.
   */
  protected ItemChatListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView customerEmailTv, @NonNull TextView customerNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerEmailTv = customerEmailTv;
    this.customerNameTv = customerNameTv;
  }

  public ChatListItemModel getCustomer() {
    return mCustomer;
  }

  public ChatListAdapterHandler getHandler() {
    return mHandler;
  }

  public abstract void setCustomer(@Nullable ChatListItemModel customer);
  public abstract void setHandler(@Nullable ChatListAdapterHandler handler);


  /**
   * Inflates item_chat_list with the default binding component. root may be null, and attachToRoot
   * follows the LayoutInflater meaning.
   */
  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatListBinding)ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.item_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The variant without a parent inflates the layout detached, with a null root and attachToRoot
    // false.
    return (ItemChatListBinding)ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.item_chat_list, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one. The layout id it checks against is
   * item_chat_list.
   */
  public static ItemChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatListBinding)bind(component, view, R.layout.item_chat_list);
  }
}
