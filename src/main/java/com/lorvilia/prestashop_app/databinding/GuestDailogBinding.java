/*
 * Declares the typed binding for the guest_dailog layout. It holds one bindable boolean and
 * provides static factories that inflate the layout or bind an existing view and cast the result
 * to this type. The subclass supplies setGuestEnabled and the view updates. The overloads without
 * a component pass DataBindingUtil's default component.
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

public abstract class GuestDailogBinding extends ViewDataBinding {
    /**
     * Read in executeBindings to choose the button's visibility; changed through setGuestEnabled,
     * which also schedules the rebind.
     */
    @Bindable
    protected boolean mGuestEnabled;

    protected GuestDailogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGuestEnabled(boolean value);

    public boolean getGuestEnabled() {
        return mGuestEnabled;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated root is added to root.
     */
    public static GuestDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GuestDailogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.guest_dailog, root, attachToRoot, component);
    }

    public static GuestDailogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add binding.getRoot() to a
        // container itself.
        return (GuestDailogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.guest_dailog, (ViewGroup) null, false, component);
    }

    public static GuestDailogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestDailogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the guest_dailog layout for the cast to this type to fit.
        return (GuestDailogBinding) bind(component, view, R.layout.guest_dailog);
    }
}
