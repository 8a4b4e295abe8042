/*
 * Fills a notification card from a Notification. setNote stores the object, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later copies the title, description and image URL into the
 * views and stores the Notification as the tag of mainLayout. invalidateAll sets bit 0x2, and
 * either bit passes the 0x3 mask, so all four updates run together.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class NotifyBindingImpl extends NotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only image_layout has an id without an expression; it fills slot 5, while slots 0 to 4
        // are the card root and the bound views.
        sViewsWithIds.put(R.id.image_layout, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public NotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps to the superclass parameters: 3 is desc, 4 image, 5 imageLayout, 1
        // mainLayout and 2 title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.desc.setTag(null);
        this.image.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs a first binding pass so the views are set once even before setNote is called.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.note == variableId) {
            setNote((com.lorvilia.prestashop_app.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNote(@Nullable com.lorvilia.prestashop_app.model.Notification Note) {
        this.mNote = Note;
        synchronized(this) {
            // Bit 0x1 marks the note changed. The Notification is not observed, so later edits to
            // its fields show only after another setNote or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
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
            // Copy and clear under the lock so that bits set by a setter during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String notedesc = null;
        java.lang.String noteimage = null;
        com.lorvilia.prestashop_app.model.Notification note = mNote;
        java.lang.String notetitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null note leaves the title, description and image URL null, so both texts are
                // set to null and the image adapter receives a null URL.
                if (note != null) {
                    // read note.description
                    notedesc = note.getDescription();
                    // read note.image
                    noteimage = note.getImage();
                    // read note.title
                    notetitle = note.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, notedesc);
            // Loads the image URL at BANNER_SIZE_GENERIC size with no placeholder drawable.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.image, noteimage, com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType.BANNER_SIZE_GENERIC, (android.graphics.drawable.Drawable) null);
            // The layout's tag carries the Notification itself, so code handling that layout can
            // read back which item it shows.
            this.mainLayout.setTag(note);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, notetitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
