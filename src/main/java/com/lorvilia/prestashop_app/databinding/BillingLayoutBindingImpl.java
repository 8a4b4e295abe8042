/*
 * Implements the billing screen binding. The constructor maps the inflated views into one array of
 * 17 slots, with slots 3 and 4 holding the nested address bindings, then forces a full first bind.
 * Setting either Address variable ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later reads and clears those bits under the lock and forwards each changed
 * address to its nested binding. Invalidation, pending-binding checks and lifecycle owner changes
 * are passed on to both nested bindings, which keeps them in step with this one.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class BillingLayoutBindingImpl extends BillingLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (methodAvailable) and slot 2 (invoiceLayout) each include address_sub_item, and
        // those bindings land in slots 3 and 4. The size 17 matches the slot count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"address_sub_item"},
            new int[] {3},
            new int[] {R.layout.address_sub_item});
        sIncludes.setIncludes(2, 
            new String[] {"address_sub_item"},
            new int[] {4},
            new int[] {R.layout.address_sub_item});
        // Views that have an id but no binding expressions, mapped to slots 5 to 16 so the
        // constructor can cast them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.shipping_address_layout, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.go_to_address, 10);
        sViewsWithIds.put(R.id.go_to_address_bil, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.differentAddress, 13);
        sViewsWithIds.put(R.id.add_new_Address_button, 14);
        sViewsWithIds.put(R.id.add_invoice_address, 15);
        sViewsWithIds.put(R.id.address_continue, 16);
    }

    public BillingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BillingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so each cast picks the slot mapped
        // above; for example bindings[15] is add_invoice_address and bindings[0] is the root
        // RelativeLayout. The 2 is the number of observed local fields, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[16]
            , (com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            );
        // Links each nested binding to this one, so its rebind requests are routed through this
        // binding. The tags used only to locate views during mapping are then cleared.
        setContainedBinding(this.addressLayout);
        this.addressMain.setTag(null);
        setContainedBinding(this.invoiceAddress);
        this.invoiceLayout.setTag(null);
        this.methodAvailable.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        // invalidateAll then sets the catch-all bit, so the first pass pushes both addresses.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and lies inside both masks, 0x18 and 0x14, so the next
                // pass rebinds both addresses even if neither variable changed. Assigning instead
                // of ORing also replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        addressLayout.invalidateAll();
        invoiceAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either nested binding still has work queued; the lock is
        // held only while reading this object's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        if (invoiceAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches generic setVariable calls by BR id; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.invoiceAdd == variableId) {
            setInvoiceAdd((com.lorvilia.prestashop_app.model.Address) variable);
        }
        else if (BR.add == variableId) {
            setAdd((com.lorvilia.prestashop_app.model.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored and no observer is registered on the Address, so changes inside
     * the same object reach the views only when a setter or invalidateAll is called again.
     */
    public void setInvoiceAdd(@Nullable com.lorvilia.prestashop_app.model.Address InvoiceAdd) {
        this.mInvoiceAdd = InvoiceAdd;
        synchronized(this) {
            // Bit 0x4 falls in the 0x14 mask only, so just the invoice sub-layout is refreshed on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.invoiceAdd);
        super.requestRebind();
    }
    public void setAdd(@Nullable com.lorvilia.prestashop_app.model.Address Add) {
        this.mAdd = Add;
        synchronized(this) {
            // Bit 0x8 falls in the 0x18 mask only. For example, a dirty value of 0x8 gives 0x8 &
            // 0x18 = 0x8 and 0x8 & 0x14 = 0, so only addressLayout receives the new address.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.add);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so both nested bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
        invoiceAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInvoiceAddress((com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) object, fieldId);
            case 1 :
                return onChangeAddressLayout((com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvoiceAddress(com.lorvilia.prestashop_app.databinding.AddressSubItemBinding InvoiceAddress, int fieldId) {
        // Records a whole-object change (BR._all) of the nested binding as bit 0x1; any other
        // field id is ignored and returns false.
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
        // Copies and clears the flags under the lock, so a setter call made during this pass marks
        // a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so both checks below use the same values.
        com.lorvilia.prestashop_app.model.Address invoiceAdd = mInvoiceAdd;
        com.lorvilia.prestashop_app.model.Address add = mAdd;

        if ((dirtyFlags & 0x18L) != 0) {
            this.addressLayout.setAddress(add);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.invoiceAddress.setAddress(invoiceAdd);
        }
        // Runs the nested bindings now, after they have received their addresses, so the included
        // views update in this same pass.
        executeBindingsOn(addressLayout);
        executeBindingsOn(invoiceAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoiceAddress
        flag 1 (0x2L): addressLayout
        flag 2 (0x4L): invoiceAdd
        flag 3 (0x8L): add
        flag 4 (0x10L): null
    flag mapping end*/
}
