/*
 * Drives the add-feature section of the layout. A progress bar and a MaterialButton swap
 * visibility according to isLoading, the button text comes from the response model's translated
 * labels, and a click on the button calls the handler's addProductFeature. Each of the three
 * setters stores its value, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings then takes the bits and recomputes only the expressions whose inputs changed.
 * Bit 0x8 stands for a full refresh that recomputes all of them. The handler bit feeds no
 * expression, because the click callback reads mHandler at click time.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.generated.callback.OnClickListener;

public class SellerAddNewProductFeaturesLayoutBindingImpl extends SellerAddNewProductFeaturesLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only featureRv is found by id, at index 3. Index 0 is the root LinearLayout, 1 the
        // progress bar and 2 the button; this binding drives those directly and keeps them as
        // private fields.
        sViewsWithIds.put(R.id.featureRv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SellerAddNewProductFeaturesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SellerAddNewProductFeaturesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the RecyclerView goes to the parent, and zero observed fields are declared.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This runs after mCallback1 is built, because the full refresh it requests is what
        // attaches that listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full refresh, since every block in executeBindings
                // tests a mask that includes it: 0x9, 0xc or 0x8.
                mDirtyFlags = 0x8L;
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
        // Ids 35, 30 and 60 map to isLoading, handler and responseModel, the same ids each setter
        // notifies with. Any other id returns false and changes nothing.
        if (35 == variableId) {
            // A value of the wrong type for an accepted id fails at this cast with a
            // ClassCastException.
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerAddNewProductFeatureHandler) variable);
        }
        else if (60 == variableId) {
            setResponseModel((com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFeaturesResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 triggers the visibility block, which tests mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerAddNewProductFeatureHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in no mask used by executeBindings, so a new handler changes no view; it
            // is picked up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setResponseModel(@Nullable com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFeaturesResponseModel ResponseModel) {
        this.mResponseModel = ResponseModel;
        synchronized(this) {
            // Bit 0x4 triggers the button text block, which tests mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs while views are being updated
        // sets new bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local so every block in this pass works from the same
        // snapshot.
        java.lang.Boolean isLoading = mIsLoading;
        com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFeaturesResponseModel responseModel = mResponseModel;
        com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFeatureTranslatedLabelsModel responseModelTranslatedTextLabels = null;
        java.lang.String responseModelTranslatedTextLabelsAddFeatureButton = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        int isLoadingViewGONEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;

        // Example: isLoading null or FALSE unboxes to false, giving the button VISIBLE and the
        // progress bar GONE; TRUE gives the reverse. Exactly one of the two is shown.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                // read isLoading ? View.GONE : View.VISIBLE
                isLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // If the model or its labels are null, the text stays null, and that null is what
                // gets passed to setText below.
                if (responseModel != null) {
                    // read responseModel.translatedTextLabels
                    responseModelTranslatedTextLabels = responseModel.getTranslatedTextLabels();
                }
                if (responseModelTranslatedTextLabels != null) {
                    // read responseModel.translatedTextLabels.addFeatureButton
                    responseModelTranslatedTextLabelsAddFeatureButton = responseModelTranslatedTextLabels.getAddFeatureButton();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
        // The text is set only when the model changed or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, responseModelTranslatedTextLabelsAddFeatureButton);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(isLoadingViewGONEViewVISIBLE);
            // Both visibilities are set in the same pass, from the same unboxed flag.
            this.mboundView1.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lansalor.prestashopmarketplace.handler.SellerAddNewProductFeatureHandler handler = mHandler;



        // mHandler is read once into a local so the check and the call see the same object; with
        // no handler set, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.addProductFeature();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): handler
        flag 2 (0x4L): responseModel
        flag 3 (0x8L): null
    flag mapping end*/
}
