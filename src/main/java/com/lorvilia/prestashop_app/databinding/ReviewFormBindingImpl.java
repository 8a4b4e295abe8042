/*
 * Implements the review form binding: it finds seven views, installs one click listener on the
 * save button, and forwards clicks to ProductActivityHandler.onClickSubmitReview. There are two
 * dirty bits: 0x1 for the handler and 0x2 for a full refresh, and only the second makes
 * executeBindings touch a view. Because the handler is read at the moment of the click, setting it
 * later needs no listener reinstall. A click made before any handler is set does nothing.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ReviewFormBindingImpl extends ReviewFormBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the save button, is not listed here and is found by its binding tag. Slots 2 to
        // 6 are found by these ids, and the array size of 7 below must exceed the highest slot.
        sViewsWithIds.put(R.id.ratingBar1, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.error_title, 4);
        sViewsWithIds.put(R.id.comment, 5);
        sViewsWithIds.put(R.id.error_comment, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ReviewFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReviewFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, reading slots 5, 6, 4, 2, 1, 3. These
        // indices must follow any change to the id table or the layout tags.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RatingBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tag-located button and the root need their mapping tags cleared.
        this.saveComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback2, because the first bind pass installs it on the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2. The handler bit is not needed because no
                // view reads the handler.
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
        // Any id other than BR.handler is rejected with false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.ProductActivityHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.ProductActivityHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only triggers a pass. With flags 0x1, executeBindings finds 0x1 & 0x2 equal to 0 and
            // leaves the button as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            // Snapshot and reset under the lock, so a setter called during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;
        // True only on the first pass or after invalidateAll, so the listener is set once per
        // refresh and not on each handler change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveComment.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lorvilia.prestashop_app.handler.ProductActivityHandler handler = mHandler;

        // The handler is fetched at click time, and a null handler means the click is dropped.
        // sourceId is not checked because the only listener uses id 1.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClickSubmitReview();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
