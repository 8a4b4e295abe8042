/*
 * Wraps a home featured category item binding as a RecyclerView row, handing its root view to the
 * base holder and keeping the binding in bind.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemHomeFeaturedCategoryBinding;

public class HomeFeaturedCategoryAdapterViewHolder extends RecyclerView.ViewHolder {

    public ItemHomeFeaturedCategoryBinding bind;

    public HomeFeaturedCategoryAdapterViewHolder(ItemHomeFeaturedCategoryBinding itemView) {
        super(itemView.getRoot());
        this.bind = itemView;
    }
}
