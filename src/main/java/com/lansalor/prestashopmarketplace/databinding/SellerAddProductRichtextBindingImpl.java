/*
 * Binds a form-field model to the rich-text row's label, the only view with binding expressions;
 * the editor and toolbar are just located by id and handed to the base class. setModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, builds the label text with an asterisk when required equals "1", and hides the label
 * when the display name is null or empty. Model changes must go through setModel, since no
 * observable fields are watched.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalor.prestashopmarketplace.R;

public class SellerAddProductRichtextBindingImpl extends SellerAddProductRichtextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The editor and toolbar carry no expressions and are found by id, filling slots 2 and 3
        // of the four-slot array.
        sViewsWithIds.put(R.id.editorToolbar, 2);
        sViewsWithIds.put(R.id.editor, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the label that shows the display name.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public SellerAddProductRichtextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the container, 1 the label, 2 the toolbar and 3 the
        // editor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SellerAddProductRichtextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.dankito.richtexteditor.android.RichTextEditor) bindings[3]
            , (net.dankito.richtexteditor.android.toolbar.GroupedCommandsEditorToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that located the bound views are cleared before binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, with flags 0x2 replacing the all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind and overwrites earlier bits; executeBindings tests
                // 0x3, so it covers a model change too.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted; a value of another type makes the cast throw ClassCastException,
        // and other ids return false.
        if (39 == variableId) {
            setModel((com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel Model) {
        // Accepts null, which binds an empty, hidden label; the model is stored before bit 0x1 is
        // set so the coming bind reads it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never reacts to a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a model set during binding causes
            // one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel model = mModel;
        int modelDisplayNameblankTextViewGONETextViewVISIBLE7 = 0;
        boolean booleanBooleanModelDisplayNameIsBlank3 = false;
        boolean modelDisplayNameNotEmpty = false;
        java.lang.String modelDisplayNameModelDisplayName12String = null;
        java.lang.String modelDisplayNameModelDisplayName13String = null;
        java.lang.String modelDisplayName = null;
        boolean modelRequiredEqualsLiteral2 = false;
        java.lang.String modelRequired = null;
        boolean modelRequiredEqualsLiteral2BooleanTrueBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both reads stay null, which yields an unstarred label that is
                // hidden.
                if (model != null) {
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.required
                    modelRequired = model.getRequired();
                }


                // read model.displayName != null
                booleanBooleanModelDisplayNameIsBlank3 = modelDisplayName != null;
            // These bits live only in the local copy: 0x8 marks a non-null display name and guards
            // the isEmpty call below, while 0x4 marks null.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanBooleanModelDisplayNameIsBlank3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read model.required.equals("1")
                modelRequiredEqualsLiteral2 = (modelRequired) != null ? (modelRequired).equals("1") : false;
                // read !(model.required.equals("1"))
                modelRequiredEqualsLiteral2BooleanTrueBooleanFalse = !(modelRequiredEqualsLiteral2);
            // 0x20 marks not required and 0x10 required; only the exact string "1" counts, so null
            // or "0" leaves the label plain.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRequiredEqualsLiteral2BooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {

                // Example: displayName "Description" with required "1" becomes "Description*".
                modelDisplayNameModelDisplayName12String = "" + modelDisplayName + "*";
            }
            if ((dirtyFlags & 0x8L) != 0) {

                // read !(model.displayName.isEmpty())
                modelDisplayNameNotEmpty = !modelDisplayName.isEmpty();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.displayName filled ? View.VISIBLE : View.GONE
                modelDisplayNameblankTextViewGONETextViewVISIBLE7 = (booleanBooleanModelDisplayNameIsBlank3 && modelDisplayNameNotEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !(model.required.equals("1")) ? model.displayName : model.displayName + "*"
                modelDisplayNameModelDisplayName13String = modelRequiredEqualsLiteral2BooleanTrueBooleanFalse ? modelDisplayName : modelDisplayNameModelDisplayName12String;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: displayName "" gives GONE, while "Description" with required "0" shows
            // "Description".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDisplayNameModelDisplayName13String);
            this.mboundView1.setVisibility(modelDisplayNameblankTextViewGONETextViewVISIBLE7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
