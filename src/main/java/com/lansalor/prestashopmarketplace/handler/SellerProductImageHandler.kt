/*
 * Sends seller product image actions (set cover, reorder, delete) to MpAPI.MANAGE_PRODUCT_IMAGES
 * as GET requests and mirrors a successful result in the adapter's list. Each public method builds
 * a parameter map and shows a progress dialog before calling the API. In the callback it dismisses
 * the dialog, parses the response through BaseActivity's getDocument and getValueFromDocument, and
 * acts only when status is "1". The handler changes adapter.mValues in place and then notifies the
 * adapter, so both share one list. The mContext cast to BaseActivity sits inside each try, so a
 * wrong context type is only printed.
 */
package com.lansalor.prestashopmarketplace.handler

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.lansalor.prestashopmarketplace.adapter.SellerProductImagesRvAdapter
import com.lansalor.prestashopmarketplace.connection.MpAPI
import com.lansalor.prestashopmarketplace.model.SellerProductImage
import com.lorvilia.prestashopbasemodule.activity.BaseActivity
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest
import java.util.Collections

/**
 * Holds one image (model) and its adapter index (itemPosition) for reordering; cover and delete
 * calls instead take the index and image as arguments.
 */
class SellerProductImageHandler(var mContext: Context?, var model: SellerProductImage, var adapter: SellerProductImagesRvAdapter, var itemPosition: Int) {

    /**
     * The non-null assertions throw before any request if an id is null.
     */
    fun onCoverClick(index: Int, sellerProductImage: SellerProductImage) {
        val paramsMap = HashMap<String, String>().apply {
            put("id_image", sellerProductImage.idMpImage!!)
            put("id_product", sellerProductImage.idPsProduct!!)
            put("id_mp_product", adapter.idMpProductId!!)
            put("action", "setcover")
        }
        // Shown before the request and dismissed first in the callback, so it closes even if
        // parsing fails.
        MyProgressDialog.getProgressDialog(mContext)
        VolleyRequest(mContext, this::class.java.name)
                .setURL(MpAPI.MANAGE_PRODUCT_IMAGES)
                .setParams(paramsMap)
                .setMethod(VolleyRequest.GET)
                .setVolleyCallback {
                    MyProgressDialog.dismiss()
                    try {
                        (mContext as BaseActivity).getDocument(it)?.run {
                            val status = (mContext as BaseActivity).getValueFromDocument(this, "status")
                            val message = (mContext as BaseActivity).getValueFromDocument(this, "message")
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
                            // Any other status only shows the server message and leaves the list
                            // unchanged.
                            if (status == "1") {
                                updateCover(index)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .callAPI()
    }

    /**
     * Clears every isCover to "0" and then sets one, so exactly one image is marked as cover; a
     * full refresh is needed because several rows may change.
     */
    private fun updateCover(index: Int) {
        for (image: SellerProductImage in (adapter.mValues)) {
            image.isCover = "0"
        }
        (adapter.mValues[index]).isCover = "1"
        adapter.notifyDataSetChanged()
    }

    /**
     * itemPosition is 0-based while position is 1-based. For example, itemPosition 2 gives pos 3,
     * and if model.position is already "3" no request is sent.
     */
    fun onChangePosition(idMpProductId: String?) {
        val pos = itemPosition + 1
        // A non-numeric position throws NumberFormatException here, outside any try.
        if (model.position!!.toInt() == pos)
            return
        val paramsMap = HashMap<String, String>().apply {
            put("id_mp_image", model.idMpImage!!)
            put("id_mp_product", idMpProductId!!)
            put("current_index", model.position!!)
            put("new_index", pos.toString())
            put("action", "updateposition")
        }
        MyProgressDialog.getProgressDialog(mContext)
        VolleyRequest(mContext, this::class.java.name)
                .setURL(MpAPI.MANAGE_PRODUCT_IMAGES)
                .setParams(paramsMap)
                .setMethod(VolleyRequest.GET)
                .setVolleyCallback {
                    MyProgressDialog.dismiss()
                    try {
                        (mContext as BaseActivity).getDocument(it)?.run {
                            val status = (mContext as BaseActivity).getValueFromDocument(this, "status")
                            val message = (mContext as BaseActivity).getValueFromDocument(this, "message")
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
                            // Success renumbers the whole list; any other status puts the moved
                            // item back.
                            if (status == "1") {
                                updatePositionInList()
                            } else {
                                undoPositions()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .callAPI()
    }

    // Moves the item back to the position it had before the failed update
    private fun undoPositions() {
        try {
            // Swaps the current slot with the old 0-based slot. For example, position "1" and
            // itemPosition 3 swap indices 3 and 0.
            model.position?.toInt()?.let { Collections.swap(adapter.mValues, itemPosition, it - 1) }
            adapter.notifyItemMoved(itemPosition, model.position!!.toInt() - 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Numbers images 1..n in list order, so each position equals index + 1, which the next
     * onChangePosition comparison depends on. For example, three images become "1", "2", "3".
     */
    private fun updatePositionInList() {
        var pos = 0
        for (image: SellerProductImage in adapter.mValues) {
            image.position = (++pos).toString()
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Sends the image's current isCover value together with the delete action.
     */
    fun deleteActiveImage(index: Int, sellerProductImage: SellerProductImage) {
        val paramsMap = HashMap<String, String>().apply {
            put("is_image_active", "1")
            put("id_image", sellerProductImage.idMpImage!!)
            put("is_cover", sellerProductImage.isCover!!)
            put("id_product", sellerProductImage.idPsProduct!!)
            put("id_mp_product", adapter.idMpProductId!!)
            put("action", "delete")
        }
        MyProgressDialog.getProgressDialog(mContext)
        VolleyRequest(mContext, this::class.java.name)
                .setMethod(VolleyRequest.GET)
                .setURL(MpAPI.MANAGE_PRODUCT_IMAGES)
                .setParams(paramsMap)
                .setVolleyCallback {
                    MyProgressDialog.dismiss()
                    try {
                        (mContext as BaseActivity).getDocument(it)?.run {
                            val message = (mContext as BaseActivity).getValueFromDocument(this, "message")
                            val status = (mContext as BaseActivity).getValueFromDocument(this, "status")
                            // The row is removed only on status "1", and the message is shown
                            // whatever the status.
                            if (status == "1") {
                                removeItemFromList(index)
                            }
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .callAPI()
    }

    private fun removeItemFromList(index: Int) {
        Log.d("test ", "position $index")
        // Removal and the adapter notification are left to the adapter.
        adapter.deleteProductFromList(index)
    }

}
