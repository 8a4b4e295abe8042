/*
 * Connects the dashboard layout's views to a SellerOrderHandler. The constructor maps the inflated
 * tree into an 8-slot array, takes each view out by index and builds two click callbacks tagged 1
 * and 2. mDirtyFlags drives rebinding: 0x1 marks a new handler and 0x2 a full refresh.
 * executeBindings consumes the flags and, on a full refresh, attaches the callbacks to the
 * floating action button and the view-orders button. A click reaches _internalCallbackOnClick,
 * which routes by tag to the handler read at click time, so listeners need no reattaching when the
 * handler changes.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalor.prestashopmarketplace.R;

public class DashboardLayoutBindingImpl extends DashboardLayoutBinding implements com.lansalor.prestashopmarketplace.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.barChart, 4);
        sViewsWithIds.put(R.id.orderLayout, 5);
        sViewsWithIds.put(R.id.orderView, 6);
        sViewsWithIds.put(R.id.main_progress_bar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public DashboardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length, one slot for each index 0 to 7 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DashboardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the view's sViewsWithIds entry, e.g. barChart is put at 4 and read
        // from bindings[4]; the 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag each bound view carried in the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
        this.mboundView1.setTag(null);
        this.viewOrders.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback20 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the starting all-ones value with only the refresh bit,
                // the one bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone handler bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: id of the "handler" variable
        if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerOrderHandler) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerOrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Executing bindings does nothing for this bit alone, because the click callback reads
            // mHandler directly when fired.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 30 changed before asking for a rebind.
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
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansalor.prestashopmarketplace.handler.SellerOrderHandler handler = mHandler;
        // The callbacks are fixed objects, so they are set once per full refresh and never per
        // handler change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback19);
            this.viewOrders.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lansalor.prestashopmarketplace.handler.SellerOrderHandler handler = mHandler;

        // A null handler turns the click into a no-op instead of a NullPointerException.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            switch(sourceId) {
                // Tag 1 belongs to mCallback19, attached to the floating action button.
                case 1: {
                    handler.onClickChangeGraph(callbackArg_0);
                    break;
                }
                // Tag 2 belongs to mCallback20, attached to the view-orders button.
                case 2: {
                    handler.onClickViewAllOrders(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
