/*
 * Fills a chat list row from a ChatListItemModel: the customer's name and email, an unread count,
 * and a card background that is light grey while there are unread messages. The handler and
 * customer setters each set one bit in mDirtyFlags and request a rebind. executeBindings consumes
 * the bits under the object lock and rewrites the row only when the customer or a full refresh is
 * pending. One click listener on the card, attached on the first pass, passes the current customer
 * data to the handler.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.generated.callback.OnClickListener;
import com.lansalor.prestashopmarketplace.handler.ChatListAdapterHandler;
import com.lansalor.prestashopmarketplace.model.chat.ChatCustomerData;
import com.lansalor.prestashopmarketplace.model.chat.ChatListItemModel;

public class ItemChatListBindingImpl extends ItemChatListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id table, so all four view slots are filled by mapBindings
        // without one.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView unreadCountTv;
    // dirty flag: all bits set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    // OnClickListener
    private final android.view.View.OnClickListener itemClickCallback;

    public ItemChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots: 0 holds the card, 1 the name, 2 the email and 3 the unread
        // count, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as _localFieldCount means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.customerEmailTv.setTag(null);
        this.customerNameTv.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.unreadCountTv = (android.widget.TextView) bindings[3];
        this.unreadCountTv.setTag(null);
        setRootTag(root);
        // listeners
        itemClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh. It passes both mask 0x6 and mask 0x4, so
                // invalidateAll rebinds the text, the colours and the click listener.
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

    /**
     * Id 30 maps to the handler and 16 to the customer, the same ids the setters send to
     * notifyPropertyChanged. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.ChatListAdapterHandler) variable);
        }
        else if (16 == variableId) {
            setCustomer((com.lansalor.prestashopmarketplace.model.chat.ChatListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is outside both masks, so a new handler changes no view. The click callback reads
     * mHandler when the card is tapped.
     */
    @Override
    public void setHandler(@Nullable ChatListAdapterHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in mask 0x6, so the next pass rereads all the customer data.
     */
    @Override
    public void setCustomer(@Nullable ChatListItemModel Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.lansalor.prestashopmarketplace.handler.ChatListAdapterHandler handler = mHandler;
        final com.lansalor.prestashopmarketplace.model.chat.ChatListItemModel customer = mCustomer;
        ChatCustomerData customerCustomerData = null;
        java.lang.String customerJavaLangStringCustomerDataName = null;
        int adminUnreadEqualsZeroIntViewVISIBLEGONE = 0;
        java.lang.String customerJavaLangStringCustomerDataEmail = null;
        java.lang.String valueOfCustomerJavaLangStringCustomerDataAdminUnread = null;
        int customerDataAdminUnread = 0;
        boolean adminUnreadEqualsZero = false;
        int adminUnreadEqualsZeroCardViewColor = 0;

        // Example: adminUnread 3 gives the text "3", a visible counter and a light_grey card,
        // while adminUnread 0 gives a hidden "0" and a white card. A null customer or null
        // customerData leaves the name and email null and the count 0, so the row is shown as
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (customer != null) {
                    // read customer.customerData
                    customerCustomerData = customer.getCustomerData();
                }
                if (customerCustomerData != null) {
                    // read customer.customerData.name
                    customerJavaLangStringCustomerDataName = customerCustomerData.getName();
                    // read customer.customerData.email
                    customerJavaLangStringCustomerDataEmail = customerCustomerData.getEmail();
                    // read customer.customerData.adminUnread
                    customerDataAdminUnread = customerCustomerData.getAdminUnread();
                }

                // read String.valueOf(customer.customerData.adminUnread)
                valueOfCustomerJavaLangStringCustomerDataAdminUnread = java.lang.String.valueOf(customerDataAdminUnread);
                // read customer.customerData.adminUnread == 0
                adminUnreadEqualsZero = (customerDataAdminUnread) == (0);

                // read customer.customerData.adminUnread == 0 ? @color/white : @color/light_grey
                adminUnreadEqualsZeroCardViewColor = getColorFromResource(cardView, adminUnreadEqualsZero ? R.color.white : R.color.light_grey);
                // read customer.customerData.adminUnread == 0 ? View.GONE : View.VISIBLE
                adminUnreadEqualsZeroIntViewVISIBLEGONE = ((adminUnreadEqualsZero) ? (View.GONE) : (View.VISIBLE));
        }
        // The views are written only when the values above were recomputed, since the same 0x6
        // mask guards both blocks.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerEmailTv, customerJavaLangStringCustomerDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameTv, customerJavaLangStringCustomerDataName);
            // The colour int is turned into a drawable and set as the card's background, replacing
            // whatever background it had.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardView, androidx.databinding.adapters.Converters.convertColorToDrawable(adminUnreadEqualsZeroCardViewColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCountTv, valueOfCustomerJavaLangStringCustomerDataAdminUnread);
            this.unreadCountTv.setVisibility(adminUnreadEqualsZeroIntViewVISIBLEGONE);
        }
        // Only the first pass or invalidateAll attaches the card listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(itemClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lansalor.prestashopmarketplace.handler.ChatListAdapterHandler handler = mHandler;
        // customer != null
        boolean customerJavaLangObjectNull = false;
        // customer
        com.lansalor.prestashopmarketplace.model.chat.ChatListItemModel customer = mCustomer;



        // sourceId is ignored because this binding has a single listener.
        handlerJavaLangObjectNull = (handler) != (null);
        customerJavaLangObjectNull = (customer) != (null);
        // The handler and the customer must both be non-null. The customer data passed on is not
        // checked here, so it may be null.
        if ((handlerJavaLangObjectNull) && (customerJavaLangObjectNull)) {



            handler.goToChatBoardActivity(customer.getCustomerData());
        }
    }

    /**
     * Always returns false: no observable fields are tracked, so rebinds come only from the
     * setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
