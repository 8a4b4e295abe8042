/*
 * Binds a "view all" row. The row's TextView shows a formatted string built from a
 * HomeProductSliderModel's title, and a click on the root LinearLayout calls
 * HomeActivityHandler.onClickViewAllProducts with that model. Each setter stores its variable,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the instance lock and updates only the views they cover. Bit 0x4 marks a full
 * refresh, which invalidateAll sets during construction, and only that bit attaches the click
 * listener. The handler is never read while binding; it is read only when a click arrives.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ItemHomePageViewAllBindingImpl extends ItemHomePageViewAllBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the tagged bound views, with no included layouts
     * and no views looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomePageViewAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: index 0 is the root LinearLayout and index 1 is the TextView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomePageViewAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, once the view has been
        // captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        // This has to come after the callback field is assigned, because the 0x4 pass it schedules
        // attaches mCallback1 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x4. That bit passes both the 0x4 and
                // the 0x5 checks in executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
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
        // Ids this layout does not declare return false and change nothing. A known id with an
        // object of the wrong type fails the cast with ClassCastException.
        if (BR.block == variableId) {
            setBlock((com.lorvilia.prestashop_app.model.HomeProductSliderModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.HomeActivityHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable com.lorvilia.prestashop_app.model.HomeProductSliderModel Block) {
        this.mBlock = Block;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so the next pass rebuilds the title text. It lies
            // outside 0x4, so the listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.HomeActivityHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 lies outside both masks in executeBindings, so a handler change alone updates no
            // view. The new handler takes effect when the next click reads mHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so there is
        // never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one synchronized step. A setter that runs during
            // this pass then marks bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.model.HomeProductSliderModel block = mBlock;
        com.lorvilia.prestashop_app.handler.HomeActivityHandler handler = mHandler;

        java.lang.String blockTitle = null;
        java.lang.String viewAllText = null;

        // Example: after only setBlock, the flags are 0x1. 0x1 & 0x5 is nonzero, so the text is
        // built, while 0x1 & 0x4 is zero, so the listener step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null block the title stays null but is still passed as the format
                // argument, so the text is rewritten rather than left from a previous block.
                if (block != null) {
                    // read block.title
                    blockTitle = block.getTitle();
                }
                // read @string/view_all_x
                viewAllText = mboundView1.getResources().getString(R.string.view_all_x, blockTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewAllText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.lorvilia.prestashop_app.handler.HomeActivityHandler handler = mHandler;
                // block
                com.lorvilia.prestashop_app.model.HomeProductSliderModel block = mBlock;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                // A click before any handler is set does nothing. The block is passed exactly as
                // stored, null included, together with AppConstants.DEFAULT_PRODUCT_BLOCK.
                if (handlerJavaLangObjectNull) {
                    handler.onClickViewAllProducts(block, com.lorvilia.prestashop_app.constants.AppConstants.DEFAULT_PRODUCT_BLOCK);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
