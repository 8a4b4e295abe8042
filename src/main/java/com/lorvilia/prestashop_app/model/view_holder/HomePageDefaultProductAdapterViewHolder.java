/*
 * Wraps a home default product carousel item binding as a RecyclerView row; its root becomes the
 * row view, and binding exposes the child views.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemHomeDefaultProductCarousalsBinding;

public class HomePageDefaultProductAdapterViewHolder extends RecyclerView.ViewHolder {

    public ItemHomeDefaultProductCarousalsBinding binding;

    public HomePageDefaultProductAdapterViewHolder(ItemHomeDefaultProductCarousalsBinding v) {
        super(v.getRoot());
        this.binding = v;
    }
}
