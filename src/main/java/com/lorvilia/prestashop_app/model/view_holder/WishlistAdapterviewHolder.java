/*
 * Wraps a wishlist item binding as a RecyclerView row, storing it in binding for the adapter to
 * populate.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.WishlistItemBinding;

public class WishlistAdapterviewHolder extends RecyclerView.ViewHolder {
    public WishlistItemBinding binding;
    public WishlistAdapterviewHolder(WishlistItemBinding view) {
        super(view.getRoot());
        this.binding = view;

    }
}
