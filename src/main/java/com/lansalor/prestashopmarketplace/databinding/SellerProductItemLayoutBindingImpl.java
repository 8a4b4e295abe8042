/*
 * Binds one row of a seller's product list: cover image, name, price, formatted quantity, a status
 * label whose colors come from the model, an active icon, and five action buttons. Setters store
 * the model or handler and set a dirty bit. executeBindings clears the bits and, when the model
 * changed or everything was invalidated, reads each model value once and applies it.
 * canSellerChangeStatus decides which of the status label and the status toggle icon is shown, and
 * canDuplicate shows or hides the duplicate button. Each button click goes through
 * _internalCallbackOnClick to a handler method, with the clicked view and the current model.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalor.prestashopmarketplace.R;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;

public class SellerProductItemLayoutBindingImpl extends SellerProductItemLayoutBinding implements com.lansalor.prestashopmarketplace.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are located by id alone; all eleven come from binding tags in the layout.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public SellerProductItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SellerProductItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card itself, kept privately as mboundView0; slots 1 to 10 become the base
        // class's public fields in its parameter order, so slot 8 is deleteProductButton and slot
        // 7 is imageEditButton.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        this.deleteProductButton.setTag(null);
        this.editProductButton.setTag(null);
        this.imageDuplicateButton.setTag(null);
        this.imageEditButton.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productQuantity.setTag(null);
        this.productStatus.setTag(null);
        this.productStatusButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 2);
        // Narrows the all-ones initial flags to the full-invalidation bit 0x4, so the first pass
        // both fills the views and sets the listeners.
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
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // consumed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 39 and 30 match those setModel and setHandler pass to notifyPropertyChanged; any
        // other id stores nothing and returns false.
        if (39 == variableId) {
            setModel((com.lansalor.prestashopmarketplace.model.SellerProductModel) variable);
        } else if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerProductHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lansalor.prestashopmarketplace.model.SellerProductModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerProductHandler Handler) {
        // Bit 0x2 is outside both masks executeBindings tests, so setting a handler updates no
        // view; clicks see the new handler because they read mHandler when they fire.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the model object show only
        // after setModel is called again or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs during this pass marks a new pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCoverImage = null;
        int modelCanDuplicateViewVISIBLEViewGONE = 0;
        java.lang.String modelProductName = null;
        int modelCanSellerChangeStatusViewVISIBLEViewGONE = 0;
        java.lang.String modelStatus = null;
        java.lang.String modelPrice = null;
        boolean modelIsActive = false;
        boolean modelCanDuplicate = false;
        boolean modelCanSellerChangeStatus = false;
        int modelStatusBackgroundColorCode = 0;
        java.lang.String modelQuantity = null;
        Drawable modelIsActiveAndroidDrawableIcVectorTickGreenAndroidDrawableIcVectorCancelRed = null;
        com.lansalor.prestashopmarketplace.model.SellerProductModel Model = mModel;
        int modelCanSellerChangeStatusViewGONEViewVISIBLE = 0;
        com.lansalor.prestashopmarketplace.handler.SellerProductHandler Handler = mHandler;
        java.lang.String androidStringQuantityModelQuantity = null;
        int modelStatusTextColorCode = 0;

        // Mask 0x5 is the model bit 0x1 or the full bit 0x4. Example: after setHandler alone the
        // flags are 0x2, and 0x2 & 0x5 is zero, so nothing is read or applied.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every value keeps its default: strings null, booleans false
                // and colors 0. The duplicate button and the status icon are then hidden, the
                // status label is shown, and the cross drawable is used.
                if (Model != null) {
                    // read model.canSellerChangeStatus
                    modelCanSellerChangeStatus = Model.getCanSellerChangeStatus();
                    // read model.coverImage
                    modelCoverImage = Model.getCoverImage();
                    // read model.canDuplicate
                    modelCanDuplicate = Model.isCanDuplicate();
                    // read model.isActive
                    modelIsActive = Model.getIsActive();
                    // read model.status
                    modelStatus = Model.getStatus();
                    // read model.price
                    modelPrice = Model.getPrice();
                    // read model.getStatusBackgroundColorCode
                    modelStatusBackgroundColorCode = Model.getStatusBackgroundColorCode();
                    // read model.productName
                    modelProductName = Model.getProductName();
                    // read model.quantity
                    modelQuantity = Model.getQuantity();
                    // read model.getStatusTextColorCode
                    modelStatusTextColorCode = Model.getStatusTextColorCode();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelCanSellerChangeStatus) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelCanDuplicate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsActive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read model.canSellerChangeStatus ? View.VISIBLE : View.GONE
                modelCanSellerChangeStatusViewVISIBLEViewGONE = (modelCanSellerChangeStatus) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.canSellerChangeStatus ? View.GONE : View.VISIBLE
                modelCanSellerChangeStatusViewGONEViewVISIBLE = (modelCanSellerChangeStatus) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read model.canDuplicate ? View.VISIBLE : View.GONE
                modelCanDuplicateViewVISIBLEViewGONE = (modelCanDuplicate) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.isActive ? @drawable/ic_vector_tick_green : @drawable/ic_vector_cancel_red
                modelIsActiveAndroidDrawableIcVectorTickGreenAndroidDrawableIcVectorCancelRed = androidx.appcompat.content.res.AppCompatResources.getDrawable(productStatusButton.getContext(), modelIsActive ? R.drawable.ic_vector_tick_green : R.drawable.ic_vector_cancel_red);
                // read @string/quantity
                androidStringQuantityModelQuantity = productQuantity.getResources().getString(R.string.quantity, modelQuantity);
        }
        // The listeners depend on no variable, so they are set only on a full invalidation, which
        // the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteProductButton.setOnClickListener(mCallback23);
            this.editProductButton.setOnClickListener(mCallback24);
            this.imageDuplicateButton.setOnClickListener(mCallback25);
            this.imageEditButton.setOnClickListener(mCallback22);
            this.productStatusButton.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The duplicate button is VISIBLE only when canDuplicate is true and GONE otherwise,
            // so it also takes no layout space.
            this.imageDuplicateButton.setVisibility(modelCanDuplicateViewVISIBLEViewGONE);
            CustomBindingAttributes.setImageUrl(this.productImage, modelCoverImage, com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType.PRODUCT_GENERIC, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, modelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, modelPrice);
            // The quantity text is R.string.quantity formatted with the model's quantity string as
            // its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, androidStringQuantityModelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productStatus, modelStatus);
            // setTextColor takes a color value, so getStatusTextColorCode has to return a color
            // and not a resource id.
            this.productStatus.setTextColor(modelStatusTextColorCode);
            // The label and the toggle icon get opposite visibilities from one flag: with
            // canSellerChangeStatus true the icon is VISIBLE and the label GONE, and with false it
            // is the reverse, so only one of them shows.
            this.productStatus.setVisibility(modelCanSellerChangeStatusViewGONEViewVISIBLE);
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.backgroundTint(this.productStatus, modelStatusBackgroundColorCode);

            // isActive true picks the green tick and false picks the red cross.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.productStatusButton, modelIsActiveAndroidDrawableIcVectorTickGreenAndroidDrawableIcVectorCancelRed);
            this.productStatusButton.setVisibility(modelCanSellerChangeStatusViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // model
                com.lansalor.prestashopmarketplace.model.SellerProductModel Model = mModel;
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProductHandler Handler = mHandler;
                // handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                // With no handler set, the click does nothing.
                if (HandlerJavaLangObjectNull) {



                    // Each case passes the clicked view together with the model read at click
                    // time, which may be null.
                    Handler.duplicateSellerProduct(callbackArg_0, Model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.lansalor.prestashopmarketplace.model.SellerProductModel Model = mModel;
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProductHandler Handler = mHandler;
                // handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.showProductImages(callbackArg_0, Model);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.lansalor.prestashopmarketplace.model.SellerProductModel Model = mModel;
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProductHandler Handler = mHandler;
                // handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.deleteSellerProduct(callbackArg_0, Model);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.lansalor.prestashopmarketplace.model.SellerProductModel Model = mModel;
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProductHandler Handler = mHandler;
                // handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    // The status toggle icon, id 1, is the only path to toggleSellerProductStatus,
                    // and it can be clicked only while that icon is visible.
                    Handler.toggleSellerProductStatus(callbackArg_0, Model);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.lansalor.prestashopmarketplace.model.SellerProductModel Model = mModel;
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProductHandler Handler = mHandler;
                // handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    Handler.editSellerProduct(callbackArg_0, Model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): model.canDuplicate is false
        flag 4 (0x10L): model.canDuplicate is true
        flag 5 (0x20L): model.isActive is false
        flag 6 (0x40L): model.isActive is true
        flag 7 (0x80L): model.canSellerChangeStatus is false
        flag 8 (0x100L): model.canSellerChangeStatus is true
        flag 9 (0x200L): model.canSellerChangeStatus is false
        flag 10 (0x400L): model.canSellerChangeStatus is true
    flag mapping end*/
}
