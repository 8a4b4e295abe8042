/*
 * Holds a chat-list row and binds its view once through DataBindingUtil, so the adapter can fill
 * the row through the public binding. The view passed in must be the root of the layout that
 * ItemChatListBinding belongs to.
 */
package com.lansalor.prestashopmarketplace.model.ViewHolder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.databinding.ItemChatListBinding;

public class ChatListAdapterViewHolder extends RecyclerView.ViewHolder {

    public ItemChatListBinding binding;

    public ChatListAdapterViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }
}
