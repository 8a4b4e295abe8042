/*
 * Declares the binding for a rich-text form row. It exposes the editor view and its toolbar as
 * fields, keeps the bindable form-field model, and offers static inflate and bind factories that
 * all resolve to the seller_add_product_richtext layout. The non-deprecated overloads pass the
 * default binding component. setModel is left to the subclass, which schedules the view update.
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

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel;

import net.dankito.richtexteditor.android.RichTextEditor;
import net.dankito.richtexteditor.android.toolbar.GroupedCommandsEditorToolbar;

public abstract class SellerAddProductRichtextBinding extends ViewDataBinding {
  @NonNull
  public final RichTextEditor editor;

  @NonNull
  public final GroupedCommandsEditorToolbar editorToolbar;

  @Bindable
  protected SellerAddProductFormFieldModel mModel;

  /**
   * The root view and local field count go to ViewDataBinding; the two views arrive already
   * located by the subclass.
   */
  protected SellerAddProductRichtextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichTextEditor editor, GroupedCommandsEditorToolbar editorToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editor = editor;
    this.editorToolbar = editorToolbar;
  }

  public abstract void setModel(@Nullable SellerAddProductFormFieldModel model);

  @Nullable
  public SellerAddProductFormFieldModel getModel() {
    return mModel;
  }

  @NonNull
  public static SellerAddProductRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellerAddProductRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellerAddProductRichtextBinding>inflateInternal(inflater, R.layout.seller_add_product_richtext, root, attachToRoot, component);
  }

  @NonNull
  public static SellerAddProductRichtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellerAddProductRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, so the layout params of its root element are
    // not resolved against a parent.
    return ViewDataBinding.<SellerAddProductRichtextBinding>inflateInternal(inflater, R.layout.seller_add_product_richtext, null, false, component);
  }

  public static SellerAddProductRichtextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerAddProductRichtextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the result is cast to this type.
    return (SellerAddProductRichtextBinding)bind(component, view, R.layout.seller_add_product_richtext);
  }
}
