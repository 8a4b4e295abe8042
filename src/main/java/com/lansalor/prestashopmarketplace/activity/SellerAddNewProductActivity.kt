/*
 * Loads a seller's product form schema from the server, parses the XML reply off the main thread
 * and turns it into a tabbed pager. Both onCreate and onNewIntent choose add or edit mode from the
 * "productId" extra, install a fresh handler, show the loading state and call
 * getSellerAddProductSchema. That call posts the request through VolleyRequest. The raw reply goes
 * to extractData, and MyTask deserializes it before takeActionAfterResponse builds the tabs. Once
 * viewPagerAdapter exists, back presses first close an open combination creator inside the
 * combinations tab before leaving the screen.
 */
package com.lansalor.prestashopmarketplace.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.lansalor.prestashopmarketplace.R
import com.lansalor.prestashopmarketplace.adapter.SellerAddNewProductFragmentPagerAdapter
import com.lansalor.prestashopmarketplace.connection.MpAPI
import com.lansalor.prestashopmarketplace.databinding.ActivitySellerAddNewProductBinding
import com.lansalor.prestashopmarketplace.fragment.CombinationCreaterFragment
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductCombinationsFragment
import com.lansalor.prestashopmarketplace.handler.SellerAddNewProductActivityHandler
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductResponseModel
import com.lorvilia.prestashopbasemodule.activity.BaseActivity
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper
import java.io.StringReader
import java.lang.ref.WeakReference
import java.util.HashMap
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.ElementException
import org.simpleframework.xml.core.Persister

class SellerAddNewProductActivity : BaseActivity() {

    /**
     * Stays empty in add mode and is set only by getSellerAddProductSchema when the intent carries
     * a non-empty productId.
     */
    var productId = ""
    var isEditProductPage=false
    /**
     * Null until a reply with at least one navigation tab arrives; onBackPressed treats null as
     * having no pages yet.
     */
    var viewPagerAdapter: SellerAddNewProductFragmentPagerAdapter? = null
    lateinit var mBinding: ActivitySellerAddNewProductBinding
    lateinit var mHandler: SellerAddNewProductActivityHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_add_new_product)
        setSupportActionBar(mBinding.toolBar as Toolbar)
        // The chain yields null when there are no extras, and null is not equal to false, so a
        // missing extra selects add mode just as an empty one does.
        if (intent.extras?.getString("productId", "")?.isEmpty()==false) {
            supportActionBar!!.title = getString(R.string.title_activity_seller_edit_new_product)
            isEditProductPage=true
        }
        else{
            supportActionBar!!.title = getString(R.string.title_activity_seller_add_new_product)
            isEditProductPage=false
        }

        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Only takeActionAfterResponse clears this flag, so it runs only after a reply has been
        // parsed successfully.
        mBinding.isLoading = true
        mHandler = SellerAddNewProductActivityHandler(this)
        mBinding.handler = mHandler
        getSellerAddProductSchema()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent matters because getSellerAddProductSchema reads the intent
        // property, so without this it would reuse the old extras.
        setIntent(intent)
        if (intent!!.extras?.getString("productId", "")?.isEmpty()==false) {
            supportActionBar!!.title = getString(R.string.title_activity_seller_edit_new_product)
            isEditProductPage=true
        }
        else{
            supportActionBar!!.title = getString(R.string.title_activity_seller_add_new_product)
            isEditProductPage=false
        }

        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        mBinding.isLoading = true
        mHandler = SellerAddNewProductActivityHandler(this)
        mBinding.handler = mHandler
        getSellerAddProductSchema()
    }

        private fun getSellerAddProductSchema() {
        val mParams = HashMap<String, String>()

        // This is the same non-empty test as onCreate, so id_mp_product is only sent in edit mode.
        if (intent.extras?.getString("productId", "")?.isEmpty()==false) {
            mParams["id_mp_product"] = intent.extras!!.getString("productId", "")
            productId = intent.extras!!.getString("productId", "")
        }
        mParams["id_seller"] = PreferenceHelper.getSellerID(this).toString()
        mParams["width"] = screenWidth.toString()

        // The request is tagged with this class's name, and its callback passes the unparsed
        // response string on to extractData.
        VolleyRequest(this, javaClass.name)
                .setURL(MpAPI.GET_SELLER_ADD_PRODUCT_SCHEMA)
                .setParams(mParams)
                .setVolleyCallback{ response ->
                    extractData(response)}.callAPI()
    }

    fun extractData(response:String){
        try{
            // XML deserialization runs in an AsyncTask so the parse happens off the main thread.
            MyTask(this).execute(response)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    override fun onBackPressed() {
        if (viewPagerAdapter == null) {
            super.onBackPressed()
            return
        }

        // While the combination creator is open, back returns to the combination list instead of leaving
        viewPagerAdapter?.fragmentReferences?.get(mBinding.tabs.selectedTabPosition)?.get().let {
            if (it is SellerNewProductCombinationsFragment) {
                if (it.childFragmentManager.backStackEntryCount > 0) {
                    // A back-stack entry in the combinations fragment means the creator is
                    // showing. The creator is found by its simple class name tag and removed, the
                    // stack is popped, the list layout is restored and getFormData(false) is
                    // called before returning.
                    it.childFragmentManager.beginTransaction().remove(it.childFragmentManager
                            .findFragmentByTag(CombinationCreaterFragment::class.java.simpleName)!!).commit()
                    it.childFragmentManager.popBackStack()
                    it.mBinding.dataLayout.visibility = View.VISIBLE
                    it.mBinding.container.visibility = View.GONE
                    it.mBinding.handler!!.getFormData(false)
                    return
                }
            }
        }
        super.onBackPressed()
    }

    override fun onStop() {
        Log.v("Lifecycle Step: ", "Activity onStop")
        super.onStop()
    }

    override fun onDestroy() {
        Log.v("Lifecycle Step: ", "Activity onDestroy")
        super.onDestroy()
    }

    @SuppressLint("StaticFieldLeak")
    private class MyTask(mContext: SellerAddNewProductActivity) : AsyncTask<String, Void, SellerAddProductResponseModel>() {
        /**
         * The task holds the activity only weakly, so a finished activity can be collected, and
         * onPostExecute then finds null and does nothing.
         */
        private val mRef: WeakReference<SellerAddNewProductActivity> = WeakReference(mContext)
        override fun doInBackground(vararg params: String?): SellerAddProductResponseModel? {
            val serializer = Persister(AnnotationStrategy())
            var mSellerAddProductResponseModel: SellerAddProductResponseModel? = null
            try {
                // A parse exception leaves the result null, which onPostExecute then ignores.
                mSellerAddProductResponseModel = serializer.read(SellerAddProductResponseModel::class.java, StringReader(params[0]))
            } catch (e: Exception) {
                Log.i("Alex", "doInBackground: ${params[0]}")
                e.printStackTrace()
            }
            return mSellerAddProductResponseModel
        }

        override fun onPostExecute(result: SellerAddProductResponseModel?) {
            super.onPostExecute(result)
            // The UI is updated only when the activity still exists and parsing produced a model.
            if (mRef.get() != null && result != null) {
                mRef.get()?.takeActionAfterResponse(result)
            }
        }
    }

    private fun takeActionAfterResponse(mSellerAddProductResponseModel: SellerAddProductResponseModel) {
        mBinding.isLoading = false
        var tabsSize = 0

        mSellerAddProductResponseModel.navigationTabsList?.let {
            tabsSize = it.size
        }

        // An empty or missing tab list creates no adapter, so viewPagerAdapter stays null and back
        // presses fall through to the default.
        if (mSellerAddProductResponseModel.navigationTabsList != null && mSellerAddProductResponseModel.navigationTabsList!!.size > 0) {
            // The limit matches the tab count, so with 5 tabs up to 5 pages on each side of the
            // current one are kept instead of destroyed, which holds every tab's fragment alive.
            mBinding.viewPager.offscreenPageLimit = tabsSize
            viewPagerAdapter = SellerAddNewProductFragmentPagerAdapter(this, supportFragmentManager, mSellerAddProductResponseModel)
            mBinding.viewPager.adapter = viewPagerAdapter
            mBinding.tabs.setupWithViewPager(mBinding.viewPager)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow is routed through onBackPressed, so it also closes an
                // open combination creator before leaving.
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
