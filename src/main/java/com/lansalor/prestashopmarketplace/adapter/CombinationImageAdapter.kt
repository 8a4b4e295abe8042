/*
 * Shows each combination image in a list row and writes the user's checkbox choice back into the
 * same CombinationImage objects, so whoever holds imageList can read the selections afterwards.
 */
package com.lansalor.prestashopmarketplace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansalor.prestashopmarketplace.databinding.CombinationImageItemBinding
import com.lansalor.prestashopmarketplace.model.combination.CombinationImage
import java.util.ArrayList

class CombinationImageAdapter(val imageList: ArrayList<CombinationImage>) : RecyclerView.Adapter<CombinationImageAdapter.CombinationImageViewHolder>() {

    class CombinationImageViewHolder(val binding: CombinationImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CombinationImageViewHolder {
        return CombinationImageViewHolder(CombinationImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = imageList.size

    override fun onBindViewHolder(holder: CombinationImageViewHolder, position: Int) {
        holder.binding.setImage(imageList[position])
        // Selection is stored as the string "1" or "0", not a boolean; the position is captured
        // when the row is bound, and a recycled holder gets a new listener on each bind.
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked -> imageList[position].isSelected = if (isChecked) "1" else "0" }
    }
}
