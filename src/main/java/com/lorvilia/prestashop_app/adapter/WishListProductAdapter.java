/*
 * Shows the products of one wishlist. Each row binds its Product and fills a spinner from the
 * priority string array. It also gets a WishlistProductHandler that carries this wishlist's id and
 * the id-to-name map of wishlists. That map is shared by every handler the adapter creates.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.databinding.WishlistProductItemBinding;
import com.lorvilia.prestashop_app.handler.WishlistProductHandler;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.view_holder.WishListProductAdapterViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WishListProductAdapter extends RecyclerView.Adapter<WishListProductAdapterViewHolder> {
    private List<Product> list = new ArrayList<>();
    private Context ctx;
    /**
     * Identifies the wishlist these products belong to, and it is passed unchanged to every row's
     * handler.
     */
    private String wishListID;
    /**
     * Replaced by the constructor argument, and the same map is handed to each handler.
     */
    private HashMap<String,String> wishListNames=new HashMap<>();
    public WishListProductAdapter(Context ctx, List<Product> list, String wishListID,HashMap<String,String> wishListNames) {
        this.list = list;
        this.ctx = ctx;
        this.wishListID = wishListID;
        this.wishListNames=wishListNames;
    }

    @Override
    public WishListProductAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        WishlistProductItemBinding itemBinding = WishlistProductItemBinding.inflate(LayoutInflater.from(viewGroup.getContext())
                , viewGroup, false);
        return new WishListProductAdapterViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(WishListProductAdapterViewHolder wishListProdcutHolder, int position) {
        wishListProdcutHolder.binding.setProd(list.get(position));
        // A new ArrayAdapter is built from the priority resource on every bind, and it replaces
        // the spinner's previous one.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(ctx, R.array.priority, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        wishListProdcutHolder.binding.spinner.setAdapter(adapter);
        // A fresh handler is created per bind, so handlers keep no state across recycled rows.
        wishListProdcutHolder.binding.setHandler(new WishlistProductHandler(ctx,wishListID,wishListNames));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
