/*
 * Keeps a SellerReviewLayoutBinding for one review row. The binding's root becomes the recycled
 * item view, and the adapter sets its contents through the public field.
 */
package com.lansalor.prestashopmarketplace.model.ViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.databinding.SellerReviewLayoutBinding;

public class SellerReviewViewHolder extends RecyclerView.ViewHolder {

    public SellerReviewLayoutBinding binding;

    public SellerReviewViewHolder(SellerReviewLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }
}
