/*
 * Concrete binding for the order details screen: it casts 24 view slots, links two included
 * address bindings, and turns an Order into formatted text, a status background and three
 * visibility rules. Setters and the nested bindings' change callbacks each set one bit in
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings takes and clears
 * the bits, re-reads the order only for bit 0x20 or the full-refresh bit 0x80, passes each address
 * to its nested binding, and then runs both nested passes. Three click listeners share
 * _internalCallbackOnClick, which reads the handler, the order and the messages at click time and
 * forwards them.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 10, a LinearLayout, hosts two address_sub_item includes. Their bindings go into
        // slot 11 (delivery) and slot 12 (invoice).
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(10,
            new String[] {"address_sub_item", "address_sub_item"},
            new int[] {11, 12},
            new int[] {R.layout.address_sub_item, R.layout.address_sub_item});
        // Id-only views in slots 17 to 23: the toolbar, progress bar, data container, both lists,
        // the voucher layout and the bottom bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.progressBar1, 18);
        sViewsWithIds.put(R.id.data, 19);
        sViewsWithIds.put(R.id.product_recycler, 20);
        sViewsWithIds.put(R.id.voucher_layout, 21);
        sViewsWithIds.put(R.id.voucher_recycler, 22);
        sViewsWithIds.put(R.id.bottom_buttons, 23);
    }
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
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shown only when the order's returnAllowed is true; its clicks report source id 1.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView13;
    /**
     * Hidden when the order's invoice value equals "0".
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView14;
    /**
     * Its clicks report source id 3, which hands the order and its messages to the handler.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 24 slots, including the two nested address bindings for the
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is deliveryAddress and 1 is invoiceAddress, matching the
        // cases in onFieldChange. Slot 0, the FrameLayout root, becomes container, and slot 15 is
        // the reorder button.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) bindings[11]
            , (com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            );
        // Views with expressions lose their layout tags here. Slots 11 and 12 hold bindings, not
        // views, so they are linked below instead.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.google.android.material.button.MaterialButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.reorderButton.setTag(null);
        // Both address bindings are linked as contained bindings; executeBindings runs their
        // passes inside its own.
        setContainedBinding(this.deliveryAddress);
        setContainedBinding(this.invoiceAddress);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 3);
        // Full first pass, so texts, visibilities, addresses and listeners are all set even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask in executeBindings includes it, so
                // assigning it alone is enough. Both nested bindings are invalidated as well.
                mDirtyFlags = 0x80L;
        }
        deliveryAddress.invalidateAll();
        invoiceAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either nested address binding has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deliveryAddress.hasPendingBindings()) {
            return true;
        }
        if (invoiceAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type for a known id throws
        // ClassCastException. The ArrayList cast is unchecked, so a list with other elements is
        // accepted here and fails only when an element is used as an OrderMessage.
        if (BR.DAddress == variableId) {
            setDAddress((com.lorvilia.prestashop_app.model.Address) variable);
        }
        else if (BR.IAddress == variableId) {
            setIAddress((com.lorvilia.prestashop_app.model.Address) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.OrderDetailsHandler) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.lorvilia.prestashop_app.model.Order) variable);
        }
        else if (BR.orderMessages == variableId) {
            setOrderMessages((java.util.ArrayList<com.lorvilia.prestashop_app.model.OrderMessage>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDAddress(@Nullable com.lorvilia.prestashop_app.model.Address DAddress) {
        this.mDAddress = DAddress;
        synchronized(this) {
            // Bit 0x4 feeds only the 0x84 mask, so only the delivery address is pushed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.DAddress);
        super.requestRebind();
    }

    @Override
    public void setIAddress(@Nullable com.lorvilia.prestashop_app.model.Address IAddress) {
        this.mIAddress = IAddress;
        synchronized(this) {
            // Bit 0x8 feeds only the 0x88 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.IAddress);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.OrderDetailsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x10, so the pass this triggers changes no view.
            // The handler matters only at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable com.lorvilia.prestashop_app.model.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x20 feeds the 0xa0 mask, which recomputes every order text and visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setOrderMessages(@Nullable java.util.ArrayList<com.lorvilia.prestashop_app.model.OrderMessage> OrderMessages) {
        this.mOrderMessages = OrderMessages;
        synchronized(this) {
            // Like the handler, 0x40 is in no mask; the list is read only by the messages click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.orderMessages);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to both nested address bindings.
        super.setLifecycleOwner(lifecycleOwner);
        deliveryAddress.setLifecycleOwner(lifecycleOwner);
        invoiceAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order of the constructor's contained bindings: 0 is delivery, 1 is
        // invoice.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryAddress((com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) object, fieldId);
            case 1 :
                return onChangeInvoiceAddress((com.lorvilia.prestashop_app.databinding.AddressSubItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryAddress(com.lorvilia.prestashop_app.databinding.AddressSubItemBinding DeliveryAddress, int fieldId) {
        // Only a whole-binding change sets 0x1. No mask tests that bit, but the pass it triggers
        // still runs both nested bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceAddress(com.lorvilia.prestashop_app.databinding.AddressSubItemBinding InvoiceAddress, int fieldId) {
        // Same rule for the invoice binding, using bit 0x2.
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
        // Taken and cleared under the lock, so a setter that races this pass sets fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied once, so the whole pass works from one set of values.
        com.lorvilia.prestashop_app.model.Address DAddress = mDAddress;
        com.lorvilia.prestashop_app.model.Address IAddress = mIAddress;
        com.lorvilia.prestashop_app.handler.OrderDetailsHandler handler = mHandler;
        com.lorvilia.prestashop_app.model.Order order = mOrder;
        java.util.ArrayList<com.lorvilia.prestashop_app.model.OrderMessage> orderMessages = mOrderMessages;

        // These defaults stand whenever the order is null or its bits are clear.
        java.lang.String orderOrderReference = null;
        java.lang.String orderDate = null;
        java.lang.String orderStatus = null;
        java.lang.String orderStatusColor = null;
        java.lang.String orderPaymentMethod = null;
        java.lang.String orderCarrier = null;
        java.lang.String orderTotalProductWt = null;
        java.lang.String orderTotalShipping = null;
        java.lang.String orderTotalDiscount = null;
        java.lang.String orderOrderTotal = null;
        java.lang.String orderInvoice = null;
        boolean orderReturnAllowed = false;
        boolean orderTotalDiscountJavaLangObjectNull = false;
        boolean orderInvoiceEqualsJavaLangString0 = false;
        java.lang.String referenceText = null;
        java.lang.String placedOnText = null;
        java.lang.String paymentText = null;
        java.lang.String carrierText = null;
        java.lang.String totalProductsText = null;
        java.lang.String totalShippingText = null;
        java.lang.String totalDiscountsText = null;
        java.lang.String totalPaidText = null;
        int discountVisibility = 0;
        int returnVisibility = 0;
        int invoiceVisibility = 0;

        // 0xa0 is order (0x20) or full refresh (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {

                // With a null order every read keeps its default. The discount row then ends up
                // GONE, the return button GONE and the invoice button VISIBLE, and each format
                // string gets a null argument.
                if (order != null) {
                    // read order.orderReference
                    orderOrderReference = order.getOrderReference();
                    // read order.date
                    orderDate = order.getDate();
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.statusColor
                    orderStatusColor = order.getStatusColor();
                    // read order.paymentMethod
                    orderPaymentMethod = order.getPaymentMethod();
                    // read order.carrier
                    orderCarrier = order.getCarrier();
                    // read order.total_product_wt
                    orderTotalProductWt = order.getTotal_product_wt();
                    // read order.total_shipping
                    orderTotalShipping = order.getTotal_shipping();
                    // read order.total_discount
                    orderTotalDiscount = order.getTotal_discount();
                    // read order.order_total
                    orderOrderTotal = order.getOrder_total();
                    // read order.invoice
                    orderInvoice = order.getInvoice();
                    // read order.returnAllowed
                    orderReturnAllowed = order.isReturnAllowed();
                }

                // read order.total_discount == null
                orderTotalDiscountJavaLangObjectNull = (orderTotalDiscount) == (null);
                // read order.invoice.equals("0")
                orderInvoiceEqualsJavaLangString0 = ((orderInvoice) != null) ? (orderInvoice.equals("0")) : false;
                // Each label is a string resource formatted with one order value; for example,
                // bind_total_paid_x gets order_total.
                referenceText = mboundView1.getResources().getString(R.string.bind_order_reference_x, orderOrderReference);
                placedOnText = mboundView2.getResources().getString(R.string.placed_on, orderDate);
                paymentText = mboundView4.getResources().getString(R.string.bind_payment_x, orderPaymentMethod);
                carrierText = mboundView5.getResources().getString(R.string.bind_carrier_x, orderCarrier);
                totalProductsText = mboundView6.getResources().getString(R.string.bind_total_products_x, orderTotalProductWt);
                totalShippingText = mboundView7.getResources().getString(R.string.bind_total_shipping_x, orderTotalShipping);
                totalDiscountsText = mboundView8.getResources().getString(R.string.bind_total_discounts_x, orderTotalDiscount);
                totalPaidText = mboundView9.getResources().getString(R.string.bind_total_paid_x, orderOrderTotal);
                // read order.total_discount == null ? View.GONE : View.VISIBLE
                discountVisibility = ((orderTotalDiscountJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read order.returnAllowed ? View.VISIBLE : View.GONE
                returnVisibility = ((orderReturnAllowed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read order.invoice.equals("0") ? View.GONE : View.VISIBLE
                invoiceVisibility = ((orderInvoiceEqualsJavaLangString0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, referenceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, placedOnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderStatus);
            // The status text and its background come from the same order. The colour string goes
            // to the helper as read.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setBackground(this.mboundView3, orderStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paymentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, carrierText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, totalProductsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, totalShippingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, totalDiscountsText);
            // A null total_discount hides this row, even though its text was still formatted with
            // the null value.
            this.mboundView8.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, totalPaidText);
            // Shown only when returnAllowed is true, so a null order hides it.
            this.mboundView13.setVisibility(returnVisibility);
            // An invoice value of "0" hides this button; any other value, or null, shows it.
            this.mboundView14.setVisibility(invoiceVisibility);
        }
        // 0x84 is DAddress (0x4) or full refresh. The nested delivery binding renders the address
        // in its own pass below.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            this.deliveryAddress.setAddress(DAddress);
        }
        // 0x88 is IAddress (0x8) or full refresh, for the invoice binding.
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.invoiceAddress.setAddress(IAddress);
        }
        // Listeners are attached only on a full refresh. They were created once in the
        // constructor.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView13.setOnClickListener(mCallback1);
            this.reorderButton.setOnClickListener(mCallback2);
            this.mboundView16.setOnClickListener(mCallback3);
        }
        // The nested passes run last, so they see the addresses set just above in the same pass.
        executeBindingsOn(deliveryAddress);
        executeBindingsOn(invoiceAddress);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids are the listener numbers: 1 is mboundView13, 2 is reorderButton, 3 is
        // mboundView16. Each case reads the fields at click time, so a later setter takes effect
        // without a rebind. With a null handler the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.lorvilia.prestashop_app.handler.OrderDetailsHandler handler = mHandler;
                // order
                com.lorvilia.prestashop_app.model.Order order = mOrder;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // order may be null here; it is passed through as is.
                    handler.onClickRequestRMAButton(order);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.lorvilia.prestashop_app.handler.OrderDetailsHandler handler = mHandler;
                // order
                com.lorvilia.prestashop_app.model.Order order = mOrder;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // order.orderId
                    java.lang.String orderOrderId = null;
                    // order != null
                    boolean orderJavaLangObjectNull = false;

                    // A null order sends a null order id to the handler rather than skipping the
                    // call.
                    orderJavaLangObjectNull = (order) != (null);
                    if (orderJavaLangObjectNull) {
                        orderOrderId = order.getOrderId();
                    }
                    handler.onClickReorderButton(orderOrderId);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.lorvilia.prestashop_app.handler.OrderDetailsHandler handler = mHandler;
                // order
                com.lorvilia.prestashop_app.model.Order order = mOrder;
                // orderMessages
                java.util.ArrayList<com.lorvilia.prestashop_app.model.OrderMessage> orderMessages = mOrderMessages;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Either argument may be null; both are forwarded as read.
                    handler.onClickMessages(order, orderMessages);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryAddress
        flag 1 (0x2L): invoiceAddress
        flag 2 (0x4L): DAddress
        flag 3 (0x8L): IAddress
        flag 4 (0x10L): handler
        flag 5 (0x20L): order
        flag 6 (0x40L): orderMessages
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
