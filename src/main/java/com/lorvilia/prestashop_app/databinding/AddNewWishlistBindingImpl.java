/*
 * Binds the add-new-wishlist layout to a WishlistHandler and a name string. The name is written
 * into the EditText, each edit of that text is copied back into the name, and a click on the save
 * button passes the current name to the handler's createNewWishlist. Setters record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views those bits select. The constructor ends with
 * invalidateAll, so the first pass wires the click listener and the text watcher.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.generated.callback.OnClickListener;

public class AddNewWishlistBindingImpl extends AddNewWishlistBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // error_text has an id but no binding expression, so this entry is how mapBindings finds
        // it; it lands in slot 3 and is handed to the parent as the error text view.
        sViewsWithIds.put(R.id.error_text, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback46;

    public AddNewWishlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root LinearLayout, 1 the name EditText, 2 the save
        // button and 3 the error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddNewWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.wishlistNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x4 alone satisfies both the 0x4 and the 0x6
                // checks in executeBindings, so a full pass follows.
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
            setHandler((com.lorvilia.prestashop_app.handler.WishlistHandler) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.WishlistHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 matches no check in executeBindings, so a new handler updates no view; the
            // click callback reads mHandler when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass writes the new name into the
            // EditText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running meanwhile leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.handler.WishlistHandler Handler = mHandler;
        java.lang.String Name = mName;
        if ((dirtyFlags & 0x4L) != 0) {
            this.saveButton.setOnClickListener(mCallback46);
            // Only the after-change slot receives the inverse listener below, so each edit flows
            // back into mName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wishlistNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wishlistNameTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wishlistNameText, Name);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler            
        com.lorvilia.prestashop_app.handler.WishlistHandler Handler = mHandler;
        // name            
        java.lang.String Name = mName;
        boolean Handlerjava_lang_Boolean = false;

        // With no handler set, the click is dropped.
        Handlerjava_lang_Boolean = (Handler) != (null);
        if (Handlerjava_lang_Boolean) {




            // Name is mName at click time, which the text watcher keeps equal to the EditText
            // content.
            Handler.createNewWishlist(Name);
        }
    }
    private InverseBindingListener wishlistNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copy the edited text back into the name variable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wishlistNameText);
            // setName marks bit 0x2 and schedules a rebind, so the pass after an edit writes the
            // same text back into the EditText.
            setName(callbackArg_0);
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
