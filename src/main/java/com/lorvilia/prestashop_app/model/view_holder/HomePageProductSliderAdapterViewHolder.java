/*
 * Wraps an extra home slider item binding as a RecyclerView row, storing it in bind for the
 * adapter to populate.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemExtraHomeSliderBinding;

public class HomePageProductSliderAdapterViewHolder extends RecyclerView.ViewHolder {
    public ItemExtraHomeSliderBinding bind;

    public HomePageProductSliderAdapterViewHolder(ItemExtraHomeSliderBinding itemView) {
        super(itemView.getRoot());
        bind = itemView;
    }
}
