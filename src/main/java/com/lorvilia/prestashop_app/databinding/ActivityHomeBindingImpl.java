/*
 * Binds the home screen layout: it maps twelve view slots, links the included recently viewed
 * slider binding, and applies one variable, viewpagerHeight, to the banner pager's height. Setters
 * and the slider's change callback record work as bits in mDirtyFlags, under the object's lock,
 * and then request a rebind. executeBindings takes and clears those bits, sets the pager height
 * when its bit or the full-refresh bit is set, and then runs the slider's own pending pass. The
 * constructor ends with invalidateAll, so the first pass is always a full refresh.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Slot 1, the LinearLayout kept as mboundView1, hosts the item_extra_home_slider include, and
     * that include's binding goes into slot 3. The 12 is the size of the slot array that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"item_extra_home_slider"},
            new int[] {3},
            new int[] {R.layout.item_extra_home_slider});
        // These views have ids but no bound expressions. They are mapped to slots 4 to 11 so that
        // mapBindings can find them and the parent constructor can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 4);
        sViewsWithIds.put(R.id.pager_layout, 5);
        sViewsWithIds.put(R.id.view_pager_indicator, 6);
        sViewsWithIds.put(R.id.view_pager_count_dots, 7);
        sViewsWithIds.put(R.id.featured_category_recy, 8);
        sViewsWithIds.put(R.id.extra_banners, 9);
        sViewsWithIds.put(R.id.extra_products_slider, 10);
        sViewsWithIds.put(R.id.default_product_list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree under root and returns a 12-entry array, one entry per
     * slot. The private constructor then casts those entries into typed fields.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is the included slider binding,
        // which is why onFieldChange handles only id 0. The slot indices here must match the ones
        // set in the static block, or a cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lorvilia.prestashop_app.databinding.ItemExtraHomeSliderBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tag that each view with a bound expression carried in the inflated layout.
        // mboundView1 is kept as a field because it hosts the include.
        this.bannerPager.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Links the slider binding to this one as its container. This pairs with executeBindingsOn
        // at the end of executeBindings.
        setContainedBinding(this.recentlyViewedProductsSlider);
        setRootTag(root);
        // Forces a full first pass, so the pager height is applied even if setViewpagerHeight is
        // never called; in that case mViewpagerHeight is still 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 is the full-refresh bit and already covers every
        // bound expression. The slider is invalidated too, so its views refresh in the same pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        recentlyViewedProductsSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the nested slider still
        // has its own pass pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recentlyViewedProductsSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewpagerHeight is accepted; any other id returns false. The cast unboxes an
        // Integer, so a null value throws NullPointerException and a value of another type throws
        // ClassCastException.
        if (BR.viewpagerHeight == variableId) {
            setViewpagerHeight((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewpagerHeight(int ViewpagerHeight) {
        // The field is written outside the lock. It is the 0x2 bit that makes executeBindings read
        // the field again.
        this.mViewpagerHeight = ViewpagerHeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewpagerHeight);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included slider uses the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        recentlyViewedProductsSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slider binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentlyViewedProductsSlider((com.lorvilia.prestashop_app.databinding.ItemExtraHomeSliderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentlyViewedProductsSlider(com.lorvilia.prestashop_app.databinding.ItemExtraHomeSliderBinding RecentlyViewedProductsSlider, int fieldId) {
        // Only a whole-binding change sets bit 0x1 and returns true. A change to a single property
        // id returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and gets a later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewpagerHeight = mViewpagerHeight;

        // 0x6 is viewpagerHeight (0x2) plus full refresh (0x4). For example, after
        // setViewpagerHeight(400) the bits are 0x2, 0x2 & 0x6 is nonzero, and the pager gets
        // height 400. A slider-only change leaves 0x1, 0x1 & 0x6 is 0, and the height is not
        // touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setLayoutHeight(this.bannerPager, viewpagerHeight);
        }
        // Runs the slider's pending bindings inside this pass, after the height step, whichever
        // bits were set.
        executeBindingsOn(recentlyViewedProductsSlider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentlyViewedProductsSlider
        flag 1 (0x2L): viewpagerHeight
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
