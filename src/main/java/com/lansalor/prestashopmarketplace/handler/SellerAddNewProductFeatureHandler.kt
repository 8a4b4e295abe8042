/*
 * Handles the feature rows of the seller's add-product screen: it edits the fragment's feature
 * adapter locally and deletes a saved feature on the server. deleteSellerProduct builds an XML
 * body with the DOM and transformer APIs and posts it. It then shows the server's message and, on
 * success, makes the fragment fetch its features again.
 */
package com.lansalor.prestashopmarketplace.handler

import android.content.Context
import android.widget.Toast

import com.lansalor.prestashopmarketplace.activity.SellerAddNewProductActivity
import com.lansalor.prestashopmarketplace.connection.MpAPI
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductFeaturesFragment
import com.lorvilia.prestashopbasemodule.activity.BaseActivity
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper

import java.io.StringWriter

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.transform.OutputKeys
import javax.xml.transform.Transformer
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

/**
 * mContext must be castable to SellerAddNewProductActivity and BaseActivity, and the fragment's
 * adapter and binding are used directly.
 */
class SellerAddNewProductFeatureHandler(var mContext: Context?, var fragment: SellerNewProductFeaturesFragment) {


    /**
     * Sends this XML body: prestashop > deletesellerproducts > id_seller, id_mp_products >
     * id_mp_product, and id_feature. On a status of "1", the feature list is fetched again.
     */
    @Throws(ParserConfigurationException::class, TransformerException::class)
    fun deleteSellerProduct(featureId: String) {
        val params = HashMap<String, String>()
        params["id_seller"] = PreferenceHelper.getSellerID(mContext).toString()
        params["id_mp_product"] = (mContext as SellerAddNewProductActivity).productId
        params["id_feature"] = featureId
        val docFactory = DocumentBuilderFactory.newInstance()
        docFactory.isNamespaceAware = true
        val docBuilder = docFactory.newDocumentBuilder()
        val domImplementation = docBuilder.domImplementation
        // The root element prestashop is created in the given namespace, which relies on the
        // namespace-aware factory set above.
        var doc = domImplementation.createDocument("http://www.w3.org/1999/xlink", "prestashop", null)
        doc.xmlVersion = "1.0"
        doc.xmlStandalone = true
        var docElement = doc.documentElement
        val meta = doc.createElement("deletesellerproducts")
        docElement.appendChild(meta)
        val id_seller = doc.createElement("id_seller")
        id_seller.appendChild(doc.createTextNode(PreferenceHelper.getSellerID(mContext).toString()))
        meta.appendChild(id_seller)
        val id_mp_products = doc.createElement("id_mp_product")
        id_mp_products.appendChild(doc.createTextNode((mContext as SellerAddNewProductActivity).productId))
        meta.appendChild(doc.createElement("id_mp_products").apply { appendChild(id_mp_products) })
        val id_feature = doc.createElement("id_feature")
        id_feature.appendChild(doc.createTextNode(featureId))
        meta.appendChild(id_feature)
        val transformerFactory: TransformerFactory = TransformerFactory.newInstance()
        val transformer: Transformer = transformerFactory.newTransformer()
        // The body is sent indented and without an XML declaration. Any building or transforming
        // error is thrown to the caller before the progress dialog opens or any request goes out.
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
        transformer.setOutputProperty(OutputKeys.INDENT, "yes")
        val writer = StringWriter()
        transformer.transform(DOMSource(doc), StreamResult(writer))
        var output = writer.toString()
        MyProgressDialog.getProgressDialog(mContext)
        VolleyRequest(mContext, this.javaClass.name)
                .setURL(MpAPI.DELETE_SELLER_PRODUCT_FEATURE_API)
                .setBody(output.toString())
                .setMethod(VolleyRequest.POST)
                .setVolleyCallback({
                    // The dialog is closed before the reply is read, so it closes whether or not
                    // the reply parses; a null document shows nothing.
                    MyProgressDialog.dismiss()
                    val document = (mContext as BaseActivity).getDocument(it)
                    if (document != null) {
                        val message: String = (mContext as BaseActivity).getValueFromDocument(document, "message")
                        if (message.isNotEmpty()) {
                            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                        }
                        // Only status "1" reloads the features; any other status just shows the
                        // message, if there is one.
                        if ((mContext as BaseActivity).getValueFromDocument(document, "status").equals("1")) {
                            fragment.getSellerAddProductFeatures()
                        }


                    }

                }).callAPI()
    }

    /**
     * Appends a blank feature row and scrolls to it. Example: with two rows, the add makes mValues
     * size 3, so index 2 is announced as inserted and scrolled to. Nothing is sent to the server.
     */
    fun addProductFeature() {
        fragment.mFeatureAdapter.addItem("")
        fragment.mFeatureAdapter.notifyItemInserted(fragment.mFeatureAdapter.mValues.size - 1)
        fragment.mBinding.featureRv.smoothScrollToPosition(fragment.mFeatureAdapter.mValues.size - 1)
    }
    /**
     * Removal is left to the adapter, and unlike deleteSellerProduct no server request is made
     * here.
     */
    fun deleteProductFeature(position: Int) {
        fragment.mFeatureAdapter.deleteItemFromList(position)

    }

}
