/*
 * Abstract base for the order details screen's binding: final fields expose the containers, lists,
 * progress bar, toolbar and reorder button, plus two nested AddressSubItemBinding objects for the
 * included address blocks. Five bindable fields hold the delivery address, the invoice address,
 * the order, its messages and the click handler. Each field has a plain getter here, while its
 * setter is left abstract for the subclass, which sets a dirty bit and requests a rebind. Static
 * inflate and bind overloads load or attach R.layout.activity_order_details; the ones without a
 * component pass DataBindingUtil's default component to the deprecated ones that take one.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.OrderDetailsHandler;
import com.lorvilia.prestashop_app.model.Address;
import com.lorvilia.prestashop_app.model.Order;
import com.lorvilia.prestashop_app.model.OrderMessage;
import java.util.ArrayList;

/**
 * Binding for activity_order_details. The order, its messages and both addresses are bound; the
 * handler receives the return, reorder and messages clicks.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout data;

  /**
   * Nested binding of an included address_sub_item layout. The subclass hands it mDAddress through
   * setAddress and runs its pending pass inside its own.
   */
  @NonNull
  public final AddressSubItemBinding deliveryAddress;

  /**
   * Second nested binding of the same layout type, which receives mIAddress.
   */
  @NonNull
  public final AddressSubItemBinding invoiceAddress;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * The only button exposed as a public field; the subclass keeps its other buttons private.
   */
  @NonNull
  public final MaterialButton reorderButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout voucherLayout;

  @NonNull
  public final RecyclerView voucherRecycler;

  /**
   * The subclass sends mDAddress to deliveryAddress and mIAddress to invoiceAddress.
   */
  @Bindable
  protected Address mDAddress;

  @Bindable
  protected Address mIAddress;

  /**
   * Read only when a button is clicked; the subclass's binding pass never uses it.
   */
  @Bindable
  protected OrderDetailsHandler mHandler;

  /**
   * Source of every order text and visibility the subclass sets. When it is null, each value read
   * from it stays null or false.
   */
  @Bindable
  protected Order mOrder;

  /**
   * Read only by the messages click; no view displays it.
   */
  @Bindable
  protected ArrayList<OrderMessage> mOrderMessages;

  /**
   * The subclass supplies these from its 24-slot array, and each final field is set once.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtons,
      FrameLayout container,
      LinearLayout data,
      AddressSubItemBinding deliveryAddress,
      AddressSubItemBinding invoiceAddress,
      RecyclerView productRecycler,
      ProgressBar progressBar1,
      MaterialButton reorderButton,
      Toolbar toolbar,
      LinearLayout voucherLayout,
      RecyclerView voucherRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.container = container;
    this.data = data;
    this.deliveryAddress = deliveryAddress;
    this.invoiceAddress = invoiceAddress;
    this.productRecycler = productRecycler;
    this.progressBar1 = progressBar1;
    this.reorderButton = reorderButton;
    this.toolbar = toolbar;
    this.voucherLayout = voucherLayout;
    this.voucherRecycler = voucherRecycler;
  }

  public abstract void setDAddress(@Nullable Address DAddress);

  @Nullable
  public Address getDAddress() {
    return mDAddress;
  }

  public abstract void setIAddress(@Nullable Address IAddress);

  @Nullable
  public Address getIAddress() {
    return mIAddress;
  }

  public abstract void setHandler(@Nullable OrderDetailsHandler handler);

  @Nullable
  public OrderDetailsHandler getHandler() {
    return mHandler;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  /**
   * The subclass casts this list unchecked, so the element type is not verified when it is set.
   */
  public abstract void setOrderMessages(@Nullable ArrayList<OrderMessage> orderMessages);

  @Nullable
  public ArrayList<OrderMessage> getOrderMessages() {
    return mOrderMessages;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  /**
   * Binds an already inflated order-details view tree instead of inflating a new one.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
