/*
 * Builds the contact form binding from activity_contact_us. sViewsWithIds gives each id view a
 * slot in the array mapBindings fills, toolbar 1 through send button 6, and slot 0 holds the root
 * LinearLayout. The constructor hands the slots to the parent in its alphabetical order and then
 * invalidates, and the later binding pass only resets the one dirty flag because the layout has no
 * variables.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.email_id, 3);
        sViewsWithIds.put(R.id.subject, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.send_button, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameters: 3 email, 5 message, 2 progress bar, 6
        // send button, 4 subject, 1 toolbar.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (ProgressBar) bindings[2]
            , (Button) bindings[6]
            , (Spinner) bindings[4]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Claims success for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
