/*
 * Wraps a pack products item binding as a RecyclerView row, handing its root to the base holder
 * and keeping the binding in mBinding.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.PackProductsBinding;

public class PackProductAdapterViewHolder extends RecyclerView.ViewHolder {

    public PackProductsBinding mBinding;

    public PackProductAdapterViewHolder(PackProductsBinding itemView) {
        super(itemView.getRoot());
        mBinding = itemView;
    }
}
