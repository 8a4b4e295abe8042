/*
 * Wraps a checkout carrier item binding as a RecyclerView row; the binding's root becomes the row
 * view, and mBinding exposes its child views.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemCheckoutCarriersBinding;

public class CarriersListAdapterViewHolder extends RecyclerView.ViewHolder {
    public ItemCheckoutCarriersBinding mBinding;

    public CarriersListAdapterViewHolder(ItemCheckoutCarriersBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }
}
