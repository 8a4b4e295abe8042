/*
 * Drives the seller registration form from a SellerFormData and a BecomeASellerHandler. The
 * constructor maps the view tree into a 22-slot array, assigns views by index, clears their tags
 * and creates one click callback for the terms text. mDirtyFlags tracks changes: 0x1 form data,
 * 0x2 handler, 0x4 full refresh, while bits 0x8 to 0x400 record which branch each required flag
 * took. executeBindings prefills names and e-mail from stored preferences and wires the terms
 * click only on a full refresh. It recomputes the visibility of the optional field groups and the
 * checkbox text whenever form data or a full refresh is pending.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalor.prestashopmarketplace.R;

public class FragmentBecomeASellerBindingImpl extends FragmentBecomeASellerBinding implements com.lansalor.prestashopmarketplace.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views that no expression touches are listed; their slots 17 to 21 follow the bound
        // slots 0 to 16.
        sViewsWithIds.put(R.id.shop_name_unique, 17);
        sViewsWithIds.put(R.id.shop_name, 18);
        sViewsWithIds.put(R.id.state, 19);
        sViewsWithIds.put(R.id.zip, 20);
        sViewsWithIds.put(R.id.register_seller_btn, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentBecomeASellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBecomeASellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index: businessEmail comes from
        // slot 5, registerSellerBtn from slot 21 to match its sViewsWithIds entry.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Tags are cleared on each view an expression writes to, which covers every slot from 0 to
        // 16.
        this.businessEmail.setTag(null);
        this.city.setTag(null);
        this.country.setTag(null);
        this.languageSpinner.setTag(null);
        this.lanuageSpinenrTv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.phone.setTag(null);
        this.sellerFirstName.setTag(null);
        this.sellerLastName.setTag(null);
        this.stateLayout.setTag(null);
        this.termsCond.setTag(null);
        this.termsConditionCheckbox.setTag(null);
        this.zipLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with the full-refresh bit so the preference text and the terms
        // listener are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with 0x4; since 0x4 & 0x5 is nonzero, the
                // form-data block runs on a full refresh too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: id of the "formData" variable, 30: id of the "handler" variable
        if (28 == variableId) {
            setFormData((com.lansalor.prestashopmarketplace.model.SellerFormData) variable);
        }
        else if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.BecomeASellerHandler) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormData(@Nullable com.lansalor.prestashopmarketplace.model.SellerFormData FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            // Marks form data dirty so the next pass recomputes visibility and the checkbox text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.BecomeASellerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x2; the click callback reads mHandler when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        int formDataCountryRequiredViewVISIBLEViewGONE = 0;
        int formDataTermsConditionsRequiredViewVISIBLEViewGONE = 0;
        boolean formDataTermsConditionsRequired = false;
        java.lang.String formDataTermsConditionsText = null;
        int formDataLanguageRequiredViewVISIBLEViewGONE = 0;
        boolean formDataCountryRequired = false;
        boolean formDataPhoneRequired = false;
        com.lansalor.prestashopmarketplace.model.SellerFormData formData = mFormData;
        int formDataPhoneRequiredViewVISIBLEViewGONE = 0;
        boolean formDataLanguageRequired = false;
        com.lansalor.prestashopmarketplace.handler.BecomeASellerHandler handler = mHandler;

        // 0x5 covers form data (0x1) or full refresh (0x4); e.g. after setFormData alone
        // dirtyFlags is 0x1, 0x1 & 0x5 is 1, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
                // If formData is null the four booleans stay false and the text stays null, so
                // each group below resolves to GONE and the checkbox text is set from null.
                if (formData != null) {
                    // read formData.countryRequired
                    formDataCountryRequired = formData.isCountryRequired();
                    // read formData.phoneRequired
                    formDataPhoneRequired = formData.isPhoneRequired();
                    // read formData.termsConditionsText
                    formDataTermsConditionsText = formData.getTermsConditionsText();
                    // read formData.termsConditionsRequired
                    formDataTermsConditionsRequired = formData.isTermsConditionsRequired();
                    // read formData.languageRequired
                    formDataLanguageRequired = formData.isLanguageRequired();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // Records the branch taken: 0x400 when the country is required, 0x200 when not, as
                // in the flag mapping.
                if(formDataCountryRequired) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Same pattern for phone (0x100 or 0x80), then terms (0x10 or 0x8) and language
                // (0x40 or 0x20).
                if(formDataPhoneRequired) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(formDataTermsConditionsRequired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(formDataLanguageRequired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read formData.countryRequired ? View.VISIBLE : View.GONE
                formDataCountryRequiredViewVISIBLEViewGONE = ((formDataCountryRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read formData.phoneRequired ? View.VISIBLE : View.GONE
                formDataPhoneRequiredViewVISIBLEViewGONE = ((formDataPhoneRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read formData.termsConditionsRequired ? View.VISIBLE : View.GONE
                formDataTermsConditionsRequiredViewVISIBLEViewGONE = ((formDataTermsConditionsRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read formData.languageRequired ? View.VISIBLE : View.GONE
                formDataLanguageRequiredViewVISIBLEViewGONE = ((formDataLanguageRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only on a full refresh: the e-mail and name fields are filled from stored preferences
        // through the root view's context, so a later setFormData call alone leaves what the user
        // typed there untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessEmail, com.lorvilia.prestashopbasemodule.helper.PreferenceHelper.getEmail(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerFirstName, com.lorvilia.prestashopbasemodule.helper.PreferenceHelper.getFirstName(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerLastName, com.lorvilia.prestashopbasemodule.helper.PreferenceHelper.getLastName(getRoot().getContext()));
            this.termsCond.setOnClickListener(mCallback5);
        }
        // Country drives six views (city, country, stateLayout, zipLayout, mboundView8,
        // mboundView12), phone drives phone and mboundView6, language drives both language views,
        // terms drives mboundView14; e.g. countryRequired false hides all six.
        if ((dirtyFlags & 0x5L) != 0) {
            this.city.setVisibility(formDataCountryRequiredViewVISIBLEViewGONE);
            this.country.setVisibility(formDataCountryRequiredViewVISIBLEViewGONE);
            this.languageSpinner.setVisibility(formDataLanguageRequiredViewVISIBLEViewGONE);
            this.lanuageSpinenrTv.setVisibility(formDataLanguageRequiredViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(formDataCountryRequiredViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(formDataTermsConditionsRequiredViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(formDataPhoneRequiredViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(formDataCountryRequiredViewVISIBLEViewGONE);
            this.phone.setVisibility(formDataPhoneRequiredViewVISIBLEViewGONE);
            this.stateLayout.setVisibility(formDataCountryRequiredViewVISIBLEViewGONE);
            // The checkbox text is set on every form-data pass, even when the terms group is
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsConditionCheckbox, formDataTermsConditionsText);
            this.zipLayout.setVisibility(formDataCountryRequiredViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lansalor.prestashopmarketplace.handler.BecomeASellerHandler handler = mHandler;

        // A null handler makes the terms click a no-op instead of throwing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Only termsCond is given mCallback5, so this fires just for that view.
            handler.onClickViewTerms(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formData
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): formData.termsConditionsRequired ? View.VISIBLE : View.GONE
        flag 4 (0x10L): formData.termsConditionsRequired ? View.VISIBLE : View.GONE
        flag 5 (0x20L): formData.languageRequired ? View.VISIBLE : View.GONE
        flag 6 (0x40L): formData.languageRequired ? View.VISIBLE : View.GONE
        flag 7 (0x80L): formData.phoneRequired ? View.VISIBLE : View.GONE
        flag 8 (0x100L): formData.phoneRequired ? View.VISIBLE : View.GONE
        flag 9 (0x200L): formData.countryRequired ? View.VISIBLE : View.GONE
        flag 10 (0x400L): formData.countryRequired ? View.VISIBLE : View.GONE
    flag mapping end*/
}
