/*
 * Drives the bottom sheet from one boolean that shows or hides the empty-list text. On a full
 * refresh it also sizes the root layout to the display height. Setters and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * computes the values and applies only the parts whose bits are set. There are no observed or
 * nested fields, so onFieldChange always returns false.
 */
package com.lorvilia.prestashop_app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;

public class FragmentSellerProductImagesBottomSheetBindingImpl extends FragmentSellerProductImagesBottomSheetBinding    {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 (the root) and slot 1 (the empty-list text) are found by their binding tags.
        // These four ids fill slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.toolbar, 2);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.cancel_button, 3);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.button_save, 4);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.seller_product_images_rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSellerProductImagesBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSellerProductImagesBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.emptyListTv.setTag(null);
        // The root ConstraintLayout is kept in its own field because executeBindings sets its
        // height.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that recomputes the height. It also falls within the 0x3
                // mask, so a full refresh reapplies the visibility as well.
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
        if (BR.showEmptyListTextView == variableId) {
            // The cast unboxes the value, so passing a null variable throws NullPointerException.
            setShowEmptyListTextView((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmptyListTextView(boolean ShowEmptyListTextView) {
        this.mShowEmptyListTextView = ShowEmptyListTextView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showEmptyListTextView);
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
        boolean showEmptyListTextView = mShowEmptyListTextView;
        int viewVISIBLEViewGONE = 0;
        int heightPixels = 0;

        // Mask 0x3 combines showEmptyListTextView (0x1) and invalidateAll (0x2). The 0x8 and 0x4
        // bits record which branch was taken but are not read later in this method.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(showEmptyListTextView) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // True gives VISIBLE and false gives GONE, so the hidden text takes up no layout
            // space.
            viewVISIBLEViewGONE = ((showEmptyListTextView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Reads heightPixels from the system Resources' display metrics. A reported value of
            // 2400 makes the root 2400 pixels tall.
            heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyListTv.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The height is applied only when the invalidateAll bit is set, so changing the flag
            // alone never resizes the sheet.
            CustomBindingAttributes.setLayoutHeight(this.mboundView0, heightPixels);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showEmptyListTextView
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): showEmptyListTextView false
        flag 3 (0x8L): showEmptyListTextView true
    flag mapping end*/
}
