/*
 * Declares the typed binding for the home_page_extra_banner layout. It exposes the layout's
 * ImageView and two bindable inputs, a Slide and a HomePageSliderImagePagerHandler. The subclass
 * implements both setters, which store into these fields and schedule a rebind. The static inflate
 * and bind overloads cast the result to this type, and the overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class HomePageExtraBannerBinding extends ViewDataBinding {
    /**
     * The banner image: it shows the slide's image_url and receives banner taps.
     */
    @NonNull
    public final ImageView image;
    /**
     * Source of the image URL and the object passed to the handler on a tap; may be null.
     */
    @Bindable
    protected Slide mSlide;
    /**
     * Receives banner taps; when it is null, taps do nothing.
     */
    @Bindable
    protected HomePageSliderImagePagerHandler mHandler;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected HomePageExtraBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static HomePageExtraBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageExtraBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomePageExtraBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_page_extra_banner, root, attachToRoot, component);
    }

    public static HomePageExtraBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageExtraBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must attach binding.getRoot() itself.
        return (HomePageExtraBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_page_extra_banner, (ViewGroup) null, false, component);
    }

    public static HomePageExtraBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageExtraBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the home_page_extra_banner layout for the cast to fit.
        return (HomePageExtraBannerBinding) bind(component, view, R.layout.home_page_extra_banner);
    }
}
