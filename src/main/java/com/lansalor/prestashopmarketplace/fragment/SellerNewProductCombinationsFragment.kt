/*
 * Shows the combinations page of the add-product flow inside SellerAddNewProductActivity.
 * newInstance packs the schema model, page position and product id into arguments, and onCreate
 * unpacks them. onCreateView binds a CombinationHandler that also receives this fragment. Showing
 * the list or a notice, and allowing a combination form to open, both depend on the activity's
 * productId rather than this fragment's copy.
 */
package com.lansalor.prestashopmarketplace.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.lansalor.prestashopmarketplace.R
import com.lansalor.prestashopmarketplace.activity.SellerAddNewProductActivity
import com.lansalor.prestashopmarketplace.databinding.SellerAddNewProductCombinationsLayoutBinding
import com.lansalor.prestashopmarketplace.handler.CombinationHandler
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductResponseModel
import com.lorvilia.prestashop_app.constants.BundleConstants
import kotlin.jvm.JvmStatic

class SellerNewProductCombinationsFragment : Fragment() {
    lateinit var mBinding: SellerAddNewProductCombinationsLayoutBinding
    lateinit var model: SellerAddProductResponseModel

    var position: Int = 0
    var productId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because getInt returns 0 for a missing key, these !! throw only when arguments is null
        // or when the model or product id key is absent.
        model = arguments?.getParcelable<SellerAddProductResponseModel>(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_SCHEMA_MODEL)!!
        position = arguments?.getInt(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_PAGE_POSITION)!!
        productId = arguments?.getString(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_PRODUCT_ID)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.seller_add_new_product_combinations_layout, container, false)
        mBinding.productId = this.productId
        mBinding.handler = CombinationHandler(context!!, productId!!, mBinding)
        mBinding.handler!!.setFragment(this)
        return mBinding.root
    }

    /**
     * This writes to mBinding, so it fails with an uninitialised lateinit error if called before
     * onCreateView has run.
     */
    fun setSavedProductId(id: String) {
        productId = id
        mBinding.productId = productId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.handler!!.getFormData(false)
        // A toolbar tap opens the creator form with a null combination id.
        mBinding.toolbar.setOnClickListener {
            onCreateCombinationClicked(null)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The hidden flag is ignored, and both show and hide re-check the activity's productId. An
        // empty string hides dataLayout and shows msg, and any other value shows the list instead.
        super.onHiddenChanged(hidden)
        if ((context as SellerAddNewProductActivity).productId == "") {
            mBinding.dataLayout.visibility = View.GONE
            mBinding.msg.visibility = View.VISIBLE
        } else {
            mBinding.dataLayout.visibility = View.VISIBLE
            mBinding.msg.visibility = View.GONE
        }
    }

    fun onCreateCombinationClicked(combinationId: String?) {
        // The replace call keeps at most one CombinationCreaterFragment in container at a time,
        // and commit applies the change asynchronously.
        if ((context as SellerAddNewProductActivity).productId.isNotEmpty()) {
            mBinding.dataLayout.visibility = View.GONE
            mBinding.container.visibility = View.VISIBLE
            childFragmentManager.beginTransaction().replace(R.id.container, CombinationCreaterFragment.newInstance((context as SellerAddNewProductActivity).productId, combinationId), CombinationCreaterFragment::class.simpleName).commit()
        } else {
            // While the activity has no product id, the only feedback is a short red Snackbar on
            // the activity's root view, and the list stays as it was.
            Snackbar.make((context as SellerAddNewProductActivity).mBinding.root, context!!.resources.getString(R.string.you_must_save_product_before_adding_combination), Snackbar.LENGTH_SHORT).setBackgroundTint(Color.RED).show()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(model: SellerAddProductResponseModel, position: Int, productId: String):
                SellerNewProductCombinationsFragment {
            val sellerNewProductCombinationsFragment = SellerNewProductCombinationsFragment()
            val bundle = Bundle()
            bundle.putInt(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_PAGE_POSITION, position)
            bundle.putParcelable(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_SCHEMA_MODEL, model)
            bundle.putString(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_PRODUCT_ID, productId)
            sellerNewProductCombinationsFragment.arguments = bundle
            return sellerNewProductCombinationsFragment
        }
    }
}
