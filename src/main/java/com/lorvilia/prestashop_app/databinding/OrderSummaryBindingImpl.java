/*
 * Concrete order-summary binding. It maps the inflated tree into 18 slots using an include table
 * and an id-to-slot table, then passes the slots to the parent constructor. Pending work is
 * tracked in the bit mask mDirtyFlags, whose bit meanings are listed at the end of the class. The
 * setters OR in a bit and request a rebind. executeBindings snapshots and clears the mask, pushes
 * each address into its nested binding when that address bit or the invalidate-all bit is set, and
 * then runs both nested bindings. Invalidation, lifecycle owner and pending-binding checks are
 * passed on to both nested bindings.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class OrderSummaryBindingImpl extends OrderSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1 (methodAvailable) holds two address_sub_item includes in slots 2 and 3; the
        // constructor reads slot 3 as addressDelivery and slot 2 as addressLayout.
        sIncludes.setIncludes(1, 
            new String[] {"address_sub_item", "address_sub_item"},
            new int[] {2, 3},
            new int[] {R.layout.address_sub_item, R.layout.address_sub_item});
        // Views that have ids but no expressions get slots 4 to 17; each number must agree with
        // the bindings[] index the constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.differentAddress, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.Request_RMA, 12);
        sViewsWithIds.put(R.id.product_total, 13);
        sViewsWithIds.put(R.id.voucher_total, 14);
        sViewsWithIds.put(R.id.shipping_total, 15);
        sViewsWithIds.put(R.id.cart_total, 16);
        sViewsWithIds.put(R.id.order_continue, 17);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just the
     * invalidate-all bit.
     */
    private long mDirtyFlags = -1L;
    public OrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, which onFieldChange maps to
        // addressDelivery and addressLayout.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[12]
            , (com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) bindings[3]
            , (com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Registers both includes as contained bindings so their rebind requests and execution go
        // through this binding.
        setContainedBinding(this.addressDelivery);
        setContainedBinding(this.addressLayout);
        // Clears the tags used to find these views during mapping; setRootTag then stores this
        // binding on the root so bind(view) can return it.
        this.methodAvailable.setTag(null);
        this.summaryMain.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the current addresses, null at this
        // point, into both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the single bit 0x10 is enough, because executeBindings
                // tests both address masks against it.
                mDirtyFlags = 0x10L;
        }
        addressLayout.invalidateAll();
        addressDelivery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the nested bindings are asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        if (addressDelivery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than add or DeliveryAdd, letting a caller detect
        // that this layout does not declare the variable.
        boolean variableSet = true;
        if (BR.add == variableId) {
            setAdd((com.lorvilia.prestashop_app.model.Address) variable);
        }
        else if (BR.DeliveryAdd == variableId) {
            setDeliveryAdd((com.lorvilia.prestashop_app.model.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdd(@Nullable com.lorvilia.prestashop_app.model.Address Add) {
        // The field is written before the flag is set, so a rebind triggered by the flag reads the
        // new value; requestRebind schedules executeBindings instead of running it now.
        this.mAdd = Add;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.add);
        super.requestRebind();
    }
    @Override
    public void setDeliveryAdd(@Nullable com.lorvilia.prestashop_app.model.Address DeliveryAdd) {
        // Same pattern as setAdd, using bit 0x8 and BR.DeliveryAdd.
        this.mDeliveryAdd = DeliveryAdd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.DeliveryAdd);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
        addressDelivery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 fall through to false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressDelivery((com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) object, fieldId);
            case 1 :
                return onChangeAddressLayout((com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressDelivery(com.lorvilia.prestashop_app.databinding.AddressSubItemBinding AddressDelivery, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty and returns true; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLayout(com.lorvilia.prestashop_app.databinding.AddressSubItemBinding AddressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.model.Address add = mAdd;
        com.lorvilia.prestashop_app.model.Address DeliveryAdd = mDeliveryAdd;
        // 0x18 is invalidate-all (0x10) or DeliveryAdd (0x8). After setDeliveryAdd alone the mask
        // is 0x8, so 0x8 & 0x18 is nonzero while 0x8 & 0x14 is zero, and only the delivery include
        // is updated.
        if ((dirtyFlags & 0x18L) != 0) {
            this.addressDelivery.setAddress(DeliveryAdd);
        }
        // 0x14 is invalidate-all (0x10) or add (0x4).
        if ((dirtyFlags & 0x14L) != 0) {
            this.addressLayout.setAddress(add);
        }
        // Both nested bindings are run on every pass, whatever the mask, so their own pending
        // changes are applied in the same pass.
        executeBindingsOn(addressLayout);
        executeBindingsOn(addressDelivery);
    }
    /* flag mapping
        flag 0 (0x1L): addressDelivery
        flag 1 (0x2L): addressLayout
        flag 2 (0x4L): add
        flag 3 (0x8L): DeliveryAdd
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
