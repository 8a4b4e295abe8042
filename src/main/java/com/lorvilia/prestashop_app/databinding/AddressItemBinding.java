/*
 * Declares the binding type for the address_item layout. It exposes the card and menu button views
 * and holds an AddressListHandler and an Address as bindable values. Both setters are left to the
 * implementing class, so it can mark the values dirty. Instances come from the static inflate and
 * bind methods. The overloads without a component look up DataBindingUtil's default component and
 * forward to the deprecated overloads, which inflate or bind R.layout.address_item.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.AddressListHandler;
import com.lorvilia.prestashop_app.model.Address;

public abstract class AddressItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageButton menuButton;
    @Bindable
    protected AddressListHandler mHandler;
    @Bindable
    protected Address mAddress;
    /**
     * The two views arrive already found by the implementing class; _localFieldCount is passed
     * through to ViewDataBinding.
     */
    protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, AppCompatImageButton menuButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.menuButton = menuButton;
    }
    public abstract void setHandler(@Nullable AddressListHandler Handler);
    @Nullable
    public AddressListHandler getHandler() {
        return mHandler;
    }
    public abstract void setAddress(@Nullable Address Address);
    @Nullable
    public Address getAddress() {
        return mAddress;
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated card is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.address_item, root, attachToRoot, component);
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.address_item, null, false, component);
    }
    public static AddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddressItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated address_item layout.
        return (AddressItemBinding)bind(component, view, R.layout.address_item);
    }
}
