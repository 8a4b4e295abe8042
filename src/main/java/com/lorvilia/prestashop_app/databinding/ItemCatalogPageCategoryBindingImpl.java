/*
 * Binds a catalog-page category row: the subCategory TextView shows the category's catName,
 * follows clickable and sends clicks to the handler's onClickCategory. Each setter stores its
 * value, sets its own dirty bit and schedules a rebind. executeBindings then updates only the
 * properties whose mask meets the pending bits. The one click listener is wired on full refresh
 * and reads handler and category at click time.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ItemCatalogPageCategoryBindingImpl extends ItemCatalogPageCategoryBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCatalogPageCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped, so mapBindings finds both views through their binding tags: the root
        // in slot 0 and subCategory in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCatalogPageCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created first so that the rebind this call schedules, which sets the
        // listener under bit 0x8, never installs null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-refresh bit. The listener mask 0x8, the clickable mask 0xa and
                // the text mask 0x9 all contain it, so one invalidation rewrites every bound
                // property.
                mDirtyFlags = 0x8L;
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
        // The cast to boolean unboxes, so a null or non-Boolean value for BR.clickable throws;
        // unknown ids return false.
        if (BR.category == variableId) {
            setCategory((com.lorvilia.prestashop_app.model.Category) variable);
        }
        else if (BR.clickable == variableId) {
            setClickable((boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public void setClickable(boolean Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickable);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.CategoryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.prestashop_app.model.Category category = mCategory;
        boolean clickable = mClickable;
        com.lorvilia.prestashop_app.handler.CategoryHandler handler = mHandler;

        java.lang.String categoryCatName = null;

        // Example: after setCategory alone the flags are 0x1. 0x1 & 0x9 is nonzero, so the name is
        // read and written. 0x1 & 0x8 and 0x1 & 0xa are zero, so the listener and clickable are
        // left untouched.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null category the name stays null and the TextView is given null text.
                if (category != null) {
                    // read category.catName
                    categoryCatName = category.getCatName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.subCategory.setOnClickListener(mCallback1);
        }
        // Runs after the listener step because View.setOnClickListener makes the view clickable;
        // on a full refresh this step then sets the bound clickable value back.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.subCategory.setClickable(clickable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subCategory, categoryCatName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id mCallback1 was built with; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.lorvilia.prestashop_app.handler.CategoryHandler handler = mHandler;
                // category
                com.lorvilia.prestashop_app.model.Category category = mCategory;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // A null handler makes the click do nothing; category is passed on even when it is
                // null.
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
        flag 1 (0x2L): clickable
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
