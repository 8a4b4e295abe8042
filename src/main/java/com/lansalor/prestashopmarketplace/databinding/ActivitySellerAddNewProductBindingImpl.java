/*
 * Keeps the add-product screen's views in step with two variables, the handler and the loading
 * flag. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then updates only the
 * views those bits cover. The loading flag switches three visibilities together. The floating
 * button's clicks go through one callback object, which forwards to whatever handler is current at
 * click time.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;

public class ActivitySellerAddNewProductBindingImpl extends ActivitySellerAddNewProductBinding implements com.lansalor.prestashopmarketplace.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions get fixed slots in the bindings array: the
        // toolbar at 5 and the tabs at 6, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.tabs, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ActivitySellerAddNewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, indices 0 through 6, that mapBindings fills from the root
        // hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySellerAddNewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.addProductFab.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.core.widget.ContentLoadingProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, so the listener and the visibilities are applied even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. Plain assignment instead of OR drops any pending
                // single bits, because the full rebind covers them anyway.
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
        // Id 30 selects the handler and id 35 the loading flag; any other id returns false, which
        // tells the caller this layout has no such variable.
        if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerAddNewProductActivityHandler) variable);
        }
        else if (35 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerAddNewProductActivityHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // A handler change sets bit 0x1, but no block in executeBindings tests that bit. The
            // click callback reads mHandler when the click happens, not at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
            // The flags are copied and zeroed inside the lock, so a setter that runs during a bind
            // marks its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansalor.prestashopmarketplace.handler.SellerAddNewProductActivityHandler handler = mHandler;
        java.lang.Boolean isLoading = mIsLoading;
        int viewPagerVisibilityViewINVISIBLEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        int addProductFabVisibilityViewGONEViewVISIBLE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxIsLoading = false;

        // 0x6 covers the loading bit 0x2 and the full-rebind bit 0x4; either one recomputes all
        // three visibilities.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null flag leaves the value at false, so null is shown the same as not loading.
                if (isLoading != null) {
                    // read isLoading
                    androidDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidDatabindingViewDataBindingSafeUnboxIsLoading ? android.view.View.VISIBLE : android.view.View.GONE
                isLoadingViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidDatabindingViewDataBindingSafeUnboxIsLoading ? android.view.View.GONE : android.view.View.VISIBLE
                addProductFabVisibilityViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidDatabindingViewDataBindingSafeUnboxIsLoading ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                viewPagerVisibilityViewINVISIBLEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The click listener is attached only on a full rebind, because mCallback3 never changes
        // and reads the handler itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addProductFab.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.addProductFab.setVisibility(addProductFabVisibilityViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.viewPager.setVisibility(viewPagerVisibilityViewINVISIBLEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lansalor.prestashopmarketplace.handler.SellerAddNewProductActivityHandler handler = mHandler;



        // The handler is read into a local once, so a setHandler(null) that arrives between the
        // check and the call cannot cause a NullPointerException. With no handler, the click is
        // ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onSaveSellerProductButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
