/*
 * Fills the address_sub_item layout from one Address: a full-name line, the first address line,
 * then address2, city, state, zip and country lines and two phone numbers. Each optional line is
 * formatted with a separator taken from string resources and hidden with View.GONE when its value
 * is an empty string. setAddress marks bit 0x1 and requests a rebind. executeBindings takes and
 * clears the dirty bits under the lock. Whenever the address bit or the initial bit is set, it
 * recomputes every text and every visibility together rather than field by field.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Address;

public class AddressSubItemBindingImpl extends AddressSubItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found through its binding tag, so neither an id map nor includes are
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public AddressSubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root LinearLayout and 1 to 9 are the TextViews, in the order name,
        // address, address2, city, state, zip, country, home phone, mobile phone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the layout placing a LinearLayout at slot 0 and TextViews at slots 1 to
     * 9; any other view type there throws ClassCastException.
     */
    private AddressSubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared after mapping; each view is then reached only through its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The initial invalidation makes the first pass fill all nine TextViews even before any
        // address is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, which alone satisfies the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits matter; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // address is the only variable of this layout; any other id returns false.
        if (BR.address == variableId) {
            setAddress((Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x1 also satisfies the 0x3 mask, so any call, even with the same object,
            // recomputes all views.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's address property know it changed.
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is never a field change to
        // handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setAddress that runs meanwhile sets its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0 and is only used when bit 0x3 is set; a pass
        // without those bits leaves each view as it was.
        Address Address = mAddress;
        java.lang.String addressAddress = null;
        java.lang.String addressAddress2 = null;
        java.lang.String addressHomePh = null;
        java.lang.String addressMobilePh = null;
        java.lang.String addressCountry = null;
        java.lang.String addressCity = null;
        java.lang.String addressLastname = null;
        java.lang.String addressZip = null;
        java.lang.String addressState = null;
        java.lang.String addressFirstname = null;
        // Each of these flags becomes true only for a non-null empty string; null counts as not
        // empty.
        boolean addressAddress2EqualsJavaLangString = false;
        boolean addressHomePhEqualsJavaLangString = false;
        boolean addressMobilePhEqualsJavaLangString = false;
        boolean addressCountryEqualsJavaLangString = false;
        boolean addressCityEqualsJavaLangString = false;
        boolean addressZipEqualsJavaLangString = false;
        boolean addressStateEqualsJavaLangString = false;
        int addressAddress2ViewGONEViewVISIBLE = 0;
        int addressHomePhViewGONEViewVISIBLE = 0;
        int addressMobilePhViewGONEViewVISIBLE = 0;
        int addressCountryViewGONEViewVISIBLE = 0;
        int addressCityViewGONEViewVISIBLE = 0;
        int addressZipViewGONEViewVISIBLE = 0;
        int addressStateViewGONEViewVISIBLE = 0;
        java.lang.String stringCommaSpaceAddressAddress2 = null;
        java.lang.String stringCommaSpaceAddressCity = null;
        java.lang.String stringCommaSpaceAddressState = null;
        java.lang.String stringHyphenSpaceAddressZip = null;
        java.lang.String stringCommaSpaceAddressCountry = null;
        java.lang.String addressFirstnameJavaLangStringAddressLastname = null;

        // Entered when the address changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null address every string stays null, so each empty-string check below is
                // false and each optional line stays VISIBLE.
                if (Address != null) {
                    // read address.address
                    addressAddress = Address.getAddress();
                    // read address.address2
                    addressAddress2 = Address.getAddress2();
                    // read address.home_ph
                    addressHomePh = Address.getHomePh();
                    // read address.mobile_ph
                    addressMobilePh = Address.getMobilePh();
                    // read address.country
                    addressCountry = Address.getCountry();
                    // read address.city
                    addressCity = Address.getCity();
                    // read address.lastname
                    addressLastname = Address.getLastname();
                    // read address.zip
                    addressZip = Address.getZip();
                    // read address.state
                    addressState = Address.getState();
                    // read address.firstname
                    addressFirstname = Address.getFirstname();
                }


                // read address.address2.equals("")
                addressAddress2EqualsJavaLangString = addressAddress2 != null && addressAddress2.equals("");
                // read address.home_ph.equals("")
                addressHomePhEqualsJavaLangString = addressHomePh != null && addressHomePh.equals("");
                // read address.mobile_ph.equals("")
                addressMobilePhEqualsJavaLangString = addressMobilePh != null && addressMobilePh.equals("");
                // read address.country.equals("")
                addressCountryEqualsJavaLangString = addressCountry != null && addressCountry.equals("");
                // read address.city.equals("")
                addressCityEqualsJavaLangString = addressCity != null && addressCity.equals("");
                // read address.zip.equals("")
                addressZipEqualsJavaLangString = addressZip != null && addressZip.equals("");
                // read address.state.equals("")
                addressStateEqualsJavaLangString = addressState != null && addressState.equals("");
            // Each of these seven blocks records which visibility branch one field takes, in spare
            // bits of the local copy only. For example, an empty address2 adds 0x8 and any other
            // value adds 0x4. mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(addressAddress2EqualsJavaLangString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Home phone: empty adds 0x8000, otherwise 0x4000.
            if((dirtyFlags & 0x3L) != 0) {
                if(addressHomePhEqualsJavaLangString) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Mobile phone: empty adds 0x800, otherwise 0x400.
            if((dirtyFlags & 0x3L) != 0) {
                if(addressMobilePhEqualsJavaLangString) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Country: empty adds 0x80, otherwise 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(addressCountryEqualsJavaLangString) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // City: empty adds 0x2000, otherwise 0x1000.
            if((dirtyFlags & 0x3L) != 0) {
                if(addressCityEqualsJavaLangString) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Zip: empty adds 0x20, otherwise 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(addressZipEqualsJavaLangString) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // State: empty adds 0x200, otherwise 0x100.
            if((dirtyFlags & 0x3L) != 0) {
                if(addressStateEqualsJavaLangString) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read address.address2.equals("") ? View.GONE : View.VISIBLE
                addressAddress2ViewGONEViewVISIBLE = ((addressAddress2EqualsJavaLangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read address.home_ph.equals("") ? View.GONE : View.VISIBLE
                addressHomePhViewGONEViewVISIBLE = ((addressHomePhEqualsJavaLangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read address.mobile_ph.equals("") ? View.GONE : View.VISIBLE
                addressMobilePhViewGONEViewVISIBLE = ((addressMobilePhEqualsJavaLangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read address.country.equals("") ? View.GONE : View.VISIBLE
                addressCountryViewGONEViewVISIBLE = ((addressCountryEqualsJavaLangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read address.city.equals("") ? View.GONE : View.VISIBLE
                addressCityViewGONEViewVISIBLE = ((addressCityEqualsJavaLangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read address.zip.equals("") ? View.GONE : View.VISIBLE
                addressZipViewGONEViewVISIBLE = ((addressZipEqualsJavaLangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read address.state.equals("") ? View.GONE : View.VISIBLE
                addressStateViewGONEViewVISIBLE = ((addressStateEqualsJavaLangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read @string/comma_space with address.address2
                stringCommaSpaceAddressAddress2 = mboundView3.getResources().getString(R.string.comma_space, addressAddress2);
                // read @string/comma_space with address.city
                stringCommaSpaceAddressCity = mboundView4.getResources().getString(R.string.comma_space, addressCity);
                // read @string/comma_space with address.state
                stringCommaSpaceAddressState = mboundView5.getResources().getString(R.string.comma_space, addressState);
                // read @string/hyphen_space with address.zip
                stringHyphenSpaceAddressZip = mboundView6.getResources().getString(R.string.hyphen_space, addressZip);
                // read @string/comma_space with address.country
                stringCommaSpaceAddressCountry = mboundView7.getResources().getString(R.string.comma_space, addressCountry);
                // read address.firstname + " " + address.lastname
                addressFirstnameJavaLangStringAddressLastname = addressFirstname + " " + addressLastname;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The name line joins firstname and lastname with one space, and the first address
            // line is set as is; neither has a visibility binding, so both always show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressFirstnameJavaLangStringAddressLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressAddress);
            // address2, city, state and country are each formatted with the comma_space resource,
            // read through their own view's resources; zip uses hyphen_space instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringCommaSpaceAddressAddress2);
            // Visibility follows an exact match with the empty string: address2 "" gives
            // View.GONE, while "Apt 4" or null gives View.VISIBLE.
            this.mboundView3.setVisibility(addressAddress2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringCommaSpaceAddressCity);
            this.mboundView4.setVisibility(addressCityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringCommaSpaceAddressState);
            this.mboundView5.setVisibility(addressStateViewGONEViewVISIBLE);
            // Zip follows the same rule as the other optional lines: an empty zip is hidden, any
            // other value is shown with its hyphen_space text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringHyphenSpaceAddressZip);
            this.mboundView6.setVisibility(addressZipViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringCommaSpaceAddressCountry);
            this.mboundView7.setVisibility(addressCountryViewGONEViewVISIBLE);
            // Phone numbers are set without a separator; an empty one is hidden like the other
            // optional lines.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, addressHomePh);
            this.mboundView8.setVisibility(addressHomePhViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, addressMobilePh);
            this.mboundView9.setVisibility(addressMobilePhViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
