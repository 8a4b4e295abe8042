/*
 * Ties the add-new-product screen layout to a handler and a loading flag. The static inflate and
 * bind methods give an instance bound to activity_seller_add_new_product, and the public final
 * fields expose its views. The setters are abstract, so a concrete subclass decides how values
 * reach the views. The getters here only read back the stored fields.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerAddNewProductActivityHandler;

public abstract class ActivitySellerAddNewProductBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addProductFab;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass calls onSaveSellerProductButtonClick on this handler when the floating button is
   * pressed, and skips the call while the handler is null.
   */
  @Bindable
  protected SellerAddNewProductActivityHandler mHandler;

  /**
   * Boxed, so it may be null; the subclass unboxes a null value as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Stores the four views that the subclass picked out of the inflated hierarchy; the fields are
   * final, so they never change after construction.
   */
  protected ActivitySellerAddNewProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addProductFab, TabLayout tabs, View toolBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductFab = addProductFab;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable SellerAddNewProductActivityHandler handler);

  @Nullable
  public SellerAddNewProductActivityHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivitySellerAddNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerAddNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerAddNewProductBinding>inflateInternal(inflater, R.layout.activity_seller_add_new_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerAddNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerAddNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is unattached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ActivitySellerAddNewProductBinding>inflateInternal(inflater, R.layout.activity_seller_add_new_product, null, false, component);
  }

  public static ActivitySellerAddNewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerAddNewProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated instead of inflating a new one; the view is expected
    // to come from activity_seller_add_new_product.
    return (ActivitySellerAddNewProductBinding)bind(component, view, R.layout.activity_seller_add_new_product);
  }
}
