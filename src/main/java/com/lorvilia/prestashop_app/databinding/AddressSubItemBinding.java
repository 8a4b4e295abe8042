/*
 * Declares the binding type for the address_sub_item layout, which carries one bindable Address
 * and leaves its setter to the implementing class. Instances come from the static inflate and bind
 * methods. The overloads without a component look up DataBindingUtil's default component and
 * forward to the deprecated overloads, which inflate or bind R.layout.address_sub_item.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Address;

public abstract class AddressSubItemBinding extends ViewDataBinding {
    /**
     * Read through getAddress; writes go through setAddress, so the implementing class can mark
     * the value dirty and request a rebind.
     */
    @Bindable
    protected Address mAddress;
    protected AddressSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAddress(@Nullable Address Address);
    @Nullable
    public Address getAddress() {
        return mAddress;
    }
    @NonNull
    public static AddressSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated layout is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddressSubItemBinding>inflateInternal(inflater, R.layout.address_sub_item, root, attachToRoot, component);
    }
    @NonNull
    public static AddressSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached; the caller places the root view.
        return ViewDataBinding.<AddressSubItemBinding>inflateInternal(inflater, R.layout.address_sub_item, null, false, component);
    }
    public static AddressSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddressSubItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddressSubItemBinding)bind(component, view, R.layout.address_sub_item);
    }
}
