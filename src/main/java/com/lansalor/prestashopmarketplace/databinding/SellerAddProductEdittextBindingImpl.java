/*
 * Binds one form-field model to a labelled text-entry row made of a label, an input with hint and
 * length limit, a tooltip button, a message line and a suffix label. Both setModel and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits, reads the model, turns null-or-empty strings into GONE visibility,
 * and applies text, hint, max length and visibility to the views. A required value of "1" appends
 * an asterisk to the label and the placeholder. Only the model variable is accepted and no
 * observable fields are tracked, so new model values reach the views only through setModel or
 * invalidateAll.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalor.prestashopmarketplace.R;

public class SellerAddProductEdittextBindingImpl extends SellerAddProductEdittextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views without binding expressions are found by id; they fill slots 6 and 7
        // of the eight-slot array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.display_name_layout, 6);
        sViewsWithIds.put(R.id.field_til, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The message line, slot 5, shows model.message and is hidden when that text is null or empty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * mapBindings walks root and fills an eight-slot array, slots 0 to 5 from the layout's binding
     * tags and 6 and 7 from sViewsWithIds, which the private constructor then casts into typed
     * fields.
     */
    public SellerAddProductEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SellerAddProductEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is watched; the slot order
        // must match the base constructor's parameters: container 6, label 1, input 3, input
        // layout 7, tooltip button 2, suffix 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find the bound views leaves them untagged
        // before the first bind.
        this.displayNameTv.setTag(null);
        this.fieldEt.setTag(null);
        this.hintButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.suffixTv.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind, replacing the all-ones initial flags with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and overwrites any pending bits; executeBindings
                // tests the mask 0x3, so it is handled exactly like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, from setModel or invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 39 is handled and routed to setModel through a cast, which throws
     * ClassCastException for a value of another type; any other id leaves the binding unchanged
     * and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setModel((com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 so the coming bind reads it, then notifies listeners
     * of property 39 and schedules a rebind; a null model is accepted and binds as an empty row.
     */
    public void setModel(@Nullable com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel Model) {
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
        // Snapshot and reset happen in one locked step, so a setModel call during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel model = mModel;
        java.lang.String modelPlaceholder8String = null;
        boolean booleanBooleanModelSuffixIsBlank5 = false;
        boolean booleanBooleanModelMaxLengthIsBlank6 = false;
        boolean booleanBooleanModelMessageIsBlank7 = false;
        boolean booleanBooleanModelDisplayNameIsBlank9 = false;
        int modelMessageBlankTextViewGONETextViewVISIBLE20 = 0;
        boolean booleanBooleanModelHintIsBlank10 = false;
        boolean modelRequiredEquals3 = false;
        boolean modelRequiredEquals3BooleanTrueBooleanFalse = false;
        java.lang.String modelDisplayNameModelDisplayName12String = null;
        java.lang.String modelPlaceholderModelPlaceholder11String = null;
        int modelSuffixBlankTextViewGONETextViewVISIBLE16 = 0;
        java.lang.String modelHint2 = null;
        int modelDisplayNameBlankTextViewGONETextViewVISIBLE17 = 0;
        java.lang.String modelMessage1 = null;
        java.lang.String modelHintModelDisplayName1 = null;
        int modelHintBlankTextViewGONETextViewVISIBLE18 = 0;
        java.lang.String modelDisplayName = null;
        java.lang.String modelPlaceholder = null;
        int modelMaxLengthBlankTextViewVISIBLEModelMaxLengthInt19 = 0;
        java.lang.String modelRequired = null;
        java.lang.String modelSuffix = null;
        java.lang.String modelMaxLength = null;
        boolean modelSuffixNotEmpty = false;
        boolean modelMaxLengthNotEmpty = false;
        boolean modelMessageNotEmpty = false;
        boolean modelDisplayNameNotEmpty = false;
        boolean modelHintNotEmpty = false;

        // Bit 0x1 (new model) and bit 0x2 (full rebind) both require reading every model property;
        // with a null model all reads stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.suffix
                    modelSuffix = model.getSuffix();
                    // read model.required
                    modelRequired = model.getRequired();
                    // read model.maxLength
                    modelMaxLength = model.getMaxLength();
                    // read model.message
                    modelMessage1 = model.getMessage();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.hint
                    modelHint2 = model.getHint();
                }


                // read model.suffix != null
                booleanBooleanModelSuffixIsBlank5 = modelSuffix != null;
                // read model.maxLength != null
                booleanBooleanModelMaxLengthIsBlank6 = modelMaxLength != null;
                // read model.message != null
                booleanBooleanModelMessageIsBlank7 = modelMessage1 != null;
                // read model.displayName != null
                booleanBooleanModelDisplayNameIsBlank9 = modelDisplayName != null;
                // read model.hint != null
                booleanBooleanModelHintIsBlank10 = modelHint2 != null;
            // Each of these blocks records, only in the local copy of the flags, which side of a
            // null test a property fell on, so the isEmpty calls below run only on non-null
            // strings; for suffix, 0x8000 marks non-null and 0x4000 null.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanBooleanModelSuffixIsBlank5) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Same pattern for the other properties: maxLength uses 0x20/0x10, message
            // 0x200000/0x100000, display name 0x8/0x4 and hint 0x80000/0x40000.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanBooleanModelMaxLengthIsBlank6) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanBooleanModelMessageIsBlank7) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanBooleanModelDisplayNameIsBlank9) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanBooleanModelHintIsBlank10) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read model.required.equals("1")
                modelRequiredEquals3 = (modelRequired) != null ? (modelRequired).equals("1") : false;
                // read !(model.required.equals("1"))
                modelRequiredEquals3BooleanTrueBooleanFalse = !(modelRequiredEquals3);
            // For not required, 0x2000 and 0x20000 are set; for required, 0x1000 and 0x10000 are
            // set, which decides whether the starred label and placeholder are built. Only the
            // exact string "1" counts as required, so null, "0" or "true" do not.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRequiredEquals3BooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {

                // Example: displayName "Price" with required "1" gives "Price*".
                modelDisplayNameModelDisplayName12String = "" + modelDisplayName + "*";
            }
            if ((dirtyFlags & 0x8000L) != 0) {

                    // read !(model.suffix.isEmpty())
                    modelSuffixNotEmpty = !modelSuffix.isEmpty();
            }
            // The placeholder is read whenever either required bit is set, which is true on every
            // model change, but the starred form is built only for required fields.
            if ((dirtyFlags & 0x30000L) != 0) {
                if (model != null) {
                    // read model.placeholder
                    modelPlaceholder = model.getPlaceholder();
                }


                if ((dirtyFlags & 0x10000L) != 0) {

                    modelPlaceholderModelPlaceholder11String = "" + modelPlaceholder + "*";
                }
            }
            // isEmpty runs only when 0x20 confirmed maxLength is non-null.
            if ((dirtyFlags & 0x20L) != 0) {

                    // read !(model.maxLength.isEmpty())
                    modelMaxLengthNotEmpty = !modelMaxLength.isEmpty();
            }
            if ((dirtyFlags & 0x200000L) != 0) {

                    // read !(model.message.isEmpty())
                    modelMessageNotEmpty = !modelMessage1.isEmpty();
            }
            if ((dirtyFlags & 0x8L) != 0) {

                    // read !(model.displayName.isEmpty())
                    modelDisplayNameNotEmpty = !modelDisplayName.isEmpty();
            }
            if ((dirtyFlags & 0x80000L) != 0) {

                    // read !(model.hint.isEmpty())
                    modelHintNotEmpty = !modelHint2.isEmpty();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read !(model.required.equals("1")) ? model.displayName : model.displayName + "*"
                modelHintModelDisplayName1 = modelRequiredEquals3BooleanTrueBooleanFalse ? modelDisplayName : modelDisplayNameModelDisplayName12String;
                // read !(model.required.equals("1")) ? model.placeholder : model.placeholder + "*"
                modelPlaceholder8String = modelRequiredEquals3BooleanTrueBooleanFalse ? modelPlaceholder : modelPlaceholderModelPlaceholder11String;
                // read model.maxLength filled ? model.maxLength.toInt() : 30
                modelMaxLengthBlankTextViewVISIBLEModelMaxLengthInt19 = (booleanBooleanModelMaxLengthIsBlank6 && modelMaxLengthNotEmpty) ? java.lang.Integer.parseInt(modelMaxLength) : 30;
                // read model.displayName filled ? View.VISIBLE : View.GONE
                modelDisplayNameBlankTextViewGONETextViewVISIBLE17 = (booleanBooleanModelDisplayNameIsBlank9 && modelDisplayNameNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.hint filled ? View.VISIBLE : View.GONE
                modelHintBlankTextViewGONETextViewVISIBLE18 = (booleanBooleanModelHintIsBlank10 && modelHintNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.message filled ? View.VISIBLE : View.GONE
                modelMessageBlankTextViewGONETextViewVISIBLE20 = (booleanBooleanModelMessageIsBlank7 && modelMessageNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.suffix filled ? View.VISIBLE : View.GONE
                modelSuffixBlankTextViewGONETextViewVISIBLE16 = (booleanBooleanModelSuffixIsBlank5 && modelSuffixNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked example for the length limit: maxLength "50" gives a 50-character limit,
            // while null or "" falls back to 30, and text that is not a whole number makes
            // Integer.parseInt throw during binding. The label, tooltip button, message and suffix
            // are each VISIBLE only when their string is non-null and non-empty, otherwise GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameTv, modelHintModelDisplayName1);
            this.displayNameTv.setVisibility(modelDisplayNameBlankTextViewGONETextViewVISIBLE17);
            // The input's hint is the placeholder, starred when required; for a null model it is
            // null.
            this.fieldEt.setHint(modelPlaceholder8String);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.fieldEt, modelMaxLengthBlankTextViewVISIBLEModelMaxLengthInt19);
            this.hintButton.setVisibility(modelHintBlankTextViewGONETextViewVISIBLE18);
            // The tooltip helper receives the raw hint even when the button has just been hidden.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.showToolTip(this.hintButton, modelHint2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelMessage1);
            this.mboundView5.setVisibility(modelMessageBlankTextViewGONETextViewVISIBLE20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suffixTv, modelSuffix);
            this.suffixTv.setVisibility(modelSuffixBlankTextViewGONETextViewVISIBLE16);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
