/*
 * Prefills the contact form's e-mail field with the address that PreferenceHelper.getEmail returns
 * for the root view's context. The layout has no variables, so the only dirty bit is 0x1, which
 * invalidateAll sets from the constructor. executeBindings reads the preference once in that pass
 * and clears the bit. A later change to the preference therefore shows only after another
 * invalidateAll.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansalor.prestashopmarketplace.R;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

public class ContactSellerBindingImpl extends ContactSellerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // error, subject and description are reached by id in slots 2 to 4. email is the one bound
        // view, in slot 1, and the root is slot 0.
        sViewsWithIds.put(R.id.error, 2);
        sViewsWithIds.put(R.id.subject, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ContactSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            );
        this.email.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the single pass that copies the stored e-mail into the field.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rootViewContextPreferenceHelperGetEmailRootViewContext = null;
        Context rootViewContext = null;
        // Skipped once the bit is cleared, so text the user types is not overwritten by later
        // rebinds unless invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            // read root.context
            rootViewContext = getRoot().getContext();
            // prefill the email field with the stored customer e-mail
            rootViewContextPreferenceHelperGetEmailRootViewContext = PreferenceHelper.getEmail(rootViewContext);

            TextViewBindingAdapter.setText(this.email, rootViewContextPreferenceHelperGetEmailRootViewContext);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Declared after the constructors but still initialized before any constructor body runs. The
     * 0x1 set by invalidateAll therefore replaces this all-ones value rather than being
     * overwritten by it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
