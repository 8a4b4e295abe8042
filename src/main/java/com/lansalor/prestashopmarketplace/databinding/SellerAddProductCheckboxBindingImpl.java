/*
 * Binds one checkbox row of the seller add-product form. The row is a root LinearLayout and a
 * checkbox whose label is the model's display name. setModel stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings later copies and clears the bits under the lock, and if the
 * model bit or the full-invalidation bit 0x2 is set it writes the name into the checkbox. The
 * constructor ends with invalidateAll, so the first pass runs even before any model is set.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SellerAddProductCheckboxBindingImpl extends SellerAddProductCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SellerAddProductCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two is the number of views mapBindings collects: index 0 is the root layout and index 1
        // is the checkbox. Both lookup tables are null because neither view needs an id lookup or
        // an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SellerAddProductCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        );
        // The tag that let mapBindings find this view is cleared once the binding holds the view.
        this.checkBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, including the all-ones start value.
            // 0x2 alone is enough because executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 39: model variable id
        if (39 == variableId) {
            setModel((com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and this callback never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDisplayName = null;
        com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel model = mModel;

        // With a null model the name stays null, and the checkbox text is still set, to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, modelDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
