/*
 * Declares the binding for layout add_address_layout, with six views exposed as final fields and
 * no bindable variables. The static inflate overloads and bind all resolve to that layout id, and
 * those given no component use DataBindingUtil's default one. A subclass passes the mapped views
 * into the protected constructor.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;

public abstract class AddAddressLayoutBinding extends ViewDataBinding {

    /**
     * The fields are final and set once in the constructor, so they keep pointing at the same view
     * objects for the binding's lifetime.
     */
    @NonNull
    public final android.widget.LinearLayout addressFormLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton currentLocation;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mapMarker;
    @NonNull
    public final android.widget.ProgressBar progressbar;
    @NonNull
    public final com.google.android.material.button.MaterialButton submit;

    protected AddAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addressFormLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton currentLocation
        , android.widget.RelativeLayout mainLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton mapMarker
        , android.widget.ProgressBar progressbar
        , com.google.android.material.button.MaterialButton submit
    ) {
        // The superclass stores the root view and local field count before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressFormLayout = addressFormLayout;
        this.currentLocation = currentLocation;
        this.mainLayout = mainLayout;
        this.mapMarker = mapMarker;
        this.progressbar = progressbar;
        this.submit = submit;
    }

    @NonNull
    public static AddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root, the inflated view is not attached to any parent.
        return ViewDataBinding.<AddAddressLayoutBinding>inflateInternal(inflater, R.layout.add_address_layout, null, false, bindingComponent);
    }

    @NonNull
    public static AddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        return ViewDataBinding.<AddAddressLayoutBinding>inflateInternal(inflater, R.layout.add_address_layout, root, attachToRoot, bindingComponent);
    }

    public static AddAddressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddAddressLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an add_address_layout view that is already inflated instead of creating one.
        return (AddAddressLayoutBinding)bind(bindingComponent, view, R.layout.add_address_layout);
    }
}
