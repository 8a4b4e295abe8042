/*
 * Shows one merchandise return detail in a details layout. setReturnItemDetail stores the object,
 * marks it dirty and requests a rebind. executeBindings later reads the return reference, order
 * date, notes and state and writes them into four views. mDirtyFlags is the state shared by the
 * setter, invalidateAll and executeBindings: bit 0x1 means the detail changed and bit 0x2 means a
 * full refresh, and either one makes every view update run. The constructor calls invalidateAll so
 * the views are set on the first pass, even before any detail is given.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class MerchandiseItemDetailsBindingImpl extends MerchandiseItemDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to their slot in the bindings
        // array, so slots 5 to 8 hold the toolbar, data layout, recycler and progress bar handed
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.data, 6);
        sViewsWithIds.put(R.id.product_recycler, 7);
        sViewsWithIds.put(R.id.progressBar1, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView orderDate;
    @NonNull
    private final android.widget.LinearLayout state;
    @NonNull
    private final android.widget.TextView stateLabel;

    public MerchandiseItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a nine-slot array: slots 0 to 4 are
        // the views with expressions and slots 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MerchandiseItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the detail object is not registered for change callbacks, and
        // dirty bits are set only by setReturnItemDetail and invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that was used to find this view, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.orderDate = (android.widget.TextView) bindings[2];
        this.orderDate.setTag(null);
        this.state = (android.widget.LinearLayout) bindings[3];
        this.state.setTag(null);
        this.stateLabel = (android.widget.TextView) bindings[4];
        this.stateLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than OR is enough, because 0x2 alone passes the 0x3
                // mask in executeBindings.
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
        // Any other variable id returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.returnItemDetail == variableId) {
            setReturnItemDetail((com.lorvilia.prestashop_app.model.MerchandiseReturnItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the text views then get null, and the state label stays visible because a
     * null state never equals "5".
     */
    public void setReturnItemDetail(@Nullable com.lorvilia.prestashop_app.model.MerchandiseReturnItemDetail ReturnItemDetail) {
        this.mReturnItemDetail = ReturnItemDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.returnItemDetail);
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
            // Reading and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.model.MerchandiseReturnItemDetail returnItemDetail = mReturnItemDetail;
        java.lang.String stateValue = null;
        java.lang.String returnReference = null;
        java.util.List<java.lang.String> notesList = null;
        java.lang.String orderDateValue = null;
        boolean stateIsFive = false;

        int stateLabelVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no detail every value stays null, yet the order date line is still
                // formatted from the placed_on string with a null argument.
                if (returnItemDetail != null) {
                    // read returnItemDetail.state
                    stateValue = returnItemDetail.getState();
                    // read returnItemDetail.return_reference
                    returnReference = returnItemDetail.getReturn_reference();
                    // read returnItemDetail.notes
                    notesList = returnItemDetail.getNotes();
                    // read returnItemDetail.order_date
                    orderDateValue = returnItemDetail.getOrder_date();
                }

                // read returnItemDetail.state.equals("5")
                stateIsFive = ((stateValue) != null) ? (stateValue.equals("5")) : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsFive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read @string/placed_on
                orderDateValue = this.orderDate.getResources().getString(R.string.placed_on, orderDateValue);
                // read returnItemDetail.state.equals("5") ? View.GONE : View.VISIBLE
                stateLabelVisibility = ((stateIsFive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, returnReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, orderDateValue);
            // Passes the notes list, null when no detail is set, to the shared setEntries adapter
            // that fills the state layout.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setEntries(this.state, notesList);
            // For example, state "5" hides the state label, while state "3" or a null state shows
            // it.
            this.stateLabel.setVisibility(stateLabelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
