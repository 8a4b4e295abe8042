/*
 * Holds a seller order row. The adapter inflates SellerOrderItemBinding, its root goes to
 * RecyclerView as the item view, and the public binding is kept to fill the row.
 */
package com.lansalor.prestashopmarketplace.model.ViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.databinding.SellerOrderItemBinding;

public class SellerOrderListViewHolder extends RecyclerView.ViewHolder {

    public SellerOrderItemBinding binding;

    public SellerOrderListViewHolder(SellerOrderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
