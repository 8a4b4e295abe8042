/*
 * Maps the add_address_layout views into the base binding's fields and binds no data. The root
 * sits in slot 0 and the six views with ids in slots 1 to 6. They reach the superclass constructor
 * in its parameter order rather than in slot order. invalidateAll sets a single dirty bit, and
 * executeBindings only clears it.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;

public class AddAddressLayoutBindingImpl extends AddAddressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.current_location, 2);
        sViewsWithIds.put(R.id.map_marker, 3);
        sViewsWithIds.put(R.id.address_form_layout, 4);
        sViewsWithIds.put(R.id.submit, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // runtime flags
    private long mDirtyFlags = -1L;

    public AddAddressLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root and 1 to 6 for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: form layout is slot 4, current location
        // 2, main layout 1, map marker 3, progress bar 6 and submit 5.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (android.widget.ProgressBar) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that was used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so calling it cannot change a view or throw.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flag, so hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
