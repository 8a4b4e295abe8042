/*
 * Lists Product items in a home-page row by inflating a product item binding for each one. Each
 * bound item gets its product, the wishlist flag and a ProductHandler. The adapter remembers the
 * RecyclerView it is attached to. When that view uses a GridLayoutManager, each card's layout
 * params are reset so it fills its cell width. The item count equals the product list size.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.HomeProductItemBinding;
import com.lorvilia.prestashop_app.databinding.ItemHomePageViewAllBinding;
import com.lorvilia.prestashop_app.handler.HomeActivityHandler;
import com.lorvilia.prestashop_app.handler.ProductHandler;
import com.lorvilia.prestashop_app.model.HomeProductSliderModel;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.view_holder.HomePageProductAdapterViewHolder;
import com.lorvilia.prestashopbasemodule.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;

public class HomePageProductAdapter extends RecyclerView.Adapter<HomePageProductAdapterViewHolder> {

    private List<Product> productsList = new ArrayList<>();
    Context mContext;
    private boolean wishlistEnabled;
    private String title;
    /**
     * View type ids. getItemViewType returns VIEW_TYPE_NORMAL for every position, so
     * onCreateViewHolder inflates the product item layout.
     */
    private int VIEW_TYPE_NORMAL = 0;
    private int VIEW_TYPE_FOOTER = 1;
    private boolean isViewAllFooterNeeded;
    /**
     * Set in onAttachedToRecyclerView and null before the adapter is attached.
     */
    RecyclerView recyclerView;


    @Override
    public int getItemCount() {
        return productsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    public HomePageProductAdapter(Context mContext, List<Product> productsList, boolean wishlistEnabled, String title, boolean isViewAllFooterNeeded) {
        this.productsList = productsList;
        this.mContext = mContext;
        this.wishlistEnabled = wishlistEnabled;
        this.title = title;
        this.isViewAllFooterNeeded = isViewAllFooterNeeded;

    }

    @Override
    public HomePageProductAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            HomeProductItemBinding binding = HomeProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HomePageProductAdapterViewHolder(binding);
        } else {
            ItemHomePageViewAllBinding binding = ItemHomePageViewAllBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HomePageProductAdapterViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(HomePageProductAdapterViewHolder holder, int position) {
        // When the adapter has not been attached yet, the layout-parameter step is skipped and the
        // card keeps the params it was inflated with.
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // In a grid, the card gets MATCH_PARENT width and WRAP_CONTENT height, so it fills
                // the width of its span.
                holder.bindGrid.homeProductCardItem.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        if (position < productsList.size()) {
            holder.bindGrid.setProd(productsList.get(position));
            holder.bindGrid.setWishlistEnabled(wishlistEnabled);
            // ProductHandler receives the whole product list, not only the bound product. A new
            // handler is created on each bind.
            holder.bindGrid.setHandler(new ProductHandler(mContext, productsList));
            if (isViewAllFooterNeeded) {
                holder.bindGrid.setProductWidth(ImageHelper.ImageType.PRODUCT_GENERIC);
            } else {
                holder.bindGrid.setProductWidth(ImageHelper.ImageType.PRODUCT_GENERIC);
            }

        } else {
            holder.bindViewAll.setBlock(new HomeProductSliderModel(null, title, null));
            holder.bindViewAll.setHandler(new HomeActivityHandler(mContext));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps the RecyclerView passed in the most recent attach. onBindViewHolder checks its
        // layout manager to decide whether to apply grid params.
        this.recyclerView = recyclerView;
    }
}
