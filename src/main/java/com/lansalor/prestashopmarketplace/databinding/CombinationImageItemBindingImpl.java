/*
 * Keeps one combination-image row in sync with a CombinationImage: a checkbox that is ticked when
 * the image's selection flag is the string "1", and an image view loaded from the image's link.
 * setImage and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and pushes the values into the views. Bit 0x1
 * means the image changed and 0x2 means a full refresh, and either one triggers the same update.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lansalor.prestashopmarketplace.model.combination.CombinationImage;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;
import com.lorvilia.prestashopbasemodule.helper.ImageHelper;

public class CombinationImageItemBindingImpl extends CombinationImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits, read and written only under the lock on this. The constructor replaces
     * this starting value with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public CombinationImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the image view and 2 the checkbox, matching the
        // casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CombinationImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on them.
        this.checkBox.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled even if setImage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 32, the one setImage reports through notifyPropertyChanged, is accepted. Any
        // other id returns false, so the caller can tell that the variable does not belong to this
        // layout.
        if (32 == variableId) {
            setImage((CombinationImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable CombinationImage Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            // Snapshot and clear under the lock. A setImage that arrives during this pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageSelected = null;
        CombinationImage image = mImage;
        String imageImageLink = null;
        boolean booleanIsImageSelectedEquals = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (image != null) {
                    // read image.isSelected()
                    imageSelected = image.isSelected();
                    // read image.getImageLink()
                    imageImageLink = image.getImageLink();
                }
                // Any value other than "1", including a null image or a null flag, leaves the
                // checkbox unchecked. For example, "0" gives false and "1" gives true.
                if (imageSelected != null) {
                    // read image.isSelected().equals("1")
                    booleanIsImageSelectedEquals = imageSelected.equals("1");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, booleanIsImageSelectedEquals);
            // When there is no image, the null link is passed on as is; the null drawable means no
            // placeholder is supplied here.
            CustomBindingAttributes.setImageUrl(this.image, imageImageLink, ImageHelper.ImageType.PRODUCT_GENERIC, (Drawable) null);
        }
    }
}
