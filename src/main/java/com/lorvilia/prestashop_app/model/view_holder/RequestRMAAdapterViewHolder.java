/*
 * Wraps an RMA product item binding as a RecyclerView row, keeping the binding in bind so an
 * adapter can set its views.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.RmaProductItemBinding;

public class RequestRMAAdapterViewHolder extends RecyclerView.ViewHolder {
    public RmaProductItemBinding bind;

    public RequestRMAAdapterViewHolder(RmaProductItemBinding itemView) {
        super(itemView.getRoot());
        bind = itemView;
    }
}
