/*
 * Lists the customer's orders. Each row is a data-binding view that receives the Order at its
 * position, plus an OrderListHandler built from the adapter's Context.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemOrdersListBinding;
import com.lorvilia.prestashop_app.handler.OrderListHandler;
import com.lorvilia.prestashop_app.model.Order;
import com.lorvilia.prestashop_app.model.view_holder.OrderListAdapterHolder;

import java.util.ArrayList;
import java.util.List;

public class OrdersListAdapter extends RecyclerView.Adapter<OrderListAdapterHolder> {

    private List<Order> ordersList = new ArrayList<>();
    private Context mContext;

    /**
     * Stores the caller's list reference, so getItemCount and binding follow whatever that list
     * holds.
     */
    public OrdersListAdapter(Context mContext, List<Order> ordersList) {
        this.mContext = mContext;
        this.ordersList = ordersList;
    }
    @NonNull
    @Override
    public OrderListAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        final LayoutInflater li = LayoutInflater.from(parent.getContext());
        ItemOrdersListBinding bind = ItemOrdersListBinding.inflate(li, parent, false);
        return new OrderListAdapterHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListAdapterHolder holder, int position) {
        holder.binding.setOrder(ordersList.get(position));
        // A new handler is created on each bind. No state carries over between rows or from one
        // bind of a recycled row to the next.
        holder.binding.setHandler(new OrderListHandler(mContext));
    }

    @Override
    public int getItemCount() {
        return ordersList.size();
    }
}
