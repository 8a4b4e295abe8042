/*
 * Gives typed access to the views of the fragment_map_bottom_sheet layout: a save ImageButton, a
 * cancel AppCompatImageView and a Toolbar. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The data binding library then
 * builds the concrete subclass, which fills the three public fields through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;

public abstract class FragmentMapBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonSave;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views already found in the inflated layout. _localFieldCount goes to ViewDataBinding
   * as the number of observed fields, which is zero for this layout.
   */
  protected FragmentMapBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonSave, AppCompatImageView cancelButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_bottom_sheet, null, false, component);
  }

  public static FragmentMapBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_map_bottom_sheet, because the binding
    // class is chosen by that layout id.
    return (FragmentMapBottomSheetBinding)bind(component, view, R.layout.fragment_map_bottom_sheet);
  }
}
