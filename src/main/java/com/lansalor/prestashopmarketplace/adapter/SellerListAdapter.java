/*
 * Lists sellers in a RecyclerView, binding each Seller and a SellerListHandler for it into
 * seller_list_item. When a stored admin id is present, each row also shows a chat button that
 * builds a ChatCustomerData from the clicked seller and opens AdminChatBoardActivity with it;
 * otherwise the button is hidden. The admin check runs on every bind, so the stored id is read
 * again whenever a row scrolls into view.
 */
package com.lansalor.prestashopmarketplace.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.activity.AdminChatBoardActivity;
import com.lansalor.prestashopmarketplace.constants.BundleConstantsMarketPlace;
import com.lansalor.prestashopmarketplace.databinding.SellerListItemBinding;
import com.lansalor.prestashopmarketplace.handler.SellerListHandler;
import com.lansalor.prestashopmarketplace.model.Seller;
import com.lansalor.prestashopmarketplace.model.ViewHolder.SellerListViewHolder;
import com.lansalor.prestashopmarketplace.model.chat.ChatCustomerData;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.List;

public class SellerListAdapter extends RecyclerView.Adapter<SellerListViewHolder> {

    private List<Seller> list;
    private Context mContext;

    public SellerListAdapter(Context mContext, List<Seller> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public SellerListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SellerListItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.seller_list_item, parent, false);
        return new SellerListViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(final SellerListViewHolder holder, int position) {
        final Seller s = list.get(position);
        holder.bind.setSeller(s);
        holder.bind.setHandler(new SellerListHandler(mContext, s));
        // Visibility is set in both branches because holders are recycled, so a row's button
        // always matches the admin id at the time of its latest bind.
        if(!PreferenceHelper.getAdminId(mContext).isEmpty()){
            holder.bind.chatOption.setVisibility(View.VISIBLE);
            holder.bind.chatOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The seller is looked up through getAdapterPosition at click time, not
                    // through the captured s, so the data follows the row's current position.
                    // getSellerCustomerId must parse as a decimal integer, or Integer.valueOf
                    // throws NumberFormatException inside the click.
                    ChatCustomerData ChatCustomerData = new ChatCustomerData(Integer.valueOf(list.get(holder.getAdapterPosition()).getSellerCustomerId()),
                            list.get(holder.getAdapterPosition()).getName(), list.get(holder.getAdapterPosition()).getBusinessEmail(), 0, 0);
                    Intent intent = new Intent(mContext, AdminChatBoardActivity.class);
                    intent.putExtra(BundleConstantsMarketPlace.BUNDLE_CHAT_SECOND_PARTY, ChatCustomerData);
                    mContext.startActivity(intent);
                }
            });
        }else{
            holder.bind.chatOption.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
