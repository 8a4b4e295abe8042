/*
 * Wraps an order product item binding as a RecyclerView row, keeping it in bind so the adapter can
 * fill its views.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.OrderProductBinding;

public class MerchandiseReturnAdapterViewHolder extends RecyclerView.ViewHolder {
    public OrderProductBinding bind;

    public MerchandiseReturnAdapterViewHolder(OrderProductBinding view) {
        super(view.getRoot());
        bind = view;
    }
}
