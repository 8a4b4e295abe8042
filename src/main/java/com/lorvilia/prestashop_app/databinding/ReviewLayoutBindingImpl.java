/*
 * Renders one Review into a CardView: a title, a rating, the content, and an author line made of
 * the customer name, a space and the date. Views are located purely by binding tags, since
 * sViewsWithIds is null, and are kept in private fields. setReview sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then reads every property once and writes all four views
 * together whenever the review bit or the full-refresh bit 0x2 is set. Nothing observes the Review
 * itself, so a changed property on the same object shows only after setReview or invalidateAll is
 * called again.
 */
package com.lorvilia.prestashop_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.BR;

public class ReviewLayoutBindingImpl extends ReviewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id. Slot 0 is the root and slots 1 to 4 come from binding tags in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.RatingBar ratingBar;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView authorDateText;

    public ReviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        // Each view found by tag has that tag cleared once it is held in a field.
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[2];
        this.ratingBar.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.authorDateText = (android.widget.TextView) bindings[4];
        this.authorDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit. Through the 0x3 masks below, it makes the first pass write
                // all views even before setReview is called.
                mDirtyFlags = 0x2L;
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
        // Only BR.review is accepted; any other id returns false.
        if (BR.review == variableId) {
            setReview((com.lorvilia.prestashop_app.model.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReview(@Nullable com.lorvilia.prestashop_app.model.Review Review) {
        this.mReview = Review;
        synchronized(this) {
            // Any call, even with the same object, makes the next pass write all four views again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.review);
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
            // Snapshot and reset under the lock, so a setReview call made during this pass
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults apply when review is null: null texts and a rating of 0.
        java.lang.String reviewCustomerNameReviewDate = null;
        java.lang.String reviewContent = null;
        float reviewGrade = 0f;
        java.lang.String reviewCustomerName = null;
        com.lorvilia.prestashop_app.model.Review review = mReview;
        java.lang.String reviewTitle = null;
        java.lang.String reviewDate = null;

        // 0x3 covers the review bit 0x1 and the full-refresh bit 0x2, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // Getters run only for a non-null review; otherwise the defaults stay. The author
                // line below still becomes "null null", because Java string concatenation writes
                // null as text. For example, customerName "ab" with date "cd" gives "ab cd".
                if (review != null) {
                    // read review.date
                    reviewDate = review.getDate();
                    // read review.title
                    reviewTitle = review.getTitle();
                    // read review.content
                    reviewContent = review.getContent();
                    // read review.customerName
                    reviewCustomerName = review.getCustomerName();
                    // read review.grade
                    reviewGrade = review.getGrade();
                }

                // read (review.customerName) + (" ")
                reviewCustomerNameReviewDate = (reviewCustomerName) + (" ");

                // read ((review.customerName) + (" ")) + (review.date)
                reviewCustomerNameReviewDate = (reviewCustomerNameReviewDate) + (reviewDate);
        }
        // All four views are written under the same mask. RatingBarBindingAdapter.setRating skips
        // the call when the bar already shows that value, and setText likewise skips unchanged
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reviewTitle);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, reviewGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, reviewContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorDateText, reviewCustomerNameReviewDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
