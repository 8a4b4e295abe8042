/*
 * Shows the products of a pack. Each row binds a Product, and a tap opens that product's screen.
 * The product's id and name are passed as extras, and the activity class comes from the
 * application object.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.PackProductsBinding;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.view_holder.PackProductAdapterViewHolder;

import java.util.List;

public class PackProductAdapter extends RecyclerView.Adapter<PackProductAdapterViewHolder> {
    /**
     * Final, but the list itself is the caller's, so its contents can still change underneath the
     * adapter.
     */
    private final List<Product> mData;
    Context mContext;

    public PackProductAdapter(Context mContext, List<Product> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @Override
    public PackProductAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater li = LayoutInflater.from(parent.getContext());
        PackProductsBinding bind = PackProductsBinding.inflate(li, parent, false);
        return new PackProductAdapterViewHolder(bind);
    }

    /**
     * Every row uses one layout, so a single view type is reported.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(PackProductAdapterViewHolder holder, final int position) {
        holder.mBinding.setPack(mData.get(position));
        // The listener is set again on each bind. The position it captures is the one at bind
        // time, and the extras are read from the item at that index when tapped.
        holder.mBinding.packProductLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Product prod = (Product) v.getTag();
                // The activity class comes from the application object. The application context
                // must be a LansalorApplication, or the cast throws ClassCastException.
                Intent intent = new Intent(
                        mContext,
                        ((LansalorApplication) mContext.getApplicationContext()).getProductActivity()
                );
                // The product is found by index in mData, not through the clicked view.
                intent.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, mData.get(position).getProductId());
                intent.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, mData.get(position).getProductName());
                // Starting an activity from a non-Activity context would need
                // FLAG_ACTIVITY_NEW_TASK, which is not set here.
                mContext.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }
}
