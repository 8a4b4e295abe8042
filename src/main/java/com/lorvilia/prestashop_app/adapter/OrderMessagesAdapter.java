/*
 * Shows an order's messages as a list, one row per OrderMessage. onCreateViewHolder inflates a
 * data-binding row, and onBindViewHolder hands it the message at that position. The adapter reads
 * the list it was given, so addMessage and getItemCount both work on that one list.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemOrderMessageBinding;
import com.lorvilia.prestashop_app.model.OrderMessage;
import com.lorvilia.prestashop_app.model.view_holder.OrderMessagesAdapterViewHolder;

import java.util.ArrayList;

public class OrderMessagesAdapter extends RecyclerView.Adapter<OrderMessagesAdapterViewHolder> {
    private Context mContext;
    private ArrayList<OrderMessage> messageList;
    /**
     * Keeps the caller's list reference, so changes the caller makes to it are also seen by the
     * adapter.
     */
    public OrderMessagesAdapter(Context mContext,ArrayList<OrderMessage> messageList) {
        this.mContext = mContext;
        this.messageList = messageList;
    }

    @NonNull
    @Override
    public OrderMessagesAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row to RecyclerView, which adds and recycles item
        // views itself.
        ItemOrderMessageBinding binding = ItemOrderMessageBinding.inflate(LayoutInflater.from(mContext),viewGroup,false);
        return new OrderMessagesAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderMessagesAdapterViewHolder orderMessagesAdapterViewHolder, int i) {
        orderMessagesAdapterViewHolder.itemOrderMessageBinding.setMessage(messageList.get(i));
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Appends to the shared list without notifying RecyclerView, so the new row appears only once
     * the caller signals the change.
     */
    public void addMessage(OrderMessage message){
        messageList.add(message);
    }
}
