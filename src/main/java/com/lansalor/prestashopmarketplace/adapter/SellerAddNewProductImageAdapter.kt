/*
 * Shows one image per string in list by handing each string to Glide, which loads it into the
 * row's ImageView.
 */
package com.lansalor.prestashopmarketplace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lansalor.prestashopmarketplace.databinding.SellerAddNewProductImageBinding
import java.util.ArrayList

class SellerAddNewProductImageAdapter(val list: ArrayList<String>) : RecyclerView.Adapter<SellerAddNewProductImageAdapter.SellerAddNewProductImageViewHolder>() {

    class SellerAddNewProductImageViewHolder(val binding: SellerAddNewProductImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerAddNewProductImageViewHolder {
        return SellerAddNewProductImageViewHolder(SellerAddNewProductImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = list.size


    override fun onBindViewHolder(holder: SellerAddNewProductImageViewHolder, position: Int) {
        // Glide is tied to the view's context, and into() on a recycled ImageView replaces any
        // earlier load still pending for it, so a reused row shows the image for its current
        // position.
        Glide.with(holder.binding.image.context).load(list[position])
                .into(holder.binding.image)
    }
}
