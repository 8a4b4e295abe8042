/*
 * Wraps an order message item binding as a RecyclerView row; its root becomes the row view, and
 * the field exposes its child views.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemOrderMessageBinding;

public class OrderMessagesAdapterViewHolder extends RecyclerView.ViewHolder {
    public ItemOrderMessageBinding itemOrderMessageBinding;

    public OrderMessagesAdapterViewHolder(ItemOrderMessageBinding v) {
        super(v.getRoot());
        this.itemOrderMessageBinding = v;
    }
}
