/*
 * Turns a list of product slider blocks into carousel rows, and each row holds its own nested
 * product RecyclerView. On each bind the row's binding gets a HomeActivityHandler, that block's
 * data and the type string shared by the whole adapter. The nested list gets a new
 * HomePageProductAdapter over the block's products, with the shared wishlist flag, an empty title
 * and isViewAllFooterNeeded set to true. Nested scrolling is turned off on that inner list.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.databinding.ItemHomeDefaultProductCarousalsBinding;
import com.lorvilia.prestashop_app.handler.HomeActivityHandler;
import com.lorvilia.prestashop_app.model.HomeProductSliderModel;
import com.lorvilia.prestashop_app.model.view_holder.HomePageDefaultProductAdapterViewHolder;

import java.util.List;

public class HomePageDefaultProductAdapter extends RecyclerView.Adapter<HomePageDefaultProductAdapterViewHolder> {


    private List<HomeProductSliderModel> productSliderModelList;
    private boolean wishlistEnabled;
    private Context mContext;
    /**
     * Passed unchanged to every row's binding. This class never reads it, so its meaning lies in
     * the layout.
     */
    private String type;

    public HomePageDefaultProductAdapter(Context mContext,
                                         List<HomeProductSliderModel> productSliderModelList,
                                         boolean wishlistEnabled,
                                         String type) {
        this.mContext = mContext;
        this.productSliderModelList = productSliderModelList;
        this.wishlistEnabled = wishlistEnabled;
        this.type = type;
    }


    @NonNull
    @Override
    public HomePageDefaultProductAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeDefaultProductCarousalsBinding binding = ItemHomeDefaultProductCarousalsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomePageDefaultProductAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomePageDefaultProductAdapterViewHolder holder,
                                 int position) {
        if (position % 2 == 0) {
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.primaryLight, typedValue, true);
            int color = typedValue.data;
        } else {
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.primaryLightWithAlpha, typedValue, true);
            int color = typedValue.data;
        }

        holder.binding.setHandler(new HomeActivityHandler(mContext));
        holder.binding.setData(productSliderModelList.get(position));
        holder.binding.setType(type);
        // A fresh inner adapter is built on each bind, so a recycled row shows the current block's
        // products and never the ones it showed before.
        holder.binding.homePageProduct.setAdapter(new HomePageProductAdapter(mContext,
                productSliderModelList.get(position).getProductList(),
                wishlistEnabled, "", true));
        // With nested scrolling off, the inner list does not pass its scroll through the
        // nested-scrolling mechanism to an enclosing scrolling parent.
        holder.binding.homePageProduct.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return productSliderModelList.size();
    }

}
