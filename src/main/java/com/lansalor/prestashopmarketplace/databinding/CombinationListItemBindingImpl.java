/*
 * Fills a combination list card from a CombinationDetails and routes its three icon clicks to a
 * CombinationHandler. setData and setHandler store their value, set dirty bit 0x1 or 0x2 under the
 * lock and request a rebind, while invalidateAll sets 0x4. executeBindings writes the texts, the
 * card colour and the make-default visibility when the data changed or on a full refresh (mask
 * 0x5). It installs the click listeners only on a full refresh. Each listener carries an id that
 * _internalCallbackOnClick maps back to a handler method, and that method reads mData and mHandler
 * at click time rather than at bind time.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.generated.callback.OnClickListener;
import com.lansalor.prestashopmarketplace.handler.CombinationHandler;
import com.lansalor.prestashopmarketplace.model.combination.CombinationDetails;

public class CombinationListItemBindingImpl extends CombinationListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 12 hold views that have only an id: the guideline and the four title labels.
        // Slots 1 to 7 are the tagged bound views and slot 0 is the card root, 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide, 8);
        sViewsWithIds.put(R.id.attr_title, 9);
        sViewsWithIds.put(R.id.qty_title, 10);
        sViewsWithIds.put(R.id.impact_price_title, 11);
        sViewsWithIds.put(R.id.ref_title, 12);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * Listener ids: mCallback42 carries 1 (make default), mCallback43 carries 2 (delete) and
     * mCallback44 carries 3 (edit), as set in the constructor and matched in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback44;

    public CombinationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CombinationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (Guideline) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        this.attrValue.setTag(null);
        this.changeDefault.setTag(null);
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.impactPriceValue.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.qtyValue.setTag(null);
        this.refValue.setTag(null);
        setRootTag(root);
        // Created once per binding and reused across rebinds. The id given here selects the switch
        // case in _internalCallbackOnClick.
        mCallback43 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full refresh, because both masks that executeBindings
                // tests (0x5 and 0x4) contain it.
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
        // Ids 17 and 30 match what setData and setHandler report through notifyPropertyChanged;
        // any other id returns false.
        if (17 == variableId) {
            setData((CombinationDetails) variable);
        }
        else if (30 == variableId) {
            setHandler((CombinationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CombinationDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable CombinationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a handler change alone
            // updates no view. Clicks still reach the new handler because they read mHandler when
            // they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so bits set by a concurrent setter land in the
            // next pass.
            mDirtyFlags = 0;
        }
        CombinationDetails data = mData;
        // These defaults stand when the row data is null: null texts, a white card and the
        // make-default icon visible.
        int changeDefaultVisibility = View.VISIBLE;
        String dataAttrName = null;
        String dataQuantity = null;
        String dataPriceImpact = null;
        String dataDefault = null;
        String dataReference = null;
        boolean dataDefaultEqualsOne = false;
        int cardBackgroundColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    dataAttrName = data.getAttrName();
                    dataQuantity = data.getQuantity();
                    dataPriceImpact = data.getPriceImpact();
                    dataDefault = data.getDeault();
                    dataReference = data.getReference();
                }
                // read data.default == "1"
                if (dataDefault != null) {
                    // Only the exact string "1" counts. Values such as "true", " 1" or null give
                    // false, so such a row is drawn white with the icon shown.
                    dataDefaultEqualsOne = dataDefault.equals("1");
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataDefaultEqualsOne) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // the default combination is shown on a grey card without the "make default" button
                cardBackgroundColor = getColorFromResource(mboundView0, dataDefaultEqualsOne ? R.color.light_grey : R.color.white);
                if (dataDefaultEqualsOne) {
                    changeDefaultVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.attrValue, dataAttrName);
            // Set to VISIBLE explicitly in the non-default case as well, so a row that was default
            // and then changes shows the icon again.
            this.changeDefault.setVisibility(changeDefaultVisibility);
            TextViewBindingAdapter.setText(this.impactPriceValue, dataPriceImpact);
            this.mboundView0.setCardBackgroundColor(cardBackgroundColor);
            TextViewBindingAdapter.setText(this.qtyValue, dataQuantity);
            TextViewBindingAdapter.setText(this.refValue, dataReference);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on the full refresh queued by the constructor. The listeners need no
            // re-attachment when the data or handler changes.
            this.changeDefault.setOnClickListener(mCallback42);
            this.delete.setOnClickListener(mCallback43);
            this.edit.setOnClickListener(mCallback44);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null handler makes every click do nothing. The current mData, possibly null, is passed
        // to the handler as is.
        switch(sourceId) {
            case 2: {
                CombinationDetails data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                CombinationHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDeleteClick(data);
                }
                break;
            }
            case 1: {
                CombinationDetails data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                CombinationHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.changeDefault(data);
                }
                break;
            }
            case 3: {
                CombinationDetails data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                CombinationHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onEditClick(data);
                }
                break;
            }
        }
    }
}
