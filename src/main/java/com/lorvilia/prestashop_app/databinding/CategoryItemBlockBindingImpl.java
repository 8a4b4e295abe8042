/*
 * Binds one category card, showing the category's image and name and sending clicks on the inner
 * list layout to a CategoryHandler. setCategory and setHandler store their values and set dirty
 * bits, setVariable routes BR ids to them, and executeBindings reads and clears the bits under a
 * lock to choose which views to refresh. The click listener is built once in the constructor and
 * attached only on a full invalidate. At click time it reads the current handler and category
 * fields, so later setter calls take effect without attaching the listener again.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class CategoryItemBlockBindingImpl extends CategoryItemBlockBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CategoryItemBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card at 0, the list layout at 1, the image at 2 and the text at 3,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryItemBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.categoryItemList.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no variable. It is the only bit that attaches the click
                // listener, and because 0x4 & 0x5 = 0x4, it also refreshes the image and name, so
                // the first pass after construction draws everything.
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
        // Known ids are stored even when the value is null. Unknown ids return false so the caller
        // can tell that the variable is not part of this layout.
        if (BR.category == variableId) {
            setCategory((com.lorvilia.prestashop_app.model.Category) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.CategoryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.lorvilia.prestashop_app.model.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 marks the category. It shares the 0x5 mask with 0x4, so either a new
            // category or a full invalidate refreshes the image and name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.CategoryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2 on its own. After only setHandler,
            // dirtyFlags is 0x2, and both 0x2 & 0x5 and 0x2 & 0x4 are 0, so no view changes; the
            // handler is read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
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
            // Taking the snapshot and clearing the flags under the lock means a setter that runs
            // during the refresh sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.model.Category category = mCategory;
        com.lorvilia.prestashop_app.handler.CategoryHandler handler = mHandler;

        java.lang.String categoryImage = null;
        java.lang.String categoryCatName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null category both strings stay null, and null is passed on to the image
                // and text views.
                if (category != null) {
                    // read category.image
                    categoryImage = category.getImage();
                    // read category.catName
                    categoryCatName = category.getCatName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.categoryItemList.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.mboundView2, categoryImage, com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType.PRODUCT_SMALL, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryCatName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.lorvilia.prestashop_app.handler.CategoryHandler handler = mHandler;
                // category
                com.lorvilia.prestashop_app.model.Category category = mCategory;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // A click does nothing while no handler is set. The category is passed even if it
                // is null.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickCategory(category);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
