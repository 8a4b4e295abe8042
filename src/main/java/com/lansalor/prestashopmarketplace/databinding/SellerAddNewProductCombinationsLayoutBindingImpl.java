/*
 * Implements the combinations binding for a layout whose views have ids but no binding
 * expressions. The constructor resolves all six views by slot. The two setters only store their
 * values for the getters, without marking a dirty bit or requesting a rebind. Since
 * executeBindings only clears the flags, setting the product id or handler never changes what the
 * views show.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.CombinationHandler;

public class SellerAddNewProductCombinationsLayoutBindingImpl extends SellerAddNewProductCombinationsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view to the slot the private constructor casts. Slot 0 is the
        // ConstraintLayout root, so mapBindings fills 6 slots.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.data_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.seller_product_combinations_rv, 4);
        sViewsWithIds.put(R.id.msg, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SellerAddNewProductCombinationsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SellerAddNewProductCombinationsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no variable is observed for changes.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (MaterialButton) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class ever sets. executeBindings clears it without
                // touching any view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 57 and 30 select the product id and handler. Any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (57 == variableId) {
            setProductId((String) variable);
        }
        else if (30 == variableId) {
            setHandler((CombinationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductId(@Nullable String ProductId) {
        // Only stores the value. No notifyPropertyChanged or rebind follows, so observers and
        // views see no change.
        this.mProductId = ProductId;
    }
    public void setHandler(@Nullable CombinationHandler Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change notification can arrive here.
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
}
