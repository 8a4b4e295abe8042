/*
 * Collects the seller's product form from the pager fragments, checks it, and posts it to the
 * marketplace as an XML document. A save click resets the shared state and runs getData on the
 * main thread. getData walks the tabs and sends basic-information fields to type-specific
 * validators and feature rows to postFeatureData. Each validator records a valid value in
 * productDetails, or clears isValid and names the failing field. If validation passes,
 * createXmlFile builds the XML and hitSaveProductAPI sends it; the response then updates the
 * activity, the images tab and the combinations tab.
 */
package com.lansalor.prestashopmarketplace.handler

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.lansalor.prestashopmarketplace.R
import com.lansalor.prestashopmarketplace.activity.SellerAddNewProductActivity
import com.lansalor.prestashopmarketplace.connection.MpAPI
import com.lansalor.prestashopmarketplace.fragment.CombinationCreaterFragment
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductBasicInformationFragment
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductCombinationsFragment
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductFeaturesFragment
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductImagesFragment
import com.lansalor.prestashopmarketplace.model.SelectedFeatureModel
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.CategoryAddProductModel
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel
import com.lorvilia.prestashop_app.helper.UtilsHelper
import com.lorvilia.prestashopbasemodule.activity.BaseActivity
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper

import java.io.StringWriter

import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import net.dankito.richtexteditor.android.RichTextEditor

import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Text

/**
 * Shared by one SellerAddNewProductActivity. Its validation state lives in mutable fields rather
 * than being returned, so validators must only run inside a save pass that
 * onSaveSellerProductButtonClick started.
 */
class SellerAddNewProductActivityHandler(var mActivity: SellerAddNewProductActivity) {

    /**
     * Fragment being read during the current tab walk. The private validators cast it to
     * SellerNewProductBasicInformationFragment, so they may only run while it holds that fragment.
     */
    var frag: Fragment? = null
    /**
     * Set when a special_dash_integer field has bad characters. That validator has already shown
     * its own snackbar, so getData stops without a second message or a request.
     */
    var showError = false
    /**
     * Cleared by any validator that finds a required value missing or a feature row incomplete. It
     * is reset to true only when a new save click starts.
     */
    var isValid = true
    /**
     * Name shown in the required-field snackbar. Each failing field overwrites it, so with several
     * failures the last one checked is reported.
     */
    var invalidFieldName = ""
    /**
     * Maps a form field name to a String, a list of category models, a list of feature models or a
     * list of strings. createXmlFile turns each of these shapes into different XML.
     */
    var productDetails = HashMap<String, Any?>()

    fun onSaveSellerProductButtonClick() {
        // A fresh map on each click keeps values from an earlier attempt out of this request.
        productDetails = HashMap<String, Any?>()
        // productId is a nullable String, so only a non-null id reaches the XML as an
        // id_mp_product element. A null entry matches no branch in createXmlFile and is skipped.
        if (mActivity.isEditProductPage) {
            productDetails.put("id_mp_product", mActivity.productId)
        }
        isValid = true
        showError = false
        // Dispatchers.Main.immediate runs getData straight away when already on the main thread.
        // The validators read views, so they must run on the main thread.
        GlobalScope.async(Dispatchers.Main.immediate) {
            getData()
        }
    }

    /**
     * Walks the tabs, then decides the outcome. It returns early on showError, builds and sends
     * the XML when every check passed, or else shows a red snackbar naming invalidFieldName.
     */
    suspend fun getData() {
        invalidFieldName = ""
        GlobalScope.async(Dispatchers.Main.immediate) {
            // Tab i is matched to fragmentReferences[i]. A reference that is missing or has been
            // collected yields null, matches no branch, and contributes nothing.
            mActivity.viewPagerAdapter!!.model.navigationTabsList!!.forEachIndexed { index, model ->
                frag = mActivity.viewPagerAdapter!!.fragmentReferences.get(index)?.get()

                when (frag) {
                    is SellerNewProductBasicInformationFragment -> {
                        (frag as SellerNewProductBasicInformationFragment).run {
                            // Only fields listed in the tab model are checked. A field that has no
                            // view with a matching tag falls back to an empty or default value.
                            currentTabModel.formFieldsList?.let {
                                getUserInputData(it)
                            }
                        }
                    }
                    is SellerNewProductFeaturesFragment -> {
                        // Feature rows are read from the fragment's own data instead of from
                        // views.
                        postFeatureData((frag as SellerNewProductFeaturesFragment).getFeatureData())
                    }
                }
            }
        }.await()

        // The keyboard is hidden on every outcome so the snackbar or loading state stays visible.
        UtilsHelper.hideKeyboard(mActivity)
        if (showError) {
            return
        }
        if (isValid) {
            createXmlFile(productDetails)
        } else {
            Snackbar.make(mActivity.mBinding.root, mActivity.resources.getString(R.string.enter_required_field, invalidFieldName), Snackbar.LENGTH_SHORT)
                    .setBackgroundTint(Color.RED).setTextColor(Color.WHITE).show()
        }
    }

    /**
     * Checks each feature row in order. The first row with no feature name id, or with neither a
     * custom value nor a value id, clears isValid and returns at once. In that case
     * selected_features is never stored.
     */
    private fun postFeatureData(featureData: ArrayList<SelectedFeatureModel>) {
        Log.i("Alex", "postFeatureData: ${Gson().toJson(featureData)}")
        featureData.forEach { item ->
            if (item.featureNameId == null || item.featureNameId == "null") {
                item.fieldName?.let {
                    invalidFieldName = it
                }
                isValid = false
                return
            } else {
                // A custom value is enough on its own. For example, a row with custValue "cotton"
                // and featureValueId null passes, while a row with both empty fails and reports
                // the field through the x_value string.
                if (item.custValue == "null" || item.custValue.isNullOrEmpty()) {
                    if (item.featureValueId == "null" || item.featureValueId == null) {
                        item.fieldName?.let {
                            invalidFieldName = mActivity.resources.getString(R.string.x_value, it)
                        }
                        isValid = false
                        return
                    }
                }
            }
        }
        // Reached only when every row passed, because the return statements above leave the whole
        // function.
        productDetails.put("selected_features", featureData)
    }

    /**
     * Type strings not listed here are ignored, so those fields are neither checked nor sent.
     */
    private fun getUserInputData(formFieldsList: ArrayList<SellerAddProductFormFieldModel>) {
        for (fieldModel in formFieldsList) {
            when (fieldModel.type) {
                "text", "date", "integer", "special_dash_integer", "float" -> {
                    validateEditTextValue(fieldModel)
                }
                "switch" -> {
                    validateSwitchValue(fieldModel)
                }
                "checkbox" -> {
                    validateCheckboxList(fieldModel)
                }
                "select" -> {
                    validateSpinnerValue(fieldModel)
                }
                "rich_text" -> {
                    validateRichEditTextValue(fieldModel)
                }
                "category_tree" -> {
                    validateCategoryTree(fieldModel)
                }
            }
        }
    }

    /**
     * Gathers the tags of the checked boxes inside the layout tagged with the field name. The list
     * stores a plain string list, which createXmlFile writes as repeated elements.
     */
    private fun validateCheckboxList(fieldModel: SellerAddProductFormFieldModel) {
        var checkBoxesList = ArrayList<String>()
        var frag = frag as SellerNewProductBasicInformationFragment
        var layout: LinearLayout? = null
        // If no layout carries this tag, the list stays empty. The field then fails only if it is
        // required.
        layout = frag.mBinding.root.findViewWithTag(fieldModel.fieldName)
        layout?.let {
            // getChildAt returns null for an index past the last child, and null matches neither
            // branch, so the upper bound adds no entry.
            for (i in 0..it.childCount) {
                it.getChildAt(i).let { childAt ->
                    when (childAt) {
                        is AppCompatCheckBox -> {
                            if (childAt.isChecked) {
                                checkBoxesList.add(childAt.getTag().toString())
                            }
                        }
                        is CheckBox -> {
                            if (childAt.isChecked) {
                                checkBoxesList.add(childAt.getTag().toString())
                            }
                        }
                    }
                }
            }
        }

        Log.d("TAG", "validCheckboxList: ${checkBoxesList}")

        // An empty optional selection stores nothing, so the key is absent from the XML.
        if (checkBoxesList.size == 0) {
            if (fieldModel.required == "1") {
                isValid = false
                fieldModel.displayName?.let {
                    invalidFieldName = it
                }
            }
        } else {
            // Example: boxes tagged "1" and "3" are checked, so the field maps to ["1", "3"].
            productDetails.put(fieldModel.fieldName!!, checkBoxesList)
        }
    }

    /**
     * Reads the trimmed text of the input tagged with the field name, normalises it by field type,
     * then stores it or records a required-field failure. A missing view counts as an empty value.
     */
    private fun validateEditTextValue(fieldModel: SellerAddProductFormFieldModel) {
        var value: String = ""
        var frag = frag as SellerNewProductBasicInformationFragment
        // run is used without a null-safe call, so a missing view reaches the block as null and
        // becomes "".
        frag.mBinding.root.findViewWithTag<TextInputEditText?>(fieldModel.fieldName).run {
            value = if (this != null) this.text.toString().trim() else ""
        }
        // A special_dash_integer value may hold only digits and at most one '-'. For example,
        // "12-34" passes while "1--2" and "12a" fail. A failure still falls through and stores the
        // value, but getData then stops on showError.
        if (fieldModel.type.equals("special_dash_integer")) {
            if (value.isNotBlank()) {
                for (c in value) {
                    if (!(c.isDigit() || c == '-')) {
                        showError = true
                        break
                    }
                }
                // Filtering a String returns a String, so this length is the number of dashes.
                if (value.filter { x -> x == '-' }.toString().length > 1) {
                    showError = true
                }
            }
            if (showError) {
                Snackbar.make(mActivity.mBinding.root, mActivity.resources.getString(R.string.value_of_x_is_not_valid, fieldModel.fieldName), Snackbar.LENGTH_SHORT)
                        .setBackgroundTint(Color.RED).setTextColor(Color.WHITE).show()
            }
        }
        //non significant figure removing for integer field
        if (fieldModel.type.equals("integer")) {
            if (!value.isNullOrBlank()) {
                var nonSignificantFiguresCount = 0
                for (c in value) {
                    if (c == '0')
                        nonSignificantFiguresCount++
                    else break
                }
                // Example: "0042" counts two leading zeros and becomes "42".
                value = StringBuilder(value).replace(0, nonSignificantFiguresCount, "").toString()
                // A value made only of zeros, such as "000", becomes empty after stripping and is
                // set back to "0".
                if (value.length == 0) {
                    value = "0"
                }
            }
        }

        // leading zeros of a float field are reduced to a single one
        if (fieldModel.type.equals("float")) {
            if (!value.isNullOrBlank()) {
                var nonSignificantFiguresCount = 0
                for (c in value) {
                    if (c == '0')
                        nonSignificantFiguresCount++
                    else break
                }
                val builder = StringBuilder(value)
                if (nonSignificantFiguresCount > 0) {
                    // Removing count minus one characters keeps one leading zero. For example,
                    // "0012.5" (count 2) becomes "012.5", and "000" becomes "0".
                    builder.replace(0, nonSignificantFiguresCount - 1, "")
                }
                value = builder.toString()
            }
        }

        // A blank value is stored only when the field is optional. Otherwise the key is left out
        // of productDetails.
        if (value.isBlank()) {
            if (fieldModel.required == "1") {
                isValid = false
                var til = frag.mBinding.root.findViewWithTag<TextInputLayout>(fieldModel.fieldName + "til")
                fieldModel.displayName?.let {
                    invalidFieldName = it
                }
            }
        } else {
            productDetails.put(fieldModel.fieldName!!, value)
        }
    }

    /**
     * Takes the editor's cached HTML, but a non-blank first stored value on the field model
     * replaces it. The chosen text is stored unless it is empty.
     */
    private fun validateRichEditTextValue(fieldModel: SellerAddProductFormFieldModel) {
        val frag = frag as SellerNewProductBasicInformationFragment
        val richEditText = frag.mBinding.root.findViewWithTag<RichTextEditor>(fieldModel.fieldName)
        var value: String = richEditText.getCachedHtml() ?: ""
        // Because the model value wins, an edit in the editor is not used whenever the model
        // already holds a non-blank first value.
        fieldModel.value?.let { model ->
            if (model.valuesList.size > 0) {
                model.valuesList[0].value.let { fieldValue ->
                    if (!fieldValue.isNullOrBlank()) {
                        value = model.valuesList[0].value!!
                    }
                }
            }
        }

        // A paragraph holding only a zero-width space counts as empty, the same as blank text.
        if (!(value.isNullOrBlank() || value == "<p>\u200b</p>")) {
            productDetails.put(fieldModel.fieldName!!, value)
        } else if (fieldModel.required == "1") {
            isValid = false
            fieldModel.displayName?.let {
                invalidFieldName = it
            }
        } else {
            // For an optional empty field, the model's first value is stored, or "" if that value
            // is null. Nothing is stored when the model has no values.
            fieldModel.value?.let { model ->
                if (model.valuesList.size > 0) {
                    model.valuesList[0].value.let {
                        productDetails.put(fieldModel.fieldName!!, it ?: "")
                    }
                }
            }
        }
    }

    /**
     * Turns the selected spinner position into an id. The main category spinner indexes
     * mSelectedCategoryList, and other spinners index the field's valuesList. The position
     * therefore has to line up with that list.
     */
    private fun validateSpinnerValue(fieldModel: SellerAddProductFormFieldModel) {
        var value: String = ""
        var frag = frag as SellerNewProductBasicInformationFragment
        frag.mBinding.root.findViewWithTag<AppCompatSpinner?>(fieldModel.fieldName)?.run {
            var spinnerPos: Int = selectedItemPosition
            // Example: if position 1 is selected and the selected categories are [A, B], the
            // stored value is B's id.
            if (fieldModel.fieldName == frag.MAIN_CATEGORY_SPINNER_FIELD_NAME) {
                value = frag.mSelectedCategoryList.let {
                    if (it.size > 0) {
                        it[spinnerPos].id!!
                    } else {
                        ""
                    }
                }
            } else {
                // A field with no values list or an empty one yields "". That fails only if the
                // field is required.
                value = fieldModel.value?.valuesList?.let {
                    if (it.size > 0) {
                        it[spinnerPos].value!!
                    } else {
                        ""
                    }
                } ?: ""
            }
        }

        if (value.isBlank()) {
            if (fieldModel.required == "1") {
                isValid = false
                fieldModel.displayName?.let {
                    invalidFieldName = it
                }
            }
        } else {
            productDetails.put(fieldModel.fieldName!!, value)
        }
    }

    /**
     * The switch is read from a checkbox that carries the field's tag. A missing view or an
     * unchecked box gives "0", and a checked box gives "1".
     */
    private fun validateSwitchValue(fieldModel: SellerAddProductFormFieldModel) {
        var value: String = "0"
        var frag = frag as SellerNewProductBasicInformationFragment
        frag.mBinding.root.findViewWithTag<AppCompatCheckBox?>(fieldModel.fieldName).run {
            value = if (this?.isChecked == true) "1" else "0"
        }
        // The value is always "0" or "1", so this branch always stores it.
        if (value.isBlank()) {
            if (fieldModel.required == "1") {
                isValid = false
                fieldModel.displayName?.let {
                    invalidFieldName = it
                }
            }
        } else {
            productDetails.put(fieldModel.fieldName!!, value)
        }
    }

    /**
     * Reads the fragment's selected category models instead of reading views.
     */
    private fun validateCategoryTree(fieldModel: SellerAddProductFormFieldModel) {
        var frag = frag as SellerNewProductBasicInformationFragment
        val selectedCategoriesList = frag.mSelectedCategoryList
        if (selectedCategoriesList.size == 0) {
            if (fieldModel.required == "1") {
                isValid = false
                fieldModel.displayName?.let {
                    invalidFieldName = it
                }
            }
        } else {
            // The list holds CategoryAddProductModel items, so createXmlFile writes one
            // id_category child per item.
            productDetails.put(fieldModel.fieldName!!, selectedCategoriesList)
        }
    }

    /**
     * Builds a prestashop root with one savesellerproduct child. id_customer comes first, then one
     * block per productDetails entry in HashMap iteration order. The serialized string is passed
     * to hitSaveProductAPI.
     */
    private fun createXmlFile(productDetails: HashMap<String, Any?>) {
        try {
            val documentFactory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
            documentFactory.isNamespaceAware = true
            val documentBuilder: DocumentBuilder = documentFactory.newDocumentBuilder()
            val impl = documentBuilder.domImplementation
            // A namespace-aware DOM is created through DOMImplementation so the root carries this
            // namespace URI.
            val document: Document = impl.createDocument("http://www.w3.org/1999/xlink", "prestashop", null)
            document.xmlVersion = "1.0"
            document.xmlStandalone = true
            val rootElement: Element = document.documentElement


            // Every product value goes under this element, not directly under the root.
            val sellerProductElement: Element = document.createElement("savesellerproduct")
            rootElement.appendChild(sellerProductElement)

            // The customer id comes from preferences, not from the form, so it is present in every
            // request.
            val idCustomerElement = document.createElement("id_customer")
            val idCustomer = PreferenceHelper.getCustomerID(mActivity).toString()
            val idCustomerTextNode: Text = document.createTextNode(idCustomer)

            idCustomerElement.appendChild(idCustomerTextNode)

            sellerProductElement.appendChild(idCustomerElement)
            // The element shape depends on the value's runtime type. For lists, only the first
            // item's type is checked. Empty lists and values of any other type produce no element.
            for ((fieldName, value) in productDetails) {
                when (value) {
                    is String -> {
                        val elementProp: Element = document.createElement(fieldName)
                        val textNode: Text = document.createTextNode("$value")
                        elementProp.appendChild(textNode)
                        sellerProductElement.appendChild(elementProp)
                    }
                    is ArrayList<*> -> {
                        // Example: categories with ids 3 and 7 become
                        // <field><id_category>3</id_category><id_category>7</id_category></field>.
                        if (value.size > 0 && value[0] is CategoryAddProductModel) {
                            val elementProp: Element = document.createElement(fieldName)
                            (value as ArrayList<CategoryAddProductModel>).forEach {
                                val idCategoryElement = document.createElement("id_category")
                                val idCategoryNode: Text = document.createTextNode(it.id)
                                idCategoryElement.appendChild(idCategoryNode)
                                elementProp.appendChild(idCategoryElement)
                            }
                            sellerProductElement.appendChild(elementProp)
                        } else if (value.size > 0 && value[0] is SelectedFeatureModel) {
                            val elementProp: Element = document.createElement(fieldName)
                            (value as ArrayList<SelectedFeatureModel>).forEach {
                                // Each feature row becomes feature_id, feature_value and
                                // customized_value, in that order. A null value id is written as
                                // empty text.
                                val featureElement = document.createElement("feature")
                                val featureIdElement = document.createElement("feature_id")
                                val featureIdNodeId: Text = document.createTextNode(it.featureNameId)
                                featureIdElement.appendChild(featureIdNodeId)
                                val featureValueElement = document.createElement("feature_value")
                                val featureValueNodeId: Text = document.createTextNode(it.featureValueId ?: "")
                                featureValueElement.appendChild(featureValueNodeId)
                                val customizedValueElement = document.createElement("customized_value")
                                val customizedValueTextNode: Text = document.createTextNode(it.custValue)
                                customizedValueElement.appendChild(customizedValueTextNode)

                                featureElement.appendChild(featureIdElement)
                                featureElement.appendChild(featureValueElement)
                                featureElement.appendChild(customizedValueElement)

                                elementProp.appendChild(featureElement)
                            }
                            sellerProductElement.appendChild(elementProp)
                        } else if (value.size > 0 && value[0] is String) {
                            (value as ArrayList<String>).forEach {

                                // A string list is not wrapped in one parent. Each item gets its
                                // own element named after the field. For example, ["a", "b"] gives
                                // two such elements, each holding a <value> child.
                                val keyword = document.createElement(fieldName)

                                val language = document.createElement("value")
                                val languageTextNode: Text = document.createTextNode(it)
                                language.appendChild(languageTextNode)
                                keyword.appendChild(language)
                                sellerProductElement.appendChild(keyword)
                            }
                        }
                    }
                }

            }


            // The output has no XML declaration and is indented before it is sent as the request
            // body.
            val transformer = TransformerFactory.newInstance().newTransformer()
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            val stringWriter = StringWriter()
            val result = StreamResult(stringWriter)
            val domSource = DOMSource(document)
            transformer.transform(domSource, result)
            val xmlString = stringWriter.toString()
            hitSaveProductAPI(xmlString)
        } catch (e: Exception) {
            // Any failure while building the XML is only logged, so no request is sent and the
            // loading state is never set.
            e.printStackTrace()
        }
    }

    /**
     * Sends the XML as a POST body. In the callback it reads status, message and id_mp_product
     * from the response document and updates the UI to match.
     */
    private fun hitSaveProductAPI(xmlString: String) {
        // The loading flag is cleared at the end of the callback on every response, including one
        // that does not parse.
        mActivity.mBinding.isLoading = true
        var request = VolleyRequest(mActivity, this.javaClass.name)
        with(request) {
            setMethod(VolleyRequest.POST)
            setURL(MpAPI.SAVE_SELLER_PRODUCT)
            setBody(xmlString)
            // The callback reads the response with the activity's own XML helpers. A response that
            // cannot be parsed shows no message.
            setVolleyCallback { xml ->
                val document = mActivity.getDocument(xml)
                document?.let { doc ->
                    val status = (mActivity as BaseActivity).getValueFromDocument(doc, "status")
                    // Only status "1" counts as success. Any other value shows the server message
                    // on a red snackbar.
                    if (status == "1") {
                        MyProgressDialog.dismiss()
                        val errorMessage = (mActivity as BaseActivity).getValueFromDocument(doc, "message")
                        val idMpProduct = (mActivity as BaseActivity).getValueFromDocument(doc, "id_mp_product")
                        Snackbar.make(mActivity.mBinding.root, errorMessage, Snackbar.LENGTH_LONG)
                                .setBackgroundTint(ContextCompat.getColor(mActivity, R.color.dark_green))
                                .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                        super.onDismissed(transientBottomBar, event)
                                        // On a new-product screen, the activity closes itself when
                                        // the success snackbar is dismissed. It then reopens
                                        // itself with CLEAR_TOP and passes the product id, which
                                        // turns the screen into edit mode.
                                        if (!mActivity.isEditProductPage) {
                                            mActivity.finish()
                                            val intent = Intent(mActivity, SellerAddNewProductActivity::class.java)
                                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            val bundle = Bundle()
                                            // productId has already been replaced by the returned
                                            // id by the time the snackbar is dismissed, so the new
                                            // screen receives the saved product's id.
                                            mActivity.productId.let {
                                                bundle.putString("productId", it)
                                            }
                                            intent.putExtras(bundle)
                                            mActivity.startActivity(intent)
                                        }
                                    }
                                })
                                .show()
                        // An empty id leaves productId and both dependent tabs unchanged.
                        if (idMpProduct.isNotEmpty()) {
                            mActivity.productId = (mActivity as BaseActivity).getValueFromDocument(doc, "id_mp_product")

                            // The images tab needs the saved id before it can attach images to
                            // this product.
                            val mFragment = mActivity.viewPagerAdapter!!.getFragmentByTag("images")
                            if (mFragment is SellerNewProductImagesFragment) {
                                mFragment.setSavedProductId(mActivity.productId.toString())
                            }

                            val itemFragment = mActivity.viewPagerAdapter!!.getFragmentByTag("combination")
                            if (itemFragment is SellerNewProductCombinationsFragment) {
                                // Any open combination editor is removed, the list view is shown
                                // again, and the combination form data is reloaded for the saved
                                // product. Using commitAllowingStateLoss lets the removal go ahead
                                // even when state has already been saved.
                                var fragment = itemFragment.childFragmentManager.findFragmentByTag(CombinationCreaterFragment::class.simpleName)
                                fragment?.let {
                                    itemFragment.childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                                }

                                itemFragment.mBinding.dataLayout.visibility = View.VISIBLE
                                itemFragment.mBinding.container.visibility = View.GONE
                                itemFragment.mBinding.handler!!.getFormData(false)
                            }
                        }
                    } else {
                        // The server message is shown as returned, without checking whether it is
                        // empty.
                        val errorMessage = (mActivity as BaseActivity).getValueFromDocument(doc, "message")
                        Snackbar.make(mActivity.mBinding.root, errorMessage, Snackbar.LENGTH_LONG)
                                .setBackgroundTint(Color.RED).show()
                        MyProgressDialog.dismiss()
                    }
                }
                mActivity.mBinding.isLoading = false
            }
            // The request starts only after the method, URL, body and callback have all been set.
            callAPI()
        }
    }

    private fun getFeatureData() {
    }
}
