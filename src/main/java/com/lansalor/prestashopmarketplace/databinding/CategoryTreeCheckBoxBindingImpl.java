/*
 * Pushes a CategoryAddProductModel into a category check-box row. The name becomes the check box
 * text and the outer layout's tag, and the model itself becomes the check box's tag. The arrow is
 * visible only when the model's categoryValueList has entries. Dirty bits are 0x1 for model and
 * 0x2 for invalidate-all, and every update runs under the 0x3 mask.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryTreeCheckBoxBindingImpl extends com.lansalor.prestashopmarketplace.databinding.CategoryTreeCheckBoxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryTreeCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the outer layout at 0, the arrow at 1 and the check box at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryTreeCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.arrow.setTag(null);
        this.checkBox.setTag(null);
        this.checkBoxMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of the 0x3 mask, so invalidating refreshes every model-driven
                // view and also sets the arrow tag.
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
        // Only id 39 is accepted; it sets the model, and any other id returns false.
        if (39 == variableId) {
            setModel((com.lansalor.prestashopmarketplace.model.sellerAddProductModel.CategoryAddProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lansalor.prestashopmarketplace.model.sellerAddProductModel.CategoryAddProductModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansalor.prestashopmarketplace.model.sellerAddProductModel.CategoryAddProductModel model = mModel;
        java.util.ArrayList<com.lansalor.prestashopmarketplace.model.sellerAddProductModel.CategoryAddProductModel> modelCategoryValueList = null;
        boolean modelCategoryValueListSizeGt0 = false;
        int modelCategoryValueListSizeInt0Int4 = 0;
        int modelCategoryValueListSize = 0;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both the list and the name null, and a null list counts as
                // size 0.
                if (model != null) {
                    // read model.categoryValueList
                    modelCategoryValueList = model.getCategoryValueList();
                    // read model.name
                    modelName = model.getName();
                }


                if (modelCategoryValueList != null) {
                    // read model.categoryValueList.size()
                    modelCategoryValueListSize = modelCategoryValueList.size();
                }


                // read model.categoryValueList.size() > 0
                modelCategoryValueListSizeGt0 = (modelCategoryValueListSize) > (0);
            // Bits 0x8 and 0x4 record which branch was taken, but nothing later in this method
            // reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCategoryValueListSizeGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read model.categoryValueList.size() > 0 ? 0 : 4
                modelCategoryValueListSizeInt0Int4 = ((modelCategoryValueListSizeGt0) ? (0) : (4));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The arrow's tag is set to the Integer 1 only on an invalidate pass, so changing the
            // model alone leaves the arrow's current tag as it is.
            this.arrow.setTag(1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a categoryValueList with 2 entries gives 0 (View.VISIBLE). An empty list, a
            // null list or a null model gives 4 (View.INVISIBLE), which hides the arrow but keeps
            // its space.
            this.arrow.setVisibility(modelCategoryValueListSizeInt0Int4);
            // With a null model, the check box tag, its text and the layout tag all become null.
            this.checkBox.setTag(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, modelName);
            this.checkBoxMainLayout.setTag(modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): model.categoryValueList.size() > 0 ? 0 : 4
        flag 3 (0x8L): model.categoryValueList.size() > 0 ? 0 : 4
    flag mapping end*/
}
