/*
 * Declares the binding for the personal_info_edit layout: public final references to its eighteen
 * views, three bindable variables (a handler, form data and a delete-date-of-birth flag) and
 * static factories. The setters are abstract, so the concrete subclass can mark its dirty bits and
 * rebind, while the getters just return the stored field. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.personal_info_edit, using
 * DataBindingUtil's default component unless one is passed in.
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
import com.lorvilia.prestashop_app.handler.PersonalInformationFragmentHandler;
import com.lorvilia.prestashop_app.model.CustomerInformationForm;

/**
 * This class provides a handle to "personal_info_edit" xml item
 */
public abstract class PersonalInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText confirmPswd;
  @NonNull
  public final android.widget.CheckBox consentBox;
  @NonNull
  public final android.widget.EditText dob;
  @NonNull
  public final android.widget.EditText email;
  @NonNull
  public final android.widget.EditText fname;
  @NonNull
  public final android.widget.EditText lname;
  @NonNull
  public final android.widget.EditText newPassword;
  @NonNull
  public final android.widget.CheckBox newsletter;
  @NonNull
  public final android.widget.CheckBox optin;
  @NonNull
  public final android.widget.EditText password;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView profileImage;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.RadioGroup radiogroup;
  @NonNull
  public final com.google.android.material.button.MaterialButton saveButton;
  @NonNull
  public final android.widget.ScrollView scrollView;
  @NonNull
  public final android.widget.TextView socialLoginMassage;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.CheckBox visiblityCheckbox;
  /**
   * Receives the click and checked-change events that the concrete binding forwards; while it is
   * null those events do nothing.
   */
  @Bindable
  protected PersonalInformationFragmentHandler mHandler;
  /**
   * Supplies the customer fields and decides which optional inputs are shown.
   */
  @Bindable
  protected CustomerInformationForm mFormData;
  @Bindable
  protected Boolean mDeleteDOB;

  /**
   * The views arrive already cast by the subclass from its mapped bindings array, in this
   * parameter order rather than index order.
   */
  protected PersonalInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText confirmPswd
      , android.widget.CheckBox consentBox
      , android.widget.EditText dob
      , android.widget.EditText email
      , android.widget.EditText fname
      , android.widget.EditText lname
      , android.widget.EditText newPassword
      , android.widget.CheckBox newsletter
      , android.widget.CheckBox optin
      , android.widget.EditText password
      , de.hdodenhof.circleimageview.CircleImageView profileImage
      , android.widget.ProgressBar progressBar
      , android.widget.RadioGroup radiogroup
      , com.google.android.material.button.MaterialButton saveButton
      , android.widget.ScrollView scrollView
      , android.widget.TextView socialLoginMassage
      , android.widget.TextView title
      , android.widget.CheckBox visiblityCheckbox
  ) {
    // _localFieldCount sizes the observed-field slots; the concrete binding passes 1, for the
    // form's customer.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPswd = confirmPswd;
    this.consentBox = consentBox;
    this.dob = dob;
    this.email = email;
    this.fname = fname;
    this.lname = lname;
    this.newPassword = newPassword;
    this.newsletter = newsletter;
    this.optin = optin;
    this.password = password;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.radiogroup = radiogroup;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.socialLoginMassage = socialLoginMassage;
    this.title = title;
    this.visiblityCheckbox = visiblityCheckbox;
  }
  /**
   * Implementations store the handler; callbacks read it when an event fires, so it can be set
   * after the first bind.
   */
  public abstract void setHandler(@Nullable PersonalInformationFragmentHandler handler);
  @Nullable
  public PersonalInformationFragmentHandler getHandler() {
    return mHandler;
  }
  public abstract void setFormData(@Nullable CustomerInformationForm formData);
  @Nullable
  public CustomerInformationForm getFormData() {
    return mFormData;
  }
  public abstract void setDeleteDOB(@Nullable Boolean deleteDOB);
  @Nullable
  public Boolean getDeleteDOB() {
    return mDeleteDOB;
  }
  @NonNull
  public static PersonalInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PersonalInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<PersonalInfoEditBinding>inflateInternal(inflater, R.layout.personal_info_edit, root, attachToRoot, component);
  }
  @NonNull
  public static PersonalInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PersonalInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means layout params from the XML root are not applied against any container.
    return ViewDataBinding.<PersonalInfoEditBinding>inflateInternal(inflater, R.layout.personal_info_edit, null, false, component);
  }
  @NonNull
  public static PersonalInfoEditBinding bind(@NonNull View view) {
    // For a view already inflated from personal_info_edit, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PersonalInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view is expected to come from this layout.
    return (PersonalInfoEditBinding)bind(component, view, R.layout.personal_info_edit);
  }
}
