/*
 * Holds typed references to the views of the product screen layout R.layout.activity_product and
 * to the three variables that layout binds: a wishlist flag, a Product and a
 * ProductActivityHandler. Callers get an instance from one of the static inflate methods, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Both return the
 * concrete subclass that ViewDataBinding resolves for this layout. The view fields are fixed once
 * in the constructor. The variables change only through the abstract setters, and the getters
 * report the last stored value.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Product;

/**
 * The class is abstract because the setters and the rebinding work belong to a concrete subclass.
 * Code should hold this type and get instances from inflate or bind rather than constructing one.
 */
public abstract class ActivityProductBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout Indicator;

    @NonNull
    public final FloatingActionButton arProductIcon;

    @NonNull
    public final LinearLayout attributesLayout;

    @NonNull
    public final LinearLayout cartButtons;

    @NonNull
    public final TextView combinationUnavialable;

    @NonNull
    public final Button contactSeller;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView customization;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout descriptionContainer;

    @NonNull
    public final TextView downloads;

    @NonNull
    public final ProgressBar mainProgressBar;

    @NonNull
    public final ImageButton nextArrow;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final LinearLayout packProductLayout;

    @NonNull
    public final RecyclerView packProductRecyclerView;

    @NonNull
    public final ImageButton priviousArrow;

    @NonNull
    public final RecyclerView productAccessoriesRv;

    @NonNull
    public final ViewPager productImages;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final LinearLayout productReviewLayout;

    @NonNull
    public final EditText quantityField;

    @NonNull
    public final TextView review;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CardView sellerDetails;

    @NonNull
    public final TextView sellerName;

    @NonNull
    public final FloatingActionButton shareIcon;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView specification;

    @NonNull
    public final LinearLayout specificationContainer;

    @NonNull
    public final TextView stock;

    @NonNull
    public final TextView textView4;

    /**
     * The toolbar is typed only as View, so callers must cast it before using anything specific to
     * a toolbar.
     */
    @NonNull
    public final View toolbar;

    @NonNull
    public final LinearLayout viewPagerCountDots;

    @NonNull
    public final RelativeLayout viewPagerIndicator;

    @NonNull
    public final FloatingActionButton wishlistIcon;

    @NonNull
    public final TextView writeReview;

    @Bindable
    protected boolean mWishlistEnabled;

    @Bindable
    protected Product mProd;

    @Bindable
    protected com.lorvilia.prestashop_app.handler.ProductActivityHandler mHandler;

    /**
     * Parameters follow the field order, with the capitalised Indicator first. Many share a type,
     * such as the TextViews and LinearLayouts, so a swapped argument in a subclass's super call
     * would still compile. _localFieldCount tells ViewDataBinding how many observable fields to
     * track.
     */
    protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout Indicator, FloatingActionButton arProductIcon, LinearLayout attributesLayout,
        LinearLayout cartButtons, TextView combinationUnavialable, Button contactSeller,
        FrameLayout container, TextView customization, TextView description,
        LinearLayout descriptionContainer, TextView downloads, ProgressBar mainProgressBar,
        ImageButton nextArrow, TextView oldPrice, LinearLayout packProductLayout,
        RecyclerView packProductRecyclerView, ImageButton priviousArrow,
        RecyclerView productAccessoriesRv, ViewPager productImages, TextView productPrice,
        LinearLayout productReviewLayout, EditText quantityField, TextView review,
        NestedScrollView scrollView, CardView sellerDetails, TextView sellerName,
        FloatingActionButton shareIcon, TextView shopName, TextView specification,
        LinearLayout specificationContainer, TextView stock, TextView textView4, View toolbar,
        LinearLayout viewPagerCountDots, RelativeLayout viewPagerIndicator,
        FloatingActionButton wishlistIcon, TextView writeReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Indicator = Indicator;
        this.arProductIcon = arProductIcon;
        this.attributesLayout = attributesLayout;
        this.cartButtons = cartButtons;
        this.combinationUnavialable = combinationUnavialable;
        this.contactSeller = contactSeller;
        this.container = container;
        this.customization = customization;
        this.description = description;
        this.descriptionContainer = descriptionContainer;
        this.downloads = downloads;
        this.mainProgressBar = mainProgressBar;
        this.nextArrow = nextArrow;
        this.oldPrice = oldPrice;
        this.packProductLayout = packProductLayout;
        this.packProductRecyclerView = packProductRecyclerView;
        this.priviousArrow = priviousArrow;
        this.productAccessoriesRv = productAccessoriesRv;
        this.productImages = productImages;
        this.productPrice = productPrice;
        this.productReviewLayout = productReviewLayout;
        this.quantityField = quantityField;
        this.review = review;
        this.scrollView = scrollView;
        this.sellerDetails = sellerDetails;
        this.sellerName = sellerName;
        this.shareIcon = shareIcon;
        this.shopName = shopName;
        this.specification = specification;
        this.specificationContainer = specificationContainer;
        this.stock = stock;
        this.textView4 = textView4;
        this.toolbar = toolbar;
        this.viewPagerCountDots = viewPagerCountDots;
        this.viewPagerIndicator = viewPagerIndicator;
        this.wishlistIcon = wishlistIcon;
        this.writeReview = writeReview;
    }

    /**
     * This setter is abstract, so what the flag does to the views is up to the concrete binding.
     * The getter returns mWishlistEnabled as stored, which is false until it is first set.
     */
    public abstract void setWishlistEnabled(@Nullable boolean wishlistEnabled);

    public boolean getWishlistEnabled() {
        return mWishlistEnabled;
    }

    public abstract void setProd(@Nullable Product prod);

    /**
     * Returns null until a Product has been stored; getHandler below behaves the same way for the
     * handler.
     */
    public Product getProd() {
        return mProd;
    }

    public abstract void setHandler(@Nullable com.lorvilia.prestashop_app.handler.ProductActivityHandler handler);

    public com.lorvilia.prestashop_app.handler.ProductActivityHandler getHandler() {
        return mHandler;
    }

    /**
     * Inflates R.layout.activity_product with the default binding component. If attachToRoot is
     * true the new views are added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component; the three-argument inflate above
     * delegates here with the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and is attached
     * nowhere. The caller has to place it in a window or view hierarchy.
     */
    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
    }

    /**
     * Wraps a view already inflated from R.layout.activity_product instead of inflating a new one,
     * using the default component.
     */
    public static ActivityProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast to this type.
        return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
    }
}
