/*
 * Binds a list of Category models into CategoryItemBlockBinding rows held by
 * BlockCategoryAdapterViewHolder, giving each row its category and a new CategoryHandler for the
 * adapter's context.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.databinding.CategoryItemBlockBinding;
import com.lorvilia.prestashop_app.handler.CategoryHandler;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashop_app.model.view_holder.BlockCategoryAdapterViewHolder;

import java.util.List;

public class BlockCategoryAdapter extends RecyclerView.Adapter<BlockCategoryAdapterViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up once the
     * adapter is notified.
     */
    private List<Category> arrayList;

    public BlockCategoryAdapter(Context context, List<Category> arrayList) {
        mContext = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BlockCategoryAdapterViewHolder holder, int position) {
        holder.binding.setCategory(arrayList.get(position));
        holder.binding.setHandler(new CategoryHandler(mContext));
    }

    @NonNull
    @Override
    public BlockCategoryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context and attachToParent false, since RecyclerView attaches
        // the row itself.
        CategoryItemBlockBinding binding = CategoryItemBlockBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BlockCategoryAdapterViewHolder(binding);
    }
}
