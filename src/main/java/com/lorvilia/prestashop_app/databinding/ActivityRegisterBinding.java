/*
 * Exposes the views of the registration form layout R.layout.activity_register, together with two
 * layout variables: a RegisterActivityhandler that receives clicks and a CustomerInformationForm
 * that decides which optional fields appear. Instances come from the static inflate or bind
 * methods, which return the concrete subclass for this layout, such as
 * ActivityRegisterBindingImpl. The view references are fixed at construction, while the two
 * variables change through the abstract setters and are read back by the getters.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.CustomerInformationForm;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText Fname;

    @NonNull
    public final TextInputEditText Lname;

    @NonNull
    public final MaterialButton button1;

    /**
     * The three CheckBox fields get their visibility from formData, and consentBox also gets its
     * text from it. Other code can still read their checked state through these references.
     */
    @NonNull
    public final CheckBox checkedTextView1;

    @NonNull
    public final CheckBox checkedTextView2;

    @NonNull
    public final CheckBox consentBox;

    @NonNull
    public final TextInputEditText dateEditText;

    @NonNull
    public final TextInputEditText emailId;

    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final MaterialButton privacyPolicyButton;

    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final TextView title;

    /**
     * mHandler and mFormData both start null. While formData is null, ActivityRegisterBindingImpl
     * hides the whole form.
     */
    @Bindable
    protected com.lorvilia.prestashop_app.handler.RegisterActivityhandler mHandler;

    @Bindable
    protected CustomerInformationForm mFormData;

    /**
     * A subclass must pass the twelve views in exactly this order. Several share a type, such as
     * the five TextInputEditTexts, so a misordered call would still compile.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText Fname, TextInputEditText Lname, MaterialButton button1,
        CheckBox checkedTextView1, CheckBox checkedTextView2, CheckBox consentBox,
        TextInputEditText dateEditText, TextInputEditText emailId, TextInputEditText password,
        MaterialButton privacyPolicyButton, RadioGroup radioGroup1, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Fname = Fname;
        this.Lname = Lname;
        this.button1 = button1;
        this.checkedTextView1 = checkedTextView1;
        this.checkedTextView2 = checkedTextView2;
        this.consentBox = consentBox;
        this.dateEditText = dateEditText;
        this.emailId = emailId;
        this.password = password;
        this.privacyPolicyButton = privacyPolicyButton;
        this.radioGroup1 = radioGroup1;
        this.title = title;
    }

    /**
     * ActivityRegisterBindingImpl implements this by storing the handler, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setHandler(@Nullable com.lorvilia.prestashop_app.handler.RegisterActivityhandler handler);

    public com.lorvilia.prestashop_app.handler.RegisterActivityhandler getHandler() {
        return mHandler;
    }

    /**
     * The implementation stores the form, marks it dirty, notifies the formData property and
     * requests a rebind, which updates visibility and consent text.
     */
    public abstract void setFormData(@Nullable CustomerInformationForm formData);

    public CustomerInformationForm getFormData() {
        return mFormData;
    }

    /**
     * Inflates R.layout.activity_register with the default component. attachToRoot decides whether
     * the views are added to root or only take its layout parameters.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent or attaching, so the caller must place the returned root view
     * itself.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    /**
     * Wraps an already inflated registration view rather than inflating a new one.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast because the base bind returns a ViewDataBinding.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
