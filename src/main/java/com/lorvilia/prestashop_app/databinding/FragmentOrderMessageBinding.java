/*
 * Gives typed access to the fragment_order_message layout: a message RecyclerView, an EditText, a
 * product Spinner and the LinearLayout around the input, plus two bindable variables. handler
 * receives the send click, and spinnerData supplies the spinner's entries as a string-to-string
 * map. The subclass implements both setters to store the value and request a rebind. The getters
 * return the stored fields, which are null until set. All inflate and bind overloads resolve to
 * the fragment_order_message layout id, and the versions without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.OrderMessagesFragmentHandler;

import java.util.LinkedHashMap;

public abstract class FragmentOrderMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addMessageLayout;

  @NonNull
  public final EditText messageField;

  @NonNull
  public final RecyclerView messageRecyclerView;

  /**
   * Its entries are refilled from spinnerData during bindings rather than set directly.
   */
  @NonNull
  public final Spinner productList;

  /**
   * When this is null, a tap on the send button does nothing.
   */
  @Bindable
  protected OrderMessagesFragmentHandler mHandler;

  /**
   * A LinkedHashMap, so iteration follows the order in which the caller inserted the entries.
   */
  @Bindable
  protected LinkedHashMap<String, String> mSpinnerData;

  protected FragmentOrderMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addMessageLayout, EditText messageField,
      RecyclerView messageRecyclerView, Spinner productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMessageLayout = addMessageLayout;
    this.messageField = messageField;
    this.messageRecyclerView = messageRecyclerView;
    this.productList = productList;
  }

  /**
   * The click listener reads this field at tap time, so a replaced handler takes effect before any
   * rebind runs.
   */
  public abstract void setHandler(@Nullable OrderMessagesFragmentHandler Handler);

  @Nullable
  public OrderMessagesFragmentHandler getHandler() {
    return this.mHandler;
  }

  /**
   * Setting a new map, or null, schedules the spinner to be refilled on the next bindings pass.
   */
  public abstract void setSpinnerData(@Nullable LinkedHashMap<String, String> spinnerData);

  @Nullable
  public LinkedHashMap<String, String> getSpinnerData() {
    return this.mSpinnerData;
  }

  @NonNull
  public static FragmentOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_message, null, false, component);
  }

  public static FragmentOrderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_order_message.
    return (FragmentOrderMessageBinding)bind(component, view, R.layout.fragment_order_message);
  }
}
