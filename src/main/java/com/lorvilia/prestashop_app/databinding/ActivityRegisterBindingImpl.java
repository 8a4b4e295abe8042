/*
 * Implements the registration form binding. It keeps the view references, a 64-bit dirty mask and
 * three click listeners, and turns the CustomerInformationForm and the AppCredentials privacy
 * policy URL into view visibility and consent text. Setting formData or handler ORs a bit into
 * mDirtyFlags and calls requestRebind. ViewDataBinding then calls executeBindings, which takes and
 * clears the mask under a lock and updates only the views whose inputs changed. Clicks on the date
 * field, the register button and the privacy policy button arrive at _internalCallbackOnClick,
 * which reads the current handler at click time.
 */
package com.lorvilia.prestashop_app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.generated.callback.OnClickListener;
import com.lorvilia.prestashop_app.model.CustomerInformationForm;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;

/**
 * Implementing OnClickListener.Listener lets one method receive clicks from all three callback
 * objects, which are told apart by the id each was built with.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings stores the view it finds
        // by that id. These are slots 8 to 13; slots 0 to 7 hold the views the layout marks for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.radioGroup1, 9);
        sViewsWithIds.put(R.id.Fname, 10);
        sViewsWithIds.put(R.id.Lname, 11);
        sViewsWithIds.put(R.id.email_id, 12);
        sViewsWithIds.put(R.id.password, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 is the TextInputLayout in slot 1, whose visibility follows
     * formData.DOBAvailable. Neither it nor the root ScrollView mboundView0 has a field in
     * ActivityRegisterBinding, so only this class touches them.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * The number in a callback's name is not its id. mCallback43 has id 1 (date field),
     * mCallback44 id 2 (register button) and mCallback45 id 3 (privacy policy button), as the
     * constructor shows.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-slot array, using sViewsWithIds for the slots
        // found by id. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Binding-time tags are cleared on the bound views, while the three check boxes are given
        // the tag "1" instead of null.
        this.button1.setTag(null);
        this.checkedTextView1.setTag("1");
        this.checkedTextView2.setTag("1");
        this.consentBox.setTag("1");
        this.dateEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.privacyPolicyButton.setTag(null);
        // Tags the root view with this binding so that DataBindingUtil can later find it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 2);
        // This leaves only the 0x4 bit set, so the first executeBindings runs every branch. It
        // attaches the listeners, sets the privacy button's visibility and updates the formData
        // views; because formData is still null, the whole ScrollView is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing it, because 0x4 already covers
                // everything. Every branch tests 0x4, 0x5, or a bit set inside the 0x5 branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter added while a pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id other than BR.formData or BR.handler, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.formData == variableId) {
            setFormData((CustomerInformationForm) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.RegisterActivityhandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormData(@Nullable CustomerInformationForm FormData) {
        // The field is written before the dirty bit is set, so the next pass sees the new form.
        // notifyPropertyChanged informs property-change listeners, and requestRebind schedules
        // executeBindings.
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.formData);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.RegisterActivityhandler Handler) {
        // This sets bit 0x2, but executeBindings tests no mask that 0x2 alone satisfies, so a new
        // handler changes no view. Clicks still use it, because each callback reads mHandler when
        // it fires.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during the update then
        // sets its bit in the fresh mask and requests another pass, instead of having that bit
        // erased when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formDataGetConsentBox = null;
        boolean formDataIsNewsLetterAvailable = false;
        boolean formDataIsOptionsAvailable = false;
        boolean formDataIsDOBAvailable = false;
        boolean formDataConsentBoxJavaLangObjectNull = false;
        int formDataIsNewsLetterAvailableViewVISIBLEViewGONE = 0;
        int formDataIsOptionsAvailableViewVISIBLEViewGONE = 0;
        int formDataIsDOBAvailableViewVISIBLEViewGONE = 0;
        int formDataJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String appCredentialsPrivacyPolicyUrl = null;
        boolean appCredentialsPrivacyPolicyUrlEmpty = false;
        int appCredentialsPrivacyPolicyUrlEmptyViewGONEViewVISIBLE = 0;
        Spanned fromHtmlFormDataConsentBox = null;
        Spanned consentBoxText = null;
        com.lorvilia.prestashop_app.handler.RegisterActivityhandler handler = mHandler;
        com.lorvilia.prestashop_app.model.CustomerInformationForm formData = mFormData;

        // A 0x5 match means formData changed or everything was invalidated. With formData null,
        // every boolean stays false and the consent text stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (formData != null) {
                // read formData.newsLetterAvailable
                formDataIsNewsLetterAvailable = formData.isNewsLetterAvailable();
                // read formData.consentBox
                formDataGetConsentBox = formData.getConsentBox();
                // read formData.optionsAvailable
                formDataIsOptionsAvailable = formData.isOptionsAvailable();
                // read formData.DOBAvailable
                formDataIsDOBAvailable = formData.isDOBAvailable();
            }
            // The bits ORed in below, from 0x8 to 0x4000, record which side of each condition was
            // taken. Of these, only 0x10 is tested later in this method.
            if ((dirtyFlags & 0x5L) != 0) {
                if (formDataIsNewsLetterAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (formDataIsOptionsAvailable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (formDataIsDOBAvailable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(formData==null) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read (formData.consentBox) != (null)
            formDataConsentBoxJavaLangObjectNull = (formDataGetConsentBox) != (null);
            // read formData.newsLetterAvailable ? View.VISIBLE : View.GONE
            formDataIsNewsLetterAvailableViewVISIBLEViewGONE = ((formDataIsNewsLetterAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read formData.optionsAvailable ? View.VISIBLE : View.GONE
            formDataIsOptionsAvailableViewVISIBLEViewGONE = ((formDataIsOptionsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read formData.DOBAvailable ? View.VISIBLE : View.GONE
            formDataIsDOBAvailableViewVISIBLEViewGONE = ((formDataIsDOBAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (formData==null) ? View.GONE : View.VISIBLE
            formDataJavaLangObjectNullViewGONEViewVISIBLE = ((formData==null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if ((dirtyFlags & 0x5L) != 0) {
                if(formDataConsentBoxJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The privacy URL is read only when 0x4 is set, so a change to
        // AppCredentials.privacyPolicyUrl after a pass appears only after invalidateAll. A null
        // URL skips isEmpty and leaves the flag false, so the button shows; only a non-null empty
        // string hides it.
        if ((dirtyFlags & 0x4L) != 0) {
            // read AppCredentials.privacyPolicyUrl
            appCredentialsPrivacyPolicyUrl = AppCredentials.privacyPolicyUrl;
            if (appCredentialsPrivacyPolicyUrl != null) {
                // read AppCredentials.privacyPolicyUrl.isEmpty()
                appCredentialsPrivacyPolicyUrlEmpty = appCredentialsPrivacyPolicyUrl.isEmpty();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if(appCredentialsPrivacyPolicyUrlEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read AppCredentials.privacyPolicyUrl.isEmpty() ? View.GONE : View.VISIBLE
            appCredentialsPrivacyPolicyUrlEmptyViewGONEViewVISIBLE = ((appCredentialsPrivacyPolicyUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Html.fromHtml runs only when consentBox is non-null (bit 0x10), so it is never given
        // null.
        if ((dirtyFlags & 0x10L) != 0) {
            // read android.text.Html.fromHtml(formData.consentBox)
            fromHtmlFormDataConsentBox = Html.fromHtml(formDataGetConsentBox);
        }
        // A null consentBox yields null text. TextViewBindingAdapter.setText compares the new text
        // with the current text before setting it.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ((formData.consentBox) != (null)) ? Html.fromHtml(formData.consentBox) : null
            consentBoxText = ((formDataConsentBoxJavaLangObjectNull) ? (fromHtmlFormDataConsentBox) : (null));
        }
        // Listeners are attached only on a full invalidation, since they depend on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button1.setOnClickListener(mCallback44);
            this.dateEditText.setOnClickListener(mCallback43);
            this.privacyPolicyButton.setOnClickListener(mCallback45);
            this.privacyPolicyButton.setVisibility(appCredentialsPrivacyPolicyUrlEmptyViewGONEViewVISIBLE);
        }
        // Example: a form with newsLetterAvailable true, optionsAvailable false and DOBAvailable
        // false makes checkedTextView1 VISIBLE and checkedTextView2 GONE. It also makes the date
        // TextInputLayout GONE and, because the form is non-null, the ScrollView VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkedTextView1.setVisibility(formDataIsNewsLetterAvailableViewVISIBLEViewGONE);
            this.checkedTextView2.setVisibility(formDataIsOptionsAvailableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.consentBox, consentBoxText);
            this.mboundView0.setVisibility(formDataJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(formDataIsDOBAvailableViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each case copies
        // mHandler into a local before the null check, so the reference that was checked is the
        // one called. If no handler is set, the click is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.lorvilia.prestashop_app.handler.RegisterActivityhandler handler1 = mHandler;


                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {


                    handler1.onClickPrivacyPolicyButton();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull2 = false;
                // handler
                com.lorvilia.prestashop_app.handler.RegisterActivityhandler handler2 = mHandler;


                handlerJavaLangObjectNull2 = (handler2) != (null);
                if (handlerJavaLangObjectNull2) {


                    handler2.onClickDateField();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull3 = false;
                // handler
                com.lorvilia.prestashop_app.handler.RegisterActivityhandler handler3 = mHandler;


                handlerJavaLangObjectNull3 = (handler3) != (null);
                if (handlerJavaLangObjectNull3) {


                    handler3.onClickRegisterButton();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formData
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): (formData.consentBox) != (null) false
        flag 4 (0x10L): (formData.consentBox) != (null) true
        flag 5 (0x20L): formData.newsLetterAvailable false
        flag 6 (0x40L): formData.newsLetterAvailable true
        flag 7 (0x80L): formData==null false
        flag 8 (0x100L): formData==null true
        flag 9 (0x200L): formData.optionsAvailable false
        flag 10 (0x400L): formData.optionsAvailable true
        flag 11 (0x800L): AppCredentials.privacyPolicyUrl.isEmpty() false
        flag 12 (0x1000L): AppCredentials.privacyPolicyUrl.isEmpty() true
        flag 13 (0x2000L): formData.DOBAvailable false
        flag 14 (0x4000L): formData.DOBAvailable true
    flag mapping end*/
}
