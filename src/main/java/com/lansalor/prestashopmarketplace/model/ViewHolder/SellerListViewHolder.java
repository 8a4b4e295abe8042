/*
 * Holds a seller list row built from an already inflated SellerListItemBinding. It passes the
 * binding's root view to RecyclerView and keeps the binding for the adapter.
 */
package com.lansalor.prestashopmarketplace.model.ViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.databinding.SellerListItemBinding;

public class SellerListViewHolder extends RecyclerView.ViewHolder {
    public SellerListItemBinding bind;

    public SellerListViewHolder(SellerListItemBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }
}
