/*
 * Shows a list of chat customers in a RecyclerView. Each row inflates item_chat_list, and
 * onBindViewHolder pushes that row's client and a handler built from the adapter's context into
 * the row's data binding. The adapter reads straight from the list given to its constructor for
 * both items and count, so the owner must call the notify methods after changing that list.
 */
package com.lansalor.prestashopmarketplace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.ChatListAdapterHandler;
import com.lansalor.prestashopmarketplace.model.ViewHolder.ChatListAdapterViewHolder;
import com.lansalor.prestashopmarketplace.model.chat.CustomerListObject;

import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapterViewHolder> {
    private List<CustomerListObject> msellerList;
    private Context mContext;

    public ChatListAdapter(Context mContext, List<CustomerListObject> sellerList) {
        this.mContext = mContext;
        msellerList = sellerList;
    }

    @Override
    public ChatListAdapterViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_list, parent, false);
        return new ChatListAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatListAdapterViewHolder holder, int position) {
        CustomerListObject chatListModel = msellerList.get(position);
        holder.binding.setCustomer(chatListModel.getClient());
        holder.binding.setHandler(new ChatListAdapterHandler(mContext));
        // A fresh handler is made on every bind, and executePendingBindings applies both variables
        // now rather than on the next frame, so a recycled row does not briefly show the previous
        // client.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return msellerList.size();
    }

}
