/*
 * Binds the seller order details screen to four variables: an ordered map of order states, two
 * Address objects and a selected status string. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The two included address_sub_item bindings receive
 * the addresses, and this class passes its invalidation, pending-change checks, lifecycle owner
 * and binding pass on to both of them. The status spinner gets the map and the selected status
 * together, and the container at slot 2 is shown only while the map has entries.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;

public class ActivitySellerOrderDetailsBindingImpl extends com.lansalor.prestashopmarketplace.databinding.ActivitySellerOrderDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 slots that mapBindings fills, indices 0 to 15; both address_sub_item
        // includes sit inside the view at slot 1 and land in slots 5 and 6, which the constructor
        // casts to AddressSubItemBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"address_sub_item", "address_sub_item"},
            new int[] {5, 6},
            new int[] {com.lansalor.prestashopmarketplace.R.layout.address_sub_item,
                com.lansalor.prestashopmarketplace.R.layout.address_sub_item});
        // Views that have an id but no binding expression are found by id and stored at the slot
        // given here, and the constructor reads them back by the same numbers, so the two places
        // must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.toolBar, 4);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.mainLayout, 7);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.status_history_recyclerview, 8);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.product_recycler, 9);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.voucher_recycler, 10);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.product_total, 11);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.voucher_row, 12);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.voucher_total, 13);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.order_total, 14);
        sViewsWithIds.put(com.lansalor.prestashopmarketplace.R.id.progressbar, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.lorvilia.prestashop_app.databinding.AddressSubItemBinding mboundView11;
    @Nullable
    private final com.lorvilia.prestashop_app.databinding.AddressSubItemBinding mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySellerOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 16-entry array that the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySellerOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free once the
        // view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) bindings[5];
        // Registers the included binding as a child of this one, so it follows this binding's
        // rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.spinnerStatus.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first binding pass pushes every value, null ones
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to every mask tested in executeBindings (0x19, 0x14, 0x12,
                // 0x11), so this one bit forces all updates; assigning rather than OR-ing drops
                // the narrower bits, which are no longer needed.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so their own views are refreshed in the next
        // pass and not only the addresses they are given.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has changes
            // that have not been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setAllOrderStates((java.util.LinkedHashMap<java.lang.String,java.lang.String>) variable);
        }
        else if (3 == variableId) {
            setIAddress((com.lorvilia.prestashop_app.model.Address) variable);
        }
        else if (1 == variableId) {
            setDAddress((com.lorvilia.prestashop_app.model.Address) variable);
        }
        else if (67 == variableId) {
            setSelectedStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllOrderStates(@Nullable java.util.LinkedHashMap<java.lang.String,java.lang.String> AllOrderStates) {
        // Every setter follows the same order: store the value, set its own bit (0x1, 0x2, 0x4 or
        // 0x8) under the lock, notify listeners of the property id, then schedule a rebind.
        this.mAllOrderStates = AllOrderStates;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIAddress(@Nullable com.lorvilia.prestashop_app.model.Address IAddress) {
        this.mIAddress = IAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDAddress(@Nullable com.lorvilia.prestashop_app.model.Address DAddress) {
        this.mDAddress = DAddress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSelectedStatus(@Nullable java.lang.String selectedStatus) {
        this.mSelectedStatus = selectedStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to both included bindings, so they follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.LinkedHashMap<java.lang.String,java.lang.String> allOrderStates = mAllOrderStates;
        com.lorvilia.prestashop_app.model.Address iAddress = mIAddress;
        com.lorvilia.prestashop_app.model.Address dAddress = mDAddress;
        java.lang.String selectedStatus = mSelectedStatus;
        int allOrderStatesSize = 0;
        boolean allOrderStatesSizeGt0 = false;
        int allOrderStatesSizeGt0Int0Int8 = 0;

        // 0x19 is the map, the selected status or invalidate-all; the inner 0x11 test computes the
        // map size only when the map itself or invalidate-all changed.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {

                // A null map counts as size 0, so it hides the container just as an empty map
                // does.
                if (allOrderStates != null) {
                    // read allOrderStates.size()
                    allOrderStatesSize = allOrderStates.size();
                }

                // read allOrderStates.size() > 0
                allOrderStatesSizeGt0 = (allOrderStatesSize) > (0);
                // Bits 0x40 and 0x20 record which branch was taken, but nothing later in this
                // method reads them.
                if(allOrderStatesSizeGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read allOrderStates.size() > 0 ? 0 : 8
                allOrderStatesSizeGt0Int0Int8 = ((allOrderStatesSizeGt0) ? (0) : (8));
            }
        }

        // dAddress goes to the include in slot 5 and iAddress to the include in slot 6.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setAddress(dAddress);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView12.setAddress(iAddress);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The visibility comes from the map size. A map of 3 states gives 0 (View.VISIBLE),
            // while an empty or null map gives 8 (View.GONE).
            this.mboundView2.setVisibility(allOrderStatesSizeGt0Int0Int8);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when either the map or the selected status changed, and passes both every time,
            // so the spinner always receives a matching pair of entries and selection.
            CustomBindingAttributes.setData(this.spinnerStatus, allOrderStates, selectedStatus, false);
        }
        // The included bindings run after their addresses were set above, so new addresses show in
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allOrderStates
        flag 1 (0x2L): iAddress
        flag 2 (0x4L): dAddress
        flag 3 (0x8L): selectedStatus
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): allOrderStates.size() > 0 ? 0 : 8
        flag 6 (0x40L): allOrderStates.size() > 0 ? 0 : 8
    flag mapping end*/
}
