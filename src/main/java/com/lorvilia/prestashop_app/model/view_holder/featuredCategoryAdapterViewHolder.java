/*
 * Wraps a home featured category item binding as a RecyclerView row, keeping it in bind; this is
 * the same binding type the home featured category holder uses.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemHomeFeaturedCategoryBinding;

public class featuredCategoryAdapterViewHolder extends RecyclerView.ViewHolder {

    public ItemHomeFeaturedCategoryBinding bind;

    public featuredCategoryAdapterViewHolder(ItemHomeFeaturedCategoryBinding itemView) {
        super(itemView.getRoot());
        this.bind = itemView;
    }
}
