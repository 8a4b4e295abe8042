/*
 * Declares the typed binding for the home_pager_banner layout, in the same shape as the
 * extra-banner binding. It exposes the layout's ImageView and two bindable inputs, a Slide and a
 * HomePageSliderImagePagerHandler, whose setters are left to a subclass. The static inflate and
 * bind overloads return this type, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.HomePageSliderImagePagerHandler;
import com.lorvilia.prestashop_app.model.Slide;

public abstract class HomePagerBannerBinding extends ViewDataBinding {
    /**
     * The layout's image view, passed in by the subclass constructor and fixed for the binding's
     * lifetime.
     */
    @NonNull
    public final ImageView image;
    /**
     * Current slide; read through getSlide, written only through the subclass's setSlide.
     */
    @Bindable
    protected Slide mSlide;
    /**
     * Current handler; read through getHandler, written only through the subclass's setHandler.
     */
    @Bindable
    protected HomePageSliderImagePagerHandler mHandler;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected HomePagerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setSlide(@Nullable Slide slide);

    public Slide getSlide() {
        return mSlide;
    }

    public abstract void setHandler(@Nullable HomePageSliderImagePagerHandler handler);

    public HomePageSliderImagePagerHandler getHandler() {
        return mHandler;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated root is added to root.
     */
    public static HomePagerBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePagerBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomePagerBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_pager_banner, root, attachToRoot, component);
    }

    public static HomePagerBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePagerBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must attach binding.getRoot() itself.
        return (HomePagerBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_pager_banner, (ViewGroup) null, false, component);
    }

    public static HomePagerBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePagerBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the home_pager_banner layout for the cast to this type to fit.
        return (HomePagerBannerBinding) bind(component, view, R.layout.home_pager_banner);
    }
}
