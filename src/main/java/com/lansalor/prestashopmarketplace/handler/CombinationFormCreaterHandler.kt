/*
 * Builds a product-combination form from a server schema, lets the seller pick attribute values as
 * chips, and posts the result as XML. getFormData requests the schema, and its response string
 * goes through extractData to MyTask. MyTask parses it off the main thread into a
 * CombinationResponse and hands that to takeActionAfterResponse on the main thread. That step
 * inflates one view per field into customLayout, tagged with the field name, restores saved chips
 * and appends a save button. On save, the validate methods read those views back by tag into the
 * shared productDetails map. createXmlFile then serialises the map and hitSaveProductAPI posts it.
 */
package com.lansalor.prestashopmarketplace.handler

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.lansalor.prestashopmarketplace.R
import com.lansalor.prestashopmarketplace.activity.SellerAddNewProductActivity
import com.lansalor.prestashopmarketplace.adapter.CombinationImageAdapter
import com.lansalor.prestashopmarketplace.connection.MpAPI
import com.lansalor.prestashopmarketplace.databinding.CombinationImageLayoutBinding
import com.lansalor.prestashopmarketplace.databinding.FragmentCombinationCreaterBinding
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductCheckboxBinding
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductCheckboxListBinding
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductDateBinding
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductEdittextBinding
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductSpinnerBinding
import com.lansalor.prestashopmarketplace.fragment.CombinationCreaterFragment
import com.lansalor.prestashopmarketplace.fragment.SellerNewProductCombinationsFragment
import com.lansalor.prestashopmarketplace.model.combination.CombinationAttrValue
import com.lansalor.prestashopmarketplace.model.combination.CombinationResponse
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel
import com.lorvilia.prestashopbasemodule.activity.BaseActivity
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper
import net.dankito.utils.android.extensions.setBackgroundTintColor
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import java.io.StringReader
import java.io.StringWriter
import java.lang.ref.WeakReference
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

/**
 * Works only when mContext is a SellerAddNewProductActivity, because most methods cast it to reach
 * the activity binding, productId or viewPagerAdapter, and that cast throws for any other context.
 * mBinding supplies the fixed attribute-name and value spinners, the chip group and the
 * customLayout container that receives the generated fields.
 */
class CombinationFormCreaterHandler(val mContext: Context, val mBinding: FragmentCombinationCreaterBinding, val mProductId: String) {

    companion object {
        val TAG: String = CombinationFormCreaterHandler::class.simpleName.toString()
    }

    /**
     * Holds the values gathered for the save XML, keyed by the element names to send. getFormData
     * fills id_combination, the validate methods fill the fields and createXmlFile fills the
     * product and seller ids. The map is never cleared, so a field left blank on a later save
     * keeps the value stored by an earlier one.
     */
    private val productDetails: HashMap<String, Any> = HashMap<String, Any>()
    private var attributes: HashMap<String, ArrayList<String>> = HashMap()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Reset to true at the start of each save. Any required field found blank sets it false, and
     * the save stops before any XML is built.
     */
    private var isValid = false
    /**
     * Text of the mp_quantity field at the last save, read by hitSaveProductAPI to adjust the
     * stored product quantity.
     */
    private var currentCombinationQuantity: String = "0"
    /**
     * The quantity the schema gave this combination ("0" for a new one). The stored product
     * quantity already counts it, so only the change is added after a save.
     */
    private var initialCombinationQuantity: String = "0"

    /**
     * Marks the activity as loading and asks for the combination schema of the current product. A
     * non-null idComination is sent and also kept in productDetails, so the later save refers to
     * that combination. With null, no id_combination is sent or stored.
     */
    fun getFormData(idComination: String?) {
        Log.d(TAG, "getFormData: ")
        (mContext as SellerAddNewProductActivity).mBinding.isLoading = true
        val map: HashMap<String, Any> = HashMap()
        map["id_mp_product"] = (mContext as SellerAddNewProductActivity).productId
        map["id_seller"] = PreferenceHelper.getSellerID(mContext).toString()
        map["tab"] = "combination"

        idComination?.let {
            map["id_combination"] = it
            productDetails["id_combination"] = it
        }

        // The loading flag is cleared before parsing starts. If MyTask fails to parse, the form
        // stays empty and only a stack trace is printed.
        VolleyRequest(mContext, javaClass.name)
                .setURL(MpAPI.GET_SELLER_ADD_PRODUCT_SCHEMA)
                .setParams(map).setVolleyCallback {
                    (mContext as SellerAddNewProductActivity).mBinding.isLoading = false
                    extractData(it)
                }
                .callAPI()
    }


    /**
     * Parses the schema XML with Simple XML on a background thread. Holding the handler through a
     * WeakReference lets it be collected while parsing runs; onPostExecute then does nothing.
     */
    private class MyTask : AsyncTask<String, Void, CombinationResponse?> {

        private val mRef: WeakReference<CombinationFormCreaterHandler>

        constructor(mContext: CombinationFormCreaterHandler) {
            mRef = WeakReference<CombinationFormCreaterHandler>(mContext)
        }

        /**
         * Only the first string is read, and any parse exception is printed and turned into null.
         */
        override fun doInBackground(vararg strings: String?): CombinationResponse? {
            Log.d(TAG, "doInBackground: ")
            val serializer = Persister(AnnotationStrategy())
            return try {
                serializer.read(CombinationResponse::class.java, StringReader(strings[0]))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Runs on the main thread, so takeActionAfterResponse may build views here. It is skipped
         * when the handler is gone or parsing failed.
         */
        override fun onPostExecute(result: CombinationResponse?) {
            super.onPostExecute(result)
            Log.d(TAG, "onPostExecute: ")
            if (mRef.get() != null && result != null) {
                mRef.get()!!.takeActionAfterResponse(result)
            }
        }
    }


    /**
     * The try only guards starting the task, since parse errors are handled inside MyTask.
     */
    fun extractData(response: String) {
        Log.d(TAG, "extractData: ")
        try {
            MyTask(this).execute(response)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a chip for the chosen attribute name and value. A chip's text is "Name:Value" and its
     * tag is "attrId:Name": Size with value L and attrId 12 gives text "Size:L" and tag "12:Size".
     */
    fun onAddButtonClicked() {
        Log.d(TAG, "onAddButtonClicked: ")

        // attrValue is GONE while the name spinner is on its placeholder or the chosen attribute
        // has no values, so there is nothing to add.
        if (mBinding.attrValue.visibility == View.GONE) {
            Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, mContext.resources.getString(R.string.select_item), Snackbar.LENGTH_LONG).setBackgroundTint(Color.RED).show()
            return
        }
        val selectedItemValue = mBinding.attrValue.selectedItem as CombinationAttrValue
        Log.d(TAG, "onAddButtonClicked: $selectedItemValue")
        // Only one value per attribute name is allowed. Any existing chip whose text starts with
        // the same name blocks the add, whatever its value.
        if (checkIsItAlreadyAdded(mBinding.attrName.selectedItem, selectedItemValue.attrId)) {
            Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, mContext.resources.getString(R.string.attr_already_selected), Snackbar.LENGTH_LONG).setBackgroundTint(Color.RED).show()
            return
        }
        addChipView("${mBinding.attrName.selectedItem as String}:${selectedItemValue.name}", "${selectedItemValue.attrId}:${mBinding.attrName.selectedItem}", selectedItemValue.groudId)
    }

    /**
     * Compares the part of each chip's text before the first colon, trimmed, with attrType, and
     * returns true on the first match. An empty chip group returns false.
     */
    private fun checkIsItAlreadyAdded(attrType: Any, attrId: String?): Boolean {
        if (mBinding.chipGroup != null && mBinding.chipGroup.childCount > 0) {
            val childCount = mBinding.chipGroup.childCount
            for (i in 0 until childCount) {
                val chip: Chip = mBinding.chipGroup.getChildAt(i) as Chip
                val text = chip.text
                val s = text.split(":")
                if (s.first().trim().equals(attrType))
                    return true
            }
        }
        return false
    }

    /**
     * Chips made here, whether from the user's choice or from saved combinations, are the only
     * source of attribute ids at save time. Tapping the close icon removes the chip, which drops
     * that value from the next save.
     */
    fun addChipView(name: String, id: String?, groupId: String?) {
        val chip = Chip(mContext)
        chip.text = name
        chip.isCloseIconEnabled = true
        chip.tag = id
        chip.setOnCloseIconClickListener {
            mBinding.chipGroup.removeView(it)
        }
        mBinding.chipGroup.addView(chip)
    }

    /**
     * Order matters here. Fields go into customLayout first and the save button is appended last,
     * so it sits below them; chips restored from the response go into the chip group.
     */
    fun takeActionAfterResponse(model: CombinationResponse) {
        Log.d(TAG, "takeActionAfterResponse: ")
        setCombinationFields(model)
        checkSelectedCombination(model)
        addSaveButton(model)
    }

    /**
     * The click handler keeps this response, so validation reads the same field list the form was
     * built from.
     */
    private fun addSaveButton(model: CombinationResponse) {
        val button = AppCompatButton(mContext)
        button.text = mContext.resources.getString(R.string.save_combination)
        button.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        button.setBackgroundTintColor(ContextCompat.getColor(mContext, R.color.accent_color))
        button.typeface = Typeface.DEFAULT_BOLD
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = mContext.resources.getDimension(R.dimen.spacing_normal).toInt()
        button.setLayoutParams(layoutParams)

        button.setOnClickListener {
            onSaveButtonClicked(model)
        }
        mBinding.customLayout.addView(button)
    }

    /**
     * isValid must be set before reading inputs, since the validators only ever set it false.
     * createXmlFile runs only when all required fields are filled, and it makes its own check on
     * the chips.
     */
    private fun onSaveButtonClicked(model: CombinationResponse) {
        //validate data
        isValid = true
        getUserInputData(model)
        if (!isValid) {
            Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, "Please fill all required fields.", Snackbar.LENGTH_LONG).setBackgroundTint(Color.RED).show()
            return
        }
        createXmlFile(productDetails)
    }

    /**
     * Reads back each field type that has an input view; dropdown, heading and checkbox fields are
     * only drawn and add nothing here. Attribute chips are collected after the fields, and only
     * when the schema has a field list.
     */
    private fun getUserInputData(model: CombinationResponse) {
        val combinationFields = model.combinationFields
        combinationFields?.let {
            for (field in it) {
                when (field.type) {
                    "special_dash_integer" -> {
                        validateEditTextValue(field)
                    }
                    "select" -> {
                        validateSpinnerValue(field)
                    }
                    "switch" -> {
                        validateSwitchValue(field)
                    }
                    "date" -> {
                        validateEditTextValue(field)
                    }
                    "text" -> {
                        validateEditTextValue(field)
                    }
                    "image" -> {
                        validateImageValue(model, field)
                    }
                    "integer" -> {
                        validateEditTextValue(field)
                    }
                }
            }

            validateSelectedAttrValue()
        }
    }

    /**
     * Stores the attribute-id part of each chip tag, the text before the first colon ("12" for
     * "12:Size"); a tag with no colon is stored whole. The range reaches childCount, one past the
     * last child, where getChildAt returns null and the let skips it.
     */
    private fun validateSelectedAttrValue() {
        var attrList: ArrayList<String> = ArrayList()
        val childCount = mBinding.chipGroup.childCount
        for (i in 0..childCount) {
            val chip = mBinding.chipGroup.getChildAt(i)
            chip?.let {
                attrList.add(it.tag.toString().split(":").first())
            }
        }
        productDetails["attribute_combination_list"] = attrList
    }

    /**
     * Sends the ids of images whose isSelected is "1", read from the same objects handed to
     * CombinationImageAdapter in createImageViewList. With no image list nothing is stored. With
     * none selected an empty list is stored, which writes no elements.
     */
    private fun validateImageValue(model: CombinationResponse, fieldModel: SellerAddProductFormFieldModel) {
        if (model.productImage == null)
            return

        val selectedImageList = ArrayList<String>()
        for (image in model.productImage!!) {
            if (image.isSelected == "1") {
                selectedImageList.add(image.imageId.toString())
            }
        }
        productDetails["id_image_attr"] = selectedImageList
    }

    /**
     * Finds the text input tagged with the field name anywhere under the root, and a missing view
     * counts as blank. A blank required field clears isValid, and a blank value is never stored.
     */
    private fun validateEditTextValue(fieldModel: SellerAddProductFormFieldModel) {
        val viewWithTag = mBinding.root.findViewWithTag<TextInputEditText>(fieldModel.fieldName)
        var value = viewWithTag?.let { it.text.toString().trim() } ?: ""

        if (value.isNullOrBlank()) {
            if (fieldModel.required == "1") {
                isValid = false
            }
        } else {
            // If the schema gave 2 and the seller typed 5, current becomes "5" and initial "2". An
            // empty schema value counts as "0".
            if (fieldModel.fieldName == "mp_quantity") {
                currentCombinationQuantity = value!!
                initialCombinationQuantity = fieldModel.value?.valueData?.trim()?.takeIf { it.isNotEmpty() } ?: "0"
            }
            productDetails.put("${fieldModel.fieldName!!}", value)
        }
    }

    /**
     * The selected position indexes valuesList directly, which holds because createSpinner adds
     * one adapter row per list entry in the same order. With no view or no values the field counts
     * as blank.
     */
    private fun validateSpinnerValue(fieldModel: SellerAddProductFormFieldModel) {
        var value: String
        val viewWithTag = mBinding.customLayout.findViewWithTag<AppCompatSpinner>(fieldModel.fieldName)

        value = if (viewWithTag != null) {
            val selectedItemPosition = viewWithTag.selectedItemPosition
            val valuesList = fieldModel.value?.valuesList
            if (valuesList != null && valuesList.size > 0) {
                valuesList.get(selectedItemPosition).value!!
            } else {
                ""
            }
        } else {
            ""
        }

        if (value.isNullOrBlank()) {
            if (fieldModel.required == "1") {
                isValid = false
            }
        } else {
            productDetails.put("${fieldModel.fieldName!!}", value)
        }
    }

    /**
     * Always yields "1" or "0", and a missing checkbox gives "0", so a switch field is always
     * stored and never fails the required check.
     */
    private fun validateSwitchValue(fieldModel: SellerAddProductFormFieldModel) {
        var value = "0"
        val viewWithTag = mBinding.customLayout.findViewWithTag<AppCompatCheckBox>(fieldModel.fieldName)

        value = if (viewWithTag != null && viewWithTag.isChecked) {
            "1"
        } else {
            "0"
        }

        if (value.isNullOrBlank()) {
            if (fieldModel.required == "1") {
                isValid = false
            }
        } else {
            productDetails.put("${fieldModel.fieldName!!}", value)
        }
    }

    /**
     * Recreates a chip for each attribute already saved in the combination, tagged with its id, so
     * an edited combination starts with its attributes shown. Each entry needs a non-null name.
     */
    private fun checkSelectedCombination(model: CombinationResponse) {
        val selectedCombination = model.selectedCombination ?: return
        for (combination in selectedCombination) {
            val name = combination.name
            addChipView(name!!, combination.id, combination.groupId)
        }
    }

    /**
     * Maps each schema field type to a view builder, and unknown types are skipped. The dropdown
     * type adds no view of its own but fills the fixed attribute-name spinner.
     */
    private fun setCombinationFields(model: CombinationResponse) {
        Log.d(TAG, "setCombinationFields: ")
        val combinationFields = model.combinationFields
        combinationFields ?: return

        for (field in combinationFields) {
            when (field.type) {
                "special_dash_integer" -> {
                    createEditText(field)
                }
                "select" -> {
                    createSpinner(field)
                }
                "switch" -> {
                    createSwitchItemLayout(field)
                }
                "dropdown" -> {
                    setAttrNameSpinner(model)
                }
                "date" -> {
                    createDateLayout(field)
                }
                "text" -> {
                    createEditText(field)
                }
                "image" -> {
                    createImageViewList(model, field)
                }
                "heading" -> {
                    createHeading(field)
                }
                "checkbox" -> {
                    createCheckboxList(field)
                }
                "integer" -> {
                    createEditText(field)
                }
            }
        }
    }

    /**
     * Lists the product images through CombinationImageAdapter under a heading taken from the
     * field's display name. productImage must be non-null whenever the schema has an image field.
     */
    private fun createImageViewList(model: CombinationResponse, fieldModel: SellerAddProductFormFieldModel) {
        Log.d(TAG, "createImageViewList: ")
        val binding = CombinationImageLayoutBinding.inflate(LayoutInflater.from(mContext), mBinding.customLayout, false)
        binding.setHeading(fieldModel.displayName)
        val imageAdapter = CombinationImageAdapter(model.productImage!!)
        binding.imageList.adapter = imageAdapter
        mBinding.customLayout.addView(binding.root)
    }

    /**
     * attribute_heading gets no view. The dimension is in pixels while setTextSize takes scaled
     * units, so it is divided by density: 36 px at density 3 becomes 12.
     */
    private fun createHeading(fieldModel: SellerAddProductFormFieldModel) {
        if (fieldModel.fieldName == "attribute_heading") {
            return
        }
        val headingView = TextView(mContext)
        headingView.text = fieldModel.displayName
        headingView.setTextSize(mContext.resources.getDimension(R.dimen.heading_size_medium) / mContext.resources.displayMetrics.density)
        headingView.setTextColor(ContextCompat.getColor(mContext, R.color.accent_color))
        headingView.typeface = Typeface.DEFAULT_BOLD
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = mContext.resources.getDimension(R.dimen.spacing_normal).toInt()
        headingView.setLayoutParams(layoutParams)
        mBinding.customLayout.addView(headingView)
    }

    /**
     * The tag on fieldEt is what validateEditTextValue later looks up. The schema value is shown
     * as the starting text, and integer fields get number input.
     */
    private fun createEditText(fieldModel: SellerAddProductFormFieldModel) {
        val binding = SellerAddProductEdittextBinding.inflate(LayoutInflater.from(mContext), mBinding.customLayout, false)
        binding.model = fieldModel
        mBinding.customLayout.addView(binding.root)
        binding.fieldEt.setTag(fieldModel.fieldName)
        binding.fieldEt.setText(fieldModel.value?.valueData)
        if (fieldModel.type == "integer") {
            binding.fieldEt.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * The spinner is tagged with the field name for validateSpinnerValue. With no values it is
     * added without an adapter.
     */
    private fun createSpinner(fieldModel: SellerAddProductFormFieldModel) {
        val valuesList = fieldModel.value?.valuesList
        val binding = SellerAddProductSpinnerBinding.inflate(layoutInflater, mBinding.customLayout, false)
        binding.spinnerField.tag = fieldModel.fieldName
        binding.model = fieldModel
        if (valuesList != null && valuesList.size > 0) {

            val list: ArrayList<String> = ArrayList()
            for (model in valuesList!!) {
                // An entry with a null displayName is shown blank, so spinner positions keep
                // matching valuesList.
                list?.add(model?.displayName ?: "")
            }
            val adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_item, list!!)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            binding.spinnerField.adapter = adapter
        }


        binding.spinnerField.setTag(fieldModel.fieldName)
        mBinding.customLayout.addView(binding.root)
    }

    /**
     * Skipped when the field has no value, so no checkbox exists and the save sends "0". Otherwise
     * the box starts checked when valueData is "1".
     */
    private fun createSwitchItemLayout(fieldModel: SellerAddProductFormFieldModel) {
        val value = fieldModel.value
        value?.let {
            val binding = SellerAddProductCheckboxBinding.inflate(layoutInflater, mBinding.customLayout, false)
            binding.checkBox.isChecked = (value.valueData == "1")
            binding.checkBox.tag = fieldModel.fieldName
            binding.model = fieldModel
            mBinding.customLayout.addView(binding.root)
        }
    }

    /**
     * Date input goes through SellerAddProductDateHandler, and its edit text carries the
     * field-name tag that validateEditTextValue reads on save. No view is made when the field has
     * no value.
     */
    private fun createDateLayout(fieldModel: SellerAddProductFormFieldModel) {
        if (fieldModel.value != null) {
            val binding = SellerAddProductDateBinding.inflate(layoutInflater, mBinding.customLayout, false)
            binding.dateEditText.tag = fieldModel.fieldName
            val handler = SellerAddProductDateHandler(mContext, binding)
            binding.model = fieldModel
            binding.handler = handler
            mBinding.customLayout.addView(binding.root)
        }
    }

    /**
     * Adds one CheckBox per value, pre-ticked when isSelected is "1", inside a layout tagged with
     * the field name. No view is made when the field has no value.
     */
    private fun createCheckboxList(fieldModel: SellerAddProductFormFieldModel) {
        if (fieldModel.value != null) {
            val binding = SellerAddProductCheckboxListBinding.inflate(layoutInflater, mBinding.customLayout, false)
            binding.checkboxListLayout.tag = fieldModel.fieldName
            val handler = SellerAddProductCheckboxHandler(mContext, binding)
            binding.model = fieldModel
            binding.handler = handler


            val valuesList = fieldModel.value?.valuesList
            if (valuesList != null && valuesList.size > 0) {
                for (value in valuesList) {
                    val checkBox = CheckBox(mContext)
                    checkBox.text = value.displayName
                    if (value.isSelected == "1") {
                        checkBox.isChecked = true
                    }
                    binding.checkboxListLayout.addView(checkBox)

                }
            }
            mBinding.customLayout.addView(binding.root)
        }
    }

    /**
     * Position 0 holds the placeholder, so spinner position p maps to attrList[p - 1]: choosing
     * position 2 loads the values of attrList[1]. attrList and every publicName must be non-null.
     */
    private fun setAttrNameSpinner(model: CombinationResponse) {
        val list = ArrayList<String>()
        val attrList = model.attrList
        list.add(this.mContext.resources.getString(R.string.spinner_placeholder))
        for (attr in attrList!!) {
            list.add(attr.publicName!!)
        }
        this.mBinding.attrName.adapter = ArrayAdapter<String>(
                this.mContext,
                android.R.layout.simple_spinner_dropdown_item, list
        )

        this.mBinding.attrName.setSelection(0)
        this.mBinding.attrName.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, spinnerPosition: Int, id: Long) {
                // Returning to the placeholder hides the value spinner, so the add button then
                // refuses with the select_item message.
                if (spinnerPosition != 0) {
                    val attrValues = model.attrList!![spinnerPosition - 1].combinationAttrValue
                    setAttrValueSpiner(attrValues)
                } else {
                    setAttrValueSpiner(null)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })
    }

    /**
     * Shows the value spinner and its title only when there are values. Its rows use each
     * CombinationAttrValue's own string form, and the first row is preselected.
     */
    private fun setAttrValueSpiner(attrValues: ArrayList<CombinationAttrValue>?) {
        if (attrValues == null || attrValues.size == 0) {
            mBinding.attrValue.visibility = View.GONE
            mBinding.attrValueTitle.visibility = View.GONE
            return
        }
        mBinding.attrValue.visibility = View.VISIBLE
        mBinding.attrValueTitle.visibility = View.VISIBLE
        this.mBinding.attrValue.adapter = ArrayAdapter<CombinationAttrValue>(
                this.mContext,
                android.R.layout.simple_spinner_dropdown_item,
                attrValues
        )
        this.mBinding.attrValue.setSelection(0)
    }

    /**
     * Requires at least one attribute chip. The id_mp_product and id_seller entries are added to
     * productDetails here, then every entry becomes a child of savesellerproductcombination, after
     * id_customer.
     */
    private fun createXmlFile(productDetails: HashMap<String, Any>) {
        val selectedCombinationList = productDetails["attribute_combination_list"] as? List<*>
        if (selectedCombinationList.isNullOrEmpty()) {
            Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, "Combination attribute cannot be blank.", Snackbar.LENGTH_LONG).setBackgroundTint(Color.RED).show()
            return
        }
        try {
            productDetails["id_mp_product"] = (mContext as SellerAddNewProductActivity).productId
            productDetails["id_seller"] = PreferenceHelper.getSellerID(mContext).toString()

            val xmlDoc: Document
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            val builder = factory.newDocumentBuilder()
            val impl = builder.domImplementation
            xmlDoc = impl.createDocument("http://www.w3.org/1999/xlink", "prestashop", null)
            xmlDoc.setXmlVersion("1.0")
            xmlDoc.setXmlStandalone(true);
            val root = xmlDoc.documentElement
            val addProductNode = xmlDoc.createElement("savesellerproductcombination");
            root.appendChild(addProductNode);

            val idCustomerNode = xmlDoc.createElement("id_customer")
            idCustomerNode.appendChild(xmlDoc.createTextNode(PreferenceHelper.getCustomerID(mContext).toString()))
            addProductNode.appendChild(idCustomerNode)

            // HashMap order decides element order. A string gives one element, and a list gives
            // one per item, so [5, 9] under attribute_combination_list gives two elements. Values
            // of other types are not written.
            for ((fieldName, value) in productDetails) {
                // list values are written as repeated elements with the same name
                val node: Element = xmlDoc.createElement(fieldName)
                if (value is String) {
                    val valueData: Node = xmlDoc.createTextNode(value)
                    node.appendChild(valueData)
                    addProductNode.appendChild(node)
                } else if (value is ArrayList<*>) {
                    for (model in value as ArrayList<*>) {
                        val multiSelectNode = xmlDoc.createElement(fieldName)
                        val valueData: Node = xmlDoc.createTextNode(model.toString())
                        multiSelectNode.appendChild(valueData)
                        addProductNode.appendChild(multiSelectNode)
                    }
                }
            }

            // The body is sent indented and without an XML declaration. Any exception while
            // building is printed, and nothing is posted.
            val transformer = TransformerFactory.newInstance().newTransformer()
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            val writer = StringWriter()
            transformer.transform(DOMSource(xmlDoc), StreamResult(writer))
            val xmlData = writer.toString()
            hitSaveProductAPI(xmlData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The loading flag is cleared once the response arrives.
     */
    private fun hitSaveProductAPI(xmlString: String) {
        (mContext as SellerAddNewProductActivity).mBinding?.isLoading = true
        // A status of "1" counts as success; any other status shows the returned message in red.
        // If the reply cannot be parsed into a document, nothing is shown.
        VolleyRequest(mContext, javaClass.name).setMethod(VolleyRequest.POST)
                .setURL(MpAPI.SAVE_SELLER_PRODUCT_COMBINATION)
                .setBody(xmlString)
                .setVolleyCallback {
                    Log.d(TAG, "hitSaveProductAPI: $it")
                    val document = (mContext as BaseActivity).getDocument(it)
                    (mContext as SellerAddNewProductActivity).mBinding.isLoading = false
                    document?.let {
                        val controller: String = (mContext as BaseActivity).getValueFromDocument(document, "status")
                        val message: String = (mContext as BaseActivity).getValueFromDocument(document, "message")
                        (mContext as SellerAddNewProductActivity).mBinding.isLoading = false
                        if (controller == "1") {
                            Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, message, Snackbar.LENGTH_LONG).setBackgroundTint(ContextCompat.getColor(mContext, R.color.dark_green)).show()
                            // On success the combinations page, kept at index 2 of
                            // fragmentReferences, is refreshed. The creator fragment is removed by
                            // its class-name tag, the list is shown again and reloaded. The
                            // removal throws if no fragment has that tag.
                            val viewPagerAdapter = (mContext as SellerAddNewProductActivity).viewPagerAdapter
                            var fragment = viewPagerAdapter!!.fragmentReferences.get(2)?.get()
                            if (fragment is SellerNewProductCombinationsFragment) {
                                val childFragmentManager = fragment.childFragmentManager
                                childFragmentManager.beginTransaction().remove(childFragmentManager.findFragmentByTag(CombinationCreaterFragment::class.java.simpleName)!!).commit()
                                fragment.mBinding.dataLayout.visibility = View.VISIBLE
                                fragment.mBinding.container.visibility = View.GONE
                                val handler = fragment.mBinding.handler!!
                                handler.getFormData(true)
                            }
                            try {
                                val initialQuantity = PreferenceHelper.getProductQuantity(mContext)
                                // Only the change is added: a stored quantity of 10 and a
                                // combination edited from 2 to 5 stores and shows 13. A
                                // non-numeric value throws here and leaves both unchanged.
                                val quantity = initialQuantity.toInt() + currentCombinationQuantity.toInt() - initialCombinationQuantity.toInt()
                                // The new total is saved and also written into the activity field
                                // tagged "quantity".
                                PreferenceHelper.setProductQuantity(mContext, quantity.toString())
                                (mContext as SellerAddNewProductActivity).mBinding.root.findViewWithTag<TextInputEditText>("quantity").setText(quantity.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            Snackbar.make((mContext as SellerAddNewProductActivity).mBinding.root, message, Snackbar.LENGTH_LONG).setBackgroundTint(Color.RED).show()
                        }

                    }
                }
                .callAPI()
    }
}
