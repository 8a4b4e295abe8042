/*
 * Concrete binding for the order list. mapBindings fills a five-slot array: the RelativeLayout
 * root at 0, the included empty_layout binding at 1 and the id-mapped views at 2 to 4.
 * setVisibility sets a dirty bit and schedules a rebind. executeBindings later takes and clears
 * all bits under the lock and pushes the page type and visibility into the included binding. The
 * include is kept in step: invalidateAll, hasPendingBindings and setLifecycleOwner all forward to
 * emptyView, and executeBindingsOn runs its bindings right after these values are set.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root includes empty_layout as slot 1 of the bindings array, so that slot holds an
        // EmptyLayoutBinding rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"empty_layout"},
            new int[] {1},
            new int[] {R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        // These slots must match the casts in the private constructor; for example, progressbar at
        // 4 becomes the ProgressBar argument.
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 counts the root, the include and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included emptyView, which onFieldChange sees as field id 0.
        super(bindingComponent, root, 1
            , (EmptyLayoutBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers emptyView as a child binding so its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the bit for constant expressions. executeBindings tests the masks 0x4
                // and 0x6, and 0x4 & 0x6 = 0x4, so both the page type and visibility are
                // reapplied.
                mDirtyFlags = 0x4L;
        }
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
        // Work pending in the include counts even when this binding's own flags are clear.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visibility == variableId) {
            // The cast unboxes, so a null value throws NullPointerException here.
            setVisibility((boolean) variable);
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
            // Bit 0x2 alone triggers only the visibility push: 0x2 & 0x4 = 0 but 0x2 & 0x6 = 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyLayoutBinding EmptyView, int fieldId) {
        // Only a whole-object change (BR._all) of the include is recorded. Its bit 0x1 is not
        // tested in executeBindings, but it keeps hasPendingBindings true until the next pass.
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
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibility = mVisibility;
        if ((dirtyFlags & 0x4L) != 0) {
            // The page type is constant, so it is set only on a full invalidation.
            this.emptyView.setPage(AppCredentials.EmptyLayoutType.ORDER);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyView.setVisibility(visibility);
        }
        // Runs the include's own pending bindings now that its page and visibility have been
        // updated.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): visibility
        flag 2 (0x4L): null
        flag mapping end*/
}
