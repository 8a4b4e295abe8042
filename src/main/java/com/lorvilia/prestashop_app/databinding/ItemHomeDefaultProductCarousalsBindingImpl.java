/*
 * Binds the carousel variables to a title view and a view-all button, following the same
 * dirty-mask scheme as the slider binding. Each setter stores its value, ORs in its bit and
 * requests a rebind. executeBindings clears the mask under the lock and updates only what the set
 * bits select: the title follows data, and the button listener is attached once. Handler, data and
 * type are read again at each click, so handler and type changes need no view update. The
 * difference from the slider binding is that the root, title and button are private fields here,
 * and only the list is reachable from outside.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ItemHomeDefaultProductCarousalsBindingImpl extends ItemHomeDefaultProductCarousalsBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the product list is found by ID, at slot 3; slots 0 to 2 come from binding tags, so
        // the mapped array has 4 slots.
        sViewsWithIds.put(R.id.home_page_product, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the four views and passes the array to the private constructor.
     */
    public ItemHomeDefaultProductCarousalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeDefaultProductCarousalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 0 root, slot 1 title and slot 2 button are kept private because only the bindings
        // below use them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each mapped tag leaves the views without binding markers once they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the first pass attaches that callback to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the setup bit 0x8 instead of ORing, dropping the all-ones initial value;
                // 0x8 matches both tests in executeBindings, so the first pass binds title and
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, even the handler and type bits that
            // executeBindings ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for IDs this layout does not declare; a wrongly typed value throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.lorvilia.prestashop_app.model.HomeProductSliderModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.HomeActivityHandler) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorvilia.prestashop_app.model.HomeProductSliderModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: from an empty mask, setData gives 0x1, which matches 0x9 but not 0x8, so
            // only the title is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.HomeActivityHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests 0x2 or 0x4; new handler and type values only
            // matter at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the setters' lock keeps a bit set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.model.HomeProductSliderModel data = mData;
        com.lorvilia.prestashop_app.handler.HomeActivityHandler handler = mHandler;
        java.lang.String type = mType;

        java.lang.String dataTitle = null;

        // 0x9 covers the data bit and the setup bit, so the title is bound at first and after
        // every setData.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        // The listener is attached only on the setup pass, since its callback reads fresh values
        // on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only id 1 exists, matching the callback built in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.lorvilia.prestashop_app.handler.HomeActivityHandler handler = mHandler;
                // data
                com.lorvilia.prestashop_app.model.HomeProductSliderModel data = mData;
                // type
                java.lang.String type = mType;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // A null handler makes the click a no-op; null data and type are forwarded as they
                // are.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickViewAllProducts(data, type);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): type
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
