/*
 * Loads the current Slide's image_url into the ImageView through
 * CustomBindingAttributes.setImageUrl and sends taps on the image to the handler together with the
 * slide. Bit 0x1 marks the handler, 0x2 the slide and 0x4 a full refresh. The image reloads on
 * mask 0x6, while the click listener is attached only on 0x4. The tap callback reads mHandler and
 * mSlide when the tap happens, so a handler set after binding still receives taps without a
 * rebind.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;

public class HomePageExtraBannerBindingImpl extends HomePageExtraBannerBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomePageExtraBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomePageExtraBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.lorvilia.prestashop_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both tested masks (0x6 and 0x4), so every block runs.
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
        // Returns false for ids other than handler and slide.
        boolean variableSet = true;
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
            // Bit 0x1 is not inside any mask tested by executeBindings; the handler is used only
            // at tap time.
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
        switch (localFieldId) {
        }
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
        com.lorvilia.prestashop_app.model.Slide slide = mSlide;
        java.lang.String slideImage_url = null;

        // Runs on a slide change (0x2) or a full refresh (0x4). With a null slide the URL stays
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (slide != null) {
                    // read slide.image_url
                    slideImage_url = slide.getImage_url();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached once per full refresh; later setters do not reattach it.
            this.image.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // No image type and no placeholder drawable are passed, so setImageUrl receives nulls
            // for both.
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.image, slideImage_url, (com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType) null, (android.graphics.drawable.Drawable) null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvilia.prestashop_app.handler.HomePageSliderImagePagerHandler handler = mHandler;
        // Read at tap time, so the handler receives the slide currently set, or null when none is
        // set.
        com.lorvilia.prestashop_app.model.Slide slide = mSlide;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClickBanner(slide);
        }
    }
}
