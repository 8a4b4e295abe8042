/*
 * Binds the personal_info_edit form: it fills name, email, date of birth and checkboxes from a
 * CustomerInformationForm, shows or hides optional inputs, loads the stored profile image and
 * passes button and checkbox events to a PersonalInformationFragmentHandler. The form's Customer
 * is observed in slot 0, and setters and change notices set bits in mDirtyFlags: 0x1 customer
 * changed, 0x4 form set, 0x8 handler set, 0x10 full invalidate. executeBindings consumes those
 * bits and tests masks: 0x14 for the form-level visibility and consent text, 0x15 for the customer
 * fields, and 0x10 alone for listeners and the profile image. A handler change rebinds nothing,
 * because each callback reads mHandler when it fires.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.generated.callback.OnCheckedChangeListener;
import com.lorvilia.prestashop_app.generated.callback.OnClickListener;

/**
 * Implements both listener interfaces, so the four callback objects route their events back into
 * this binding by source id.
 */
public class PersonalInfoEditBindingImpl extends PersonalInfoEditBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id at indexes 13 to 20, after the root at
        // 0 and the bound views at 1 to 12.
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.social_login_massage, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.radiogroup, 16);
        sViewsWithIds.put(R.id.password, 17);
        sViewsWithIds.put(R.id.new_password, 18);
        sViewsWithIds.put(R.id.confirm_pswd, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public PersonalInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indexes 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PersonalInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not index order: confirmPswd comes
        // from index 19, consentBox from 11, saveButton from 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[19]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RadioGroup) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[12]
            );
        this.consentBox.setTag("1");
        this.dob.setTag(null);
        this.email.setTag(null);
        this.fname.setTag(null);
        this.lname.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.newsletter.setTag(null);
        this.optin.setTag(null);
        this.profileImage.setTag(null);
        this.saveButton.setTag(null);
        this.visiblityCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        // The second argument is the sourceId handed back on each event: 1 save button, 2 profile
        // image button, 3 date-of-birth field, 4 visibility checkbox. All four exist before
        // invalidateAll, so the first bind can attach them.
        mCallback50 = new OnCheckedChangeListener(this, 4);
        mCallback48 = new OnClickListener(this, 2);
        mCallback49 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x14, 0x15 and 0x10), so it
                // refreshes every view and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting to be consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false, so the caller can tell the variable is not
        // in this layout.
        if (BR.deleteDOB == variableId) {
            setDeleteDOB((java.lang.Boolean) variable);
        }
        else if (BR.formData == variableId) {
            setFormData((com.lorvilia.prestashop_app.model.CustomerInformationForm) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.PersonalInformationFragmentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteDOB(@Nullable Boolean DeleteDOB) {
        // Stores the value only; no view in executeBindings reads it.
        this.mDeleteDOB = DeleteDOB;
    }

    @Override
    public void setFormData(@Nullable com.lorvilia.prestashop_app.model.CustomerInformationForm FormData) {
        // 0x4 falls in both 0x14 and 0x15, so a new form refreshes visibility, consent text and
        // customer fields and moves the customer observation.
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.formData);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.PersonalInformationFragmentHandler Handler) {
        // 0x8 is in no view mask, so the next pass binds nothing for it; the callbacks pick up the
        // new handler when an event fires.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the customer taken from the form, so its notices come here.
                return onChangeFormDataCustomer((com.lorvilia.prestashop_app.model.Customer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormDataCustomer(com.lorvilia.prestashop_app.model.Customer FormDataCustomer, int fieldId) {
        // Only a whole-object notice marks the customer dirty; any other field id returns false
        // and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding sets fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mFormData is read once, so the whole pass works on the same form.
        com.lorvilia.prestashop_app.model.CustomerInformationForm formData = mFormData;
        int formDataIsNewsLetterAvailableViewGONEViewV = 0;
        java.lang.String formDataConsentBox = null;
        android.text.Spanned formDataConsentBoxJavaLangObjectNullFormDataConsentBoxAndroidTextHtmlFromHtmlFormDataConsentBox = null;
        boolean formDataCustomerIsSpecials = false;
        android.graphics.drawable.Drawable profileImageAndroidDrawableDrawableCompatGetDrawableProfileImageGetContextDrawableIdDrawableIcVectorProfileAccentColor = null;
        java.lang.String formDataCustomerFnameJavaLangObjectNullFormDataCustomerFnameFname = null;
        java.lang.String formDataCustomerLnameJavaLangObjectNullFormDataCustomerLnameLname = null;
        java.lang.String ProfileImageLink = null;
        com.lorvilia.prestashop_app.model.Customer formDataCustomer = null;
        int formDataIsOptionsAvailableViewGONEViewV = 0;
        java.lang.String formDataCustomerDobJavaLangObjectNullFormDataCustomerDobDate = null;
        boolean formDataIsNewsLetterAvailable = false;
        boolean formDataCustomerJavaLangObjectNull = false;
        boolean formDataIsOptionsAvailable = false;
        android.text.Spanned formDataConsentBoxAndroidTextHtmlFromHtmlFormDataConsentBox = null;
        boolean formDataIsDOBAvailable = false;
        boolean formDataConsentBoxJavaLangObjectNull = false;
        int formDataIsDOBAvailableViewGONEViewV = 0;
        boolean formDataCustomerNewsletter = false;
        java.lang.String formDataCustomerEmailJavaLangObjectNullFormDataCustomerEmailEmail = null;
        java.lang.String formDataCustomerFname = null;
        java.lang.String formDataCustomerDob = null;
        java.lang.String formDataCustomerLname = null;
        java.lang.String formDataCustomerEmail = null;

        // Entered when the form, its customer or everything changed; a customer-only change (0x1)
        // skips the form-level reads and rereads just the customer.
        if ((dirtyFlags & 0x15L) != 0) {


            // Form-level values are read only when the form was set or all was invalidated; with a
            // null form they stay false and null, so newsletter, options and date of birth become
            // GONE.
            if((dirtyFlags & 0x14L) != 0) {


                    if (formData != null) {
                        // read formData.newsLetterAvailable
                        formDataIsNewsLetterAvailable = formData.isNewsLetterAvailable();
                        // read formData.consentBox
                        formDataConsentBox = formData.getConsentBox();
                        // read formData.optionsAvailable
                        formDataIsOptionsAvailable = formData.isOptionsAvailable();
                        // read formData.DOBAvailable
                        formDataIsDOBAvailable = formData.isDOBAvailable();
                    }
                if((dirtyFlags & 0x14L) != 0) {
                    if(formDataIsNewsLetterAvailable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(formDataIsOptionsAvailable) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(formDataIsDOBAvailable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read formData.newsLetterAvailable ? View.VISIBLE : View.GONE
                    formDataIsNewsLetterAvailableViewGONEViewV = ((formDataIsNewsLetterAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read formData.consentBox != null
                    formDataConsentBoxJavaLangObjectNull = (formDataConsentBox) != (null);
                    // read formData.optionsAvailable ? View.VISIBLE : View.GONE
                    formDataIsOptionsAvailableViewGONEViewV = ((formDataIsOptionsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read formData.DOBAvailable ? View.VISIBLE : View.GONE
                    formDataIsDOBAvailableViewGONEViewV = ((formDataIsDOBAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Bit 0x40 marks consent text as present and gates the Html.fromHtml call below,
                // so fromHtml is never given null; null consent text sets 0x20 instead, and the
                // checkbox text becomes null.
                if((dirtyFlags & 0x14L) != 0) {
                    if(formDataConsentBoxJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
                    // The customer is read from the form on each pass through this block,
                    // including customer-only changes.
                    if (formData != null) {
                        // read formData.customer
                        formDataCustomer = formData.getCustomer();
                    }
                    // Points slot 0 at the current customer, so its change notices reach
                    // onChangeFormDataCustomer; a new form with another customer moves the
                    // observation there.
                    updateRegistration(0, formDataCustomer);


                    // With a null customer both checkboxes bind as unchecked.
                    if (formDataCustomer != null) {
                        // read formData.customer.specials
                        formDataCustomerIsSpecials = formDataCustomer.isSpecials();
                        // read formData.customer.newsletter
                        formDataCustomerNewsletter = formDataCustomer.isNewsletter();
                    }


                    // read formData.customer != null
                    formDataCustomerJavaLangObjectNull = (formDataCustomer) != (null);
                // The non-null bits 0x100, 0x4000, 0x40000 and 0x100000 each gate one getter below
                // (email, last name, date, first name); the else bits leave those getters unread.
                if((dirtyFlags & 0x15L) != 0) {
                    if(formDataCustomerJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read Html.fromHtml(formData.consentBox)
                formDataConsentBoxAndroidTextHtmlFromHtmlFormDataConsentBox = android.text.Html.fromHtml(formDataConsentBox);
        }
        // Each getter runs only when its bit was set above, that is, only for a non-null customer.
        if ((dirtyFlags & 0x100L) != 0) {

                if (formDataCustomer != null) {
                    // read formData.customer.email
                    formDataCustomerEmail = formDataCustomer.getEmail();
                }
        }
        if ((dirtyFlags & 0x100000L) != 0) {

                if (formDataCustomer != null) {
                    // read formData.customer.firstName
                    formDataCustomerFname = formDataCustomer.getFirstName();
                }
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                if (formDataCustomer != null) {
                    // read formData.customer.date
                    formDataCustomerDob = formDataCustomer.getDate();
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                if (formDataCustomer != null) {
                    // read formData.customer.lastName
                    formDataCustomerLname = formDataCustomer.getLastName();
                }
        }

        // Consent text present gives the parsed Spanned; otherwise the checkbox text is null.
        if ((dirtyFlags & 0x14L) != 0) {

                // read formData.consentBox != null ? Html.fromHtml(formData.consentBox) : null
                formDataConsentBoxJavaLangObjectNullFormDataConsentBoxAndroidTextHtmlFromHtmlFormDataConsentBox = ((formDataConsentBoxJavaLangObjectNull) ? (formDataConsentBoxAndroidTextHtmlFromHtmlFormDataConsentBox) : (null));
        }
        // A null customer gives "" in all four text fields, while a customer whose email is null
        // gives null for just that field.
        if ((dirtyFlags & 0x15L) != 0) {

                // read formData.customer != null ? formData.customer.email : ""
                formDataCustomerEmailJavaLangObjectNullFormDataCustomerEmailEmail = ((formDataCustomerJavaLangObjectNull) ? (formDataCustomerEmail) : (""));
                // read formData.customer != null ? formData.customer.lastName : ""
                formDataCustomerLnameJavaLangObjectNullFormDataCustomerLnameLname = ((formDataCustomerJavaLangObjectNull) ? (formDataCustomerLname) : (""));
                // read formData.customer != null ? formData.customer.date : ""
                formDataCustomerDobJavaLangObjectNullFormDataCustomerDobDate = ((formDataCustomerJavaLangObjectNull) ? (formDataCustomerDob) : (""));
                // read formData.customer != null ? formData.customer.firstName : ""
                formDataCustomerFnameJavaLangObjectNullFormDataCustomerFnameFname = ((formDataCustomerJavaLangObjectNull) ? (formDataCustomerFname) : (""));
        }
        // Only a full invalidate reads the stored profile link and the placeholder drawable, so a
        // later change to the stored link shows only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

                // read PreferenceHelper.getCustomerProfileLink(getRoot().getContext())
                ProfileImageLink = com.lorvilia.prestashopbasemodule.helper.PreferenceHelper.getCustomerProfileLink(getRoot().getContext());
                // read AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.ic_vector_profile_accent_color)
                profileImageAndroidDrawableDrawableCompatGetDrawableProfileImageGetContextDrawableIdDrawableIcVectorProfileAccentColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.ic_vector_profile_accent_color);
        }

        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentBox, formDataConsentBoxJavaLangObjectNullFormDataConsentBoxAndroidTextHtmlFromHtmlFormDataConsentBox);
            this.dob.setVisibility(formDataIsDOBAvailableViewGONEViewV);
            // The TextView at index 7 takes the same date-of-birth visibility as the dob field, so
            // both appear or vanish together; GONE also frees their space.
            this.mboundView7.setVisibility(formDataIsDOBAvailableViewGONEViewV);
            this.newsletter.setVisibility(formDataIsNewsLetterAvailableViewGONEViewV);
            this.optin.setVisibility(formDataIsOptionsAvailableViewGONEViewV);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidate; the callback fields are final, so
            // there is nothing else to rebind.
            this.dob.setOnClickListener(mCallback49);
            this.mboundView3.setOnClickListener(mCallback48);
            // Loads with a null image type and the accent-colour profile drawable as the
            // placeholder.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.profileImage, ProfileImageLink, (com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType) null, profileImageAndroidDrawableDrawableCompatGetDrawableProfileImageGetContextDrawableIdDrawableIcVectorProfileAccentColor);
            this.saveButton.setOnClickListener(mCallback47);
            // The checked-change callback is attached with no inverse listener, so the checkbox
            // state is not written back to any variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.visiblityCheckbox, mCallback50, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dob, formDataCustomerDobJavaLangObjectNullFormDataCustomerDobDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, formDataCustomerEmailJavaLangObjectNullFormDataCustomerEmailEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fname, formDataCustomerFnameJavaLangObjectNullFormDataCustomerFnameFname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lname, formDataCustomerLnameJavaLangObjectNullFormDataCustomerLnameLname);
            // newsletter follows customer.newsletter and optin follows customer.specials.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsletter, formDataCustomerNewsletter);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optin, formDataCustomerIsSpecials);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lorvilia.prestashop_app.handler.PersonalInformationFragmentHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // sourceId picks the handler method: 1 save changes, 2 add profile image, 3 date-of-birth
        // field, and any other id does nothing. Each case copies mHandler into a local, so the
        // null check and the call use the same reference; with no handler set, the click is
        // dropped.
        switch(sourceId) {
            case 1: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickSaveChanges();
                }
                break;
            }
            case 2: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickAddProfileImage();
                }
                break;
            }
            case 3: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickDOBField();
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change callback exists (id 4), so sourceId is not examined; the button and
     * its new checked state go to onTogglePasswordVisibility, and the event is dropped while the
     * handler is null.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler
        com.lorvilia.prestashop_app.handler.PersonalInformationFragmentHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onTogglePasswordVisibility(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
