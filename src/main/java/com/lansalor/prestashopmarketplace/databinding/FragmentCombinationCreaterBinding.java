/*
 * Exposes the attribute-combination form's views (attribute name and value spinners with their
 * title texts, an add button, a ChipGroup and a custom layout container) as typed final fields,
 * plus one bindable CombinationFormCreaterHandler. setHandler is abstract and left to a subclass;
 * getHandler returns the stored mHandler. Each static factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_combination_creater, supplying
 * the default component when none is given.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.CombinationFormCreaterHandler;

/**
 * Abstract so a subclass can implement setHandler and the rebind it triggers.
 */
public abstract class FragmentCombinationCreaterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addAttr;

  @NonNull
  public final AppCompatSpinner attrName;

  @NonNull
  public final TextView attrNameTitle;

  @NonNull
  public final TextView attrTitle;

  @NonNull
  public final AppCompatSpinner attrValue;

  @NonNull
  public final TextView attrValueTitle;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout customLayout;

  /**
   * Set only through the subclass's setHandler, so it stays null until that runs.
   */
  @Bindable
  protected CombinationFormCreaterHandler mHandler;

  protected FragmentCombinationCreaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addAttr, AppCompatSpinner attrName,
      TextView attrNameTitle, TextView attrTitle, AppCompatSpinner attrValue,
      TextView attrValueTitle, ChipGroup chipGroup, LinearLayout customLayout) {
    // Passes the binding component, the root view and the count of observed local fields to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttr = addAttr;
    this.attrName = attrName;
    this.attrNameTitle = attrNameTitle;
    this.attrTitle = attrTitle;
    this.attrValue = attrValue;
    this.attrValueTitle = attrValueTitle;
    this.chipGroup = chipGroup;
    this.customLayout = customLayout;
  }

  public abstract void setHandler(@Nullable CombinationFormCreaterHandler handler);

  @Nullable
  public CombinationFormCreaterHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentCombinationCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; with attachToRoot true the layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCombinationCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<FragmentCombinationCreaterBinding>inflateInternal(inflater, R.layout.fragment_combination_creater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCombinationCreaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCombinationCreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, giving a detached view tree.
    return ViewDataBinding.<FragmentCombinationCreaterBinding>inflateInternal(inflater, R.layout.fragment_combination_creater, null, false, component);
  }

  public static FragmentCombinationCreaterBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCombinationCreaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a FragmentCombinationCreaterBinding subclass.
    return (FragmentCombinationCreaterBinding)bind(component, view, R.layout.fragment_combination_creater);
  }
}
