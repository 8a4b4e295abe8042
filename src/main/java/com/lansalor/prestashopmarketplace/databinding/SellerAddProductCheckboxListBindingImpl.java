/*
 * Binds the header of the checkbox-list layout: a label above the list container. The label shows
 * the model's display name, with a trailing star when the field is required. setModel sets bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x4; executeBindings does its reads only when
 * one of them is set. Inside executeBindings, bits 0x8 to 0x100 are set on the local copy only, to
 * record which way each test went. The handler is stored for the base getter and is not read while
 * binding.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;

public class SellerAddProductCheckboxListBindingImpl extends SellerAddProductCheckboxListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the list container is found by id, at index 2, after the root (0) and the label
        // (1). That is why mapBindings is asked for three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_list_layout, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView displayNameTv;

    public SellerAddProductCheckboxListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SellerAddProductCheckboxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.displayNameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.displayNameTv.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this call narrows the value to 0x4 and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 39: model variable id, 30: handler variable id
        if (39 == variableId) {
            setModel((com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel) variable);
        }
        else if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerAddProductCheckboxHandler) variable);
        }
        else {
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
    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerAddProductCheckboxHandler Handler) {
        // No dirty bit is set and no rebind is requested, because nothing in executeBindings reads
        // the handler.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel model = mModel;
        java.lang.String modelDisplayName = null;
        boolean modelDisplayNameNotNull = false;
        boolean modelDisplayNameNotEmpty = false;
        int displayNameTvVisibility = 0;
        java.lang.String modelDisplayNameStar = null;
        java.lang.String displayNameText = null;
        java.lang.String modelRequiredString = null;
        boolean modelNotRequired = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.required
                    modelRequiredString = model.getRequired();
                }


            // read model.displayName != null
            modelDisplayNameNotNull = (modelDisplayName) != (null);

            if((dirtyFlags & 0x5L) != 0) {
                if(modelDisplayNameNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read !model.required.equals("1")
            modelNotRequired = !((modelRequiredString) != null ? modelRequiredString.equals("1") : false);

            if((dirtyFlags & 0x5L) != 0) {
                if(modelNotRequired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Bit 0x20 marks the required branch, and the starred text is built only then. With a null
        // display name this concatenation yields "null*", but the visibility rule below hides the
        // label in that case.
        if ((dirtyFlags & 0x20L) != 0) {

            // read model.displayName + "*"
            modelDisplayNameStar = (modelDisplayName) + ("*");
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // read !model.displayName.empty
            modelDisplayNameNotEmpty = !((modelDisplayName) != null ? modelDisplayName.isEmpty() : false);
        }
        if((dirtyFlags & 0x5L) != 0) {

                // This resets the flag for a null name, where the emptiness test above was
                // skipped.
                if (!modelDisplayNameNotNull) {
                    modelDisplayNameNotEmpty = false;
                }
                // required fields get a trailing star
                displayNameText = ((modelNotRequired) ? (modelDisplayName) : (modelDisplayNameStar));
                // These branch bits stay in the local copy and are never written back to
                // mDirtyFlags.
                dirtyFlags |= modelDisplayNameNotEmpty ? 0x100L : 0x80L;
                // hide the label when the display name is null or empty
                displayNameTvVisibility = ((modelDisplayNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, name "Size" with required "1" gives the text "Size*" and VISIBLE. Name
            // "" gives GONE whatever the required value. Both writes run together on every pass
            // that saw a model change or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameTv, displayNameText);
            this.displayNameTv.setVisibility(displayNameTvVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): model.displayName == null
        flag 4 (0x10L): model.displayName != null
        flag 5 (0x20L): model.required equals "1"
        flag 6 (0x40L): model.required does not equal "1"
        flag 7 (0x80L): displayNameTv hidden
        flag 8 (0x100L): displayNameTv shown
    flag mapping end*/
}
