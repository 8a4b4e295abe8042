/*
 * Shows one editable row per product feature, each with a feature spinner, a value spinner that
 * depends on it, and a text field. Binding fills the feature spinner from mModel's featuresList in
 * the selected language. Picking a feature rebuilds the value spinner's map, and picking a value
 * or typing text writes into that row's SelectedFeatureModel. mValues holds the typed texts and
 * mSelectedModelList the choices, which getFeatures hands back; rows come in through addItem or
 * addAll and leave through deleteItemFromList.
 */
package com.lansalor.prestashopmarketplace.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import com.lansalor.prestashopmarketplace.databinding.SellerProductAddFeatureItemLayoutBinding
import com.lansalor.prestashopmarketplace.handler.SellerAddNewProductFeatureHandler
import com.lansalor.prestashopmarketplace.model.SelectedFeatureModel
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFeaturesResponseModel
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper

/**
 * Row adapter for product features. mValues and mSelectedModelList are both read at the same row
 * position, so every row needs an entry in both lists. addItem and addAll add to both.
 */
class SellerAddProductFeaturesRecyclerViewAdapter(
        var mContext: Context,
        var mValues: ArrayList<String>,
        var mHandler: SellerAddNewProductFeatureHandler,
        var mModel: SellerAddProductFeaturesResponseModel,
        var mSelectedModelList: ArrayList<SelectedFeatureModel>)
    : RecyclerView.Adapter<SellerAddProductFeaturesRecyclerViewAdapter.ViewHolder>() {

    private var mSpinnerPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun deleteItemFromList(position: Int) {
        Log.v("testLog", position.toString())
        // Each list is guarded on its own, so a position past the end of one list leaves that list
        // alone while the other is still trimmed.
        if (position < mValues.size) {
            mValues.removeAt(position)
        }
        if (position < mSelectedModelList.size) {
            mSelectedModelList.removeAt(position)
        }
        notifyItemRemoved(position)
        // Rows after the removed one are rebound so their binding position and their listeners
        // pick up the shifted index. For example, removing row 1 of 4 rebinds the old rows 2 and 3
        // as rows 1 and 2.
        notifyItemRangeChanged(position, itemCount)
        Log.v("listSize", "${mValues.joinToString(" ,, ")} ----- ${mValues.size}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(itemBinding = SellerProductAddFeatureItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    /**
     * Returns the same list the adapter edits, so selections made later still show up in it.
     */
    fun getFeatures() = mSelectedModelList


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val valueOfEditText = mValues[position]
        val currentModel = mSelectedModelList[position]
        holder.itemBinding.model = valueOfEditText
        holder.itemBinding.position = position
        holder.itemBinding.handler = mHandler
        holder.itemBinding.responseModel = mModel
        holder.itemBinding.selectedCustomValue = currentModel.custValue
        // The field name is written into the row's model on every bind, taken from the response's
        // feature label.
        mSelectedModelList[position].fieldName = mModel.translatedTextLabels?.featureLabel
        // A LinkedHashMap keeps the features in featuresList order for the spinner; two features
        // with the same translated name keep only the later id.
        val spinnerHashMap = LinkedHashMap<String, String>()
        mModel.featuresList?.let { featureList ->
            featureList.forEach { item ->
                // only the first name in the selected language is used
                for (name in item.featureNameList!!) {
                    if (name.languageId?.equals(PreferenceHelper.getLanguageSelected(mContext))!!) {
                        spinnerHashMap[name.name!!] = item.featureId!!
                        break
                    }
                }
            }
            holder.itemBinding.featureHashMap = spinnerHashMap
            // Restores the feature id saved in the model, so a recycled or rebound row shows its
            // earlier choice.
            holder.itemBinding.selectedFeatureId = mSelectedModelList[position].featureNameId
        }
        // Listeners are replaced on each bind, so a recycled holder writes only into the model of
        // the row it now shows.
        holder.itemBinding.featureSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, spinnerPosition: Int, id: Long) {
                mSpinnerPosition = spinnerPosition
                // Index 0 is handled as no feature chosen: the model stores the text "null" and
                // the value spinner gets an empty map.
                if (spinnerPosition == 0) {
                    currentModel.featureNameId = "null"
                    holder.itemBinding.featureValuesHashMap = LinkedHashMap()
                } else {
                    // The spinner's displayed name is the map key, so the id is found by looking
                    // that name up in featureHashMap.
                    val selectedFeatureId = holder.itemBinding.featureHashMap!![holder.itemBinding.featureSpinner.adapter.getItem(spinnerPosition)].toString()
                    Log.d("TAG", "featureSpinner - onItemSelected: $selectedFeatureId")
                    currentModel.featureNameId = selectedFeatureId
                    val corresNameModelSpinner = LinkedHashMap<String, String>()
                    // Reads the values of the feature whose id matches the chosen entry.
                    mModel.featuresList?.firstOrNull { it.featureId == selectedFeatureId }?.featureValuesList?.forEach { item ->
                        for (name in item.featureValueNameList!!) {
                            if (name.languageId?.equals(PreferenceHelper.getLanguageSelected(mContext))!!) {
                                corresNameModelSpinner[name.name!!] = item.featureValueId!!
                                break
                            }
                        }
                    }
                    // The value map is built the same way as the feature map, one name in the
                    // selected language per value. The saved value id is set after it, so the
                    // value spinner can match it against the new entries.
                    holder.itemBinding.featureValuesHashMap = corresNameModelSpinner
                    holder.itemBinding.selectedValue = mSelectedModelList[position].featureValueId
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        holder.itemBinding.predefinedValueSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, spinnerPosition: Int, id: Long) {
                if (spinnerPosition == 0) {
                    // Index 0 of the value spinner clears the chosen value.
                    currentModel.featureValueId = null
                } else {
                    val selectedFeaturesValueId = holder.itemBinding.featureValuesHashMap!![holder.itemBinding.predefinedValueSpinner.adapter.getItem(spinnerPosition)].toString()
                    Log.d("TAG", "predefinedValueSpinner - onItemSelected: $selectedFeaturesValueId")
                    currentModel.featureValueId = selectedFeaturesValueId
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The old watcher comes off before setText, so filling a recycled row does not write its
        // text into the row it showed before.
        holder.textWatcher?.let { holder.itemBinding.customizedValueEditText.removeTextChangedListener(it) }
        // setText is skipped when the field already holds the stored text.
        if (mValues[position] != holder.itemBinding.customizedValueEditText.text.toString()) {
            holder.itemBinding.customizedValueEditText.setText(mValues[position])
        }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The watcher keeps the position from this bind; the rebinding done by
                // deleteItemFromList keeps it current after removals.
                mValues[position] = editable.toString()
                currentModel.custValue = editable.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        holder.textWatcher = watcher
        holder.itemBinding.customizedValueEditText.addTextChangedListener(watcher)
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
     * Adds a model per string, with that string as the first argument and the other three null, so
     * both lists stay the same length. It makes no notify call.
     */
    fun addAll(list: List<String>) {
        mValues.addAll(list)
        list.forEach { mSelectedModelList.add(SelectedFeatureModel(it, null, null, null)) }
    }

    /**
     * Adds to both lists, like addAll, and makes no notify call.
     */
    fun addItem(item: String) {
        mValues.add(item)
        mSelectedModelList.add(SelectedFeatureModel(item, null, null, null))
    }

    inner class ViewHolder(var itemBinding: SellerProductAddFeatureItemLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Holds the watcher attached at the last bind so the next bind can detach it.
         */
        var textWatcher: TextWatcher? = null
    }
}
