/*
 * Wraps a catalog page category item binding as a RecyclerView row, passing its root view to the
 * base holder and keeping the binding for the adapter.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemCatalogPageCategoryBinding;

public class CatalogPageCategoryAdapterViewHolder extends RecyclerView.ViewHolder {
    public ItemCatalogPageCategoryBinding binding;

    public CatalogPageCategoryAdapterViewHolder(ItemCatalogPageCategoryBinding itemGridView) {
        super(itemGridView.getRoot());
        binding = itemGridView;
    }
}
