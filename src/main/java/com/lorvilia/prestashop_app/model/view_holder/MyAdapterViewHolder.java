/*
 * Catalog row holder that wraps either a list item binding or a grid item binding, depending on
 * the constructor called; it has the same shape as the catalog page product holder.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemCatalogGridBinding;
import com.lorvilia.prestashop_app.databinding.ItemCatalogListBinding;

public class  MyAdapterViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each instance sets just one binding; the other remains null.
     */
    public ItemCatalogListBinding mViewDataBinding;
    public ItemCatalogGridBinding mGridDataBinding;

    public MyAdapterViewHolder(ItemCatalogListBinding itemGridView) {
        super(itemGridView.getRoot());
        mViewDataBinding = itemGridView;
    }

    public MyAdapterViewHolder(ItemCatalogGridBinding mGridDataBinding) {
        super(mGridDataBinding.getRoot());
        this.mGridDataBinding = mGridDataBinding;
    }
}
