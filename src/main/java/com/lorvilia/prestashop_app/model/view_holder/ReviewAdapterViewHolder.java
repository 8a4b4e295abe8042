/*
 * Wraps a review layout binding as a RecyclerView row, keeping it in binding for the adapter to
 * populate.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ReviewLayoutBinding;

public class ReviewAdapterViewHolder extends RecyclerView.ViewHolder {
    public ReviewLayoutBinding binding;

    public ReviewAdapterViewHolder(ReviewLayoutBinding v) {
        super(v.getRoot());
        this.binding = v;
    }
}
