/*
 * Concrete binding for the seller images layout: a LinearLayout root holding a MaterialButton and
 * the images RecyclerView. The button gets one generated OnClickListener with source id 1; a click
 * calls back into _internalCallbackOnClick, which reads the current handler and calls its
 * onImageChooseClick. Two dirty bits track pending work: 0x2 is the initial pass that attaches
 * that listener, and 0x1 is raised by setHandler. setVariable routes numeric variable ids to the
 * typed setters, and executeBindings takes and clears the flags under the instance lock.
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

public class SellerAddNewProductImagesLayoutBindingImpl extends SellerAddNewProductImagesLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expressions, so it lands at index 2 after the root (0)
        // and the button (1); hence the 3 slots requested from mapBindings.
        sViewsWithIds.put(R.id.sellerProductImagesRv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SellerAddNewProductImagesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SellerAddNewProductImagesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, so the first pass attaches the click listener; the handler bit
                // is raised separately by setHandler.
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
        // An id of 57 is routed to setProductId and 30 to setHandler. Any other id leaves
        // variableSet false, telling the caller this layout does not take that variable.
        if (57 == variableId) {
            setProductId((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerAddNewProductImageHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductId(@Nullable java.lang.String ProductId) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mProductId = ProductId;
    }
    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerAddNewProductImageHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 30 that setVariable maps to the handler, so property-change observers
        // of this binding hear about the new handler.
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
        synchronized(this) {
            // Taking and zeroing the flags together means a setHandler that runs during this pass
            // sets its bit afresh for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansalor.prestashopmarketplace.handler.SellerAddNewProductImageHandler handler = mHandler;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lansalor.prestashopmarketplace.handler.SellerAddNewProductImageHandler handler = mHandler;



        // The handler is read when the button is clicked, not when bindings run, so a handler
        // still null at that moment makes the click do nothing. sourceId is not checked because 1
        // is the only callback created.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onImageChooseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
