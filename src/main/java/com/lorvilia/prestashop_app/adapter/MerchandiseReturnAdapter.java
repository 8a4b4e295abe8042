/*
 * Shows Product entries in the order-product item layout, binding one Product to each row, with
 * the returned-quantity view hidden.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.OrderProductBinding;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.view_holder.MerchandiseReturnAdapterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MerchandiseReturnAdapter extends RecyclerView.Adapter<MerchandiseReturnAdapterViewHolder> {

    private List<Product> productsList = new ArrayList<>();
    Context mContext;

    public MerchandiseReturnAdapter(Context mContext, List<Product> productsList) {
        this.mContext = mContext;
        // Keeps the caller's list by reference. Items added to it later appear only after the
        // caller notifies the adapter.
        this.productsList = productsList;
    }

    @Override
    public int getItemCount() {
        return productsList.size();
    }

    @Override
    public MerchandiseReturnAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderProductBinding binding = OrderProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The view is hidden once at creation, not in onBindViewHolder. No bind shows it again, so
        // it stays hidden in every recycled holder.
        binding.returnedQuantity.setVisibility(View.GONE);
        return new MerchandiseReturnAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MerchandiseReturnAdapterViewHolder holder, int position) {
        holder.bind.setProd(productsList.get(position));
    }
}
