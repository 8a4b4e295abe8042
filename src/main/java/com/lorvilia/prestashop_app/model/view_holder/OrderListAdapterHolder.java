/*
 * Wraps an orders list item binding as a RecyclerView row, keeping it in binding so an adapter can
 * fill the row.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemOrdersListBinding;

public class OrderListAdapterHolder extends RecyclerView.ViewHolder {
    public ItemOrdersListBinding binding;

    public OrderListAdapterHolder(ItemOrdersListBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }
}
