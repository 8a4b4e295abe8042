/*
 * Binds the catalog screen's options button and its included empty layout. setHandler and
 * setVisibility store their values, set their bits and request a rebind. executeBindings snapshots
 * the bits, then applies each group whose mask matches. It then pushes the page and visibility
 * into the child binding and runs the child's own pass through executeBindingsOn. invalidateAll
 * and hasPendingBindings also reach the child, and the lifecycle owner is forwarded to it. A click
 * on the options button calls onClickCatalogOptions on the current handler, or does nothing when
 * there is none.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;

/**
 * Dirty bits: 0x1 included empty layout, 0x2 handler, 0x4 visibility, 0x8 full rebind.
 */
public class FragmentCatalogBindingImpl extends FragmentCatalogBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the options button at 1, the included empty_layout at 2 and
        // the id-mapped views at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.categories_recycler_view, 4);
        sViewsWithIds.put(R.id.products_recycler_view, 5);
        sViewsWithIds.put(R.id.load_more_progress_bar, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, so this count must match the slot layout described in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included emptyView, observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (EmptyLayoutBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Links emptyView to this binding as a child. Its change events then arrive in
        // onFieldChange as local field 0.
        setContainedBinding(this.emptyView);
        this.floatingButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind of this binding also invalidates the child, so both redo
                // everything on the next pass.
                mDirtyFlags = 0x8L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included empty layout has some.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.CatalogActivityHandler) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.CatalogActivityHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0xa in executeBindings includes this bit, so a new handler updates the options
            // button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // 0xc in executeBindings includes this bit, so the new value reaches emptyView on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same lifecycle owner as this one.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyLayoutBinding EmptyView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and counts as handled. Any other
        // property id of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.handler.CatalogActivityHandler handler = mHandler;
        // Defaults to false, so after the first pass the empty layout is hidden until
        // setVisibility(true).
        boolean visibility = mVisibility;
        int handlerVisibility = 0;

        // 0xa is 0x2 | 0x8. For example, with only 0x4 dirty, 0x4 & 0xa is zero and the button's
        // visibility is left unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
                // read handler != null ? View.VISIBLE : View.GONE
                handlerVisibility = ((handler) != (null)) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The page type and the listener depend on no variable, so they are set on a full rebind.
            this.emptyView.setPage(AppCredentials.EmptyLayoutType.CATALOG);
            this.floatingButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The options button shows once the handler, built from the first page, is set.
            this.floatingButton.setVisibility(handlerVisibility);
        }
        // 0xc is 0x4 | 0x8, so either a visibility change or a full rebind pushes the flag into
        // the child.
        if ((dirtyFlags & 0xcL) != 0) {
            this.emptyView.setVisibility(visibility);
        }
        // Runs the child's pending bindings in this same pass, after setPage and setVisibility
        // above, so it uses the values just set.
        executeBindingsOn(emptyView);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lorvilia.prestashop_app.handler.CatalogActivityHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClickCatalogOptions(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): handler
        flag 2 (0x4L): visibility
        flag 3 (0x8L): null
        flag mapping end*/
}
