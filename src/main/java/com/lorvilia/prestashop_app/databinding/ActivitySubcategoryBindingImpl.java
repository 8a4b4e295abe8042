/*
 * Binds a category name, an HTML description and a banner image URL into the views of this layout,
 * and exposes a recycler view and a no-category text view through the base class. Each setter
 * stores its value, sets a dirty bit (0x1 banner, 0x2 description, 0x4 name, 0x8 everything) and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. PreferenceHelper.isPS17, checked against the root view's context, decides
 * which of two banner views is shown.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

public class ActivitySubcategoryBindingImpl extends ActivitySubcategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to slots 6 and 7, and the bound views
        // fill slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noCategoryFound, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivitySubcategoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, which the private constructor reads out of the mapped
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySubcategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 0x8 alone stands for a full refresh. It overlaps the
            // masks 0x9, 0xa and 0xc, so every view block runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the starting value -1, means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a BR id to its typed setter. An id outside the three returns false, and a
        // non-String value for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.bannerImage == variableId) {
            setBannerImage((String) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.categoryName == variableId) {
            setCategoryName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBannerImage(@Nullable String BannerImage) {
        this.mBannerImage = BannerImage;
        synchronized (this) {
            // Bit 0x1 triggers both banner views and their visibility in the next pass through
            // mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerImage);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized (this) {
            // Bit 0x2 refreshes the description text and its visibility through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setCategoryName(@Nullable String CategoryName) {
        this.mCategoryName = CategoryName;
        synchronized (this) {
            // Bit 0x4 reaches only the category name view, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.categoryName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running at the same time either
        // lands before the snapshot or sets new bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String bannerImage = mBannerImage;
        java.lang.String description = mDescription;
        java.lang.String categoryName = mCategoryName;
        boolean descriptionNull = false;
        int descriptionVisibility = 0;
        boolean bannerImageVisible = false;
        boolean ps17BannerVisible = false;
        int ps17BannerVisibility = 0;
        int legacyBannerVisibility = 0;
        java.lang.CharSequence descriptionHtml = null;
        java.lang.CharSequence descriptionText = null;
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // Adds 0x200 on PrestaShop 1.7 and 0x100 otherwise, and the next step adds 0x1000
                // or 0x2000. The banner check then tests mask 0x2200, so with banner bits dirty it
                // comes down to bannerImage being non-null.
                dirtyFlags |= PreferenceHelper.isPS17(getRoot().getContext()) ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= PreferenceHelper.isPS17(getRoot().getContext()) ? 0x1000L : 0x2000L;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (description == null) {
                descriptionNull = true;
            } else {
                descriptionNull = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // Records the branch taken: a null description sets 0x800|0x80 and a non-null one
                // sets 0x400|0x40. Bit 0x400 later gates the HTML parse.
                dirtyFlags |= descriptionNull ? 0x800L | 0x80L : 0x400L | 0x40L;
            }
            descriptionVisibility = descriptionNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // a banner can only be shown when an image url is set
        bannerImageVisible = (dirtyFlags & 0x2200L) != 0 && bannerImage != null;
        if ((dirtyFlags & 0x400L) != 0) {
            // The parse runs only for a non-null description (bit 0x400), so Html.fromHtml is
            // never handed null here.
            descriptionHtml = android.text.Html.fromHtml(description);
        }
        // Example: on 1.7 with a URL set, bit 0x200 makes bannerImageVisible true, so
        // ps17BannerVisible becomes true and bannerImageVisible is then cleared. mboundView1 shows
        // and mboundView5 is GONE. Before 1.7 the header stays GONE, and mboundView5 shows if the
        // URL is non-null.
        if ((dirtyFlags & 0x9L) != 0) {
            // PrestaShop 1.7 shows the banner in the header layout, older versions in the standalone image
            ps17BannerVisible = PreferenceHelper.isPS17(getRoot().getContext()) && bannerImageVisible;
            // Clearing the flag here keeps the standalone image hidden on 1.7 even when a URL is
            // present, so only one banner shows.
            if (PreferenceHelper.isPS17(getRoot().getContext())) {
                bannerImageVisible = false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ps17BannerVisible ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= bannerImageVisible ? 0x20L : 0x10L;
            }
            ps17BannerVisibility = ps17BannerVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            legacyBannerVisibility = bannerImageVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null description yields an empty string, and its view is GONE in that case anyway.
            descriptionText = descriptionNull ? "" : descriptionHtml;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both image views receive the URL whichever one is visible; only their visibility
            // decides which banner appears.
            this.mboundView1.setVisibility(ps17BannerVisibility);
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.mboundView4, bannerImage, (com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType) null, (android.graphics.drawable.Drawable) null);
            this.mboundView5.setVisibility(legacyBannerVisibility);
            com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes.setImageUrl(this.mboundView5, bannerImage, (com.lorvilia.prestashopbasemodule.helper.ImageHelper.ImageType) null, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on a name change or a full refresh and passes categoryName to the adapter as it
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Uses the same mask 0xa that computed descriptionText and descriptionVisibility, so
            // both locals hold computed values here rather than their defaults.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, descriptionText);
            this.mboundView3.setVisibility(descriptionVisibility);
        }
    }
}
