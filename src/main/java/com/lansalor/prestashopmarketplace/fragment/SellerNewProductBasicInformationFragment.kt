/*
 * Builds one page of a seller's add-product form at runtime from a schema model. The response
 * model and page index arrive as fragment arguments and are read in onCreate. onViewCreated then
 * walks that tab's form fields and, based on each field's type string, inflates an input view and
 * appends it to mBinding.rootView in schema order. Generated inputs are tagged with their field
 * name so they can be found again with findViewWithTag. The category tree and the default_category
 * spinner share mSelectedCategoryList: ticking tree checkboxes edits the list, and every edit
 * rebuilds the spinner's options from it. The available_for_order and show_price switches are
 * linked through mAvailableForOrder.
 */
package com.lansalor.prestashopmarketplace.fragment

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.lansalor.prestashopmarketplace.R
import com.lansalor.prestashopmarketplace.databinding.CategoryTreeCheckBoxBinding
import com.lansalor.prestashopmarketplace.databinding.SellerAddNewProductBasicInformationLayoutBinding
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductCheckboxBinding
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductCheckboxListBinding
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductDateBinding
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductEdittextBinding
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductRichtextBinding
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductSpinnerBinding
import com.lansalor.prestashopmarketplace.handler.SellerAddProductCheckboxHandler
import com.lansalor.prestashopmarketplace.handler.SellerAddProductDateHandler
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.CategoryAddProductModel
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductNavigationTabModel
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductResponseModel
import com.lorvilia.prestashop_app.constants.BundleConstants
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper

import net.dankito.richtexteditor.command.CommandName

/**
 * Renders a single navigation tab. The lifecycle overrides only log a step number and then
 * delegate to the framework.
 */
class SellerNewProductBasicInformationFragment : Fragment() {
    /**
     * Its rootView is the container that every generated field view, title and category tree is
     * appended to.
     */
    lateinit var mBinding: SellerAddNewProductBasicInformationLayoutBinding
    /**
     * Field name of the select whose spinner lists the currently selected categories. It doubles
     * as the tag used to look that spinner up.
     */
    val MAIN_CATEGORY_SPINNER_FIELD_NAME = "default_category"
    /**
     * Index into navigationTabsList, taken from the arguments. It must be in range for every log
     * call and for onViewCreated.
     */
    private var mSelectedPagePosition: Int = 0
    private lateinit var mAddProductResponseModel: SellerAddProductResponseModel
    lateinit var currentTabModel: SellerAddProductNavigationTabModel
    /**
     * Categories currently ticked in the tree, in the order they were ticked. That order sets the
     * positions in the default_category spinner.
     */
    val mSelectedCategoryList = ArrayList<CategoryAddProductModel>()
    /**
     * Checked state of the available_for_order switch. createSwitchItemLayout reads it when it
     * builds show_price.
     */
    private var mAvailableForOrder = false

    private var savedState: Bundle? = null

    companion object {

        @JvmStatic
        fun newInstance(model: SellerAddProductResponseModel, position: Int): SellerNewProductBasicInformationFragment {
            return SellerNewProductBasicInformationFragment().apply {
                arguments = Bundle().apply {
                    putInt(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_PAGE_POSITION, position)
                    putParcelable(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_SCHEMA_MODEL, model)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values must have been supplied through newInstance. Without arguments, the !!
        // throws and fragment creation fails.
        mAddProductResponseModel = arguments?.getParcelable(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_SCHEMA_MODEL)!!
        mSelectedPagePosition = arguments?.getInt(BundleConstants.BUNDLE_SELLER_ADD_PRODUCT_PAGE_POSITION)!!
        // The step numbers 1 to 11 follow the callbacks in the order Android calls them. That is
        // why onViewStateRestored logs 4 before onStart logs 5.
        Log.v("${mAddProductResponseModel.navigationTabsList?.get(mSelectedPagePosition)!!.tabName}Lifecycle Step: ", "1")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.v(mAddProductResponseModel.navigationTabsList?.get(mSelectedPagePosition)!!.tabName + "Lifecycle Step: ", "2")
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = SellerAddNewProductBasicInformationLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.v(mAddProductResponseModel.navigationTabsList?.get(mSelectedPagePosition)!!.tabName + "Lifecycle Step: ", "3")
        super.onViewCreated(view, savedInstanceState)
        // currentTabModel is assigned only here. The later lifecycle logs read it, so they rely on
        // onViewCreated having run first.
        currentTabModel = mAddProductResponseModel.navigationTabsList?.get(mSelectedPagePosition)!!
        // Cleared on each view creation, because setCategoryCheckbox re-adds the preselected
        // categories while the tree is rebuilt.
        mSelectedCategoryList.clear()
        if (currentTabModel.formFieldsList != null) {
            if (currentTabModel.formFieldsList != null) {
                // Fields are created in list order, which matters twice. A default_category select
                // sees only categories ticked by an earlier category_tree. A show_price switch
                // sees available_for_order only if that switch came first. The four text-like
                // types share createEditText, which picks the input type per type. Unknown types
                // are skipped without any view.
                currentTabModel.formFieldsList?.forEach { sellerAddProductModel ->
                    when (sellerAddProductModel.type) {
                        "text" -> {
                            createEditText(sellerAddProductModel)
                        }
                        "integer" -> {
                            createEditText(sellerAddProductModel)
                        }
                        "float" -> {
                            createEditText(sellerAddProductModel)
                        }
                        "special_dash_integer" -> {
                            createEditText(sellerAddProductModel)
                        }
                        "checkbox" -> {
                            createCheckboxList(sellerAddProductModel)
                        }
                        "switch" -> {
                            createSwitchItemLayout(sellerAddProductModel)
                        }
                        "select" -> {
                            createSpinner(sellerAddProductModel)
                        }
                        "rich_text" -> {
                            createRichEditText(sellerAddProductModel)
                        }
                        "category_tree" -> {
                            createCategoryTreeLayout(sellerAddProductModel)
                        }
                        "date" -> {
                            createDateLayout(sellerAddProductModel)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        Log.v(currentTabModel.tabName + "Lifecycle Step: ", "5")
        super.onStart()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Log.v(currentTabModel.tabName + "Lifecycle Step: ", "4")
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onResume() {
        Log.v(currentTabModel.tabName + "Lifecycle Step: ", "6")
        super.onResume()
    }

    override fun onPause() {
        Log.v(currentTabModel.tabName + "Lifecycle Step: ", "7")
        super.onPause()
    }

    override fun onStop() {
        Log.v(currentTabModel.tabName + "Lifecycle Step: ", "8")
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.v(currentTabModel.tabName + "Lifecycle Step: ", "9")
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        Log.v(currentTabModel.tabName + "Lifecycle Step: ", "10")
        super.onDestroyView()
    }

    override fun onDestroy() {
        Log.v(currentTabModel.tabName + "Lifecycle Step: ", "11")
        super.onDestroy()
    }

    private fun createEditText(sellerAddProductFormFieldModel: SellerAddProductFormFieldModel) {
        // Inflating against rootView gives the view proper layout params without attaching it;
        // addView attaches it below.
        val binding = SellerAddProductEdittextBinding.inflate(layoutInflater, mBinding.rootView as ViewGroup, false)
        // A displayField of "1" shows the field and any other non-null value hides it. A null
        // displayField leaves the layout's own visibility.
        if (sellerAddProductFormFieldModel.displayField != null) {
            if (sellerAddProductFormFieldModel.displayField == "1") {
                binding.root.visibility = View.VISIBLE
            } else {
                binding.root.visibility = View.GONE
            }
        }
        binding.model = sellerAddProductFormFieldModel
        mBinding.rootView.addView(binding.root)
        var valueData = ""
        // Edit-text fields must carry a value object; if it is null, the !! throws.
        val fieldProductModel = sellerAddProductFormFieldModel.value!!
        // A non-empty valueData wins; otherwise the first valuesList entry is used. For example,
        // valueData "" with valuesList [{value: "12"}] fills the field with "12". If both are
        // empty, the field starts blank.
        if (!fieldProductModel.valueData.isNullOrEmpty()) {
            valueData = fieldProductModel.valueData!!
        } else if (fieldProductModel.valuesList.size > 0) {
            valueData = fieldProductModel.valuesList[0].value ?: ""
        }
        binding.fieldEt.setText(valueData)
        // These tags make the views findable by field name through findViewWithTag, the same way
        // show_price and the spinner are looked up in this class.
        binding.fieldEt.tag =  sellerAddProductFormFieldModel.fieldName
        binding.fieldTil.tag = sellerAddProductFormFieldModel.fieldName+"til"

        // integer allows digits only, and float also allows a decimal point. text and
        // special_dash_integer keep the input type from the layout.
        if (sellerAddProductFormFieldModel.type == "integer") {
            binding.fieldEt.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (sellerAddProductFormFieldModel.type == "float") {
            binding.fieldEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        if (sellerAddProductFormFieldModel.fieldName == "quantity") {
            // The starting quantity is written to preferences, with an empty value stored as "0".
            PreferenceHelper.setProductQuantity(requireContext(), if(valueData=="") "0" else valueData)
        }
    }

    private fun createRichEditText(sellerAddProductFormFieldModel: SellerAddProductFormFieldModel?) {
        val binding = SellerAddProductRichtextBinding.inflate(layoutInflater, mBinding.rootView as ViewGroup, false)
        binding.editor.tag = sellerAddProductFormFieldModel?.fieldName
        binding.model = sellerAddProductFormFieldModel
        // The initial HTML comes only from the first valuesList entry. valueData is not consulted
        // here, unlike in createEditText.
        if (sellerAddProductFormFieldModel?.value != null && sellerAddProductFormFieldModel.value!!.valuesList != null
            && sellerAddProductFormFieldModel.value!!.valuesList.size > 0 && sellerAddProductFormFieldModel.value!!.valuesList[0].value != null) {
            binding.editor.setHtml(sellerAddProductFormFieldModel.value!!.valuesList[0].value!!)
        }
        // The toolbar is bound to this editor, and its search view and grouped-insert command are
        // removed.
        binding.editorToolbar.editor = binding.editor
        binding.editorToolbar.removeSearchView()
        binding.editorToolbar.removeCommand(CommandName.TOGGLE_GROUPED_INSERT_COMMANDS_COMMANDS_VIEW)
        // While the editor has focus, keep the parent from stealing its touch events
        binding.editor.setOnTouchListener(View.OnTouchListener { v, event ->
            if (binding.editor.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_SCROLL, a generic motion such as a mouse wheel, hands interception back
                // to the parent and consumes the event. Every other event returns false, so the
                // editor still handles it while the parent stays blocked.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@OnTouchListener true
                    }
                }
            }
            false
        })
        mBinding.rootView.addView(binding.root)
    }

    private fun createSpinner(sellerAddProductFormFieldModel: SellerAddProductFormFieldModel) {
        // These are the select's options. Despite the variable name, they apply to any select, not
        // only categories.
        val categoryList = sellerAddProductFormFieldModel.value?.valuesList
        Log.i("Robin", "createSpinner: "+sellerAddProductFormFieldModel.hint)
        val binding = SellerAddProductSpinnerBinding.inflate(layoutInflater, mBinding.rootView as ViewGroup?, false)
        binding.spinnerField.tag = sellerAddProductFormFieldModel.fieldName
        binding.model = sellerAddProductFormFieldModel
        var selectedIndex = 0
        if (categoryList != null && categoryList.size > 0) {
            val arrayList = ArrayList<String>()
            // The last option flagged isSelected "1" becomes the selection, defaulting to 0. For
            // example, flags ["0","1","1"] select index 2.
            categoryList.forEachIndexed { index, fieldProductModel ->
                if (fieldProductModel.isSelected == "1") {
                    selectedIndex = index
                }
                // An option with no display name is shown blank, so spinner positions keep
                // matching valuesList.
                arrayList.add(fieldProductModel.displayName ?: "")
            }
            // An adapter is set only when there are options. A select with none is shown with no
            // adapter.
            val adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_spinner_item, arrayList)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerField.adapter = adapter
            binding.spinnerField.setSelection(selectedIndex)
        }
        binding.spinnerField.tag = sellerAddProductFormFieldModel.fieldName
        mBinding.rootView.addView(binding.root)
        // For default_category, the schema options are replaced by the names of the categories
        // ticked so far. The preselected entry is matched by comparing valueData with each
        // category id.
        if (sellerAddProductFormFieldModel.fieldName == MAIN_CATEGORY_SPINNER_FIELD_NAME) {
            addOrRemoveFromMainCategory(sellerAddProductFormFieldModel.value!!.valueData)
        }
    }

    private fun createSwitchItemLayout(sellerAddProductFormFieldModel: SellerAddProductFormFieldModel) {
        // A switch is drawn as a CheckBox. A field without a value object adds no view at all.
        if (sellerAddProductFormFieldModel.value != null) {
            val binding = SellerAddProductCheckboxBinding.inflate(layoutInflater, mBinding.rootView as ViewGroup?, false)
            binding.checkBox.tag = sellerAddProductFormFieldModel.fieldName
            binding.model = sellerAddProductFormFieldModel
            // The box is checked only when valueData is exactly "1"; a null valueData leaves it
            // unchecked.
            binding.checkBox.isChecked = sellerAddProductFormFieldModel.value?.valueData.equals("1")
            if (sellerAddProductFormFieldModel.fieldName.equals("available_for_order", true)) {
                mAvailableForOrder = binding.checkBox.isChecked
                // When available_for_order is checked, show_price is forced on and locked;
                // unchecking unlocks it again. The lookup uses the tag set in this method, so it
                // depends on a show_price field already being in rootView when the user toggles.
                binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    mAvailableForOrder = isChecked
                    if (!isChecked) {
                        mBinding.rootView.findViewWithTag<CheckBox>("show_price")
                            .isEnabled = true
                    } else {
                        mBinding.rootView.findViewWithTag<CheckBox>("show_price").let {
                            it.isEnabled = false
                            it.isChecked = true
                        }
                    }
                }
            }
            if (sellerAddProductFormFieldModel.fieldName.equals("show_price", true)) {
                // The initial state comes from mAvailableForOrder, which reflects
                // available_for_order only if that field was built earlier. Otherwise it is still
                // false and show_price starts enabled.
                if (mAvailableForOrder) {
                    binding.checkBox.isChecked = true
                    binding.checkBox.isEnabled = false
                } else {
                    binding.checkBox.isEnabled = true
                }
            }
            mBinding.rootView.addView(binding.root)
        }
    }

    private fun createDateLayout(sellerAddProductFormFieldModel: SellerAddProductFormFieldModel) {
        if (sellerAddProductFormFieldModel.value != null) {
            val binding =
                SellerAddProductDateBinding.inflate(layoutInflater, mBinding.rootView as ViewGroup, false)
            binding.dateEditText.tag = sellerAddProductFormFieldModel.fieldName
            var date = ""
            // Show the stored date only when one of its parts is non-zero
            val dateSplitArray = sellerAddProductFormFieldModel.value!!.valueData?.split("-")
            if (dateSplitArray != null) {
                for (i in dateSplitArray) {
                    if (i.isNotEmpty() && i.toInt() != 0) {
                        date = sellerAddProductFormFieldModel.value!!.valueData!!
                        break
                    }
                }
            }
            if (date.isNotEmpty()) binding.dateEditText.setText(date)
            // The handler gets the context and this binding, and is handed to the layout through
            // data binding.
            val handler = SellerAddProductDateHandler(context, binding)
            binding.model = sellerAddProductFormFieldModel
            binding.handler = handler
            mBinding.rootView.addView(binding.root)
        }
    }

    private fun createCheckboxList(sellerAddProductFormFieldModel: SellerAddProductFormFieldModel) {
        if (sellerAddProductFormFieldModel.value != null) {
            val binding = SellerAddProductCheckboxListBinding.inflate(layoutInflater, mBinding.rootView as ViewGroup, false)
            // The container carries the field name as its tag, while each inner CheckBox is tagged
            // with its option value.
            binding.checkboxListLayout.tag = sellerAddProductFormFieldModel.fieldName
            val handler = SellerAddProductCheckboxHandler(context, binding)
            binding.model = sellerAddProductFormFieldModel
            binding.handler = handler
            val categoryList = sellerAddProductFormFieldModel.value?.valuesList
            if (categoryList != null && categoryList.size > 0) {
                // One CheckBox is created per option, checked when its isSelected is "1". An empty
                // option list leaves only the inflated layout.
                categoryList.forEach { fieldProductModel ->
                    val checkbox = CheckBox(context)
                    checkbox.text = fieldProductModel.displayName
                    checkbox.tag = fieldProductModel.value
                    checkbox.isChecked = fieldProductModel.isSelected == "1"
                    binding.checkboxListLayout.addView(checkbox)
                }
            }
            mBinding.rootView.addView(binding.root)
        }
    }

    private fun createCategoryTreeLayout(sellerAddProductFormFieldModel: SellerAddProductFormFieldModel?) {
        // The title is displayName with "*" appended when required is "1". It is added even when
        // there are no categories to list.
        val titleTextview = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = context!!.resources.getDimension(R.dimen.spacing_normal).toInt()
        layoutParams.bottomMargin = context!!.resources.getDimension(R.dimen.spacing_tiny).toInt()
        val stringDef = sellerAddProductFormFieldModel!!.displayName
        val stringAsterisk = sellerAddProductFormFieldModel.required
        titleTextview.text = if(stringAsterisk=="1") "$stringDef*" else stringDef
        mBinding.rootView.addView(titleTextview, layoutParams)

        // The tree is built only when categories exist. It sits inside a HorizontalScrollView, so
        // wide nested rows scroll sideways.
        val secondParamsList = sellerAddProductFormFieldModel.value?.categoryAddProductModelList
        if (secondParamsList != null && secondParamsList.size > 0) {
            val horizontalScrollView = HorizontalScrollView(context)
            val horizontalScrollViewLayoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            mBinding.rootView.addView(horizontalScrollView, horizontalScrollViewLayoutParams)
            val innerLinearLayout = LinearLayout(context)
            // This tag marks the top-level container. Rows added directly to it start visible, and
            // rows nested inside another row start GONE until an arrow reveals them.
            innerLinearLayout.tag = "main_category"
            val linearLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT)
            innerLinearLayout.orientation = LinearLayout.VERTICAL
            addCategoryCheckBoxes(secondParamsList, innerLinearLayout)
            horizontalScrollView.addView(innerLinearLayout, linearLayoutParams)
        }
    }

    /**
     * This runs before the change listener is attached. Setting isChecked here therefore cannot
     * reach onCategoryCheckBoxChangeListener and add a preselected category a second time.
     */
    private fun setCategoryCheckbox(categoryModel: CategoryAddProductModel,
                                    checkbox: CheckBox?) {
        if (categoryModel.isSelected == "1") {
            mSelectedCategoryList.add(categoryModel)
            checkbox!!.isChecked = true
        } else {
            checkbox!!.isChecked = false
        }
    }

    /**
     * Builds the tree recursively. Each row's children are appended inside that row's root, cast
     * to LinearLayout, so the view nesting mirrors the category nesting.
     */
    private fun addCategoryCheckBoxes(categoryModelList1: java.util.ArrayList<CategoryAddProductModel>, rootView: LinearLayout) {
        // A one-element list takes this branch, and any other size takes the forEach below. Both
        // build each row the same way, and an empty list adds nothing.
        if (categoryModelList1.size == 1) {
            val categoryModel = categoryModelList1[0]
            val categoryTreeCheckBoxBinding = CategoryTreeCheckBoxBinding.inflate(layoutInflater, rootView, false) as CategoryTreeCheckBoxBinding
            categoryTreeCheckBoxBinding.model = categoryModel
            categoryTreeCheckBoxBinding.arrow.setOnClickListener(View.OnClickListener { onCategoryCheckBoxArrowClicked(it) })
            setCategoryCheckbox(categoryModel, categoryTreeCheckBoxBinding.checkBox)
            categoryTreeCheckBoxBinding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                onCategoryCheckBoxChangeListener(isChecked, compoundButton)
            }
            // Only rows whose parent is the top-level container start visible.
            if (rootView.tag != null && rootView.tag == "main_category") {
                categoryTreeCheckBoxBinding.root.visibility = View.VISIBLE
            } else {
                categoryTreeCheckBoxBinding.root.visibility = View.GONE
            }
            rootView.addView(categoryTreeCheckBoxBinding.root)
            // Children are added inside this row's root, where onCategoryCheckBoxArrowClicked
            // later toggles them.
            if (categoryModel.categoryValueList.size > 0) {
                addCategoryCheckBoxes(categoryModel.categoryValueList, categoryTreeCheckBoxBinding.root as LinearLayout)
            }
        } else {
            categoryModelList1.forEach { categoryModel ->
                val categoryTreeCheckBoxBinding = CategoryTreeCheckBoxBinding.inflate(layoutInflater, rootView, false) as CategoryTreeCheckBoxBinding
                categoryTreeCheckBoxBinding.model = categoryModel
                categoryTreeCheckBoxBinding.arrow.setOnClickListener(View.OnClickListener {
                    onCategoryCheckBoxArrowClicked(it)
                })
                if (rootView.tag != null && rootView.tag == "main_category") {
                    categoryTreeCheckBoxBinding.root.visibility = View.VISIBLE
                } else {
                    categoryTreeCheckBoxBinding.root.visibility = View.GONE
                }
                setCategoryCheckbox(categoryModel, categoryTreeCheckBoxBinding.checkBox)
                categoryTreeCheckBoxBinding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                    onCategoryCheckBoxChangeListener(isChecked, compoundButton)
                }
                rootView.addView(categoryTreeCheckBoxBinding.root)
                if (categoryModel.categoryValueList.size > 0) {
                    addCategoryCheckBoxes(categoryModel.categoryValueList,
                        categoryTreeCheckBoxBinding.root as LinearLayout)
                }
            }
        }
    }

    private fun onCategoryCheckBoxChangeListener(isChecked: Boolean, compoundButton: CompoundButton) {
        // The checkbox's tag must hold its CategoryAddProductModel, or the list is left unchanged.
        // New ticks are appended at the end, and unticks remove the entry by equality.
        if (compoundButton.tag != null && compoundButton.tag is CategoryAddProductModel) {
            if (isChecked)
                mSelectedCategoryList.add(compoundButton.tag as CategoryAddProductModel)
            else
                mSelectedCategoryList.remove(compoundButton.tag as CategoryAddProductModel)
        }
        // Passing null leaves the selected index at 0. After every tick or untick, the spinner
        // therefore resets to the first selected category.
        addOrRemoveFromMainCategory(null)
    }

    private fun addOrRemoveFromMainCategory(valueData: String?) {
        // Expects a view tagged default_category to already be in rootView.
        val appCompatSpinner: AppCompatSpinner = mBinding.rootView.findViewWithTag(MAIN_CATEGORY_SPINNER_FIELD_NAME)
        val spinnerArray: java.util.ArrayList<String> = java.util.ArrayList<String>()
        var index = 0
        // The index comes from the position in mSelectedCategoryList. For example, with [A id "3",
        // B id "7"] and valueData "7", the index is 1 and B is selected.
        mSelectedCategoryList.forEachIndexed { ind, categoryAddProductModel ->
            categoryAddProductModel.name?.let { spinnerArray.add(it) }
            if (valueData != null && valueData == categoryAddProductModel.id) index = ind
        }
        // A fresh adapter replaces the previous options each time. With no categories ticked, the
        // spinner becomes empty.
        appCompatSpinner.adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_spinner_item, spinnerArray)
        // The range check skips setSelection when spinnerArray is empty, where index 0 is not a
        // valid position.
        if (index >= 0 && index < spinnerArray.size) {
            appCompatSpinner.setSelection(index)
        }
    }

    private fun onCategoryCheckBoxArrowClicked(it: View) {
        val imageView = it as ImageView
        // The arrow's tag holds its state: 1 collapsed, 2 expanded
        if (imageView.tag == 1) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_keyboard_arrow_down_black))
            imageView.tag = 2
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_keyboard_arrow_right_black))
            imageView.tag = 1
        }
        // The arrow's parent's parent is the row root, into which addCategoryCheckBoxes placed the
        // nested category rows.
        val root_childs_linearlayout = (imageView.parent as LinearLayout).parent as LinearLayout
        val root_nested_childs = root_childs_linearlayout.childCount
        var i = 0
        // Every direct child with a non-null tag flips between GONE and VISIBLE, so one click
        // expands or collapses one level while deeper levels keep their own state. The loop runs
        // up to childCount inclusive; getChildAt returns null there, and the null check skips it.
        while (i >= 0 && i <= root_nested_childs) {
            if (root_childs_linearlayout.getChildAt(i) != null && root_childs_linearlayout.getChildAt(i).tag != null) {
                if (root_childs_linearlayout.getChildAt(i).visibility == View.GONE) {
                    root_childs_linearlayout.getChildAt(i).visibility = View.VISIBLE
                } else {
                    root_childs_linearlayout.getChildAt(i).visibility = View.GONE
                }
            }
            i++
        }
    }

}
