/*
 * Declares the typed view handles and the bindable Notification for the notify layout, plus static
 * factories that either inflate R.layout.notify or bind a view already inflated from it. The
 * factories without a component argument forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads go through ViewDataBinding's
 * inflateInternal or bind, and setNote is left to a subclass.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Notification;

public abstract class NotifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView title;
    /**
     * Holds the Notification that the subclass's setNote writes and getNote returns.
     */
    @Bindable
    protected Notification mNote;

    /**
     * The subclass looks up the views and passes them in, so every handle is final and non-null
     * from construction on.
     */
    protected NotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView desc, ImageView image, LinearLayout imageLayout, LinearLayout mainLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.image = image;
        this.imageLayout = imageLayout;
        this.mainLayout = mainLayout;
        this.title = title;
    }

    public abstract void setNote(@Nullable Notification note);

    @Nullable
    public Notification getNote() {
        return mNote;
    }

    @NonNull
    public static NotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotifyBinding>inflateInternal(inflater, R.layout.notify, root, attachToRoot, component);
    }

    @NonNull
    public static NotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated card is neither attached nor sized against a
        // parent's layout parameters.
        return ViewDataBinding.<NotifyBinding>inflateInternal(inflater, R.layout.notify, null, false, component);
    }

    @NonNull
    @Deprecated
    public static NotifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.notify; the layout id tells the framework which binding
        // to build.
        return (NotifyBinding) bind(component, view, R.layout.notify);
    }

    public static NotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
