/*
 * Applies two booleans to the vouchers screen. selectable shows or hides the add-voucher row.
 * visibility shows the empty-state layout while hiding the voucher list, or the reverse. A full
 * refresh also sets the empty-state page type. Setters and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits under the lock, updates only
 * the views whose bits are set, and finally runs the nested empty-view binding's pending work.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;

public class FragmentVouchersBindingImpl extends FragmentVouchersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots. Slot 0, the root, hosts the empty_layout include, and that include's
        // binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"empty_layout"},
            new int[] {3},
            new int[] {com.lorvilia.prestashop_app.R.layout.empty_layout});
        // These ids fill slots 4 to 6 for views with no expressions. Slots 1 and 2 are found by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.voucher_code_field, 4);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.apply_button, 5);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVouchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVouchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the nested emptyView, watched as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.lorvilia.prestashop_app.databinding.EmptyLayoutBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        this.addVoucherLayout.setTag(null);
        setContainedBinding(this.emptyView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.voucherAddLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within both masks, 0xa and 0xc, and is the only bit that enables
                // setPage, so a full refresh writes to every bound view.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is also invalidated so it redraws in the next pass.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested empty view counts even when this binding's own flags are
        // clear.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // visibility is checked first, then selectable, and unknown ids return false. Both casts
        // unbox, so a null value throws NullPointerException.
        if (BR.visibility == variableId) {
            setVisibility((boolean) variable);
        }
        else if (BR.selectable == variableId) {
            setSelectable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Visibility uses bit 0x2 and selectable uses bit 0x4. Because the bits are separate,
            // changing one flag recomputes only the views that depend on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }
    @Override
    public void setSelectable(boolean Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.lorvilia.prestashop_app.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.lorvilia.prestashop_app.databinding.EmptyLayoutBinding EmptyView, int fieldId) {
        // Only a whole-object change sets 0x1. That bit is in neither mask, so only
        // executeBindingsOn(emptyView) responds to it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibility = mVisibility;
        boolean selectable = mSelectable;
        int viewGONEViewVISIBLE = 0;
        int viewVISIBLEViewGONE = 0;

        // 0xa combines visibility (0x2) and invalidateAll (0x8). The 0x20 and 0x10 bits are
        // recorded but not read afterwards.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(visibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // The mapping is inverted. visibility true hides the voucher list (GONE), and false
            // shows it (VISIBLE).
            viewGONEViewVISIBLE = ((visibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc combines selectable (0x4) and invalidateAll (0x8). True gives VISIBLE and false
        // gives GONE for the add-voucher row.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(selectable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            viewVISIBLEViewGONE = ((selectable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.addVoucherLayout.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The page type is set only on a full refresh, because no variable changes it.
            this.emptyView.setPage(AppCredentials.EmptyLayoutType.VOUCHERS);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views take their state from the same value. For example, true gives
            // emptyView.setVisibility(true) while the list becomes GONE.
            this.emptyView.setVisibility(visibility);
            this.voucherAddLayout.setVisibility(viewGONEViewVISIBLE);
        }
        // The nested binding runs last, so it shows the page and visibility set above in the same
        // pass.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): visibility
        flag 2 (0x4L): selectable
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): visibility false
        flag 5 (0x20L): visibility true
        flag 6 (0x40L): selectable false
        flag 7 (0x80L): selectable true
    flag mapping end*/
}
