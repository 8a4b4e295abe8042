/*
 * Lists the user's wishlists. The constructor builds a map from wishlist id to name once. Each row
 * is bound to its Wishlist, that shared map and a new WishlistHandler.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.WishlistItemBinding;
import com.lorvilia.prestashop_app.handler.WishlistHandler;
import com.lorvilia.prestashop_app.model.Wishlist;
import com.lorvilia.prestashop_app.model.view_holder.WishlistAdapterviewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapterviewHolder> {
    /**
     * Filled only in the constructor, so wishlists added to myList later have no entry.
     */
    private HashMap<String,String> nameList = new HashMap<>();
    private List<Wishlist> myList = new ArrayList<>();
    private Context mContext;
    public WishlistAdapter(Context mContext, List<Wishlist> myList) {
        this.mContext=mContext;
        this.myList = myList;
        // When two wishlists share an id, the name of the later one wins.
        for (Wishlist item:myList) {
            nameList.put(item.getWishlist_id(),item.getName());
        }
    }

    @Override
    public WishlistAdapterviewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        WishlistItemBinding itemBinding= WishlistItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return  new WishlistAdapterviewHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(WishlistAdapterviewHolder wishlistAdapterviewHolder, int position) {
        wishlistAdapterviewHolder.binding.setWish(myList.get(position));
        // Every row receives the same map instance, holding all ids and names, not just its own.
        wishlistAdapterviewHolder.binding.setNameList(nameList);
        // A fresh handler is created on each bind, using the adapter's Context.
        wishlistAdapterviewHolder.binding.setHandler(new WishlistHandler(mContext));
    }

    @Override
    public int getItemCount() {
        return myList.size();
    }
}
