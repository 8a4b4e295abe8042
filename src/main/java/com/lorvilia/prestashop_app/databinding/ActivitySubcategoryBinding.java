/*
 * Gives typed access to the subcategory screen layout R.layout.activity_subcategory. It exposes a
 * RecyclerView and a noCategoryFound TextView, plus three String layout variables for a banner
 * image, a category name and a description. Instances come from the static inflate and bind
 * methods. The variables change through abstract setters, whose effect on the views belongs to the
 * concrete subclass, and the getters return what was last stored.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;

public abstract class ActivitySubcategoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView noCategoryFound;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected String mBannerImage;

    @Bindable
    protected String mCategoryName;

    @Bindable
    protected String mDescription;

    /**
     * A subclass must pass the views in field order: noCategoryFound first, then recyclerView.
     */
    protected ActivitySubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView noCategoryFound, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noCategoryFound = noCategoryFound;
        this.recyclerView = recyclerView;
    }

    /**
     * This setter is abstract, so how a banner value reaches the views is up to the concrete
     * binding. getBannerImage returns null until a value is stored.
     */
    public abstract void setBannerImage(@Nullable String bannerImage);

    public String getBannerImage() {
        return mBannerImage;
    }

    public abstract void setCategoryName(@Nullable String categoryName);

    public String getCategoryName() {
        return mCategoryName;
    }

    public abstract void setDescription(@Nullable String description);

    public String getDescription() {
        return mDescription;
    }

    /**
     * Inflates R.layout.activity_subcategory with the default component. attachToRoot decides
     * whether the views are added to root or only take its layout parameters.
     */
    @NonNull
    public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubcategoryBinding>inflateInternal(inflater, R.layout.activity_subcategory, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySubcategoryBinding>inflateInternal(inflater, R.layout.activity_subcategory, null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.activity_subcategory using the default
     * component.
     */
    public static ActivitySubcategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, hence the cast.
        return (ActivitySubcategoryBinding)bind(component, view, R.layout.activity_subcategory);
    }
}
