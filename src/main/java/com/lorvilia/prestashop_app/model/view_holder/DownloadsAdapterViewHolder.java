/*
 * Wraps a downloads item binding as a RecyclerView row; the non-null binding supplies the root
 * view and stays reachable through downloadsBinding.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemDownloadsBinding;

public class DownloadsAdapterViewHolder extends RecyclerView.ViewHolder {
    public ItemDownloadsBinding downloadsBinding;
    public DownloadsAdapterViewHolder(@NonNull ItemDownloadsBinding itemDownloadsBinding) {
        super(itemDownloadsBinding.getRoot());
        downloadsBinding = itemDownloadsBinding;
    }
}
