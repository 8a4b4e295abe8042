/*
 * Declares the abstract binding for a seller's order details screen. Public fields hold the scroll
 * container, the totals, the status spinner, the recyclers, the toolbar and the voucher row found
 * in the layout. Four bindable variables hold two Address values (dAddress and iAddress), a map of
 * order states and the selected status string. The setters are abstract, so a concrete subclass
 * decides how each change updates the views, while the getters just return the stored fields.
 * Static inflate and bind helpers create or attach a binding for activity_seller_order_details;
 * the overloads without a component pass the default component to the deprecated ones.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;
import com.lorvilia.prestashop_app.model.Address;

import java.util.LinkedHashMap;

public abstract class ActivitySellerOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final TextView productTotal;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatSpinner spinnerStatus;

  @NonNull
  public final RecyclerView statusHistoryRecyclerview;

  @NonNull
  public final View toolBar;

  @NonNull
  public final RecyclerView voucherRecycler;

  @NonNull
  public final TableRow voucherRow;

  @NonNull
  public final TextView voucherTotal;

  /**
   * Bindable fields are written by the subclass setters, and the getters below return them as
   * stored.
   */
  @Bindable
  protected Address mDAddress;

  @Bindable
  protected Address mIAddress;

  /**
   * A LinkedHashMap keeps insertion order, so the states iterate in the order they were added.
   */
  @Bindable
  protected LinkedHashMap<String, String> mAllOrderStates;

  @Bindable
  protected String mSelectedStatus;

  /**
   * Stores the views that mapping found; _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected ActivitySellerOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView mainLayout, TextView orderTotal,
      RecyclerView productRecycler, TextView productTotal, ProgressBar progressbar,
      AppCompatSpinner spinnerStatus, RecyclerView statusHistoryRecyclerview, View toolBar,
      RecyclerView voucherRecycler, TableRow voucherRow, TextView voucherTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.orderTotal = orderTotal;
    this.productRecycler = productRecycler;
    this.productTotal = productTotal;
    this.progressbar = progressbar;
    this.spinnerStatus = spinnerStatus;
    this.statusHistoryRecyclerview = statusHistoryRecyclerview;
    this.toolBar = toolBar;
    this.voucherRecycler = voucherRecycler;
    this.voucherRow = voucherRow;
    this.voucherTotal = voucherTotal;
  }

  public abstract void setDAddress(@Nullable Address dAddress);

  @Nullable
  public Address getDAddress() {
    return mDAddress;
  }

  public abstract void setIAddress(@Nullable Address iAddress);

  @Nullable
  public Address getIAddress() {
    return mIAddress;
  }

  public abstract void setAllOrderStates(@Nullable LinkedHashMap<String, String> allOrderStates);

  @Nullable
  public LinkedHashMap<String, String> getAllOrderStates() {
    return mAllOrderStates;
  }

  public abstract void setSelectedStatus(@Nullable String selectedStatus);

  @Nullable
  public String getSelectedStatus() {
    return mSelectedStatus;
  }

  @NonNull
  public static ActivitySellerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as they do in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivitySellerOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_seller_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivitySellerOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_seller_order_details, null, false, component);
  }

  public static ActivitySellerOrderDetailsBinding bind(@NonNull View view) {
    // Attaches to a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySellerOrderDetailsBinding)bind(component, view, R.layout.activity_seller_order_details);
  }
}
