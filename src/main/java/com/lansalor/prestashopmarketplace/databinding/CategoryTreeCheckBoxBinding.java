/*
 * Declares the binding type for the category_tree_check_box row, exposing its arrow image, check
 * box and outer LinearLayout as public final views, with a CategoryAddProductModel as its single
 * bindable variable. Every inflate and bind overload resolves to that layout, and the short forms
 * use DataBindingUtil's default component. A subclass sets the model and pushes it into the views.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.CategoryAddProductModel;

public abstract class CategoryTreeCheckBoxBinding extends ViewDataBinding {
    @NonNull
    public static CategoryTreeCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryTreeCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryTreeCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.category_tree_check_box and casts the result to this binding type.
        return (CategoryTreeCheckBoxBinding)androidx.databinding.ViewDataBinding.<CategoryTreeCheckBoxBinding>inflateInternal(inflater, R.layout.category_tree_check_box, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CategoryTreeCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the row itself.
        return (CategoryTreeCheckBoxBinding)androidx.databinding.ViewDataBinding.<CategoryTreeCheckBoxBinding>inflateInternal(inflater, R.layout.category_tree_check_box, null, false, component);
    }
    public static CategoryTreeCheckBoxBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryTreeCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which is expected to be the root of category_tree_check_box.
        return (CategoryTreeCheckBoxBinding)bind(component, view, R.layout.category_tree_check_box);
    }

    /**
     * Protected so that the implementing setModel can store it; getModel returns it unchanged.
     */
    @Bindable
    protected CategoryAddProductModel mModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final android.widget.LinearLayout checkBoxMainLayout;

    /**
     * The subclass passes in views from its mapped array, in the order arrow, checkBox,
     * checkBoxMainLayout, so this parameter order must match what it passes.
     */
    protected CategoryTreeCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView arrow
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , android.widget.LinearLayout checkBoxMainLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.checkBox = checkBox;
        this.checkBoxMainLayout = checkBoxMainLayout;
    }
    public abstract void setModel(@Nullable CategoryAddProductModel Model);
    @Nullable
    public CategoryAddProductModel getModel() {
        return mModel;
    }
}
