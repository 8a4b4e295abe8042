/*
 * Shows the heading string in the heading TextView of the combination image section and leaves the
 * RecyclerView to outside code. setHeading stores the text, sets dirty bit 0x1 under the lock and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits and writes
 * the text when either bit is set.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;

public class CombinationImageLayoutBindingImpl extends CombinationImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image_list has an id but no binding expression, so it is found by id and placed in slot
        // 2. The heading sits in slot 1 and the root in slot 0.
        sViewsWithIds.put(R.id.image_list, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public CombinationImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CombinationImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // The heading and the root are located through binding tags, which are cleared here. The
        // RecyclerView is reached by id instead.
        this.heading.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts only id 31, the one setHeading also reports through notifyPropertyChanged; every
        // other id returns false.
        if (31 == variableId) {
            setHeading((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // Clearing inside the lock means a setHeading that races this pass is not lost: it
            // sets the bits again and requests another rebind.
            mDirtyFlags = 0;
        }
        String heading = mHeading;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs both for a new heading and for a full refresh; a null heading is handed to the
            // adapter as is.
            TextViewBindingAdapter.setText(this.heading, heading);
        }
    }
}
