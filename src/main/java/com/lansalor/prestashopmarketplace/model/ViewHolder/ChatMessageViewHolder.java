/*
 * Holds one chat message row and looks up its text, timestamp and container views once, at
 * construction, so binding a row later needs no view search. Each field is null if the inflated
 * layout lacks that id.
 */
package com.lansalor.prestashopmarketplace.model.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;

public class ChatMessageViewHolder extends RecyclerView.ViewHolder {

    public TextView message, time;
    public LinearLayout messageLayout;

    public ChatMessageViewHolder(View view) {
        super(view);
        message = view.findViewById(R.id.message_text);
        messageLayout = view.findViewById(R.id.message_layout);
        time = view.findViewById(R.id.timestamp);
    }
}
