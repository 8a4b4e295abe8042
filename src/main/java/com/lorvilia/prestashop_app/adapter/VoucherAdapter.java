/*
 * Lists vouchers, one bound Voucher per row. When the tag flag is true, tapping a row returns that
 * voucher's code to the calling screen as a result and closes it. When the flag is false, rows are
 * not clickable.
 */
package com.lorvilia.prestashop_app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.databinding.VoucherItemBinding;
import com.lorvilia.prestashop_app.model.Voucher;

import java.util.ArrayList;
import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.Viewholder> {
    private Context mContext;
    private List<Voucher> list=new ArrayList<>();
    /**
     * Set once per adapter, so every row is either selectable or not.
     */
    private boolean tag;
    public VoucherAdapter(Context mContext, List<Voucher> list,boolean tag) {
        this.mContext = mContext;
        this.list = list;
        this.tag=tag;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        VoucherItemBinding binding=VoucherItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
       return new Viewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int i) {
        viewholder.binding.setVoucher(list.get(i));
        // Both branches set clickability, so a recycled row never keeps the other mode.
        if(tag){
            viewholder.binding.cardLayout.setClickable(true);
            viewholder.binding.cardLayout.setOnClickListener(view -> {
                // The position is read at tap time, so the voucher matches the row's current place
                // in the list.
                Voucher voucher=list.get(viewholder.getAdapterPosition());
                // The result carries the code under the "code" key. mContext must be a
                // UserDetailsActivity, or the casts that follow throw ClassCastException.
                Intent data=new Intent();
                data.putExtra("code",voucher.getV_code());
                ((UserDetailsActivity)mContext).setResult(Activity.RESULT_OK,data);
                ((UserDetailsActivity)mContext).finish();
            });
        }else viewholder.binding.cardLayout.setClickable(false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the binding so onBindViewHolder can set the voucher and reach cardLayout.
     */
    class Viewholder extends RecyclerView.ViewHolder {
       VoucherItemBinding binding;
        Viewholder(VoucherItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
