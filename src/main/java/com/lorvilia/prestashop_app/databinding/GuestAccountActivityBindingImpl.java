/*
 * Binds a guest account form layout to a CustomerInformationForm and a
 * GuestAccountFragmentHandler. Each setter records which input changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, reads the form and its
 * customer, and pushes text, checked state and visibility into the views. The customer is
 * registered as observed field 0, so a whole-object change on it sets bit 0x1 and refreshes the
 * fields and checkboxes. Taps on the date-of-birth field and the register button go through
 * numbered callbacks to the handler, which is read at tap time and skipped when null.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class GuestAccountActivityBindingImpl extends GuestAccountActivityBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio group has no binding expression, so it is looked up by id and placed at
        // bindings[11], the last of the 12 slots passed to mapBindings.
        sViewsWithIds.put(R.id.radioGroup, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GuestAccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GuestAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the form's customer, slot 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RadioGroup) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        // Clearing the tag on each bound view removes the marker mapBindings used to find it, so
        // the view's tag is free for other use.
        this.dob.setTag(null);
        this.email.setTag(null);
        this.fname.setTag(null);
        this.lname.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.newsletter.setTag(null);
        this.optin.setTag(null);
        this.password.setTag(null);
        this.register.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        // Run last, after every view field is assigned, so the first executeBindings fills all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 0x8 falls inside every mask that
                // executeBindings tests (0xb, 0xa and 0x8), so all blocks run anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than formData and handler leave the binding unchanged and return false.
        if (BR.formData == variableId) {
            setFormData((com.lorvilia.prestashop_app.model.CustomerInformationForm) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.GuestAccountFragmentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormData(@Nullable com.lorvilia.prestashop_app.model.CustomerInformationForm FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa (visibility) and mask 0xb (text and checkboxes).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.formData);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.GuestAccountFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is not inside any mask tested by executeBindings; the click callback reads
            // mHandler directly, so the assignment alone takes effect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the customer registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeFormDataCustomer((com.lorvilia.prestashop_app.model.Customer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormDataCustomer(com.lorvilia.prestashop_app.model.Customer FormDataCustomer, int fieldId) {
        // Only a whole-object notification (BR._all) marks the customer dirty; any other field id
        // is reported as unchanged.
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
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.model.CustomerInformationForm formData = mFormData;
        com.lorvilia.prestashop_app.handler.GuestAccountFragmentHandler handler = mHandler;
        boolean formDataNewsLetterAvailable = false;
        boolean formDataOptionsAvailable = false;
        boolean formDataDOBAvailable = false;
        boolean formDataJavaLangObjectNull = false;
        int formDataNewsLetterAvailableVISIBLEGONE = 0;
        int formDataOptionsAvailableVISIBLEGONE = 0;
        int formDataDOBAvailableVISIBLEGONE = 0;
        int formDataJavaLangObjectNullGONEVISIBLE = 0;
        com.lorvilia.prestashop_app.model.Customer formDataCustomer = null;
        boolean formDataCustomerJavaLangObjectNull = false;
        boolean formDataCustomerSpecials = false;
        boolean formDataCustomerNewsletter = false;
        java.lang.String formDataCustomerFirstName = null;
        java.lang.String formDataCustomerDate = null;
        java.lang.String formDataCustomerEmail = null;
        java.lang.String formDataCustomerLastName = null;
        java.lang.String formDataCustomerEmailOrEmpty = null;
        java.lang.String formDataCustomerDateOrEmpty = null;
        java.lang.String formDataCustomerFirstNameOrEmpty = null;
        java.lang.String formDataCustomerLastNameOrEmpty = null;

        // Only on a full refresh: the platform check from PreferenceHelper.isPS17 picks bit
        // 0x80000 or 0x40000.
        if ((dirtyFlags & 0x8L) != 0) {
                if (com.lorvilia.prestashopbasemodule.helper.PreferenceHelper.isPS17(getRoot().getContext())) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        // Mask 0xb is customer (0x1), formData (0x2) or full refresh (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xa leaves out the customer bit, because the availability flags come only from
            // formData; a customer-only change skips this block.
            if ((dirtyFlags & 0xaL) != 0) {
                // With a null formData all three flags stay false, so the date field, its label,
                // newsletter and opt-in become GONE.
                if (formData != null) {
                    // read FormData.newsLetterAvailable
                    formDataNewsLetterAvailable = formData.isNewsLetterAvailable();
                    // read FormData.optionsAvailable
                    formDataOptionsAvailable = formData.isOptionsAvailable();
                    // read FormData.DOBAvailable
                    formDataDOBAvailable = formData.isDOBAvailable();
                }
                if(formDataNewsLetterAvailable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(formDataOptionsAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(formDataDOBAvailable) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read FormData == null
                formDataJavaLangObjectNull = (formData) == (null);
                if(formDataJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                formDataNewsLetterAvailableVISIBLEGONE = ((formDataNewsLetterAvailable)?(android.view.View.VISIBLE):(android.view.View.GONE));
                formDataOptionsAvailableVISIBLEGONE = ((formDataOptionsAvailable)?(android.view.View.VISIBLE):(android.view.View.GONE));
                formDataDOBAvailableVISIBLEGONE = ((formDataDOBAvailable)?(android.view.View.VISIBLE):(android.view.View.GONE));
                // A null formData hides the whole scroll view. For example, setFormData(null)
                // gives GONE here and GONE for every optional field.
                formDataJavaLangObjectNullGONEVISIBLE = ((formDataJavaLangObjectNull)?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
                if (formData != null) {
                    // read FormData.customer
                    formDataCustomer = formData.getCustomer();
                }
                // Rerun on each pass so that the observed object follows the form's current
                // customer when the customer is replaced.
                updateRegistration(0, formDataCustomer);
                // read FormData.customer != null
                formDataCustomerJavaLangObjectNull = (formDataCustomer) != (null);
            // A non-null customer sets bits 0x200000, 0x8000, 0x2000 and 0x80, which gate reading
            // first name, date, email and last name below. With a null customer those strings stay
            // null.
            if(formDataCustomerJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
            }
                // With no customer both checkbox values stay false, so both boxes show unchecked.
                if (formDataCustomer != null) {
                    // read FormData.customer.specials
                    formDataCustomerSpecials = formDataCustomer.isSpecials();
                    // read FormData.customer.newsletter
                    formDataCustomerNewsletter = formDataCustomer.isNewsletter();
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                if (formDataCustomer != null) {
                    // read FormData.customer.first_name
                    formDataCustomerFirstName = formDataCustomer.getFirstName();
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (formDataCustomer != null) {
                    // read FormData.customer.dob
                    formDataCustomerDate = formDataCustomer.getDate();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (formDataCustomer != null) {
                    // read FormData.customer.email
                    formDataCustomerEmail = formDataCustomer.getEmail();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (formDataCustomer != null) {
                    // read FormData.customer.last_name
                    formDataCustomerLastName = formDataCustomer.getLastName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // Example: a null customer shows "" in all four fields, while a customer with a
                // null email passes null straight to the email field.
                formDataCustomerEmailOrEmpty = ((formDataCustomerJavaLangObjectNull)?(formDataCustomerEmail):(""));
                formDataCustomerDateOrEmpty = ((formDataCustomerJavaLangObjectNull)?(formDataCustomerDate):(""));
                formDataCustomerFirstNameOrEmpty = ((formDataCustomerJavaLangObjectNull)?(formDataCustomerFirstName):(""));
                formDataCustomerLastNameOrEmpty = ((formDataCustomerJavaLangObjectNull)?(formDataCustomerLastName):(""));
        }
        // Only on a full refresh: listeners are attached and the label mboundView4 and the
        // password field are shown only when isPS17 is true. A later setFormData does not recheck
        // this.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dob.setOnClickListener(mCallback24);
            this.mboundView4.setVisibility(((com.lorvilia.prestashopbasemodule.helper.PreferenceHelper.isPS17(getRoot().getContext()))?(android.view.View.VISIBLE):(android.view.View.GONE)));
            this.password.setVisibility(((com.lorvilia.prestashopbasemodule.helper.PreferenceHelper.isPS17(getRoot().getContext()))?(android.view.View.VISIBLE):(android.view.View.GONE)));
            this.register.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dob, formDataCustomerDateOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, formDataCustomerEmailOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fname, formDataCustomerFirstNameOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lname, formDataCustomerLastNameOrEmpty);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsletter, formDataCustomerNewsletter);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optin, formDataCustomerSpecials);
        }
        // mboundView6 shares the date field's visibility, so the two appear and disappear
        // together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.dob.setVisibility(formDataDOBAvailableVISIBLEGONE);
            this.mboundView0.setVisibility(formDataJavaLangObjectNullGONEVISIBLE);
            this.mboundView6.setVisibility(formDataDOBAvailableVISIBLEGONE);
            this.newsletter.setVisibility(formDataNewsLetterAvailableVISIBLEGONE);
            this.optin.setVisibility(formDataOptionsAvailableVISIBLEGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvilia.prestashop_app.handler.GuestAccountFragmentHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        switch(sourceId) {
            // Register tap: the tapped view is passed on; with no handler set the tap is ignored.
            case 2: {
                // handler fun callback (!= null)
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickRegister(callbackArg_0);
                }
                break;
            }
            // Date-of-birth tap: the handler takes no arguments.
            case 1: {
                // handler fun callback (!= null)
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickDOBField();
                }
                break;
            }
        }
    }
}
