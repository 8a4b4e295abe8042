/*
 * Implements the feature-item binding. Each setter except setModel stores its value, sets one bit
 * in mDirtyFlags, notifies its property id and requests a rebind. executeBindings then copies and
 * clears the bits and updates only the views whose mask overlaps them. The translated labels fill
 * the headings, the hint and both spinner prompts, and the two maps with their selected ids fill
 * the two spinners through CustomBindingAttributes.setData. The delete button's listener calls
 * _internalCallbackOnClick, which goes from the handler to the fragment's feature adapter and
 * deletes the row at the current position. Bit 0x200, set by invalidateAll, forces every update.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SellerProductAddFeatureItemLayoutBindingImpl extends SellerProductAddFeatureItemLayoutBinding implements com.lansalor.prestashopmarketplace.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback40;

    public SellerProductAddFeatureItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight mapped views, indices 0 to 7. The private constructor passes them in the base
        // constructor's parameter order, which is not index order: index 6 is the edit text, 5 its
        // layout and 7 the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SellerProductAddFeatureItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            );
        // Each view's tag is cleared once the view has been located, before the root is tagged
        // with this binding.
        this.cardView.setTag(null);
        this.customizedValueEditText.setTag(null);
        this.customizedValueEditTextLayout.setTag(null);
        this.deleteProductFeatureButton.setTag(null);
        this.featureHeadingTv.setTag(null);
        this.featureSpinner.setTag(null);
        this.predefinedValueHeadingTv.setTag(null);
        this.predefinedValueSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 1);
        // Called after mCallback40 exists, so the first pass, which sees bit 0x200, attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the one bit that every mask in
                // executeBindings includes.
                mDirtyFlags = 0x200L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unmatched id
        // returns false and nothing changes.
        if (39 == variableId) {
            setModel((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setFeatureValuesHashMap((java.util.LinkedHashMap<java.lang.String,java.lang.String>) variable);
        }
        else if (53 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (68 == variableId) {
            setSelectedValue((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerAddNewProductFeatureHandler) variable);
        }
        else if (60 == variableId) {
            setResponseModel((com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFeaturesResponseModel) variable);
        }
        else if (24 == variableId) {
            setFeatureHashMap((java.util.LinkedHashMap<java.lang.String,java.lang.String>) variable);
        }
        else if (66 == variableId) {
            setSelectedFeatureId((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setSelectedCustomValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit, notification or rebind, and executeBindings never
     * reads mModel, so this alone updates no view.
     */
    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
    }
    public void setFeatureValuesHashMap(@Nullable java.util.LinkedHashMap<java.lang.String,java.lang.String> FeatureValuesHashMap) {
        this.mFeatureValuesHashMap = FeatureValuesHashMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask of executeBindings, so the rebind updates nothing; the value is used
     * only at click time, when _internalCallbackOnClick reads mPosition.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setSelectedValue(@Nullable java.lang.String SelectedValue) {
        this.mSelectedValue = SelectedValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * As with setPosition, bit 0x10 drives no view, and mHandler is read fresh on each click.
     */
    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerAddNewProductFeatureHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setResponseModel(@Nullable com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFeaturesResponseModel ResponseModel) {
        this.mResponseModel = ResponseModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setFeatureHashMap(@Nullable java.util.LinkedHashMap<java.lang.String,java.lang.String> FeatureHashMap) {
        this.mFeatureHashMap = FeatureHashMap;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setSelectedFeatureId(@Nullable java.lang.String SelectedFeatureId) {
        this.mSelectedFeatureId = SelectedFeatureId;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setSelectedCustomValue(@Nullable java.lang.String SelectedCustomValue) {
        this.mSelectedCustomValue = SelectedCustomValue;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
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
            // Zeroing under the lock means a setter that runs during this pass sets its bit again
            // and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureCustomValueLabel = null;
        java.lang.String featureLabel = null;
        java.lang.String featureValueLabel = null;
        java.lang.String featureDefaultOption = null;
        java.util.LinkedHashMap<java.lang.String,java.lang.String> featureValuesHashMap = mFeatureValuesHashMap;
        com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFeaturesResponseModel responseModel = mResponseModel;
        java.lang.String selectedFeatureId = mSelectedFeatureId;
        java.util.LinkedHashMap<java.lang.String,java.lang.String> featureHashMap = mFeatureHashMap;
        java.lang.String selectedValue = mSelectedValue;
        java.lang.String selectedCustomValue = mSelectedCustomValue;
        com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFeatureTranslatedLabelsModel translatedTextLabels = null;

        // 0x220 is responseModel (0x20) plus the full-invalidate bit (0x200); the labels are read
        // only in that case.
        if ((dirtyFlags & 0x220L) != 0) {



                // A null response model or a null label object leaves all four labels null, and
                // the views below then receive null text, hint and prompts.
                if (responseModel != null) {
                    // read responseModel.TranslatedTextLabels
                    translatedTextLabels = responseModel.getTranslatedTextLabels();
                }


                if (translatedTextLabels != null) {
                    // read translatedTextLabels.featureValueLabel
                    featureValueLabel = translatedTextLabels.getFeatureValueLabel();
                    // read translatedTextLabels.featureLabel
                    featureLabel = translatedTextLabels.getFeatureLabel();
                    // read translatedTextLabels.featureDefaultOption
                    featureDefaultOption = translatedTextLabels.getFeatureDefaultOption();
                    // read translatedTextLabels.featureCustomValueLabel
                    featureCustomValueLabel = translatedTextLabels.getFeatureCustomValueLabel();
                }
        }
        // 0x300 means the custom value (0x100) changed or a full invalidate.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customizedValueEditText, selectedCustomValue);
        }
        // Only a full invalidate attaches the listener; later passes keep the one already set.
        if ((dirtyFlags & 0x200L) != 0) {

            this.deleteProductFeatureButton.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.customizedValueEditTextLayout.setHint(featureCustomValueLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureHeadingTv, featureLabel);
            // The same default-option string serves as the prompt for both spinners.
            this.featureSpinner.setPrompt(featureDefaultOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.predefinedValueHeadingTv, featureValueLabel);
            this.predefinedValueSpinner.setPrompt(featureDefaultOption);
        }
        // 0x2c0 = 0x200 | 0x80 | 0x40. Example: setSelectedFeatureId alone leaves dirtyFlags 0x80,
        // and 0x80 & 0x2c0 = 0x80, so featureSpinner is refreshed with both current values; 0x80 &
        // 0x20a = 0, so predefinedValueSpinner is not.
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setData(this.featureSpinner, featureHashMap, selectedFeatureId, true);
        }
        // 0x20a = 0x200 | 0x8 | 0x2, so this runs when the value map or the selected value
        // changes.
        if ((dirtyFlags & 0x20aL) != 0) {

            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setData(this.predefinedValueSpinner, featureValuesHashMap, selectedValue, true);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.fragment
        com.lansalor.prestashopmarketplace.fragment.SellerNewProductFeaturesFragment handlerFragment = null;
        // handler.fragment != null
        boolean handlerFragmentJavaLangObjectNull = false;
        // handler.fragment.mFeatureAdapter
        com.lansalor.prestashopmarketplace.adapter.SellerAddProductFeaturesRecyclerViewAdapter handlerFragmentMFeatureAdapter = null;
        // handler.fragment.mFeatureAdapter != null
        boolean handlerFragmentMFeatureAdapterJavaLangObjectNull = false;
        // handler
        com.lansalor.prestashopmarketplace.handler.SellerAddNewProductFeatureHandler handler = mHandler;
        // position
        java.lang.Integer position = mPosition;



        // sourceId is never checked because this binding creates only one callback. Each link from
        // handler to fragment to adapter is tested, and a null at any step ends the click with no
        // effect.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handlerFragment = handler.getFragment();

            handlerFragmentJavaLangObjectNull = (handlerFragment) != (null);
            if (handlerFragmentJavaLangObjectNull) {

                handlerFragmentMFeatureAdapter = handlerFragment.getMFeatureAdapter();

                handlerFragmentMFeatureAdapterJavaLangObjectNull = (handlerFragmentMFeatureAdapter) != (null);
                if (handlerFragmentMFeatureAdapterJavaLangObjectNull) {

                    // Passes the position held at click time, not at bind time.
                    handlerFragmentMFeatureAdapter.deleteItemFromList(position);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): featureValuesHashMap
        flag 2 (0x4L): position
        flag 3 (0x8L): selectedValue
        flag 4 (0x10L): handler
        flag 5 (0x20L): responseModel
        flag 6 (0x40L): featureHashMap
        flag 7 (0x80L): selectedFeatureId
        flag 8 (0x100L): selectedCustomValue
    flag mapping end*/
}
