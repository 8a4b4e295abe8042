/*
 * Wraps a category block item binding as a RecyclerView row, so an adapter reaches the row's views
 * through the public binding field.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.CategoryItemBlockBinding;

public class BlockCategoryAdapterViewHolder extends RecyclerView.ViewHolder {

    public CategoryItemBlockBinding binding;

    public BlockCategoryAdapterViewHolder(CategoryItemBlockBinding v) {
        super(v.getRoot());
        this.binding = v;
    }
}
