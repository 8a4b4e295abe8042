/*
 * Concrete binding for product_slider. During construction it finds the root LinearLayout, the
 * label and the RecyclerView by id, then runs a bind cycle that only does bookkeeping. The layout
 * binds no expressions, so executeBindings only clears the dirty flag. hasPendingBindings
 * therefore reports true only between invalidateAll and the next pass.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;

public class ProductSliderBindingImpl extends ProductSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and
        // slots 1 and 2 receive the label and the RecyclerView. The array length of 3 passed below
        // must exceed the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.product_recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ProductSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that was read during mapping. setRootTag then stores this binding
        // on the root under a keyed tag, so DataBindingUtil.getBinding can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding has.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to views. Resetting the flags is what makes hasPendingBindings
        // return false afterwards.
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
