/*
 * Shows a seller's orders in a RecyclerView. It inflates SellerOrderItemBinding for each row and
 * binds the Order at that position together with a SellerOrderHandler. The list given to the
 * constructor is read directly for both items and count, so changes to it only appear after the
 * owner notifies the adapter.
 */
package com.lansalor.prestashopmarketplace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.databinding.SellerOrderItemBinding;
import com.lansalor.prestashopmarketplace.handler.SellerOrderHandler;
import com.lansalor.prestashopmarketplace.model.ViewHolder.SellerOrderListViewHolder;
import com.lorvilia.prestashop_app.model.Order;

import java.util.List;

public class SellerOrderListAdapter extends RecyclerView.Adapter<SellerOrderListViewHolder>{
    private List<Order> orderList;
    private Context ctx;

    public SellerOrderListAdapter(Context ctx, List<Order> orderList) {
        this.ctx = ctx;
        this.orderList = orderList;
    }

    @Override
    public SellerOrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SellerOrderItemBinding bind = SellerOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SellerOrderListViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(final SellerOrderListViewHolder holder, int position) {
        Order order = orderList.get(position);
         holder.binding.setOrder(order);
        // Each bind creates its own handler from the adapter's context, with null as the second
        // argument; nothing is cached per row.
        holder.binding.setHandler(new SellerOrderHandler(ctx,null));

    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }


}
