/*
 * Concrete binding for the order message screen. mapBindings fills six slots: slot 1 (the Spinner)
 * and slot 2 (an ImageButton with no id) are found through layout tags, and slots 3 to 5 through
 * ids. setHandler and setSpinnerData set bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings attaches the single click listener on a full invalidation and refills the
 * spinner when its data or everything changed. A tap reaches _internalCallbackOnClick through the
 * OnClickListener wrapper, which calls the current handler's onClickSend.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.generated.callback.OnClickListener;
import com.lorvilia.prestashop_app.handler.OrderMessagesFragmentHandler;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;

import java.util.LinkedHashMap;

public class FragmentOrderMessageBindingImpl extends FragmentOrderMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 5 need ids; slots 1 and 2 are located by their binding tags.
        sViewsWithIds.put(R.id.add_message_layout, 3);
        sViewsWithIds.put(R.id.message_field, 4);
        sViewsWithIds.put(R.id.message_recycler_view, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback17;

    public FragmentOrderMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 counts the root, the spinner, the send button and the three id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since neither variable is observable; this is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (EditText) bindings[4]
            , (RecyclerView) bindings[5]
            , (Spinner) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tags that located the root, the button and the spinner once they are mapped.
        this.productList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass both set the click listener (mask 0x4) and refill
                // the spinner (mask 0x6).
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
        if (BR.handler == variableId) {
            setHandler((OrderMessagesFragmentHandler) variable);
        }
        else if (BR.spinnerData == variableId) {
            setSpinnerData((LinkedHashMap<String, String>) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable OrderMessagesFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because the handler is read at click time.
            // The rebind request still runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setSpinnerData(@Nullable LinkedHashMap<String, String> spinnerData) {
        this.mSpinnerData = spinnerData;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2, so the next pass refills the spinner; 0x2 & 0x4 = 0, so the
            // listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.spinnerData);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderMessagesFragmentHandler handler = mHandler;
        LinkedHashMap<String, String> spinnerData = mSpinnerData;
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation; the listener stays valid because it looks up
            // mHandler on each tap.
            this.mboundView2.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the possibly null map, a null String and false to the shared
            // CustomBindingAttributes.setData adapter, which decides how the spinner is filled.
            CustomBindingAttributes.setData(this.productList, spinnerData, (String) null, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OrderMessagesFragmentHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        // sourceId is not checked, since mCallback17 is the only callback on this binding.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            // Reached only when a handler has been set; otherwise the tap is ignored.
            handler.onClickSend();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): spinnerData
        flag 2 (0x4L): null
        flag mapping end*/
}
