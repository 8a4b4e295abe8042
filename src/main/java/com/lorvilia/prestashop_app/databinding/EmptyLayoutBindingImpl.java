/*
 * Shows or hides the empty-state block and fills its icon, heading and subheading from a page
 * type. setPage sets dirty bit 0x1, setVisibility sets 0x2, and invalidateAll sets 0x4, which
 * means a full rebind. executeBindings applies only what is dirty: bits 0x6 set the root's
 * visibility to VISIBLE or GONE, and bits 0x5 run the three CustomBindingAttributes adapters with
 * the page. The constructor calls invalidateAll, so the first pass applies both variables.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class EmptyLayoutBindingImpl extends EmptyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public EmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout root at 0, the icon ImageView at 1 and the two TextViews at
        // 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 mask and the 0x5 mask, so a full pass sets the
                // visibility and all three page views.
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
        if (BR.page == variableId) {
            setPage((com.lorvilia.prestashopbasemodule.constants.AppCredentials.EmptyLayoutType) variable);
        }
        else if (BR.visibility == variableId) {
            // The cast unboxes a Boolean, so passing null here throws a NullPointerException.
            setVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.lorvilia.prestashopbasemodule.constants.AppCredentials.EmptyLayoutType Page) {
        // The value is stored before its bit is set, so the scheduled pass sees it.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashopbasemodule.constants.AppCredentials.EmptyLayoutType page = mPage;
        // Until setVisibility is called this is false, so the first pass sets the block to GONE.
        boolean visibility = mVisibility;

        int visibilityViewVISIBLEViewGONE = 0;

        // For example, if only 0x2 is dirty, then 0x2 & 0x6 is nonzero and visibility is applied,
        // while 0x2 & 0x5 is zero and the page adapters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // read visibility ? View.VISIBLE : View.GONE
                visibilityViewVISIBLEViewGONE = ((visibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(visibilityViewVISIBLEViewGONE);
        }
        // A page change or a full rebind refreshes the icon and both texts together. The page is
        // passed even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setEmptyIcon(this.mboundView1, page);
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setEmptyTextHeading(this.mboundView2, page);
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setEmptyTextSubHeading(this.mboundView3, page);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): visibility
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
