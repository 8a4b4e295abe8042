/*
 * Lists vouchers, one OrderVoucherBinding row each, with a delete control whose visibility depends
 * on the tag given at construction. A tag of 1 shows the delete control on every row, and any
 * other value hides it.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.OrderVoucherBinding;
import com.lorvilia.prestashop_app.model.Voucher;
import com.lorvilia.prestashop_app.model.view_holder.DiscountAdapterViewHolder;

import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapterViewHolder> {
    /**
     * Held by reference, so the caller's list is what is shown.
     */
    private List<Voucher> voucher_list;
    private int tag;

    Context mContext;

    public DiscountAdapter(Context mContext, List<Voucher> list, int tag) {
        this.mContext = mContext;
        voucher_list = list;
        this.tag = tag;
    }

    @Override
    public int getItemCount() {
        return voucher_list.size();
    }

    @Override
    public DiscountAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated from the parent's context with attachToParent false.
        OrderVoucherBinding testBinding = OrderVoucherBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new DiscountAdapterViewHolder(testBinding);
    }

    @Override
    public void onBindViewHolder(DiscountAdapterViewHolder holder, int position) {
        holder.bind.setVoucher(voucher_list.get(position));
        // Set on every bind; since one tag covers the whole adapter, either all rows show the
        // control or all hide it.
        if (tag == 1) {
            holder.bind.delete.setVisibility(View.VISIBLE);
        } else {
            holder.bind.delete.setVisibility(View.GONE);
        }
    }

}
