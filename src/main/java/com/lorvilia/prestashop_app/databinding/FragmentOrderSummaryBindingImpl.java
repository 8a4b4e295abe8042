/*
 * Binds an Address to the order-summary screen by handing it to an included address sub-layout.
 * The constructor maps the inflated view tree into 18 slots, passes the views to the superclass
 * and marks everything dirty. setAdd and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock and pushes the
 * address into the nested binding. Changes from the nested binding come in through onFieldChange
 * and set their own bit, so hasPendingBindings reports work from either binding.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;

public class FragmentOrderSummaryBindingImpl extends FragmentOrderSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the count given to mapBindings. Slot 1, the container layout, hosts
        // an address_sub_item include, and that include's binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"address_sub_item"},
            new int[] {2},
            new int[] {com.lorvilia.prestashop_app.R.layout.address_sub_item});
        // Maps view ids to their slots so mapBindings can place views that have no expressions.
        // Slots 0, 1 and 2 are filled from the root, the include host and the include itself
        // rather than from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.card, 3);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.tv, 4);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.view1, 5);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.tv2, 6);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.recycler_view, 7);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.voucher_view, 8);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.product_total, 9);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.shipping_label, 10);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.shipping_total, 11);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.tax_layout, 12);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.total_tax, 13);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.voucher_label, 14);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.voucher_total, 15);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.cart_total, 16);
        sViewsWithIds.put(com.lorvilia.prestashop_app.R.id.order_continue, 17);
    }

    public FragmentOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the views indexed by slot. The count
        // 18 has to cover the highest slot used, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included address binding, watched as
        // field 0 in onFieldChange. The arguments follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Makes the nested address binding a child of this one, so its changes are reported back
        // through onFieldChange.
        setContainedBinding(this.addressLayout);
        // Clears the tags that mapBindings used to locate these views.
        this.methodAvailable.setTag(null);
        this.orderMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidateAll bit
        // before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x4 is set. executeBindings tests the mask 0x6, so this bit alone is enough to
        // push the address again.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its views are redrawn in the next pass as
        // well.
        addressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's own flags are
        // zero.
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the add variable is accepted. Any other id returns false, so the caller knows the
        // value was not taken.
        if (BR.add == variableId) {
            setAdd((com.lorvilia.prestashop_app.model.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdd(@Nullable com.lorvilia.prestashop_app.model.Address Add) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value. Null is accepted and passed on as it is.
        this.mAdd = Add;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.add);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressLayout((com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressLayout(com.lorvilia.prestashop_app.databinding.AddressSubItemBinding AddressLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. That bit lies outside the 0x6 mask,
        // so such a change only reruns executeBindingsOn for the nested binding, not setAddress.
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
        // The flags are copied and reset under the lock, so a setter called during this pass marks
        // work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.model.Address add = mAdd;

        // 0x6 combines add (0x2) and invalidateAll (0x4). After setAdd the flags are 0x2, and 0x2
        // & 0x6 = 2, so the address is pushed. After only a nested change the flags are 0x1, and
        // 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.addressLayout.setAddress(add);
        }
        // Runs the nested binding's pending work after the address is pushed, so it shows the new
        // value in the same pass.
        executeBindingsOn(addressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressLayout
        flag 1 (0x2L): add
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
