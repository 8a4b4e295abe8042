/*
 * Shows product reviews. Each row is a data-binding view that is handed the Review at its
 * position, and the row layout does all the display work.
 */
package com.lorvilia.prestashop_app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ReviewLayoutBinding;
import com.lorvilia.prestashop_app.model.Review;
import com.lorvilia.prestashop_app.model.view_holder.ReviewAdapterViewHolder;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapterViewHolder> {
    /**
     * Holds the caller's list as given, and getItemCount reads its size directly.
     */
    private List<Review> mReviewList;

    public ReviewAdapter(List<Review> mReviewList) {
        this.mReviewList = mReviewList;
    }

    @Override
    public ReviewAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflation uses the parent's context, so this adapter needs no Context of its own.
        ReviewLayoutBinding binding = ReviewLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ReviewAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ReviewAdapterViewHolder reviewAdapterViewHolder, int i) {
        reviewAdapterViewHolder.binding.setReview(mReviewList.get(i));
    }

    @Override
    public int getItemCount() {
        return mReviewList.size();
    }
}
