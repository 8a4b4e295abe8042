/*
 * Fills one order card: the reference, a "placed on" line built from the date, the total, and a
 * status label whose text and background come from the Order. Two click listeners are created once
 * and attached on full refreshes. Tapping the card passes the order id to
 * OrderListHandler.onClickOrderDetails. Tapping the ImageButton passes that view and the order to
 * onClickMenuIcon. Setters mark bits in mDirtyFlags and request a rebind, and executeBindings
 * takes and clears them, updating only what they cover. The handler is never read while binding,
 * only on the click path.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ItemOrdersListBindingImpl extends ItemOrdersListBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemOrdersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: the card at index 0, four TextViews at 1 to 4, and the
        // ImageButton at 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrdersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 become the sourceId that _internalCallbackOnClick switches on: 1 for the
        // card and 2 for the ImageButton.
        mCallback2 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 2);
        // This must follow the listener creation, because the 0x4 pass it schedules attaches both
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4. That bit passes both the 0x4 and the 0x6
                // checks, so listeners, texts and the status background are all rebound.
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
        // Ids this layout does not declare return false. A known id given an object of the wrong
        // type fails the cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.OrderListHandler) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.lorvilia.prestashop_app.model.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.OrderListHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a handler change refreshes no
            // view. For example, flags of 0x1 alone skip every block in that method.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable com.lorvilia.prestashop_app.model.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the texts and status background are rebuilt,
            // but the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so edits inside an Order that is already bound show up
        // only after setOrder is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one synchronized step. A setter that runs during
            // this pass then sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.handler.OrderListHandler handler = mHandler;
        com.lorvilia.prestashop_app.model.Order order = mOrder;

        java.lang.String orderOrderReference = null;
        java.lang.String orderDate = null;
        java.lang.String orderOrderTotal = null;
        java.lang.String orderStatus = null;
        java.lang.String orderStatusColor = null;
        java.lang.String placedOnText = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null order every field stays null. The placed_on string is still
                // formatted with the null date, and all five views are rewritten.
                if (order != null) {
                    // read order.orderReference
                    orderOrderReference = order.getOrderReference();
                    // read order.date
                    orderDate = order.getDate();
                    // read order.order_total
                    orderOrderTotal = order.getOrder_total();
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.statusColor
                    orderStatusColor = order.getStatusColor();
                }
                // read @string/placed_on
                placedOnText = mboundView2.getResources().getString(R.string.placed_on, orderDate);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderOrderReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, placedOnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderOrderTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderStatus);
            // Receives the status color string exactly as read from the order, which is null when
            // no order is bound.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setBackground(this.mboundView4, orderStatusColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.lorvilia.prestashop_app.handler.OrderListHandler handler = mHandler;
                // order
                com.lorvilia.prestashop_app.model.Order order = mOrder;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                // Clicks before setHandler are ignored. The order may still be null, in which case
                // the id passed on is null.
                if (handlerJavaLangObjectNull) {
                    // order.orderId
                    java.lang.String orderOrderId = null;
                    // order != null
                    boolean orderJavaLangObjectNull = false;

                    orderJavaLangObjectNull = (order) != (null);
                    if (orderJavaLangObjectNull) {
                        orderOrderId = order.getOrderId();
                    }
                    // Example: handler set, order null. orderOrderId stays null, and
                    // onClickOrderDetails(null) is called.
                    handler.onClickOrderDetails(orderOrderId);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.lorvilia.prestashop_app.handler.OrderListHandler handler = mHandler;
                // order
                com.lorvilia.prestashop_app.model.Order order = mOrder;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Passes the clicked view, which is the ImageButton, together with the order
                    // as stored, null included.
                    handler.onClickMenuIcon(callbackArg_0, order);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
