/*
 * Builds the pages of the add-product screen from model.navigationTabsList, picking a fragment
 * type for each tab id. Each fragment it creates is remembered by position through a weak
 * reference, so the host can later reach a page by position or by tab id without keeping it alive.
 */
package com.lansalor.prestashopmarketplace.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lansalor.prestashopmarketplace.activity.SellerAddNewProductActivity
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductBasicInformationFragment
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductCombinationsFragment
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductFeaturesFragment
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductImagesFragment
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductResponseModel
import java.lang.ref.WeakReference
import java.util.Hashtable

/**
 * context must be a SellerAddNewProductActivity, because the combination and images pages cast it
 * to read productId.
 */
class SellerAddNewProductFragmentPagerAdapter constructor(private val context: Context, fm: FragmentManager, var model: SellerAddProductResponseModel) : FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragmentReferences: Hashtable<Int, WeakReference<Fragment>> = Hashtable()

    override fun getItem(position: Int): Fragment {
        // A null list, a null tabId or any unrecognised id falls through to the basic information
        // page.
        val fragment = when (model.navigationTabsList?.get(position)?.tabId) {
            "feature" -> SellerNewProductFeaturesFragment.newInstance(model, position)
            "combination" -> SellerNewProductCombinationsFragment.newInstance(model, position,  (context as SellerAddNewProductActivity).productId)
            "images" -> SellerNewProductImagesFragment.newInstance(model, position, (context as SellerAddNewProductActivity).productId)
            else -> SellerNewProductBasicInformationFragment.newInstance(model, position)
        }
        // Only fragments created through getItem are recorded, and an entry yields null once its
        // fragment has been garbage collected.
        fragmentReferences[position] = WeakReference<Fragment>(fragment)
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return model.navigationTabsList!![position].tabName
    }

    override fun getCount(): Int {
        return model.navigationTabsList!!.size
    }

    fun getFragment(position: Int): Fragment? {
        val weakReference = fragmentReferences[position]
        return weakReference?.get()
    }
    fun getFragmentByTag(tag:String): Fragment? {
        model.navigationTabsList!!.forEachIndexed { index, navigationTabs ->
            if (navigationTabs.tabId==tag) {
                // This return exits getFragmentByTag itself, since forEachIndexed is inline; the
                // first matching tab wins, e.g. tabs basic, feature, combination with tag
                // "combination" give index 2.
                return fragmentReferences[index]?.get()
            }
        }
        return null
    }
}
