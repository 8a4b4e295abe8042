/*
 * Hosts the form for creating or editing one product combination. onCreate reads the product id
 * from the arguments, onCreateView binds a CombinationFormCreaterHandler to the inflated layout,
 * and onViewCreated asks that handler to load form data for the combination id, which may be null.
 */
package com.lansalor.prestashopmarketplace.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lansalor.prestashopmarketplace.databinding.FragmentCombinationCreaterBinding
import com.lansalor.prestashopmarketplace.handler.CombinationFormCreaterHandler
import kotlin.jvm.JvmStatic

class CombinationCreaterFragment : Fragment() {

    private lateinit var mBinding: FragmentCombinationCreaterBinding
    private var mProductId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mProductId = it.getString(PRODUCT_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentCombinationCreaterBinding.inflate(inflater, container, false)
        // mProductId!! throws if the fragment was built without a PRODUCT_ID argument, so
        // instances should come from newInstance; context!! assumes the fragment is attached.
        mBinding.handler = CombinationFormCreaterHandler(context!!, mBinding, mProductId!!)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The combination id is read from arguments here instead of being stored, and a null id
        // goes to getFormData unchanged.
        mBinding.handler!!.getFormData(arguments?.getString(COMBINATION_ID))
    }

    companion object {
        val PRODUCT_ID = "PRODUCT_ID"
        val COMBINATION_ID = "COMBINATION_ID"

        @JvmStatic
        fun newInstance(productId: String, combinationId: String?) =
                CombinationCreaterFragment().apply {
                    arguments = Bundle().apply {
                        putString(PRODUCT_ID, productId)
                        putString(COMBINATION_ID, combinationId)
                    }
                }
    }
}
