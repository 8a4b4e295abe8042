/*
 * Shows the images tab of the seller's add-product form. It reads the schema model, page position
 * and product id from its arguments. On view creation it binds the product id and an image
 * handler, then fetches the product's images with the "getimages" action. The reply is checked for
 * a status before Simple XML turns it into the adapter's image list. Activity results and
 * permission results are passed on to the handler, and setSavedProductId lets the id shown in the
 * binding change later.
 */
package com.lansalor.prestashopmarketplace.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lansalor.prestashopmarketplace.R
import com.lansalor.prestashopmarketplace.activity.SellerAddNewProductActivity
import com.lansalor.prestashopmarketplace.adapter.SellerProductImagesRvAdapter
import com.lansalor.prestashopmarketplace.connection.MpAPI
import com.lansalor.prestashopmarketplace.databinding.SellerAddNewProductImagesLayoutBinding
import com.lansalor.prestashopmarketplace.handler.CombinationFormCreaterHandler
import com.lansalor.prestashopmarketplace.handler.SellerAddNewProductImageHandler
import com.lansalor.prestashopmarketplace.model.SellerProductImages
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductResponseModel
import com.lorvilia.prestashop_app.constants.BundleConstants
import com.lorvilia.prestashopbasemodule.activity.BaseActivity
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import org.simpleframework.xml.strategy.Strategy

class SellerNewProductImagesFragment : Fragment() {
    lateinit var model: SellerAddProductResponseModel
    var position: Int  = 0
    lateinit var mBinding : SellerAddNewProductImagesLayoutBinding
    var productId : String? = null
    companion object {
        @JvmStatic
        fun newInstance(model: SellerAddProductResponseModel, position: Int, productId: String): SellerNewProductImagesFragment {
            return SellerNewProductImagesFragment().apply {
                arguments = Bundle().apply {
                    putInt(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_PAGE_POSITION, position)
                    putParcelable(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_SCHEMA_MODEL, model)
                    putString(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_PRODUCT_ID,productId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = arguments?.getParcelable(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_SCHEMA_MODEL)!!
        position = arguments?.getInt(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_PAGE_POSITION)!!
        // The !! makes a missing id throw, so productId is non-null after this line even though
        // the property is nullable.
        productId = arguments?.getString(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_PRODUCT_ID)!!
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.seller_add_new_product_images_layout, container, false)
        // The id is put on the binding before the handler is created and given that binding.
        mBinding.productId = productId
        // context!! requires the fragment to be attached when its view is created.
        mBinding.handler = SellerAddNewProductImageHandler(mBinding,this,context!!)
        getImages()
        return mBinding.root
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that come back with a null Intent are dropped and never reach the handler,
        // whatever their result code.
        data?.let{
            mBinding.handler!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are always forwarded; handler!! depends on onCreateView having set
        // the handler first.
        mBinding.handler!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    fun getImages() {
        Log.d(CombinationFormCreaterHandler.TAG, "getFormData: ")
        val map= HashMap<String, String>().apply {
            // The product id comes from the host activity, not from this fragment's productId
            // field, so setSavedProductId does not change which product's images are fetched.
            put("id_mp_product",((context as SellerAddNewProductActivity).productId))
            put("id_seller", PreferenceHelper.getSellerID(context).toString())
            put("id_customer", PreferenceHelper.getCustomerID(context).toString())
            put("action","getimages")
        }
        VolleyRequest(context,javaClass.name)
            .setURL(MpAPI.MANAGE_PRODUCT_IMAGES)
            .setParams(map)
            .setVolleyCallback {
                Log.d("TAG", "postDataOnMainThread: result $it")
                val document = (context!! as BaseActivity).getDocument(it)
                val status = (context!! as BaseActivity).getValueFromDocument(document, "status")
                // Status "0", or none (also when the answer is not XML), leaves the current
                // adapter untouched, so the list keeps showing whatever was loaded before.
                if (status == "0" || status.isEmpty()) {
                    val message = (context!! as BaseActivity).getValueFromDocument(document, "message")

                } else {
                    // With AnnotationStrategy, any @Convert converters declared on the model
                    // classes are applied while reading.
                    val strategy: Strategy = AnnotationStrategy()
                    val serializer = Persister(strategy)
                    val images = serializer.read(SellerProductImages::class.java,it)
                    // A response without product images shows an empty list.
                    mBinding.sellerProductImagesRv.adapter = SellerProductImagesRvAdapter(context,images.productImage ?: ArrayList(),(context as SellerAddNewProductActivity).productId)
                }


            }
            .callAPI()
    }

    /**
     * Only the field and the binding are updated; the image list is not reloaded here.
     */
    fun setSavedProductId(id: String) {
        productId = id
        mBinding.productId = productId
    }

}
