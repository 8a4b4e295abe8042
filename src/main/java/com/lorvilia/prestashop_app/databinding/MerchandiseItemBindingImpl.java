/*
 * Fills one merchandise return card. Three TextViews show the return code, order reference and
 * request date through formatted string resources. A fourth shows the state name, with a
 * background taken from the state color. A single listener on the card passes the return code to
 * MerchandiseReturnHandler.onClickReturn. The menu button is mapped and handed to the base class
 * but gets no listener in this class. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits and updates the views they cover.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class MerchandiseItemBindingImpl extends MerchandiseItemBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The menu button is the one view found by its id rather than by a binding tag. It is
        // given slot 5, which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_button, 5);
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MerchandiseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: the card at index 0, the TextViews at 1 to 4, and the
        // id-mapped menu button at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MerchandiseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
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
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the 0x4 pass it schedules can attach the card listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. That bit matches both the 0x4 and the 0x6
                // checks in executeBindings, so everything is rebound.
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
        // Ids this layout does not declare return false. A known id cast from an object of the
        // wrong type throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.MerchandiseReturnHandler) variable);
        }
        else if (BR.returns == variableId) {
            setReturns((com.lorvilia.prestashop_app.model.MerchandiseReturns) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.MerchandiseReturnHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new handler updates no view;
            // it is read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setReturns(@Nullable com.lorvilia.prestashop_app.model.MerchandiseReturns Returns) {
        this.mReturns = Returns;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so all four texts and the state background are
            // rebuilt. The card listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.returns);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a bound MerchandiseReturns appear
        // only after setReturns is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs
            // mid-pass then marks bits for a later pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.handler.MerchandiseReturnHandler handler = mHandler;
        com.lorvilia.prestashop_app.model.MerchandiseReturns returns = mReturns;

        java.lang.String returnsCode = null;
        java.lang.String returnsOrderReference = null;
        java.lang.String returnsDateAdded = null;
        java.lang.String returnsStateName = null;
        java.lang.String returnsStateColor = null;
        java.lang.String returnText = null;
        java.lang.String orderReferenceText = null;
        java.lang.String requestedOnText = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null returns every field stays null, and the three format strings below
                // are still built, using null arguments.
                if (returns != null) {
                    // read returns.code
                    returnsCode = returns.getCode();
                    // read returns.orderReference
                    returnsOrderReference = returns.getOrderReference();
                    // read returns.date_added
                    returnsDateAdded = returns.getDate_added();
                    // read returns.state_name
                    returnsStateName = returns.getState_name();
                    // read returns.state_color
                    returnsStateColor = returns.getState_color();
                }
                // Each label is a format resource filled with one raw value; here bind_return_x
                // takes the return code.
                returnText = mboundView1.getResources().getString(R.string.bind_return_x, returnsCode);
                orderReferenceText = mboundView2.getResources().getString(R.string.bind_order_reference_x, returnsOrderReference);
                requestedOnText = mboundView3.getResources().getString(R.string.bind_requested_on_x, returnsDateAdded);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, returnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderReferenceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, requestedOnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, returnsStateName);
            // Receives the state color string exactly as read, which is null when no returns is
            // bound.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setBackground(this.mboundView4, returnsStateColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.lorvilia.prestashop_app.handler.MerchandiseReturnHandler handler = mHandler;
                // returns
                com.lorvilia.prestashop_app.model.MerchandiseReturns returns = mReturns;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                // A click with no handler does nothing. With no returns bound, the code stays null
                // and is passed on as null.
                if (handlerJavaLangObjectNull) {
                    // returns.code
                    java.lang.String returnsCode = null;
                    // returns != null
                    boolean returnsJavaLangObjectNull = false;

                    returnsJavaLangObjectNull = (returns) != (null);
                    if (returnsJavaLangObjectNull) {
                        returnsCode = returns.getCode();
                    }
                    // Example: handler set, returns null. returnsCode stays null, and
                    // onClickReturn(null) runs.
                    handler.onClickReturn(returnsCode);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): returns
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
