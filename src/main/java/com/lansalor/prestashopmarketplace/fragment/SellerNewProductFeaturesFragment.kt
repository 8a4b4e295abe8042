/*
 * Shows the features tab of the seller's add-product form. onCreate reads the schema model and
 * page position from the arguments bundle. onCreateView inflates the binding, creates the handler
 * and then requests the "features" part of the schema. extractData turns the XML reply into a
 * response model and a recycler adapter that is seeded with the features already chosen.
 * getFeatureData reads the current choices back from that adapter, so it can only be called once a
 * reply has been parsed successfully.
 */
package com.lansalor.prestashopmarketplace.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lansalor.prestashopmarketplace.activity.SellerAddNewProductActivity
import com.lansalor.prestashopmarketplace.adapter.SellerAddProductFeaturesRecyclerViewAdapter
import com.lansalor.prestashopmarketplace.connection.MpAPI
import com.lansalor.prestashopmarketplace.databinding.SellerAddNewProductFeaturesLayoutBinding
import com.lansalor.prestashopmarketplace.handler.SellerAddNewProductFeatureHandler
import com.lansalor.prestashopmarketplace.model.SelectedFeatureModel
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFeaturesResponseModel
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductNavigationTabModel
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductResponseModel
import com.lorvilia.prestashop_app.constants.BundleConstants
import com.lorvilia.prestashopbasemodule.activity.BaseActivity
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper
import org.simpleframework.xml.core.Persister
import java.io.StringReader

class SellerNewProductFeaturesFragment : Fragment() {
    lateinit var model: SellerAddProductResponseModel
    var position: Int  = 0
    lateinit var mBinding : SellerAddNewProductFeaturesLayoutBinding
    lateinit var currentTabModel : SellerAddProductNavigationTabModel
    lateinit var mHandler : SellerAddNewProductFeatureHandler
    lateinit var mFeatureAdapter : SellerAddProductFeaturesRecyclerViewAdapter
    companion object {
        @JvmStatic
        fun newInstance(model: SellerAddProductResponseModel, position: Int): SellerNewProductFeaturesFragment {
            return SellerNewProductFeaturesFragment().apply {
                arguments = Bundle().apply {
                    putInt(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_PAGE_POSITION, position)
                    putParcelable(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_SCHEMA_MODEL, model)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! means the fragment must be built through newInstance; without the arguments this
        // throws a NullPointerException.
        model = arguments?.getParcelable(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_SCHEMA_MODEL)!!
        position = arguments?.getInt(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_PAGE_POSITION)!!
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = SellerAddNewProductFeaturesLayoutBinding.inflate(inflater, container, false)
        mHandler = SellerAddNewProductFeatureHandler(context, this)
        mBinding.handler = mHandler
        // The request is sent every time the view is created, so a rebuilt view loads the features
        // again.
        getSellerAddProductFeatures()
        return mBinding.root
    }


    fun getSellerAddProductFeatures() {
        mBinding.isLoading = true
        val map = HashMap<String,String>().apply {
            put("id_seller",PreferenceHelper.getSellerID(context).toString())
            // These casts mean the host activity must be a SellerAddNewProductActivity that is
            // also a BaseActivity; any other host throws ClassCastException.
            put("id_mp_product",(context as SellerAddNewProductActivity).productId)
            put("width",(activity as BaseActivity).screenWidth.toString())
            put("tab","features")
        }
        VolleyRequest(context,this::class.java.name)
            .setURL(MpAPI.GET_SELLER_ADD_PRODUCT_SCHEMA)
            .setParams(map)
            .setVolleyCallback {
                // extractData catches its own exceptions, so the loading flag is cleared even when
                // parsing fails.
                extractData(it)
                mBinding.isLoading = false
            }
            .callAPI()
    }

    fun extractData(response: String) {
        try {
            val serializer = Persister()
            // Any parse or setup failure jumps to the catch block before the adapter is assigned,
            // so the list stays empty and mFeatureAdapter stays uninitialised.
            val responseModel = serializer.read(SellerAddProductFeaturesResponseModel::class.java,StringReader(response))
            mBinding.responseModel = responseModel
            val list = ArrayList<String>()
            val selectedFeatureList = ArrayList< SelectedFeatureModel>()
            // Each feature adds at most one entry per loop. For example, feature A has its second
            // value flagged "1" and feature B has custom value "x": the result is [A with that
            // value id, B with "x"], and list holds two blank strings.
            responseModel.selectedFeature?.let {selectedFeature->
                if (selectedFeature.size > 0) {

                    // for prepopulated fields
                    for (feature in selectedFeature) {
                        // Features with no value list are skipped rather than stopping the loop.
                        val featureValues = feature.featureValuesList ?: continue
                        for (value in featureValues) {
                            if(value.isSelected == "1") {
                                selectedFeatureList.add(SelectedFeatureModel("",feature.featureId,value.featureValueId,""))
                                // list gets one blank string per selected entry, so it stays the
                                // same size as selectedFeatureList.
                                list.add("")
                                // Only the first value flagged "1" is taken for each feature.
                                break
                            }
                        }
                    }
                    // for custom type
                    for (feature in selectedFeature) {
                        feature.customValuesList?.let {customList ->
                            if(!customList.isNullOrEmpty()) {
                                // Only the first custom value of a feature is used; the others are
                                // ignored.
                                val customValue = customList.first()
                                selectedFeatureList.add(SelectedFeatureModel(customValue.value,feature.featureId,"",""))
                                list.add("")
                            }
                        }
                    }
                }

            }


            // context!! throws if the fragment is detached when the reply arrives; the catch below
            // handles that.
            mFeatureAdapter = SellerAddProductFeaturesRecyclerViewAdapter(context!!,list,mHandler,responseModel,selectedFeatureList)
            mBinding.featureRv.adapter = mFeatureAdapter
        }
        catch ( e: Exception) {
            e.printStackTrace()
        }
    }


    fun getFeatureData() : ArrayList<SelectedFeatureModel> {
        // Throws UninitializedPropertyAccessException if no reply has been parsed successfully
        // yet.
        return mFeatureAdapter.getFeatures()
    }

}
