/*
 * Declares the binding type for the combination_image_item layout, exposing a check box and an
 * image view as public final fields and holding a single CombinationImage variable. Every inflate
 * and bind overload resolves to that layout, and the short forms use DataBindingUtil's default
 * component. A subclass implements setImage, and getImage returns the stored value unchanged.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.model.combination.CombinationImage;

public abstract class CombinationImageItemBinding extends ViewDataBinding {
    @NonNull
    public static CombinationImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CombinationImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CombinationImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.combination_image_item under the given parent, attaching only if
        // attachToRoot is true.
        return (CombinationImageItemBinding)androidx.databinding.ViewDataBinding.<CombinationImageItemBinding>inflateInternal(inflater, R.layout.combination_image_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CombinationImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must add the view itself.
        return (CombinationImageItemBinding)androidx.databinding.ViewDataBinding.<CombinationImageItemBinding>inflateInternal(inflater, R.layout.combination_image_item, null, false, component);
    }
    public static CombinationImageItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CombinationImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which is expected to be the root of combination_image_item.
        return (CombinationImageItemBinding)bind(component, view, R.layout.combination_image_item);
    }

    /**
     * Protected so that the implementing setImage can store the variable; getImage only reads it.
     */
    @Bindable
    protected CombinationImage mImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;

    /**
     * The views are passed in by the subclass in the order checkBox, then image, and stored
     * unchanged.
     */
    protected CombinationImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.appcompat.widget.AppCompatImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.image = image;
    }
    /**
     * Implementations store the image and schedule a rebind; only the variable's value is kept
     * here.
     */
    public abstract void setImage(@Nullable CombinationImage Image);
    @Nullable
    public CombinationImage getImage() {
        return mImage;
    }
}
