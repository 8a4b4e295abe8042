/*
 * Wraps an inflated SellerOrderStatusBinding so a RecyclerView can recycle its root view while the
 * adapter writes status data through the stored binding.
 */
package com.lansalor.prestashopmarketplace.model.ViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.databinding.SellerOrderStatusBinding;

public class SellerOrderStatusViewHolder extends RecyclerView.ViewHolder {

    public SellerOrderStatusBinding binding;

    public SellerOrderStatusViewHolder(SellerOrderStatusBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
