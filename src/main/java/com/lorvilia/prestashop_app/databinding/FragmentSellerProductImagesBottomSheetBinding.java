/*
 * Declares the view references and the showEmptyListTextView flag for the seller product images
 * bottom sheet layout. It also provides static factories that inflate that layout or bind an
 * existing view of it. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to its counterpart, which calls ViewDataBinding with this
 * layout's resource id. The concrete subclass decides how the flag reaches the views.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorvilia.prestashop_app.R;

public abstract class FragmentSellerProductImagesBottomSheetBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the mapped layout.
   */
  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final TextView emptyListTv;

  @NonNull
  public final RecyclerView sellerProductImagesRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing value for the bindable flag. It starts false and only the subclass setter writes it.
   */
  @Bindable
  protected boolean mShowEmptyListTextView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments arrive in the order listed here.
   */
  protected FragmentSellerProductImagesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSave, AppCompatImageView cancelButton,
      TextView emptyListTv, RecyclerView sellerProductImagesRv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.cancelButton = cancelButton;
    this.emptyListTv = emptyListTv;
    this.sellerProductImagesRv = sellerProductImagesRv;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setShowEmptyListTextView(boolean showEmptyListTextView);

  public boolean getShowEmptyListTextView() {
    return mShowEmptyListTextView;
  }

  @NonNull
  public static FragmentSellerProductImagesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerProductImagesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seller_product_images_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellerProductImagesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerProductImagesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attach set to false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seller_product_images_bottom_sheet, null, false, component);
  }

  public static FragmentSellerProductImagesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerProductImagesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_seller_product_images_bottom_sheet.
    return (FragmentSellerProductImagesBottomSheetBinding)bind(component, view, R.layout.fragment_seller_product_images_bottom_sheet);
  }
}
