/*
 * Wraps an order product item binding as a RecyclerView row, storing it in bind for the adapter to
 * fill.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.OrderProductBinding;

public class OrderProductAdapterViewHolder extends RecyclerView.ViewHolder {
    public OrderProductBinding bind;

    public OrderProductAdapterViewHolder(OrderProductBinding itemView) {
        super(itemView.getRoot());
        bind = itemView;
    }
}
