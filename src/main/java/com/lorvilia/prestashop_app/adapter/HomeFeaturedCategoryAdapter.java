/*
 * Binds a list of Category objects into a RecyclerView, with one inflated featured-category item
 * per entry. Each row's binding gets its Category and a CategoryHandler built from the adapter's
 * context, so click handling declared in the layout goes through that handler.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.ItemHomeFeaturedCategoryBinding;
import com.lorvilia.prestashop_app.handler.CategoryHandler;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashop_app.model.view_holder.HomeFeaturedCategoryAdapterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeFeaturedCategoryAdapter extends RecyclerView.Adapter<HomeFeaturedCategoryAdapterViewHolder> {

    Context mContext;
    private List<Category> categoryList = new ArrayList<>();

    public HomeFeaturedCategoryAdapter(Context context, List<Category> categoryList) {
        this.mContext = context;
        // The caller's list replaces the empty initializer and is kept by reference. getItemCount
        // calls size() on it, so a null list fails there.
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public HomeFeaturedCategoryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeFeaturedCategoryBinding binding = ItemHomeFeaturedCategoryBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new HomeFeaturedCategoryAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeFeaturedCategoryAdapterViewHolder holder, int position) {
        holder.bind.setCategory(categoryList.get(position));
        // A new handler is created on every bind, including when a recycled holder is rebound to
        // another category.
        holder.bind.setHandler(new CategoryHandler(mContext));
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
