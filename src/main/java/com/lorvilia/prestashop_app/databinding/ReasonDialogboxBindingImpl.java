/*
 * Implements the reason dialog binding: it locates eight views, keeps mReason and the EditText in
 * sync in both directions, and routes save clicks to the handler. Each setter records which value
 * changed as a bit in mDirtyFlags and schedules a rebind. executeBindings snapshots and clears
 * those bits under the lock, pushes the reason text when the reason or full-refresh bit is set,
 * and installs the text watcher and click listener only on a full refresh. The handler and order
 * id reach no view; they are read fresh at click time, so later changes take effect without any
 * listener being reinstalled.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ReasonDialogboxBindingImpl extends ReasonDialogboxBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by these ids. Slots 1 and 2, the EditText and the save Button,
        // are absent here and are located by their binding tags. That is why those two, along with
        // the root, have their tags cleared below.
        sViewsWithIds.put(R.id.dataView, 3);
        sViewsWithIds.put(R.id.data, 4);
        sViewsWithIds.put(R.id.product_recycler, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.progressBar1, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener reasonTextInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reason
            //         is setReason((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonText);
            // The rebind that follows calls setText with the same string.
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // EditText is not touched and no loop forms.
            setReason(callbackArg_0);
        }
    };

    public ReasonDialogboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReasonDialogboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, so slots are read as 4, 3, 6, 5, 7, 1,
        // 2. These indices must be updated whenever the id table or the layout tags change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonText.setTag(null);
        this.saveComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        // mCallback2 is created just above with source id 1. invalidateAll must come after it,
        // because the first bind pass installs it on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It alone selects the one-time listener setup, and
                // through the 0xa mask it also triggers the text push in executeBindings.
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
        // Routes by BR id. An id other than handler, reason or orderId is ignored and reported
        // with false.
        if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.OrderDetailsHandler) variable);
        }
        else if (BR.reason == variableId) {
            setReason((java.lang.String) variable);
        }
        else if (BR.orderId == variableId) {
            setOrderId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.OrderDetailsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view depends on the handler, so this bit causes a pass that changes nothing
            // visible; clicks read mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setReason(@Nullable java.lang.String Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }
    public void setOrderId(@Nullable java.lang.String OrderId) {
        this.mOrderId = OrderId;
        synchronized(this) {
            // Like the handler bit, this one updates no view; the order id is only read at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderId);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.handler.OrderDetailsHandler handler = mHandler;
        java.lang.String reason = mReason;
        java.lang.String orderId = mOrderId;

        // 0xa is 0x2 (reason) plus 0x8 (full refresh). For example, after setOrderId alone the
        // flags are 0x4, and 0x4 & 0xa is 0, so the EditText keeps what the user typed.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, reason);
        }
        // Runs only on the first pass or after invalidateAll, since no setter sets 0x8. The
        // watcher and listener are therefore installed once per refresh, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reasonTextInverseListener);
            this.saveComment.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // orderId
        java.lang.String orderId = mOrderId;
        // handler
        com.lorvilia.prestashop_app.handler.OrderDetailsHandler handler = mHandler;
        // reason
        java.lang.String reason = mReason;

        // A click with no handler set is dropped. Order id and reason are read at click time, so
        // the reason is whatever the inverse listener last copied from the EditText, and either
        // value may be null. sourceId is not checked because the only listener uses id 1.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClickSubmitRequest(orderId, reason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): reason
        flag 2 (0x4L): orderId
        flag 3 (0x8L): null
    flag mapping end*/
}
