/*
 * Shows slider blocks as rows with alternating background colors resolved from the theme, and each
 * row holds its own product list. On each bind the row's binding gets the block, the adapter-wide
 * type string and a HomeActivityHandler. Its inner RecyclerView gets a new HomePageProductAdapter
 * built from the block's products and title, with isViewAllFooterNeeded set to false.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.databinding.ItemExtraHomeSliderBinding;
import com.lorvilia.prestashop_app.handler.HomeActivityHandler;
import com.lorvilia.prestashop_app.model.HomeProductSliderModel;
import com.lorvilia.prestashop_app.model.view_holder.HomePageProductSliderAdapterViewHolder;

import java.util.List;

public class HomePageProductSliderAdapter extends RecyclerView.Adapter<HomePageProductSliderAdapterViewHolder> {

    private Context mContext;
    private List<HomeProductSliderModel> mHomeProductSliderModels;
    private boolean wishlistEnabled;
    private String type;

    public HomePageProductSliderAdapter(Context mContext
            , List<HomeProductSliderModel> mHomeProductSliderModels
            , boolean wishlistEnabled
            , String type) {
        this.mContext = mContext;
        this.mHomeProductSliderModels = mHomeProductSliderModels;
        this.wishlistEnabled = wishlistEnabled;
        this.type = type;
    }

    @NonNull
    @Override
    public HomePageProductSliderAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExtraHomeSliderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_extra_home_slider, parent, false);
        return new HomePageProductSliderAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomePageProductSliderAdapterViewHolder holder, int position) {
        int color;
        // Even positions use primaryLight and odd ones primaryLightWithAlpha, so rows 0, 1 and 2
        // get primaryLight, primaryLightWithAlpha and primaryLight. typedValue.data holds a color
        // only when the attribute resolves to a color value.
        if (position % 2 == 0) {
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.primaryLight, typedValue, true);
            color = typedValue.data;
        } else {
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.primaryLightWithAlpha, typedValue, true);
            color = typedValue.data;
        }
        // The alternating background is applied only in light mode
        int nightModeFlags = mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Only an explicit UI_MODE_NIGHT_NO sets the color. UI_MODE_NIGHT_YES and
        // UI_MODE_NIGHT_UNDEFINED both leave the row's background as inflated.
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
            holder.bind.getRoot().setBackgroundColor(color);
        }

        holder.bind.setBlock(mHomeProductSliderModels.get(position));
        holder.bind.setType(type);
        holder.bind.setHandler(new HomeActivityHandler(mContext));
        // A fresh inner adapter on each bind means a recycled row never keeps the products of the
        // block it showed before.
        holder.bind.recyclerView.setAdapter(new HomePageProductAdapter(mContext,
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
