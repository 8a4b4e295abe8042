/*
 * Renders a list of combination details by setting each row's layout variables to one item and to
 * one shared CombinationHandler; the adapter adds no click logic of its own.
 */
package com.lansalor.prestashopmarketplace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansalor.prestashopmarketplace.databinding.CombinationListItemBinding
import com.lansalor.prestashopmarketplace.handler.CombinationHandler
import com.lansalor.prestashopmarketplace.model.combination.CombinationDetails
import java.util.ArrayList

class CombinationListAdapter(val combinationDetails: ArrayList<CombinationDetails>?,val combinationHandler: CombinationHandler) : RecyclerView.Adapter<CombinationListAdapter.CombinationListViewHolder>() {

    class CombinationListViewHolder(val binding: CombinationListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CombinationListViewHolder {
        return CombinationListViewHolder(CombinationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * combinationDetails is nullable but every read uses !!, so it must be non-null before the
     * RecyclerView asks for the count or binds a row, or a NullPointerException is thrown.
     */
    override fun getItemCount() = combinationDetails!!.size

    override fun onBindViewHolder(holder: CombinationListViewHolder, position: Int) {
        holder.binding.data = combinationDetails!![position]
        // The same handler instance is handed to every row.
        holder.binding.handler = combinationHandler
    }

}
