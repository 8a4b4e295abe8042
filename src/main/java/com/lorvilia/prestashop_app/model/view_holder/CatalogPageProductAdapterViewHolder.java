/*
 * Catalog product row holder that wraps either a list item binding or a grid item binding,
 * depending on which constructor the adapter calls.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemCatalogGridBinding;
import com.lorvilia.prestashop_app.databinding.ItemCatalogListBinding;

public class CatalogPageProductAdapterViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each instance sets only one of these two bindings and leaves the other null, so code must
     * read the one that matches the layout it inflated.
     */
    public ItemCatalogListBinding mViewDataBinding;
    public ItemCatalogGridBinding mGridDataBinding;

    public CatalogPageProductAdapterViewHolder(ItemCatalogListBinding itemGridView) {
        super(itemGridView.getRoot());
        mViewDataBinding = itemGridView;
    }

    public CatalogPageProductAdapterViewHolder(ItemCatalogGridBinding mGridDataBinding) {
        super(mGridDataBinding.getRoot());
        this.mGridDataBinding = mGridDataBinding;
    }
}
