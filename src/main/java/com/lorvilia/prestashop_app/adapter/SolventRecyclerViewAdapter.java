/*
 * Shows home-page category tiles from parallel name and image arrays. One color from the
 * category_colors resource is used per position. The image array sets the item count, and the same
 * index is used for names, images and colors.
 */
package com.lorvilia.prestashop_app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.view_holder.SolventViewHolders;

class SolventRecyclerViewAdapter extends RecyclerView.Adapter<SolventViewHolders> {
    private String[] name;
    private String[] image;
    private Context context;

    SolventRecyclerViewAdapter(Context context, String[] name, String[] image) {
        this.name = name;
        this.image = image;
        this.context=context;
    }

    @Override
    public SolventViewHolders onCreateViewHolder(ViewGroup parent, int i) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_page_categories, parent, false);

        return new SolventViewHolders(view);
    }

    @Override
    public void onBindViewHolder(SolventViewHolders holder, int position) {
        // The color array is read from resources on every bind.
        String[] colors_array=context.getResources().getStringArray(R.array.category_colors);
        // Color.parseColor throws IllegalArgumentException on an entry that is not a valid color
        // string.
        holder.countryName.setBackgroundColor(Color.parseColor(colors_array[position]));
        holder.countryName.setText(name[position]);
        // Glide loads the image asynchronously into the holder's image view.
        Glide.with(context).load(image[position]).into(holder.countryPhoto);
    }



    @Override
    public int getItemCount() {
        // The count comes from image alone, so name and the color array must have at least as many
        // entries.
        return this.image
                .length;
    }


}
