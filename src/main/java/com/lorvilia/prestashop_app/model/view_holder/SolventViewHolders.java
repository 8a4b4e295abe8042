/*
 * RecyclerView row holder built from an inflated view; it caches a title text view and a circular
 * category image, both found by id.
 */
package com.lorvilia.prestashop_app.model.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.prestashop_app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SolventViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView countryName;
    public CircleImageView countryPhoto;

    public SolventViewHolders(View itemView) {
        super(itemView);
        // Registers this holder as the click listener for the whole row, so taps on the row go to
        // onClick below.
        itemView.setOnClickListener(this);

        countryName = itemView.findViewById(R.id.title);
        countryPhoto = itemView.findViewById(R.id.category_image);
    }

    @Override
    public void onClick(View view) {
    }
}
