/*
 * Binds one form-field model to a spinner row that has a label and a hint button. The label shows
 * the field's display name, with a trailing star when the field is required, and the label and the
 * hint button are each hidden when their text is null or empty. setModel and invalidateAll only
 * mark dirty bits and request a rebind. executeBindings later takes those bits under the lock,
 * derives every value from one snapshot of the model and writes the values to the views. The
 * setter and invalidateAll set bits 0x1 and 0x2, so the 0x3 mask decides whether the views are
 * touched.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalor.prestashopmarketplace.R;

public class SellerAddProductSpinnerBindingImpl extends SellerAddProductSpinnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the spinner's view id to slot 3 of the bindings array so that mapBindings can find that
     * view by id; slots 0 to 2 hold the other views, which the private constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spinner_field, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public SellerAddProductSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array, indexed the same way the private
        // constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SellerAddProductSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which is why onFieldChange has nothing to handle;
        // slots 2 and 3 become the base class's hintButton and spinner.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            );
        // Clears the tag of each bound view once the view has been captured.
        this.hintButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full binding; without it the views keep their layout defaults until
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR, so any pending bits are replaced; 0x2 alone still
                // passes the 0x3 mask, so every view is refreshed.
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
        // 39 is the only id this layout accepts; any other id returns false so the caller can tell
        // the variable does not belong here.
        if (39 == variableId) {
            setModel((com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps an invalidation bit that is already pending; the lock is the same one
            // executeBindings takes when it reads and clears the bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id that setVariable accepts, then schedules
        // executeBindings.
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
        // Reading and clearing the bits in one locked step means a setModel that arrives during
        // binding sets bit 0x1 again and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDisplayName = null;
        java.lang.String modelRequired = null;
        java.lang.String modelHint = null;
        java.lang.String modelDisplayNameStar = null;
        java.lang.String modelRequiredModelDisplayNameModelDisplayNameStar = null;
        boolean modelDisplayNameJavaLangObjectNull = false;
        boolean modelHintJavaLangObjectNull = false;
        boolean modelNotRequired = false;
        boolean modelDisplayNameNotEmpty = false;
        boolean modelHintNotEmpty = false;
        int modelDisplayNameVisibility = 0;
        int modelHintVisibility = 0;

        com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, so both the label and the hint button
                // end up GONE and showToolTip receives null.
                if (model != null) {
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.required
                    modelRequired = model.getRequired();
                    // read model.hint
                    modelHint = model.getHint();
                }


                // read model.displayName != null
                modelDisplayNameJavaLangObjectNull = (modelDisplayName) != (null);
                // read model.hint != null
                modelHintJavaLangObjectNull = (modelHint) != (null);
            // The higher bits exist only in this local copy. Each pair records which branch of a
            // conditional applies, so the later blocks compute a value only when its branch is
            // taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDisplayNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHintJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !(model.required.equals("1"))
                modelNotRequired = !((modelRequired) != (null) ? modelRequired.equals("1") : false);
            // Bit 0x10 means required equals exactly "1"; any other value, including null, sets
            // 0x20 and gives no star.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNotRequired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: displayName "Brand" with required "1" gives "Brand*". With a null name the
        // concatenation gives "null*", but the label is then hidden because the name is null.
        if ((dirtyFlags & 0x10L) != 0) {



                // read (model.displayName) + ("*")
                modelDisplayNameStar = (modelDisplayName) + ("*");
        }
        // isEmpty is called only when bit 0x8 shows that the name is non-null.
        if ((dirtyFlags & 0x8L) != 0) {



                // read !(model.displayName.isEmpty())
                modelDisplayNameNotEmpty = !((modelDisplayName) != (null) ? modelDisplayName.isEmpty() : false);
        }
        if ((dirtyFlags & 0x200L) != 0) {



                // read !(model.hint.isEmpty())
                modelHintNotEmpty = !((modelHint) != (null) ? modelHint.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (model.displayName != null) ? (!(model.displayName.isEmpty())) : (false)
                modelDisplayNameNotEmpty = (modelDisplayNameJavaLangObjectNull) ? (modelDisplayNameNotEmpty) : (false);
                // read !(model.required.equals("1")) ? (model.displayName) : ((model.displayName) + ("*"))
                modelRequiredModelDisplayNameModelDisplayNameStar = (modelNotRequired) ? (modelDisplayName) : (modelDisplayNameStar);
                // read (model.hint != null) ? (!(model.hint.isEmpty())) : (false)
                modelHintNotEmpty = (modelHintJavaLangObjectNull) ? (modelHintNotEmpty) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDisplayNameNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHintNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Example: a name of "Brand" makes the label VISIBLE; a name of "" or null makes
                // it GONE, which removes it from the layout instead of leaving a blank gap.
                modelDisplayNameVisibility = (modelDisplayNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                modelHintVisibility = (modelHintNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 8

            this.hintButton.setVisibility(modelHintVisibility);
            // The tooltip is set from the hint even when the hint is null or empty; in that case
            // the button has just been set to GONE.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.showToolTip(this.hintButton, modelHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelRequiredModelDisplayNameModelDisplayNameStar);
            this.mboundView1.setVisibility(modelDisplayNameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
