/*
 * Abstract base for the login screen's binding: it holds the layout's views as final fields and
 * stores the bindable click handler. Its static inflate and bind overloads return the concrete
 * subclass. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take one, and those call inflateInternal or bind with
 * R.layout.activity_login.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.prestashop_app.R;

/**
 * Typed holder for R.layout.activity_login. The handler variable receives the clicks.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText emailId;

    @NonNull
    public final ImageView fingerprintLogin;

    @NonNull
    public final TextView forgotPassword;

    @NonNull
    public final MaterialButton googleSignIn;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final MaterialButton registerButton;

    /**
     * Written only by the subclass's setHandler. getHandler returns it as is, and it is null until
     * set.
     */
    @Bindable
    protected com.lorvilia.prestashop_app.handler.LoginSignUpActivityHandler mHandler;

    /**
     * Called by the concrete subclass with views already cast from its slot array. The fields are
     * final, so each is assigned once here.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText emailId, ImageView fingerprintLogin, TextView forgotPassword,
        MaterialButton googleSignIn, MaterialButton loginButton, TextInputEditText password,
        MaterialButton registerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailId = emailId;
        this.fingerprintLogin = fingerprintLogin;
        this.forgotPassword = forgotPassword;
        this.googleSignIn = googleSignIn;
        this.loginButton = loginButton;
        this.password = password;
        this.registerButton = registerButton;
    }

    /**
     * ActivityLoginBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setHandler(@Nullable com.lorvilia.prestashop_app.handler.LoginSignUpActivityHandler handler);

    public com.lorvilia.prestashop_app.handler.LoginSignUpActivityHandler getHandler() {
        return mHandler;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * With no parent, the returned views are detached and get no parent layout params.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Binds a view tree that was already inflated from activity_login, instead of inflating a new
     * one.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
