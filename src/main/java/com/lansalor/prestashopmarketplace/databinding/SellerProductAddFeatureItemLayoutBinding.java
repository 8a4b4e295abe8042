/*
 * Declares the typed binding for the product-feature item layout: public final references to its
 * eight views, plus protected @Bindable fields for the layout's variables. Getters are defined
 * here, and the setters are left abstract for the implementation class. Static inflate and bind
 * overloads create the binding for R.layout.seller_product_add_feature_item_layout, or attach it
 * to an existing view of that layout. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerAddNewProductFeatureHandler;
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFeaturesResponseModel;

import java.util.LinkedHashMap;

public abstract class SellerProductAddFeatureItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputEditText customizedValueEditText;

  @NonNull
  public final TextInputLayout customizedValueEditTextLayout;

  @NonNull
  public final AppCompatImageButton deleteProductFeatureButton;

  @NonNull
  public final AppCompatTextView featureHeadingTv;

  @NonNull
  public final AppCompatSpinner featureSpinner;

  @NonNull
  public final AppCompatTextView predefinedValueHeadingTv;

  @NonNull
  public final AppCompatSpinner predefinedValueSpinner;

  /**
   * The implementation's setModel only stores this value, so changing it schedules no view update.
   */
  @Bindable
  protected String mModel;

  /**
   * Predefined values that the implementation feeds, together with mSelectedValue, to
   * predefinedValueSpinner.
   */
  @Bindable
  protected LinkedHashMap<String,String> mFeatureValuesHashMap;

  /**
   * Row position, read only when the delete button is clicked and then passed to the adapter's
   * deleteItemFromList.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mSelectedValue;

  /**
   * Route for a delete click to the fragment's feature adapter; if the handler, its fragment or
   * that adapter is null, the click does nothing.
   */
  @Bindable
  protected SellerAddNewProductFeatureHandler mHandler;

  /**
   * Source of the translated labels for both headings, the custom-value hint and both spinner
   * prompts.
   */
  @Bindable
  protected SellerAddProductFeaturesResponseModel mResponseModel;

  /**
   * Features that, together with mSelectedFeatureId, fill featureSpinner.
   */
  @Bindable
  protected LinkedHashMap<String,String> mFeatureHashMap;

  @Bindable
  protected String mSelectedFeatureId;

  /**
   * Text that the implementation writes into customizedValueEditText.
   */
  @Bindable
  protected String mSelectedCustomValue;

  /**
   * Each view arrives already cast from the mapped view array, and the fields are final, so the
   * references never change for this binding's life; _localFieldCount goes straight to
   * ViewDataBinding, and the implementation passes 0.
   */
  protected SellerProductAddFeatureItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, TextInputEditText customizedValueEditText,
      TextInputLayout customizedValueEditTextLayout, AppCompatImageButton deleteProductFeatureButton,
      AppCompatTextView featureHeadingTv, AppCompatSpinner featureSpinner,
      AppCompatTextView predefinedValueHeadingTv, AppCompatSpinner predefinedValueSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.customizedValueEditText = customizedValueEditText;
    this.customizedValueEditTextLayout = customizedValueEditTextLayout;
    this.deleteProductFeatureButton = deleteProductFeatureButton;
    this.featureHeadingTv = featureHeadingTv;
    this.featureSpinner = featureSpinner;
    this.predefinedValueHeadingTv = predefinedValueHeadingTv;
    this.predefinedValueSpinner = predefinedValueSpinner;
  }

  /**
   * Whether a value change marks the binding dirty is decided by each implementation of these
   * setters.
   */
  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  public abstract void setFeatureValuesHashMap(
      @Nullable LinkedHashMap<String,String> featureValuesHashMap);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setSelectedValue(@Nullable String selectedValue);

  public abstract void setHandler(@Nullable SellerAddNewProductFeatureHandler handler);

  public abstract void setResponseModel(
      @Nullable SellerAddProductFeaturesResponseModel responseModel);

  public abstract void setFeatureHashMap(@Nullable LinkedHashMap<String,String> featureHashMap);

  public abstract void setSelectedFeatureId(@Nullable String selectedFeatureId);

  public abstract void setSelectedCustomValue(@Nullable String selectedCustomValue);

  @Nullable
  public String getSelectedCustomValue() {
    return mSelectedCustomValue;
  }

  @Nullable
  public LinkedHashMap<String,String> getFeatureValuesHashMap() {
    return mFeatureValuesHashMap;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public String getSelectedValue() {
    return mSelectedValue;
  }

  @Nullable
  public SellerAddNewProductFeatureHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public SellerAddProductFeaturesResponseModel getResponseModel() {
    return mResponseModel;
  }

  @Nullable
  public LinkedHashMap<String,String> getFeatureHashMap() {
    return mFeatureHashMap;
  }

  @Nullable
  public String getSelectedFeatureId() {
    return mSelectedFeatureId;
  }

  @NonNull
  public static SellerProductAddFeatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot true adds
    // the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.seller_product_add_feature_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SellerProductAddFeatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource, and the type argument fixes the returned binding class.
    return ViewDataBinding.<SellerProductAddFeatureItemLayoutBinding>inflateInternal(inflater, R.layout.seller_product_add_feature_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SellerProductAddFeatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.seller_product_add_feature_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SellerProductAddFeatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellerProductAddFeatureItemLayoutBinding>inflateInternal(inflater, R.layout.seller_product_add_feature_item_layout, null, false, component);
  }

  @NonNull
  public static SellerProductAddFeatureItemLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SellerProductAddFeatureItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build; the cast holds when view is the
    // root of this layout.
    return (SellerProductAddFeatureItemLayoutBinding)bind(component, view, R.layout.seller_product_add_feature_item_layout);
  }
}
