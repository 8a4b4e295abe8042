/*
 * Shows one order on a card: the reference, customer name, date, total, payment method and a
 * status button whose outline takes the status colour. A tap on the card becomes a request for
 * that order's details. setHandler marks bit 0x1 and setOrder marks bit 0x2. executeBindings
 * rewrites all six texts under mask 0x6 (order or full invalidation) and attaches the click
 * listener under 0x4. The click path reads the handler and the order at click time and needs both
 * to be non-null.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalor.prestashopmarketplace.R;

public class SellerOrderItemBindingImpl extends SellerOrderItemBinding implements com.lansalor.prestashopmarketplace.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all seven views, in slots 0 to 6, are the ones the private
     * constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public SellerOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SellerOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is the card, which is handed to the base class as orderCard.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        // Cleared like the other views once it has been captured.
        this.orderCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x6 and the 0x4 masks, so the first pass sets the texts,
                // the colour and the listener.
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
        // Ids 30 and 44 are the only ones accepted; any other id returns false.
        if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerOrderHandler) variable);
        }
        else if (44 == variableId) {
            setOrder((com.lorvilia.prestashop_app.model.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerOrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Changing only the handler does not redraw the card: 0x1 is outside both masks,
            // although the rebind still runs and clears the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setOrder(@Nullable com.lorvilia.prestashop_app.model.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
            // Reads and clears the bits in one locked step, so a bit set by a concurrent setter
            // survives until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansalor.prestashopmarketplace.handler.SellerOrderHandler handler = mHandler;
        com.lorvilia.prestashop_app.model.Order order = mOrder;
        java.lang.String sellerOrderItemBoundView1JavaLangObjectOrderReference = null;
        java.lang.String sellerOrderItemBoundView6JavaLangObjectOrderStatus = null;
        java.lang.String sellerOrderItemBoundView3JavaLangObjectOrderDate = null;
        java.lang.String sellerOrderItemBoundView2JavaLangObjectOrderCustomer_name = null;
        java.lang.String sellerOrderItemBoundView5JavaLangObjectOrderPaymentMethod = null;
        java.lang.String orderStatus = null;
        java.lang.String orderOrder_total = null;
        java.lang.String orderPaymentMethod = null;
        java.lang.String orderDate = null;
        java.lang.String orderReference = null;
        java.lang.String orderStatusColor = null;
        java.lang.String orderCustomer_name = null;

        // With a null order every string stays null and is still written to the views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (order != null) {
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.order_total
                    orderOrder_total = order.getOrder_total();
                    // read order.orderReference
                    orderReference = order.getOrderReference();
                    // read order.customer_name
                    orderCustomer_name = order.getCustomer_name();
                    // read order.paymentMethod
                    orderPaymentMethod = order.getPaymentMethod();
                    // read order.statusColor
                    orderStatusColor = order.getStatusColor();
                    // read order.date
                    orderDate = order.getDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 8

            sellerOrderItemBoundView1JavaLangObjectOrderReference = orderReference;
            // The customer name, payment method and date are placed into string resources as
            // format arguments; the reference, total and status are shown as they are.
            sellerOrderItemBoundView2JavaLangObjectOrderCustomer_name = this.mboundView2.getResources().getString(R.string.customer_name_mp, orderCustomer_name);
            sellerOrderItemBoundView5JavaLangObjectOrderPaymentMethod = this.mboundView5.getResources().getString(R.string.order_payment_method, orderPaymentMethod);
            sellerOrderItemBoundView3JavaLangObjectOrderDate = this.mboundView3.getResources().getString(R.string.placed_on, orderDate);
            sellerOrderItemBoundView6JavaLangObjectOrderStatus = orderStatus;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sellerOrderItemBoundView1JavaLangObjectOrderReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sellerOrderItemBoundView2JavaLangObjectOrderCustomer_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sellerOrderItemBoundView3JavaLangObjectOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderOrder_total);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sellerOrderItemBoundView5JavaLangObjectOrderPaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sellerOrderItemBoundView6JavaLangObjectOrderStatus);
            // The outline colour of the status button follows the order's status colour string.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.strokeColor(this.mboundView6, orderStatusColor);
        }
        // The listener is attached only on full invalidation; because it reads the handler and the
        // order when clicked, later setters need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 8

            this.orderCard.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // order
        com.lorvilia.prestashop_app.model.Order order = mOrder;
        // order != null
        boolean orderJavaLangObjectNull = false;
        // handler
        com.lansalor.prestashopmarketplace.handler.SellerOrderHandler handler = mHandler;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // order != null
        orderJavaLangObjectNull = (order) != (null);
        // A click does nothing until both the handler and the order are set.
        if (handlerJavaLangObjectNull) {
            if (orderJavaLangObjectNull) {


                // Only the order's id is passed on, taken at click time from whichever order is
                // current.
                handler.viewOrderDetails(order.getOrderId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): order
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
