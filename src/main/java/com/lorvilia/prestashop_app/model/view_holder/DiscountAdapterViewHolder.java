/*
 * Wraps an order voucher item binding as a RecyclerView row, keeping it in bind so an adapter can
 * fill the row's views.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.OrderVoucherBinding;

public class DiscountAdapterViewHolder extends RecyclerView.ViewHolder {
    public OrderVoucherBinding bind;

    public DiscountAdapterViewHolder(OrderVoucherBinding itemView) {
        super(itemView.getRoot());
        bind = itemView;
    }
}
