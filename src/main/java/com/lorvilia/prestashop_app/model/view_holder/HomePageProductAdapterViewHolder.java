/*
 * Home product row holder that wraps either a product item binding or a view-all item binding,
 * depending on which constructor is called.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.HomeProductItemBinding;
import com.lorvilia.prestashop_app.databinding.ItemHomePageViewAllBinding;

public class HomePageProductAdapterViewHolder extends RecyclerView.ViewHolder {
    /**
     * Only the binding passed to the constructor is set; the other stays null.
     */
    public HomeProductItemBinding bindGrid;
    public ItemHomePageViewAllBinding bindViewAll;

    public HomePageProductAdapterViewHolder(HomeProductItemBinding itemView) {
        super(itemView.getRoot());
        bindGrid = itemView;
    }

    public HomePageProductAdapterViewHolder(ItemHomePageViewAllBinding itemView) {
        super(itemView.getRoot());
        bindViewAll = itemView;
    }
}
