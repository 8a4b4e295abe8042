/*
 * Binds the combination-creator fragment layout and wires the addAttr button to a click callback.
 * It finds nine views by index and hands eight of them to the parent binding class. A handler can
 * be set through setHandler or setVariable; either one marks a dirty bit and requests a rebind.
 * The click callback does not use a bound copy of the handler: it reads the current one only when
 * a click happens. executeBindings attaches the listener only on a full invalidation, which the
 * constructor triggers once, and it is the only place the dirty bits are cleared.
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

public class FragmentCombinationCreaterBindingImpl extends FragmentCombinationCreaterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Seven views are looked up by resource id into indexes 2
        // to 8 of the bindings array; index 0 is the root scroll view and index 1 the addAttr
        // button.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attrTitle, 2);
        sViewsWithIds.put(R.id.attrNameTitle, 3);
        sViewsWithIds.put(R.id.attrName, 4);
        sViewsWithIds.put(R.id.attrValueTitle, 5);
        sViewsWithIds.put(R.id.attrValue, 6);
        sViewsWithIds.put(R.id.chipGroup, 7);
        sViewsWithIds.put(R.id.customLayout, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCombinationCreaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must cover the highest index in use, 8 for customLayout; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCombinationCreaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.addAttr.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This runs after mCallback1 exists because the first executeBindings attaches that
        // listener to addAttr.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed in: a full invalidation is the 0x2 bit alone,
                // which replaces the all-ones starting value and any pending handler bit.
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
        // Only variable id 30 is accepted, and it goes to setHandler; any other id changes nothing
        // and returns false.
        if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.CombinationFormCreaterHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.CombinationFormCreaterHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings applies nothing for it,
            // since clicks look up mHandler when they happen.
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and cleared under the lock, so a setter that runs during the apply
        // step sets fresh bits and asks for another rebind instead of being lost. Only bit 0x2
        // attaches mCallback1 to addAttr, so the listener is set once per full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansalor.prestashopmarketplace.handler.CombinationFormCreaterHandler handler = mHandler;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.addAttr.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lansalor.prestashopmarketplace.handler.CombinationFormCreaterHandler handler = mHandler;



        // The handler is read once into a local so the null check and the call see the same
        // object; when no handler is set, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onAddButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
