/*
 * Shows each slider block as a labelled row. The label shows the block title, and a horizontal
 * RecyclerView below it lists the block's products through HomePageProductAdapter. Every bind
 * gives the row a new layout manager and a new inner adapter built from that block, so a recycled
 * row shows only the current block.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.databinding.ProductSliderBinding;
import com.lorvilia.prestashop_app.model.HomeProductSliderModel;
import com.lorvilia.prestashop_app.model.view_holder.HomePageDefaultProductSliderAdapterViewHolder;

import java.util.List;

public class HomePageDefaultProductSliderAdapter extends RecyclerView.Adapter<HomePageDefaultProductSliderAdapterViewHolder> {

    private Context mContext;
    private List<HomeProductSliderModel> mHomeProductSliderModels;
    private boolean wishlistEnabled;

    public HomePageDefaultProductSliderAdapter(Context mContext
            , List<HomeProductSliderModel> mHomeProductSliderModels
            , boolean wishlistEnabled) {
        this.mContext = mContext;
        this.mHomeProductSliderModels = mHomeProductSliderModels;
        this.wishlistEnabled = wishlistEnabled;
    }

    @NonNull
    @Override
    public HomePageDefaultProductSliderAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductSliderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_slider, parent, false);
        return new HomePageDefaultProductSliderAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomePageDefaultProductSliderAdapterViewHolder holder, int position) {
        holder.bind.label.setText(mHomeProductSliderModels.get(position).getTitle());
        // A RecyclerView's layout manager cannot be attached to two RecyclerViews at once, so each
        // row needs its own LinearLayoutManager rather than one shared instance.
        holder.bind.productRecycler.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        // The inner adapter receives the block title and false for isViewAllFooterNeeded. The
        // default carousel adapter instead passes an empty title and true.
        holder.bind.productRecycler.setAdapter(new HomePageProductAdapter(mContext,
                mHomeProductSliderModels.get(position).getProductList(),
                wishlistEnabled,
                mHomeProductSliderModels.get(position).getTitle(),
                false));

    }

    @Override
    public int getItemCount() {
        return mHomeProductSliderModels.size();
    }


}
