/*
 * Lists subcategories as chips headed by a non-clickable "All" entry made up on the spot. Position
 * 0 always shows that entry in grey with a grey-stroke background. Every other position shows the
 * subcategory at position minus one, with the layout's own background and text colors restored.
 * Each bind also gets a new CategoryHandler.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.databinding.ItemCatalogPageCategoryBinding;
import com.lorvilia.prestashop_app.handler.CategoryHandler;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashop_app.model.view_holder.CatalogPageCategoryAdapterViewHolder;

import java.util.List;

public class CatalogPageCategoryAdapter extends RecyclerView.Adapter<CatalogPageCategoryAdapterViewHolder> {
    private Context mContext;
    private List<Category> subCategories;
    /**
     * Background and text colors of the layout as first inflated, captured once so rows recycled
     * from position 0 can drop its grey style.
     */
    private Drawable.ConstantState defaultBackground;
    private ColorStateList defaultTextColors;

    public CatalogPageCategoryAdapter(Context mContext, List<Category> subCategories) {
        this.mContext = mContext;
        this.subCategories = subCategories;
    }

    @Override
    public CatalogPageCategoryAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemCatalogPageCategoryBinding binding = ItemCatalogPageCategoryBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        if (defaultTextColors == null) {
            defaultTextColors = binding.subCategory.getTextColors();
            Drawable background = binding.subCategory.getBackground();
            // Stored as a ConstantState so each row gets its own drawable through newDrawable
            // instead of sharing one instance.
            defaultBackground = background == null ? null : background.getConstantState();
        }
        return new CatalogPageCategoryAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CatalogPageCategoryAdapterViewHolder holder, int position) {
        if (position == 0) {
            // Built fresh on each bind with code "0" and name "All"; it is never added to
            // subCategories.
            Category category = new Category();
            category.setCatCode("0");
            category.setCatName("All");
            holder.binding.setCategory(category);
            holder.binding.setClickable(false);
            holder.binding.subCategory.setBackgroundResource(R.drawable.circular_grey_stroke_white_filled);
            holder.binding.subCategory.setTextColor(Color.GRAY);
        } else {
            holder.binding.setClickable(true);
            holder.binding.subCategory.setBackground(defaultBackground == null ? null : defaultBackground.newDrawable());
            holder.binding.subCategory.setTextColor(defaultTextColors);
            // Shifted by one for the "All" row: position 3 shows subCategories.get(2).
            holder.binding.setCategory(subCategories.get(position - 1));
        }
        holder.binding.setHandler(new CategoryHandler(mContext));
    }

    @Override
    public int getItemCount() {
        // One extra row for "All", so an empty subcategory list still yields one item.
        return subCategories.size() + 1;
    }
}
