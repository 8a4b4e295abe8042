/*
 * Binds one banner slide to a layout made of a root RelativeLayout and one ImageView. The slide's
 * image URL is loaded into the image, and a click on the image goes to the pager handler together
 * with the current slide. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Bit 0x1 is the handler, 0x2 the slide and 0x4 a full refresh.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;

public class HomePagerBannerBindingImpl extends HomePagerBannerBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback51;

    public HomePagerBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with the root at index 0 and the image at index 1.
        // There are no included layouts and no id-based lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomePagerBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Tags used to locate the bound views are cleared once the views are held in fields.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass attaches
        // the listener and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 already covers every binding.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.HomePageSliderImagePagerHandler) variable);
        }
        else if (BR.slide == variableId) {
            setSlide((com.lorvilia.prestashop_app.model.Slide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.HomePageSliderImagePagerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setSlide(@Nullable com.lorvilia.prestashop_app.model.Slide Slide) {
        this.mSlide = Slide;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.slide);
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
        com.lorvilia.prestashop_app.handler.HomePageSliderImagePagerHandler handler = mHandler;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxSlideImageUrl = null;
        com.lorvilia.prestashop_app.model.Slide slide = mSlide;

        // 0x6 is the slide bit or the full-refresh bit, so a handler-only change (0x1) skips this.
        // With a null slide the URL stays null and is still passed to setImageUrl.
        if ((dirtyFlags & 0x6L) != 0) {



                if (slide != null) {
                    // read slide.image_url
                    androidXDatabindingViewDataBindingSafeUnboxSlideImageUrl = slide.getImage_url();
                }
        }
        // The listener is attached only on a full refresh, because it reads mHandler and mSlide
        // when the click happens, so a new handler needs no view update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.image.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.image, androidXDatabindingViewDataBindingSafeUnboxSlideImageUrl, (com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType) null, (android.graphics.drawable.Drawable) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvilia.prestashop_app.handler.HomePageSliderImagePagerHandler handler = mHandler;
        com.lorvilia.prestashop_app.model.Slide slide = mSlide;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click is dropped; a null slide is still passed on.
        if (handlerJavaLangObjectNull) {




            handler.onClickBanner(slide);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
