/*
 * Lists order states in a RecyclerView. Each row inflates seller_order_status through
 * DataBindingUtil and receives the OrderState at its position as the binding's orderState
 * variable. Items and count come directly from the list passed to the constructor, which the field
 * keeps as the same reference, so an empty list yields no rows.
 */
package com.lansalor.prestashopmarketplace.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.databinding.SellerOrderStatusBinding;
import com.lansalor.prestashopmarketplace.model.OrderState;
import com.lansalor.prestashopmarketplace.model.ViewHolder.SellerOrderStatusViewHolder;

import java.util.List;

public class SellerOrderStatusAdapter extends RecyclerView.Adapter<SellerOrderStatusViewHolder> {

    private List<OrderState> stateList;

    public SellerOrderStatusAdapter(List<OrderState> list) {
        this.stateList = list;
    }

    @Override
    public SellerOrderStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SellerOrderStatusBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.seller_order_status, parent, false);
        return new SellerOrderStatusViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(final SellerOrderStatusViewHolder holder, int position) {
        // Only the state is bound; the adapter attaches no handler or listener to the row.
        holder.binding.setOrderState(stateList.get(position));
    }

    @Override
    public int getItemCount() {
        return stateList.size();
    }

}
