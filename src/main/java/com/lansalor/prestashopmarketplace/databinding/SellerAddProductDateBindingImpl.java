/*
 * Binds the date field row. A label shows the display name, starred when required and hidden when
 * empty, and a hint button shows only for a non-empty hint. The text field's hint is the
 * placeholder, and its clicks go to the handler. Setters set a dirty bit, notify observers and
 * request a rebind. executeBindings copies and clears the bits under the lock, and recomputes
 * every view value when bit 0x1 or 0x4 is set. The click listener is attached only on a full
 * invalidation and reads the current handler at click time.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SellerAddProductDateBindingImpl extends SellerAddProductDateBinding implements com.lansalor.prestashopmarketplace.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView displayNameTv;
    /**
     * One listener serves the binding for its whole life; source id 1 is the value
     * _internalCallbackOnClick receives for the date field.
     */
    @Nullable
    private final android.view.View.OnClickListener mDateFieldClickCallback;

    public SellerAddProductDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: root at 0, label at 1, hint button at 2 and date field at 3. The
        // constructor casts each view by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SellerAddProductDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.ImageButton) bindings[2]
        );
        this.dateEditText.setTag(null);
        this.hintButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.displayNameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.displayNameTv.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so it exists when the first binding pass
        // attaches it.
        mDateFieldClickCallback = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 1);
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
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerAddProductDateHandler) variable);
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
    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerAddProductDateHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x2 is outside both masks that executeBindings tests, so this rebind updates no
            // view. The click path reads mHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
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
        java.lang.String modelDisplayNameStar = null;
        java.lang.String displayNameText = null;
        int displayNameTvVisibility = 0;
        java.lang.String modelHint = null;
        boolean modelHintNotNull = false;
        boolean modelHintNotEmpty = false;
        int hintButtonVisibility = 0;
        java.lang.String modelRequiredString = null;
        boolean modelNotRequired = false;
        com.lansalor.prestashopmarketplace.handler.SellerAddProductDateHandler handler = mHandler;
        java.lang.String modelPlaceholder = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.required
                    modelRequiredString = model.getRequired();
                    // read model.placeholder
                    modelPlaceholder = model.getPlaceholder();
                    // read model.hint
                    modelHint = model.getHint();
                }


            // read model.displayName != null
            modelDisplayNameNotNull = (modelDisplayName) != (null);
            // read model.hint != null
            modelHintNotNull = (modelHint) != (null);

            if((dirtyFlags & 0x5L) != 0) {
                if(modelDisplayNameNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelHintNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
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

        if ((dirtyFlags & 0x20L) != 0) {

            // read model.displayName + "*"
            modelDisplayNameStar = (modelDisplayName) + ("*");
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // read !model.displayName.empty
            modelDisplayNameNotEmpty = !((modelDisplayName) != null ? modelDisplayName.isEmpty() : false);
        }
        if((dirtyFlags & 0x400L) != 0) {

                // read !model.hint.empty
                modelHintNotEmpty = !((modelHint) != null ? modelHint.isEmpty() : false);
        }
        if((dirtyFlags & 0x5L) != 0) {

                if (!modelDisplayNameNotNull) {
                    modelDisplayNameNotEmpty = false;
                }
                // required fields get a trailing star
                displayNameText = ((modelNotRequired) ? (modelDisplayName) : (modelDisplayNameStar));
                if (!modelHintNotNull) {
                    modelHintNotEmpty = false;
                }
                // These bits record the chosen branches in the local copy only; they are not
                // written back to mDirtyFlags.
                dirtyFlags |= modelDisplayNameNotEmpty ? 0x1000L : 0x800L;
                dirtyFlags |= modelHintNotEmpty ? 0x100L : 0x80L;
                displayNameTvVisibility = ((modelDisplayNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                hintButtonVisibility = ((modelHintNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All five writes run together. showToolTip receives the hint even when the button has
            // just been set to GONE, including a null or empty hint.
            this.dateEditText.setHint(modelPlaceholder);
            this.hintButton.setVisibility(hintButtonVisibility);
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.showToolTip(this.hintButton, modelHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameTv, displayNameText);
            this.displayNameTv.setVisibility(displayNameTvVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is set only on a full invalidation and is
            // not reattached when the model or handler changes.
            this.dateEditText.setOnClickListener(mDateFieldClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lansalor.prestashopmarketplace.handler.SellerAddProductDateHandler handler = mHandler;



        // sourceId is not checked because this binding has only one callback, id 1. With no
        // handler set, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClickDateField();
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
        flag 7 (0x80L): hintButton hidden
        flag 8 (0x100L): hintButton shown
        flag 9 (0x200L): model.hint == null
        flag 10 (0x400L): model.hint != null
        flag 11 (0x800L): displayNameTv hidden
        flag 12 (0x1000L): displayNameTv shown
    flag mapping end*/
}
