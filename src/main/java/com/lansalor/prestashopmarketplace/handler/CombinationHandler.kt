/*
 * Loads a product's combinations for the seller's add-product screen, shows them in the
 * RecyclerView, and lets the seller delete a combination or make one the default, all through the
 * marketplace API. changeDefault and deleteCombination post to their endpoints and, on a status of
 * "1", call getFormData to fetch the combination schema again. That XML reply is parsed off the
 * main thread by MyTask and handed to takeActionAfterResponse, which fills the list adapter. The
 * flags firstCombination and isDeleted carry the intent of the call that started a reload until
 * its result arrives, where they decide whether the activity is finished and restarted. mContext
 * must be castable to SellerAddNewProductActivity, and also to BaseActivity for the delete and
 * default calls.
 */
package com.lansalor.prestashopmarketplace.handler

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.lansalor.prestashopmarketplace.R
import com.lansalor.prestashopmarketplace.activity.SellerAddNewProductActivity
import com.lansalor.prestashopmarketplace.adapter.CombinationListAdapter
import com.lansalor.prestashopmarketplace.connection.MpAPI
import com.lansalor.prestashopmarketplace.databinding.SellerAddNewProductCombinationsLayoutBinding
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductCombinationsFragment
import com.lansalor.prestashopmarketplace.model.combination.CombinationDetails
import com.lansalor.prestashopmarketplace.model.combination.CombinationResponse
import com.lorvilia.prestashopbasemodule.activity.BaseActivity
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper

import java.io.StringReader
import java.lang.ref.WeakReference

import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister

class CombinationHandler(val mContext: Context, val mProductId: String, val mBinding: SellerAddNewProductCombinationsLayoutBinding) {
    /**
     * Set through setFragment; until then onEditClick does nothing.
     */
    private var fragment: SellerNewProductCombinationsFragment? = null
    /**
     * Set from getFormData's argument and read when the reply arrives: true means a combination
     * was just saved, so a one-item list restarts the activity.
     */
    private var firstCombination: Boolean = false
    /**
     * Set only after a successful delete, so that an empty reloaded list restarts the activity;
     * cleared again after that restart.
     */
    private var isDeleted: Boolean = false
    private var deletedCombinationQuantity: String="0"


    companion object {
        val TAG: String = CombinationHandler::class.simpleName.toString()
    }
    /**
     * Posts the product id taken from the activity, the seller id and tab=combination to the
     * schema endpoint, and passes the reply to extractData. Pass save=true only when this load
     * follows the first save of a combination.
     */
    fun getFormData(save:Boolean) {
        this.firstCombination=save
        MyProgressDialog.getProgressDialog(mContext)
        Log.d(CombinationFormCreaterHandler.TAG, "getFormData: ")
        val params = HashMap<String, String>()
        params["id_mp_product"] = (mContext as SellerAddNewProductActivity).productId
        params["id_seller"] = PreferenceHelper.getSellerID(mContext).toString()
        params["tab"] = "combination"
        VolleyRequest(mContext, this.javaClass.name)
                .setURL(MpAPI.GET_SELLER_ADD_PRODUCT_SCHEMA)
                .setParams(params)
                .setVolleyCallback({
                    MyProgressDialog.dismiss()
                    extractData(it)
                })
                .callAPI()
    }

    /**
     * Parsing happens in MyTask's background thread. Parse errors are caught inside
     * doInBackground, so this try only covers failures in starting the task.
     */
    fun extractData(response: String) {
        Log.d(CombinationHandler.TAG, "extractData: ")
        try {
            MyTask(this).execute(response)
        }
        catch (e:Exception){
            e.printStackTrace()
        }

    }


    /**
     * Asks the server to make the given combination the default. On status "1" a green snackbar
     * shows the server's message and the list is fetched again; otherwise a red snackbar shows and
     * the dialog is closed.
     */
    fun changeDefault(data: CombinationDetails) {
        val params = HashMap<String, String>()
        params["id_mp_product"] = (mContext as SellerAddNewProductActivity).productId
        params["id_combination"]=data.attrProductId!!
        MyProgressDialog.getProgressDialog(mContext)
        VolleyRequest(mContext, this.javaClass.name)
                .setURL(MpAPI.CHANGE_DEFAULT_COMBINATION)
                .setParams(params)
                .setVolleyCallback({
                    try {
                        // A null document, or any exception while reading it, only closes the
                        // progress dialog and shows no message.
                        val document = (mContext as BaseActivity).getDocument(it)
                        val doc= document
                        if (doc != null) {
                            val status = (mContext as BaseActivity).getValueFromDocument(doc, "status")
                            val message = (mContext as BaseActivity).getValueFromDocument(doc, "message")
                            if (status.equals("1")) {
                                Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, message, Snackbar.LENGTH_SHORT)
                                        .setBackgroundTint(ContextCompat.getColor(mContext, R.color.dark_green)).show()
                                getFormData(false)

                            } else {
                                Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, message, Snackbar.LENGTH_SHORT)
                                        .setBackgroundTint(ContextCompat.getColor(mContext, R.color.red)).show()
                                MyProgressDialog.dismiss()

                            }
                        } else {
                            MyProgressDialog.dismiss()
                        }

                    }
                    catch (e:Exception){
                        MyProgressDialog.dismiss()
                        e.printStackTrace()
                    }

                })
                .callAPI()
    }

    /**
     * Records the row's quantity before the delete request goes out.
     */
    fun onDeleteClick(data: CombinationDetails) {
        Log.d(TAG, "onDeleteClick: ")
        deletedCombinationQuantity=data.quantity!!
        deleteCombination(data.attrProductId!!)

    }
    /**
     * Follows the same flow as changeDefault against the delete endpoint. The difference is that
     * success sets isDeleted before the reload, so takeActionAfterResponse can tell a list that
     * was just emptied from a product that never had combinations.
     */
    fun deleteCombination(idComination:String) {
        Log.d(CombinationFormCreaterHandler.TAG, "getFormData: ")
        val params = HashMap<String, String>()
        params["id_mp_product"] = (mContext as SellerAddNewProductActivity).productId
        params["id_combination"] =idComination
        MyProgressDialog.getProgressDialog(mContext)
        VolleyRequest(mContext, this.javaClass.name)
                .setURL(MpAPI.DELETE_COMBINATION)
                .setParams(params)
                .setVolleyCallback({
                    try {
                        val document = (mContext as BaseActivity).getDocument(it)
                        val doc = document
                        if (doc != null) {
                            val status = (mContext as BaseActivity).getValueFromDocument(doc, "status")
                            val message = (mContext as BaseActivity).getValueFromDocument(doc, "message")
                            if (status.equals("1")) {
                                isDeleted = true
                                Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, message, Snackbar.LENGTH_SHORT)
                                        .setBackgroundTint(ContextCompat.getColor(mContext, R.color.dark_green)).show()
                                getFormData(false)
                            } else {
                                Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, message, Snackbar.LENGTH_SHORT)
                                        .setBackgroundTint(ContextCompat.getColor(mContext, R.color.red)).show()

                                MyProgressDialog.dismiss()
                            }
                        } else {
                            MyProgressDialog.dismiss()
                        }


                    } catch (e: Exception) {
                        MyProgressDialog.dismiss()
                        e.printStackTrace()
                    }

                })
                .callAPI()
    }

    fun onEditClick(data: CombinationDetails)
    {
        Log.d(TAG, "onEditClick: ")
        // Passes the row's attribute id to the fragment so it opens that combination for editing.
        fragment?.onCreateCombinationClicked(data.attrProductId)
    }

    /**
     * Runs on the main thread from onPostExecute. A list counts as empty when it is null, has no
     * items, or its first item has an empty attrProductId, so a reply holding a single blank entry
     * is treated as no combinations.
     */
    private fun takeActionAfterResponse(result: CombinationResponse) {

        if (result.combinationDetails != null && result.combinationDetails!!.size > 0 && result.combinationDetails!![0].attrProductId!!.isNotEmpty()) {
            mBinding.sellerProductCombinationsRv.adapter = CombinationListAdapter(result.combinationDetails,this)
        } else {
            // Clearing the flag here stops the one-item check below from restarting the activity
            // when that single item is a blank entry. Example: getFormData(true) returns one entry
            // with an empty id, the list is shown empty, and no restart happens.
            firstCombination = false;
            mBinding.sellerProductCombinationsRv.adapter = CombinationListAdapter(arrayListOf(),this)
            // After the last combination is deleted, reopen the product screen
            if (isDeleted) {
                (mContext as SellerAddNewProductActivity).finish()
                // The activity is finished and started again with the same productId extra, so the
                // product screen reloads from scratch.
                mContext.startActivity(Intent(mContext, SellerAddNewProductActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("productId", mProductId)
                    })
                })
                isDeleted=false
            }
        }
        // The first combination was just saved, so reopen the product screen
        if(result.combinationDetails!=null&&result.combinationDetails!!.size==1&&firstCombination)
        {
            (mContext as SellerAddNewProductActivity).finish()
            // Example: after getFormData(true), a reply with one combination whose id is non-empty
            // shows that row and then runs this restart. A reply with two rows does not restart,
            // and firstCombination stays true until the next getFormData call.
            mContext.startActivity(Intent(mContext, SellerAddNewProductActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("productId", mProductId)
                })
            })
        }
    }


    fun setFragment(sellerNewProductCombinationsFragment: SellerNewProductCombinationsFragment) {
        this.fragment = sellerNewProductCombinationsFragment
    }

    /**
     * Parses the schema reply off the main thread using Simple XML's annotation strategy. It holds
     * the handler only weakly, so if nothing else references the handler it can be collected while
     * the task runs, and the result is then dropped.
     */
    private class MyTask internal constructor(mContext: CombinationHandler) : AsyncTask<String, Void, CombinationResponse>() {
        private val mRef: WeakReference<CombinationHandler> = WeakReference(mContext)

        override fun doInBackground(vararg params: String?): CombinationResponse? {
            Log.d(TAG, "doInBackground: ")
            val simpleXmlSerializer = Persister(AnnotationStrategy())
            return try {
                // A parse failure returns null, which onPostExecute ignores, so the current list
                // stays as it is.
                simpleXmlSerializer.read(CombinationResponse::class.java, StringReader(params[0]))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        override fun onPostExecute(result: CombinationResponse?) {
            super.onPostExecute(result)
            Log.d(TAG, "onPostExecute: ")
            if (mRef.get() != null && result!=null) {
                mRef.get()!!.takeActionAfterResponse(result)
            }
        }
    }

}
