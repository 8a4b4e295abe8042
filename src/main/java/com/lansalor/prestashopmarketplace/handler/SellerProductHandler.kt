/*
 * Handles the row actions for one seller product: edit, status toggle, delete, duplicate and image
 * listing. Each action receives the tapped view and a product model. The network actions send a
 * VolleyRequest whose callback parses the XML reply through the hosting BaseActivity, shows the
 * reply's message, and treats a status of "1" as success, except the image listing, which uses a
 * looser rule. On success the handler either changes the shared adapter at itemPosition or reloads
 * the list fragment tagged "start". Delete and duplicate ask for confirmation first and call their
 * API only from the OK button. The code assumes mContext is a BaseActivity, and a
 * UserDetailsActivity for the image-sheet and duplicate callbacks.
 */
package com.lansalor.prestashopmarketplace.handler

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lansalor.prestashopmarketplace.R
import com.lansalor.prestashopmarketplace.adapter.SellerProductsRecyclerViewAdapter
import com.lansalor.prestashopmarketplace.connection.MpAPI
import com.lansalor.prestashopmarketplace.fragment.SellerProductImagesBottomSheetFragment
import com.lansalor.prestashopmarketplace.fragment.SellerProductsListFragment
import com.lansalor.prestashopmarketplace.model.SellerProductImages
import com.lansalor.prestashopmarketplace.model.SellerProductModel
import com.lorvilia.prestashop_app.LansalorApplication
import com.lorvilia.prestashop_app.activity.UserDetailsActivity
import com.lorvilia.prestashopbasemodule.activity.BaseActivity
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister

/**
 * Binds the handler to one list row: model is that row's product and itemPosition is its index in
 * adapter. Callbacks read itemPosition when the reply arrives, not when the request is sent.
 */
class SellerProductHandler(var mContext: Context, var model: SellerProductModel, var adapter: SellerProductsRecyclerViewAdapter, var itemPosition: Int) {

    /**
     * Starts the spin and opens the edit screen right away, because start() does not wait for the
     * 300 ms animation to finish.
     */
    fun editSellerProduct(view: View, model: SellerProductModel) {
        (view as AppCompatImageButton).animate()
                .rotationBy(360f)
                .setDuration(300)
                .setInterpolator(LinearInterpolator())
                .start()
        // The add-product screen class comes from the application, so mContext.applicationContext
        // must be a LansalorApplication. The "productId" extra puts that screen in edit mode for
        // this product.
        mContext.startActivity(Intent(mContext, ((mContext.applicationContext) as LansalorApplication).addProductActivity).apply {
            putExtra("productId", model.mpProductId)
        })
    }

    /**
     * Posts the seller id and the product id as form params. On status "1" it asks the adapter to
     * flip this row's status, then spins the icon.
     */
    fun toggleSellerProductStatus(view: View, model: SellerProductModel) {
        val params: MutableMap<String, String> = HashMap()
        params["id_seller"] = PreferenceHelper.getSellerID(mContext).toString()
        params["id_product"] = model.mpProductId

        // The progress dialog opens before the request and is closed first thing in the callback,
        // whether or not the reply parses.
        MyProgressDialog.getProgressDialog(mContext)

        VolleyRequest(mContext, javaClass.name)
                .setURL(MpAPI.TOGGLE_SELLER_PRODUCT_STATUS)
                .setParams(params)
                .setVolleyCallback { response ->
                    MyProgressDialog.dismiss()
                    // A reply that cannot be parsed gives null, so nothing changes in the list and
                    // no toast is shown.
                    val document = (mContext as BaseActivity).getDocument(response)
                    if (document != null) {
                        val msg = (mContext as BaseActivity).getValueFromDocument(document, "message")
                        // An empty message only skips the toast. The status is still checked.
                        if (msg.isNotEmpty()) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show()
                        }
                        // SUCCESS
                        val isSuccess = (mContext as BaseActivity).getValueFromDocument(document, "status") == "1"

                        if (isSuccess) {
                            // The adapter is updated before the spin starts. The end action reads
                            // model.isActive only after the spin finishes, to choose the green
                            // tick or the red cross.
                            adapter.updateProductStatus(itemPosition)
                            (view as AppCompatImageView).animate()
                                    .rotationBy(360f)
                                    .setDuration(300)
                                    .setInterpolator(LinearInterpolator())
                                    .withEndAction {
                                        (view as AppCompatImageView).setImageDrawable(if (model.isActive) mContext.resources.getDrawable(R.drawable.ic_vector_tick_green)
                                        else mContext.resources.getDrawable(R.drawable.ic_vector_cancel_red))
                                    }
                                    .start()
                        }
                    }
                }.callAPI()
    }

    /**
     * Shows a confirmation dialog. Cancel only closes it, and OK closes it and then sends the
     * delete request.
     */
    fun deleteSellerProduct(view: View, model: SellerProductModel) {
        AlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.delete))
                .setPositiveButton(mContext.getString(android.R.string.ok)) { dialog, which ->
                    dialog.dismiss()
                    hitDeleteProductAPI(view, model)
                }
                .setNegativeButton(mContext.getString(android.R.string.cancel)) { dialog, which ->
                    dialog.dismiss()
                }
                .setMessage(mContext.getString(R.string.confirm_delete))
                .show()
    }

    /**
     * Sends the delete as an XML body instead of form params. The product id comes from the
     * handler's own model, not from the model argument.
     */
    fun hitDeleteProductAPI(view: View, model: SellerProductModel) {
        val params: MutableMap<String, String> = HashMap()
        params["id_seller"] = PreferenceHelper.getSellerID(mContext).toString()
        params["id_mp_product"] = this.model.mpProductId

        val docBuilderFactory = DocumentBuilderFactory.newInstance()
        docBuilderFactory.isNamespaceAware = true
        val documentBuilder = docBuilderFactory.newDocumentBuilder()
        // Creates a DOM document whose root element is "prestashop", with the namespace URI given
        // here and no doctype.
        val doc = documentBuilder.domImplementation.createDocument("http://www.w3.org/1999/xlink", "prestashop", null)
        doc.xmlVersion = "1.0"
        doc.xmlStandalone = true
        val layout = doc.documentElement


        // Builds prestashop > deletesellerproducts > (id_seller, id_mp_products > id_mp_product).
        // For seller 7 and product 42, the body holds <id_seller>7</id_seller> and
        // <id_mp_products><id_mp_product>42</id_mp_product></id_mp_products>.
        val sellerIdRootElement = doc.createElement("deletesellerproducts")
        layout.appendChild(sellerIdRootElement)
        val sellerIdElement = doc.createElement("id_seller")
        sellerIdElement.appendChild(doc.createTextNode(PreferenceHelper.getSellerID(mContext).toString()))
        sellerIdRootElement.appendChild(sellerIdElement)
        val mpProductElement = doc.createElement("id_mp_product")
        mpProductElement.appendChild(doc.createTextNode(this.model.mpProductId))
        val mpProductRootElement = doc.createElement("id_mp_products")
        mpProductRootElement.appendChild(mpProductElement)
        sellerIdRootElement.appendChild(mpProductRootElement)


        // Serializes the DOM to a string. With the declaration omitted, the body starts directly
        // at the <prestashop> element, and it is indented.
        val transfac = TransformerFactory.newInstance()
        val trans = transfac.newTransformer()
        trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
        trans.setOutputProperty(OutputKeys.INDENT, "yes")
        val sw = StringWriter()
        val result = StreamResult(sw)
        val source = DOMSource(doc)
        trans.transform(source, result)
        val xmlRequestBody = sw.toString()

        MyProgressDialog.getProgressDialog(mContext)
        // Unlike the other calls, this one sets POST explicitly and carries the XML string as the
        // raw body.
        VolleyRequest(mContext, javaClass.name)
                .setURL(MpAPI.DELETE_SELLER_PRODUCT_API)
                .setBody(xmlRequestBody)
                .setMethod(VolleyRequest.POST)
                .setVolleyCallback { response ->
                    MyProgressDialog.dismiss()
                    val document = (mContext as BaseActivity).getDocument(response)

                    if (document != null) {
                        val msg = (mContext as BaseActivity).getValueFromDocument(document, "message")
                        if (msg.isNotEmpty()) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show()
                        }
                        // SUCCESS
                        val isSuccess = (mContext as BaseActivity).getValueFromDocument(document, "status") == "1"

                        (view as AppCompatImageButton).animate()
                                .translationY(-12f)
                                .setDuration(300)
                                .setInterpolator(BounceInterpolator())
                                .withEndAction {
                                    // The button bounces up 12 px and back whatever the status is.
                                    // The bounce happens only when the reply parses.
                                    view.animate()
                                            .translationY(0f)
                                            .setDuration(200)
                                            .setInterpolator(BounceInterpolator())
                                            .withEndAction {
                                                // The row is removed only after both bounce phases
                                                // end and the status was "1", so the row stays
                                                // visible until then.
                                                if (isSuccess) {
                                                    adapter.deleteProductFromList(itemPosition)
                                                }
                                            }
                                            .start()
                                }
                                .start()
                    }
                }.callAPI()
    }

    /**
     * Requests the product's images with action "getimages". No progress dialog is shown for this
     * call.
     */
    fun showProductImages(view: View, model: SellerProductModel) {
        val params: MutableMap<String, String> = HashMap()
        params["id_mp_product"] = model.mpProductId
        params["id_seller"] = PreferenceHelper.getSellerID(mContext).toString()
        params["id_customer"] = PreferenceHelper.getCustomerID(mContext).toString()
        params["action"] = "getimages"

        VolleyRequest(mContext, javaClass.name)
                .setURL(MpAPI.MANAGE_PRODUCT_IMAGES)
                .setParams(params)
                .setVolleyCallback { response ->
                    val document = (mContext as BaseActivity).getDocument(response) ?: return@setVolleyCallback
                    // A status of "0" or an empty status is treated as failure. Any other status
                    // is treated as success and parsed as images.
                    val status = (mContext as BaseActivity).getValueFromDocument(document, "status")
                    // On failure, the toast shows the reply's message even when that message is
                    // empty.
                    if (status == "0" || status.isEmpty()) {
                        val msg = (mContext as BaseActivity).getValueFromDocument(document, "message")
                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show()
                    } else {
                        // Parses the raw response string a second time, with Simple XML, into
                        // SellerProductImages. This is separate from the DOM parse used for the
                        // status.
                        val images = Persister(AnnotationStrategy()).read(SellerProductImages::class.java, response)
                        // A response without a productImage list gives an empty sheet. An image
                        // without a position throws in the sort below.
                        val productImage = images.productImage ?: ArrayList()
                        // Sorts the images in ascending numeric order of position. For example,
                        // positions "3", "1", "2" become 1, 2, 3.
                        productImage.sortWith(Comparator { a, b ->
                            a!!.position!!.toInt() - b!!.position!!.toInt()
                        })
                        // Passes the sorted list to the bottom sheet, sets the product id on it,
                        // and shows it under a fixed tag.
                        SellerProductImagesBottomSheetFragment.newInstance(productImage).apply {
                            mpProductId = model.mpProductId
                            show((mContext as BaseActivity).supportFragmentManager, "SellerProductImagesBottomSheetFragment")
                            // When the sheet is destroyed, this calls onResume() directly on the
                            // fragment tagged "start", so that fragment can refresh after image
                            // changes. If no fragment has that tag, nothing happens.
                            lifecycle.addObserver(object : LifecycleObserver {
                                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                                fun onDestroy() {
                                    (mContext as UserDetailsActivity).supportFragmentManager.findFragmentByTag("start")?.apply {
                                        onResume()
                                    }
                                }
                            })
                        }
                    }
                }
                .callAPI()
    }

    /**
     * Shows a confirmation dialog that works like the delete dialog. OK closes it and then sends
     * the duplicate request.
     */
    fun duplicateSellerProduct(view: View, model: SellerProductModel) {
        AlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.duplicate))
                .setPositiveButton(mContext.getString(android.R.string.ok)) { dialog, which ->
                    dialog.dismiss()
                    hitDuplicateProductAPI(view, model)
                }
                .setNegativeButton(mContext.getString(android.R.string.cancel)) { dialog, which ->
                    dialog.dismiss()
                }
                .setMessage(mContext.getString(R.string.confirm_duplicate))
                .show()
    }

    /**
     * Sends only the product id from the handler's own model. The seller id is not added here.
     */
    private fun hitDuplicateProductAPI(view: View, model: SellerProductModel) {
        val params: MutableMap<String, String> = HashMap()
        params["id_mp_product"] = this.model.mpProductId

        MyProgressDialog.getProgressDialog(mContext)

        VolleyRequest(mContext, javaClass.name)
                .setURL(MpAPI.DUPLICATE_SELLER_PRODUCT)
                .setParams(params)
                .setVolleyCallback { response ->
                    MyProgressDialog.dismiss()
                    val document = (mContext as BaseActivity).getDocument(response)
                    if (document != null) {
                        val msg = (mContext as BaseActivity).getValueFromDocument(document, "message")
                        if (msg.isNotEmpty()) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show()
                        }
                        // SUCCESS
                        val isSuccess = (mContext as BaseActivity).getValueFromDocument(document, "status") == "1"

                        // On success, resets the list to page 1 and reloads it. If no fragment is
                        // tagged "start", or that fragment is not a SellerProductsListFragment,
                        // the is-check fails and the list is not reloaded.
                        if (isSuccess) {
                            (mContext as UserDetailsActivity).supportFragmentManager.findFragmentByTag("start").apply {
                                if (this is SellerProductsListFragment) {
                                    this.pageNumber = 1
                                    this.hitSellerProductsListAPI()
                                }
                            }
                        }
                    }
                }.callAPI()
    }
}
