/*
 * Shows products in either a grid or a list layout, chosen for the whole adapter at once rather
 * than per item. The mode starts from PreferenceHelper.isGridview and can be switched with
 * setType. getItemViewType returns the mode for every position, so RecyclerView keeps grid and
 * list holders apart. Both layouts bind the product, the wishlist flag and a new ProductHandler
 * over the full product list.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.databinding.ItemCatalogGridBinding;
import com.lorvilia.prestashop_app.databinding.ItemCatalogListBinding;
import com.lorvilia.prestashop_app.handler.ProductHandler;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.view_holder.CatalogPageProductAdapterViewHolder;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.List;

public class CatalogPageProductAdapter extends RecyclerView.Adapter<CatalogPageProductAdapterViewHolder> {

    /**
     * Values returned by getItemViewType and passed to setType; any value other than
     * LAYOUT_ITEM_GRID is treated as list.
     */
    public static final int LAYOUT_ITEM_GRID = 0;
    public static final int LAYOUT_ITEM_LIST = 1;
    private List<Product> mDataset;
    private Context mContext;
    private int viewType;
    private boolean wishlistEnabled;

    public CatalogPageProductAdapter(Context context, List<Product> productList, boolean wishlistEnabled) {
        mDataset = productList;
        mContext = context;
        this.wishlistEnabled = wishlistEnabled;
        if (PreferenceHelper.isGridview(mContext))
            viewType = LAYOUT_ITEM_GRID;
        else
            viewType = LAYOUT_ITEM_LIST;
    }

    /**
     * Appends to the list shared with the caller without notifying; rows for the new products
     * appear once the adapter is notified.
     */
    public void addAll(List<Product> products) {
        mDataset.addAll(products);
    }

    @Override
    public CatalogPageProductAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CatalogPageProductAdapterViewHolder catalogPageProductAdapterViewHolder;
        // Decides by the field rather than the i argument; getItemViewType reports the same field.
        if (viewType == LAYOUT_ITEM_GRID) {
            ItemCatalogGridBinding binding = ItemCatalogGridBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            catalogPageProductAdapterViewHolder = new CatalogPageProductAdapterViewHolder(binding);
        } else {
            ItemCatalogListBinding binding = ItemCatalogListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            catalogPageProductAdapterViewHolder = new CatalogPageProductAdapterViewHolder(binding);
        }
        return catalogPageProductAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(CatalogPageProductAdapterViewHolder catalogPageProductAdapterViewHolder,
                                 int position) {
        if (viewType == LAYOUT_ITEM_GRID) {
            // Each grid cell gets the screen width divided by the product_grids integer resource,
            // e.g. 1080 pixels over 2 gives 540; getScreenWidth needs the context to be a
            // BaseActivity.
            final int gridCount = mContext.getResources().getInteger(R.integer.product_grids);
            catalogPageProductAdapterViewHolder.mGridDataBinding.setWidth(((BaseActivity) mContext).getScreenWidth() / gridCount);
            catalogPageProductAdapterViewHolder.mGridDataBinding.setProd(mDataset.get(position));
            catalogPageProductAdapterViewHolder.mGridDataBinding.setWishlistEnabled(wishlistEnabled);
            catalogPageProductAdapterViewHolder.mGridDataBinding.setHandler(new ProductHandler(mContext, mDataset));
        } else {
            catalogPageProductAdapterViewHolder.mViewDataBinding.setProd(mDataset.get(position));
            catalogPageProductAdapterViewHolder.mViewDataBinding.setWishlistEnabled(wishlistEnabled);
            catalogPageProductAdapterViewHolder.mViewDataBinding.setHandler(new ProductHandler(mContext, mDataset));
        }
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Callers switch modes through this; the RecyclerView sees the change once the adapter is
     * notified.
     */
    public void setType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType(int i) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
