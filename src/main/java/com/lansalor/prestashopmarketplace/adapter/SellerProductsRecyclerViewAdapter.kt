/*
 * Shows a list of SellerProductModel rows. Each bind creates a SellerProductHandler that holds the
 * context, the model, this adapter and the row position, so the handler can toggle the product's
 * status or remove it through the adapter. The list passed in is used directly, and addAll or
 * removals change it in place.
 */
package com.lansalor.prestashopmarketplace.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lansalor.prestashopmarketplace.databinding.SellerProductItemLayoutBinding
import com.lansalor.prestashopmarketplace.handler.SellerProductHandler
import com.lansalor.prestashopmarketplace.model.SellerProductModel

class SellerProductsRecyclerViewAdapter(context: Context?, itemList: ArrayList<SellerProductModel>) : RecyclerView.Adapter<SellerProductsRecyclerViewAdapter.ViewHolder>() {
    lateinit var mContext: Context
    var mValues: ArrayList<SellerProductModel> = ArrayList()

    /**
     * mContext is set only for a non-null context; otherwise the lateinit stays unset, and reading
     * it in onCreateViewHolder or onBindViewHolder throws.
     */
    init {
        context?.let { mContext = context }
        mValues = itemList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateProductStatus(position: Int) {
        // Only flips isActive in the model; no notify call is made here.
        mValues[position].isActive = !mValues[position].isActive
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteProductFromList(position: Int) {
        mValues.removeAt(position)
        notifyItemRemoved(position)
        // Rows from the removed index onward are rebound, so their handlers are rebuilt with the
        // shifted positions.
        notifyItemRangeChanged(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(itemBinding = SellerProductItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mValues[position]
        holder.itemBinding.model = model
        holder.itemBinding.handler = SellerProductHandler(mContext, model, this@SellerProductsRecyclerViewAdapter, position)
    }

    /**
     * This method is used to get the list size
     *
     * @return returns the size
     */
    override fun getItemCount(): Int {
        return mValues.size
    }

    /**
     * Appends to the shared list without a notify call.
     */
    fun addAll(list: List<SellerProductModel>) {
        mValues.addAll(list)
    }

    inner class ViewHolder(var itemBinding: SellerProductItemLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
