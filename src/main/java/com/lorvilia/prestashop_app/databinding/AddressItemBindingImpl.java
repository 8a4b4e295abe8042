/*
 * Binds one address_item card. It shows the Address alias and passes the same Address to an
 * included address_sub_item binding that renders the rest. Clicks on the card and its menu button
 * are routed to an AddressListHandler. Setting the address marks bit 0x2. executeBindings then
 * reads the alias, hands the Address to the nested binding and runs that binding's pending work at
 * once, so card and sub-layout change in the same pass. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the nested binding so the two stay in step.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.generated.callback.OnClickListener;
import com.lorvilia.prestashop_app.handler.AddressListHandler;
import com.lorvilia.prestashop_app.model.Address;

public class AddressItemBindingImpl extends AddressItemBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // The address_sub_item include sits inside slot 1, the inner LinearLayout, and its binding
        // is stored in slot 4.
        sIncludes.setIncludes(1,
                new String[] {"address_sub_item"},
                new int[] {4},
                new int[] { R.layout.address_sub_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    private final AddressSubItemBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;

    public AddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the card (also the root), 1 the inner LinearLayout, 2 the alias TextView,
        // 3 the menu button, 4 the nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AddressSubItemBinding) bindings[4];
        // Registers the nested binding as contained in this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // Id 1 belongs to the card and id 2 to the menu button; the switch in
        // _internalCallbackOnClick depends on this pairing.
        mCallback39 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, since its address is only set from this
        // binding's executeBindings.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested binding counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((AddressListHandler) variable);
        }
        else if (BR.address == variableId) {
            setAddress((Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AddressListHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No check in executeBindings tests bit 0x1, so a new handler changes no view; it is
            // read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListHandler Handler = mHandler;
        Address Address = mAddress;
        java.lang.String addressAlias = null;
        // Mask 0x6 covers the address bit and the initial 0x4 bit; with a null address the alias
        // stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Address != null) {
                    // read address.alias
                    addressAlias = Address.getAlias();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on the initial pass; later address changes keep them.
            this.cardView.setOnClickListener(mCallback38);
            this.menuButton.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This marks the nested binding dirty; executeBindingsOn below then runs its pass
            // right away.
            this.mboundView11.setAddress(Address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressAlias);
        }
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // handler               
                AddressListHandler Handler = mHandler;
                boolean Handlerjava_lang_Boolean = false;

                Handlerjava_lang_Boolean = (Handler) != (null);
                if (Handlerjava_lang_Boolean) {










                        // Card click; onAddressSelection receives no argument from this binding.
                        Handler.onAddressSelection();
                }
                break;
            }
            case 2: {
                // handler               
                AddressListHandler Handler = mHandler;
                boolean Handlerjava_lang_Boolean = false;

                Handlerjava_lang_Boolean = (Handler) != (null);
                if (Handlerjava_lang_Boolean) {




                    // Menu click passes the clicked view, which is the menu button, to
                    // onClickMenu.
                    Handler.onClickMenu(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): address
        flag 2 (0x4L): null
    flag mapping end*/
}
