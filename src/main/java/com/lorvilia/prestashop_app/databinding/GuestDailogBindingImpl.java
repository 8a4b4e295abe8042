/*
 * Shows or hides the dialog's button according to mGuestEnabled. The setter sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings acts when either bit is present (mask 0x3). It maps true
 * to VISIBLE and false to GONE. The root layout and the button need no id lookup, so mapBindings
 * fills two slots from the layout's tags.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;

public class GuestDailogBindingImpl extends GuestDailogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GuestDailogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GuestDailogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the only input is a plain boolean.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, covered by mask 0x3.
                mDirtyFlags = 0x2L;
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
        if (BR.guestEnabled == variableId) {
            // The cast unboxes, so passing a null object for guestEnabled throws
            // NullPointerException.
            setGuestEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuestEnabled(boolean GuestEnabled) {
        this.mGuestEnabled = GuestEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guestEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read again inside the block below; mask 0x3 is true after any setter call or
        // invalidateAll.
        boolean guestEnabled = mGuestEnabled;
        int guestEnabledVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read guestEnabled
                guestEnabled = mGuestEnabled;
            if((dirtyFlags & 0x3L) != 0) {
                if(guestEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read guestEnabled ? View.VISIBLE : View.GONE
                guestEnabledVISIBLEGONE = ((guestEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(guestEnabledVISIBLEGONE);
        }
    }
}
