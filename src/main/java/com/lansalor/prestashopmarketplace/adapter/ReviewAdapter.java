/*
 * Renders seller reviews in a RecyclerView. onCreateViewHolder inflates SellerReviewLayoutBinding
 * against the parent's context, and onBindViewHolder hands the Review at that position to the
 * binding, which does all the field display. Size and order come straight from the list passed in.
 */
package com.lansalor.prestashopmarketplace.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.databinding.SellerReviewLayoutBinding;
import com.lansalor.prestashopmarketplace.model.ViewHolder.SellerReviewViewHolder;
import com.lorvilia.prestashop_app.model.Review;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<SellerReviewViewHolder> {
    private List<Review> list;

    public ReviewAdapter(List<Review> list) {
        this.list = list;
    }

    @Override
    public SellerReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SellerReviewLayoutBinding bind = SellerReviewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SellerReviewViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(SellerReviewViewHolder holder, int position) {
        Review r = list.get(position);
        // Only the variable is set here; without executePendingBindings the row refreshes on the
        // next frame.
        holder.binding.setReview(r);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
