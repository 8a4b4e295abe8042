/*
 * Shows a seller's products in a RecyclerView, loading them page by page from an XML web response
 * with infinite scroll. onResume resets to page 1 and calls hitSellerProductsListAPI. Its callback
 * passes the response to extractData, which turns the pagination and product elements into
 * SellerProductModel objects, using fetchImages for each product's image lists. Page 1 installs a
 * fresh adapter and scroll listener, and later pages are appended to that adapter. The scroll
 * listener raises pageNumber and calls the API again, while the shared fields loading, totalItems
 * and pageNumber link the scroll listener to the response handling.
 */
package com.lansalor.prestashopmarketplace.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lansalor.prestashopmarketplace.R
import com.lansalor.prestashopmarketplace.adapter.SellerProductsRecyclerViewAdapter
import com.lansalor.prestashopmarketplace.connection.MpAPI
import com.lansalor.prestashopmarketplace.databinding.FragmentSellerProductsListBinding
import com.lansalor.prestashopmarketplace.model.SellerProductImage
import com.lansalor.prestashopmarketplace.model.SellerProductModel
import com.lorvilia.prestashopbasemodule.activity.BaseActivity
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper

import org.w3c.dom.Element
import org.w3c.dom.NodeList

class SellerProductsListFragment : Fragment() {

    /**
     * Assigned in onCreateView and used later from network callbacks and the scroll listener.
     */
    lateinit var mBinding: FragmentSellerProductsListBinding
    private var mToast: Toast? = null
    /**
     * Created only when page 1 returns at least one product; every later page appends to this same
     * instance.
     */
    private lateinit var mAdapter: SellerProductsRecyclerViewAdapter
    /**
     * One-based page sent to the server; extractData reads its value at response time to choose
     * between replacing the list and appending to it.
     */
    var pageNumber = 1
    /**
     * Keeps the last value parsed, so a response without the tag reuses the previous flag for its
     * products.
     */
    private var isDuplicateAllowed = false
    /**
     * True while a next-page request started by the scroll listener is pending; extractData clears
     * it first thing.
     */
    private var loading = false
    /**
     * Total product count taken from page 1; the scroll listener stops asking for pages once the
     * adapter holds this many.
     */
    private var totalItems = 0
    private var itemsPerPage = 0
    /**
     * Starts equal to itemsPerPage and grows by it for each appended page, e.g. 10 per page gives
     * 30 after page 3.
     */
    private var perPageItems = 0
    /**
     * Starts true and is set from totalproducts; the request callback uses it to show or hide the
     * noProduct view.
     */
    private var hasProducts = true


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_products_list, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("DevTag", "onViewCreated: created")
    }

    override fun onResume() {
        super.onResume()
        // Going back to page 1 on each resume reloads the list from the start and replaces any
        // adapter built before.
        pageNumber = 1
        this.hitSellerProductsListAPI()
        Log.i("DevTag", "onResume: resume")

    }


    /**
     * Sends the seller id from preferences, the host activity's screen width and the current page.
     * The callback parses the result and then updates the progress and empty views. The cast needs
     * the host activity to be a BaseActivity.
     */
    fun hitSellerProductsListAPI() {
        val params = HashMap<String, String>()
        params["id_seller"] = PreferenceHelper.getSellerID(context).toString()
        params["width"] = (activity as BaseActivity).screenWidth.toString()
        params["page"] = pageNumber.toString()
        VolleyRequest(context, javaClass.name)
            .setURL(MpAPI.GET_SELLER_PRODUCTS)
            .setParams(params)
            .setVolleyCallback { result ->
                extractData(result)
                // Runs after every response, for page 1 and for appended pages alike.
                mBinding.progressBar.visibility = View.GONE
                if (!hasProducts) {
                    mBinding.noProduct.visibility = View.VISIBLE
                } else {
                    mBinding.noProduct.visibility = View.GONE
                }
            }
            .callAPI()
    }

    private fun extractData(response: String) {
        loading = false
        // Returns early when the host is not a BaseActivity or no document is produced; loading is
        // already cleared by then.
        val document = (activity as? BaseActivity)?.getDocument(response) ?: return
        val pagination = document.getElementsByTagName("pagination").item(0) as Element
        if (pagination.getElementsByTagName("totalproducts").length > 0) {
            // For example, totalproducts "0" sets hasProducts to false, so the callback shows
            // noProduct.
            hasProducts = pagination.getElementsByTagName("totalproducts").item(0).textContent.toInt() > 0
        }
        val sellerProductsList = ArrayList<SellerProductModel>()

        val productDuplicateAllowed = document.getElementsByTagName("is_duplicate_allowed")

        if (productDuplicateAllowed != null && productDuplicateAllowed.length > 0) {
            // Only the exact text "1" enables duplication; any other value disables it.
            isDuplicateAllowed = productDuplicateAllowed.item(0).textContent == "1"
        }

        // getElementsByTagName matches descendants at any depth, so each product inside any
        // products element becomes one model, in document order.
        val isProductsObject = document.getElementsByTagName("products")
        if (isProductsObject.length > 0) {
            val loop = isProductsObject.length
            if (loop > 0) {
                for (i in 0 until loop) {
                    val products = isProductsObject.item(i) as Element
                    val products1 = products.getElementsByTagName("product")
                    val loop1 = products1.length
                    if (loop1 > 0) {
                        for (j in 0 until loop1) {
                            val product1 = products1.item(j) as Element
                            val sellerProductModel: SellerProductModel = SellerProductModel()
                            // Every model on this page gets the same duplicate flag.
                            sellerProductModel.isCanDuplicate = isDuplicateAllowed
                            // Each field is set only when its tag exists, taking the first
                            // matching descendant; otherwise the model keeps its default value.
                            if (product1.getElementsByTagName("product_name").length > 0) {
                                sellerProductModel.productName = product1.getElementsByTagName("product_name").item(0).textContent
                            }
                            if (product1.getElementsByTagName("id_mp_product").length > 0) {
                                sellerProductModel.mpProductId = product1.getElementsByTagName("id_mp_product").item(0).textContent
                            }
                            if (product1.getElementsByTagName("id_ps_product").length > 0) {
                                sellerProductModel.psProductId = product1.getElementsByTagName("id_ps_product").item(0).textContent
                            }
                            if (product1.getElementsByTagName("cover_image").length > 0) {
                                sellerProductModel.coverImage = product1.getElementsByTagName("cover_image").item(0).textContent
                            }
                            if (product1.getElementsByTagName("quantity").length > 0) {
                                sellerProductModel.quantity = product1.getElementsByTagName("quantity").item(0).textContent
                            }
                            if (product1.getElementsByTagName("price").length > 0) {
                                sellerProductModel.price = product1.getElementsByTagName("price").item(0).textContent
                            }
                            if (product1.getElementsByTagName("status").length > 0) {
                                sellerProductModel.status = product1.getElementsByTagName("status").item(0).textContent
                            }
                            if (product1.getElementsByTagName("status_color").length > 0) {
                                sellerProductModel.statusColor = product1.getElementsByTagName("status_color").item(0).textContent
                            }
                            if (product1.getElementsByTagName("active").length > 0) {
                                // Only the text "1" counts as active or as allowed to change
                                // status.
                                sellerProductModel.isActive = product1.getElementsByTagName("active").item(0).textContent == "1"
                            }
                            if (product1.getElementsByTagName("seller_change_status").length > 0) {
                                sellerProductModel.canSellerChangeStatus = product1.getElementsByTagName("seller_change_status").item(0).textContent == "1"
                            }

                            // Active and inactive images share one list, with active images added
                            // first.
                            val sellerProductImages = java.util.ArrayList<SellerProductImage>()
                            if (product1.getElementsByTagName("images").length > 0) {
                                val imageElement = product1.getElementsByTagName("images").item(0) as Element
                                if (imageElement.getElementsByTagName("active_images").length > 0) {
                                    val activeImagesList = imageElement.getElementsByTagName("active_images")?.item(0)?.childNodes
                                    fetchImages(activeImagesList!!, sellerProductImages, sellerProductModel, true)
                                }
                                if (imageElement.getElementsByTagName("inactive_images").length > 0) {
                                    val inActiveImagesList = imageElement.getElementsByTagName("inactive_images")?.item(0)?.childNodes
                                    fetchImages(inActiveImagesList!!, sellerProductImages, sellerProductModel, false)
                                }

                            }
                            Log.i("DevTag", "extractData: " + sellerProductModel.productName + "  " + sellerProductImages)
                            // Images are attached after parsing, so fetchImages may already have
                            // filled coverImage from an image flagged as cover.
                            sellerProductModel.sellerProductImages = sellerProductImages
                            sellerProductsList.add(sellerProductModel)
                        }
                    }
                }
            }
        }

        // Page 1 replaces the whole list and resets the paging counts; any other page appends to
        // the existing adapter.
        if (pageNumber == 1) {
            if (pagination.getElementsByTagName("totalproducts").length > 0) {
                totalItems = pagination.getElementsByTagName("totalproducts").item(0).textContent.toInt()
            }
            if (pagination.getElementsByTagName("showingproducts").length > 0) {
                itemsPerPage = pagination.getElementsByTagName("showingproducts").item(0).textContent.toInt()
                perPageItems = itemsPerPage
            }

            // An empty first page clears the adapter and installs no listener, so only the
            // noProduct view is shown.
            if (sellerProductsList.size > 0) {
                // A new adapter built on each page-1 load drops any items appended earlier.
                mAdapter = SellerProductsRecyclerViewAdapter(context, sellerProductsList)
                mBinding.sellerProductsRv.adapter = mAdapter

                // Clearing first stops listeners from piling up when page 1 is reloaded on each
                // resume.
                mBinding.sellerProductsRv.clearOnScrollListeners()
                mBinding.sellerProductsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // pos is the zero-based index of the last visible row, and numItems is the
                        // count the adapter reports.
                        val pos = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        val numItems = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                        // One Toast is reused and only its text changes, so fast scrolling does
                        // not queue many toasts. With pos 9 and totalItems 40 it shows 10, the
                        // resource string, then 40.
                        if (mToast != null) {
                            mToast!!.setText("${pos + 1} ${resources.getString(R.string.of_toast_for_no_of_item)} $totalItems")
                        } else {
                            mToast = Toast.makeText(context, "${pos + 1} ${resources.getString(R.string.of_toast_for_no_of_item)} $totalItems", Toast.LENGTH_SHORT)
                        }
                        // Shown only for downward scrolls of more than 5 pixels.
                        if (dy > 5) mToast!!.show()

                        // For example, with 10 items loaded, 25 in total and row 9 visible, page 2
                        // is requested; loading blocks further requests until extractData runs.
                        if (pos == numItems - 1 && numItems < totalItems && !loading) {
                            mBinding.loadMoreProgressBar.visibility = View.VISIBLE
                            loading = true
                            pageNumber += 1
                            hitSellerProductsListAPI()
                        }
                    }
                })

                mAdapter.notifyDataSetChanged()
            } else {
                // An empty first page detaches any previous adapter so no old rows stay on screen.
                mBinding.sellerProductsRv.adapter = null
            }
        } else {
            // Appended page: hide the footer spinner, add the rows and clear loading so the next
            // scroll can fetch again.
            mBinding.loadMoreProgressBar.visibility = View.GONE
            perPageItems += itemsPerPage
            mAdapter.addAll(sellerProductsList)
            mAdapter.notifyDataSetChanged()
            loading = false
        }
    }

    /**
     * Walks the direct child nodes and keeps only elements named image, skipping text and other
     * nodes. Each image becomes a SellerProductImage whose missing fields default to an empty
     * string, and it is added to the shared list.
     */
    private fun fetchImages(nodeList: NodeList, sellerProductImageList: ArrayList<SellerProductImage>, sellerProductModel: SellerProductModel, isActive: Boolean) {
        val loop = nodeList.length
        if (loop > 0) {
            for (j in 0 until loop) {
                val imageNode = nodeList.item(j)
                if (imageNode != null && imageNode.nodeName == "image") {
                    val images = imageNode as Element
                    val sellerProductImage = SellerProductImage()
                    sellerProductImage.idImage = images.getElementsByTagName("id_image")?.item(0)?.textContent ?: ""
                    sellerProductImage.link = images.getElementsByTagName("link")?.item(0)?.textContent ?: ""
                    sellerProductImage.position = images.getElementsByTagName("position")?.item(0)?.textContent ?: ""
                    sellerProductImage.isCover = images.getElementsByTagName("is_cover")?.item(0)?.textContent ?: ""
                    sellerProductImage.idMpImage = images.getElementsByTagName("id_mp_image")?.item(0)?.textContent ?: ""
                    sellerProductImage.idPsProduct = images.getElementsByTagName("id_ps_product")?.item(0)?.textContent ?: ""

                    // use the cover image link when the product has no cover image yet
                    if (sellerProductModel.coverImage.isNullOrBlank()) {
                        if (sellerProductImage.isCover == "1") sellerProductModel.coverImage = sellerProductImage.link
                    }

                    sellerProductImageList.add(sellerProductImage)
                }
            }
        }
    }


    companion object {
        /**
         * Lets Java callers write SellerProductsListFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = SellerProductsListFragment()
    }
}
