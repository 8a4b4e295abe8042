/*
 * Wraps a wishlist product item binding as a RecyclerView row, keeping it in binding so an adapter
 * can fill its views.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.WishlistProductItemBinding;

public class WishListProductAdapterViewHolder extends RecyclerView.ViewHolder {
    public WishlistProductItemBinding binding;

    public WishListProductAdapterViewHolder(WishlistProductItemBinding view) {
        super(view.getRoot());
        this.binding = view;

    }
}
