/*
 * Binds one product image card: the image loaded from the model's link, a text badge that reads
 * active or inactive on a green or red background, a cover icon that is a green tick or a red
 * cross, and two click callbacks. Setters store the model, handler or index and set a dirty bit.
 * executeBindings later takes and clears those bits and, after a model change or a full
 * invalidation, recomputes every view value from the model. Clicks go through
 * _internalCallbackOnClick, which reads the handler, index and model at click time rather than at
 * binding time.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansalor.prestashopmarketplace.R;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;

public class SellerProductImageItemLayoutBindingImpl extends SellerProductImageItemLayoutBinding implements com.lansalor.prestashopmarketplace.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id instead of by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id status lands in slot 5, which the constructor casts to MaterialCardView
        // and passes as the fourth view.
        sViewsWithIds.put(R.id.status, 5);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public SellerProductImageItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, indices 0 to 5, from the root view; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SellerProductImageItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
        );
        this.cardView.setTag(null);
        this.coverImageButton.setTag(null);
        this.editProductButton.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.lansalor.prestashopmarketplace.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones initial flags to the single full-invalidation bit 0x8, so the first
        // executeBindings both fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidateAll has set a bit that executeBindings has not
            // yet consumed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 39, 30 and 33 match the ones the setters pass to notifyPropertyChanged; any
        // other id stores nothing and returns false, so a caller can tell the variable does not
        // belong to this layout.
        if (39 == variableId) {
            setModel((com.lansalor.prestashopmarketplace.model.SellerProductImage) variable);
        } else if (30 == variableId) {
            setHandler((com.lansalor.prestashopmarketplace.handler.SellerProductImageHandler) variable);
        } else if (33 == variableId) {
            setIndex((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lansalor.prestashopmarketplace.model.SellerProductImage Model) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // Bits from several setters called before the next pass accumulate in mDirtyFlags, so one
        // executeBindings handles them all.
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lansalor.prestashopmarketplace.handler.SellerProductImageHandler Handler) {
        // Bit 0x2 is in neither mask executeBindings tests, so a new handler changes no view; it
        // still takes effect because the click callbacks read mHandler when a click happens.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Like the handler, the index bit 0x4 triggers no view update; the index is only read by
        // the click callbacks.
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets its bit
        // again on the cleared field and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelActive = null;

        int colorValue = 0;
        java.lang.String modelActiveEquals1StringActiveStringInactive = null;
        java.lang.String modelLink = null;
        java.lang.String modelIsCover = null;
        boolean modelIsCoverEquals1 = false;
        boolean modelActiveEquals1 = false;
        android.graphics.drawable.Drawable modelIsCoverEquals1DrawableTickGreenDrawableCancelRed = null;
        // Locals hold one read of each variable, so every value in this pass comes from the same
        // model.
        com.lansalor.prestashopmarketplace.model.SellerProductImage Model = mModel;
        com.lansalor.prestashopmarketplace.handler.SellerProductImageHandler Handler = mHandler;
        java.lang.Integer Index = mIndex;

        // Mask 0x9 is the model bit 0x1 plus the full-invalidation bit 0x8. Example: setModel
        // alone leaves flags at 0x1; 0x1 & 0x9 is nonzero, so the views refresh, but 0x1 & 0x8 is
        // zero, so the listeners are not set again.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model all three strings stay null, which yields the inactive text,
                // the red background, the cross icon and a null link.
                if (Model != null) {
                    // read model.active
                    modelActive = Model.getActive();
                    // read model.link
                    modelLink = Model.getLink();
                    // read model.isCover()
                    modelIsCover = Model.isCover();
                }


                // read model.active.equals("1")
                modelActiveEquals1 = (modelActive) != null ? modelActive.equals("1") : false;
            if((dirtyFlags & 0x9L) != 0) {
                // model.active counts as active only when it is exactly the string "1"; null, "0"
                // or "true" all take the else branch.
                if(modelActiveEquals1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read model.active.equals("1") ? @string/active : @string/inactive
                modelActiveEquals1StringActiveStringInactive = ((modelActive) != null ? modelActive.equals("1") : false) ? mboundView1.getResources().getString(R.string.active) : mboundView1.getResources().getString(R.string.inactive);
                // read model.active.equals("1") ? @color/dark_green : @color/red
                colorValue = ((modelActive) != null ? modelActive.equals("1") : false) ? getColorFromResource(mboundView1, R.color.dark_green) : getColorFromResource(mboundView1, R.color.red);
                // read model.isCover().equals("1")
                modelIsCoverEquals1 = (modelIsCover) != null ? modelIsCover.equals("1") : false;
            if((dirtyFlags & 0x9L) != 0) {
                // Cover is likewise true only for the exact string "1", and this choice decides
                // which drawable coverImageButton gets just below.
                if(modelIsCoverEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read model.isCover().equals("1") ? @drawable/ic_vector_tick_green : @drawable/ic_vector_cancel_red
                modelIsCoverEquals1DrawableTickGreenDrawableCancelRed = androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImageButton.getContext(), modelIsCoverEquals1 ? R.drawable.ic_vector_tick_green : R.drawable.ic_vector_cancel_red);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImageButton, modelIsCoverEquals1DrawableTickGreenDrawableCancelRed);
            // colorValue is a color int read from resources, and it is wrapped as a ColorDrawable
            // to become the text view's background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(colorValue));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelActiveEquals1StringActiveStringInactive);
            // The image is loaded from modelLink with the PRODUCT_GENERIC image type and no
            // placeholder drawable.
            CustomBindingAttributes.setImageUrl(this.mboundView2, modelLink, com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType.PRODUCT_GENERIC, (android.graphics.drawable.Drawable) null);
        }
        // The listeners depend on no variable, so they are set only on a full invalidation, which
        // the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.coverImageButton.setOnClickListener(mCallback17);
            this.editProductButton.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                com.lansalor.prestashopmarketplace.model.SellerProductImage Model = mModel;
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProductImageHandler Handler = mHandler;
                // index
                java.lang.Integer Index = mIndex;
                // handler != null
                boolean HandlerJavaLangObjectNull = false;



                // With no handler set, the click does nothing.
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    // Passes the index and model as they are at click time; either may be null.
                    Handler.onCoverClick(Index, Model);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.lansalor.prestashopmarketplace.model.SellerProductImage Model = mModel;
                // handler
                com.lansalor.prestashopmarketplace.handler.SellerProductImageHandler Handler = mHandler;
                // index
                java.lang.Integer Index = mIndex;
                // handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {



                    // The edit product button's listener, id 1, ends here and calls
                    // deleteActiveImage.
                    Handler.deleteActiveImage(Index, Model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): index
        flag 3 (0x8L): null
        flag 4 (0x10L): model.active.equals("1") is false
        flag 5 (0x20L): model.active.equals("1") is true
        flag 6 (0x40L): model.isCover().equals("1") is false
        flag 7 (0x80L): model.isCover().equals("1") is true
        flag 8 (0x100L): model.active.equals("1") is false
        flag 9 (0x200L): model.active.equals("1") is true
    flag mapping end*/
}
