/*
 * Lists product attachments and starts a download when a row is tapped, by calling
 * downloadAttachment on the hosting ProductActivity with the attachment's ID. The context
 * therefore has to be a ProductActivity, and it is also used to inflate rows.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.activity.ProductActivity;
import com.lorvilia.prestashop_app.databinding.ItemDownloadsBinding;
import com.lorvilia.prestashop_app.model.Attachment;
import com.lorvilia.prestashop_app.model.view_holder.DownloadsAdapterViewHolder;

import java.util.List;

public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapterViewHolder> {
    private final Context mContext;
    private final List<Attachment> attachmentsList;

    public DownloadsAdapter(Context mContext, List<Attachment> attachmentsList) {
        this.mContext = mContext;
        this.attachmentsList = attachmentsList;
    }

    @NonNull
    @Override
    public DownloadsAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDownloadsBinding itemDownloadsBinding = ItemDownloadsBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new DownloadsAdapterViewHolder(itemDownloadsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final DownloadsAdapterViewHolder holder, int position) {
        // The click listener is replaced on every bind, so a recycled row never triggers the
        // attachment it showed before.
        holder.downloadsBinding.setData(attachmentsList.get(position));
        // The attachment is looked up by the holder's adapter position at click time, so the tap
        // follows the row even if items have moved since this bind.
        holder.downloadsBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ProductActivity) mContext).downloadAttachment(attachmentsList.get(holder.getAdapterPosition()).getID());
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachmentsList.size();
    }
}
