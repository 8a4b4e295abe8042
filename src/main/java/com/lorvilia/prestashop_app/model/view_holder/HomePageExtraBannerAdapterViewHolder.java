/*
 * RecyclerView row holder built from an inflated view; it finds the image child once by id and
 * caches it, so each bind skips that lookup.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;

public class HomePageExtraBannerAdapterViewHolder extends RecyclerView.ViewHolder {
    public ImageView iv;

    public HomePageExtraBannerAdapterViewHolder(View v) {
        super(v);

        iv = v.findViewById(R.id.image);
    }
}
