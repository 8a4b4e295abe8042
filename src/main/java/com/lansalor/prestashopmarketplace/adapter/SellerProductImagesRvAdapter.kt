/*
 * Shows a list of SellerProductImage rows. Each bind gives its row a new SellerProductImageHandler
 * that holds the context, the model, this adapter and the row position, so the handler can call
 * back into the adapter. deleteProductFromList removes an entry and refreshes every row.
 */
package com.lansalor.prestashopmarketplace.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lansalor.prestashopmarketplace.databinding.SellerProductImageItemLayoutBinding
import com.lansalor.prestashopmarketplace.handler.SellerProductImageHandler
import com.lansalor.prestashopmarketplace.model.SellerProductImage

class SellerProductImagesRvAdapter(
        var mContext: Context?,
        var mValues: ArrayList<SellerProductImage>,
        var idMpProductId: String?,
) : RecyclerView.Adapter<SellerProductImagesRvAdapter.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun deleteProductFromList(position: Int) {
        mValues.removeAt(position)
        // A full refresh rebinds every row, so each handler is rebuilt with its shifted position
        // after the removal.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(itemBinding = SellerProductImageItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mValues[position]
        holder.itemBinding.model = model
        // The handler is built anew on each bind, so the position it holds is the one from the
        // latest bind.
        holder.itemBinding.handler = SellerProductImageHandler(mContext, model, this@SellerProductImagesRvAdapter, position)
        holder.itemBinding.index = position

    }

    /**
     * This method is used to get the list size
     *
     * @return returns the size
     */
    override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(var itemBinding: SellerProductImageItemLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
