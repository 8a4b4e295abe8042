/*
 * Gives typed access to the views of the reason_dialogbox layout: a scroll area holding a
 * RecyclerView, a card, a progress bar, an EditText for a reason and a save Button. It also holds
 * three bindable values: an OrderDetailsHandler, an order id and the reason text. Callers inflate
 * or bind through the static methods, then set the handler and order id. The subclass pushes the
 * reason into the EditText, copies the user's edits back into mReason, and on a save click hands
 * the order id and reason to the handler. The setters are abstract because the subclass must raise
 * dirty flags and request a rebind, while the getters just read the protected fields.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.OrderDetailsHandler;

public abstract class ReasonDialogboxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout data;

  @NonNull
  public final NestedScrollView dataView;

  @NonNull
  public final CardView message;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final EditText reasonText;

  @NonNull
  public final Button saveComment;

  /**
   * Read only by the subclass's click path. While it is null, save clicks do nothing.
   */
  @Bindable
  protected OrderDetailsHandler mHandler;

  /**
   * Shown in no view. It is only passed to the handler when save is clicked.
   */
  @Bindable
  protected String mOrderId;

  /**
   * Kept in step with reasonText in both directions, so it holds the latest typed text, not only
   * the last value set from code.
   */
  @Bindable
  protected String mReason;

  protected ReasonDialogboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout data, NestedScrollView dataView, CardView message,
      RecyclerView productRecycler, ProgressBar progressBar1, EditText reasonText,
      Button saveComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.dataView = dataView;
    this.message = message;
    this.productRecycler = productRecycler;
    this.progressBar1 = progressBar1;
    this.reasonText = reasonText;
    this.saveComment = saveComment;
  }

  /**
   * Besides storing the value, the implementation notifies BR.handler listeners and schedules a
   * rebind.
   */
  public abstract void setHandler(@Nullable OrderDetailsHandler handler);

  @Nullable
  public OrderDetailsHandler getHandler() {
    return mHandler;
  }

  public abstract void setOrderId(@Nullable String orderId);

  @Nullable
  public String getOrderId() {
    return mOrderId;
  }

  /**
   * Setting this replaces whatever the user typed in reasonText at the next bind pass, unless the
   * text is the same.
   */
  public abstract void setReason(@Nullable String reason);

  @Nullable
  public String getReason() {
    return mReason;
  }

  @NonNull
  public static ReasonDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated tree is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReasonDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReasonDialogboxBinding>inflateInternal(inflater, R.layout.reason_dialogbox, root, attachToRoot, component);
  }

  @NonNull
  public static ReasonDialogboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML root's layout params are dropped
    // until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReasonDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReasonDialogboxBinding>inflateInternal(inflater, R.layout.reason_dialogbox, null, false, component);
  }

  public static ReasonDialogboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReasonDialogboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated reason_dialogbox layout for the library to return
    // this binding type.
    return (ReasonDialogboxBinding)bind(component, view, R.layout.reason_dialogbox);
  }
}
