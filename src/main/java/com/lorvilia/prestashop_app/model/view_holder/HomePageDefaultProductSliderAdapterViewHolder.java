/*
 * Wraps a product slider binding as a RecyclerView row, storing it in bind so an adapter can set
 * the slider's views.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ProductSliderBinding;

public class HomePageDefaultProductSliderAdapterViewHolder extends RecyclerView.ViewHolder {
    public ProductSliderBinding bind;
    public HomePageDefaultProductSliderAdapterViewHolder(ProductSliderBinding itemView) {
        super(itemView.getRoot());
        bind = itemView;
    }
}
