/*
 * Reads a <value> element that holds either plain text or child elements, through a custom Simple
 * XML converter. Text goes to valueData. <lang> and <option> children become
 * SellerAddProductFieldValueModel entries in valuesList, and <category> children become a
 * CategoryAddProductModel tree in categoryAddProductModelList, with childrenData recursing into
 * each <children> element. Neither list has an XML annotation, so only the converter fills them.
 * Parceling carries only the int 1.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import org.simpleframework.xml.Root
import org.simpleframework.xml.Text
import org.simpleframework.xml.convert.Convert
import org.simpleframework.xml.convert.Converter
import org.simpleframework.xml.stream.InputNode
import org.simpleframework.xml.stream.OutputNode

@Root(name = "value",strict = false)
@Convert(SellerAddProductFieldValueGlobalModel.ValueConverter::class)
class SellerAddProductFieldValueGlobalModel : Parcelable {


    /**
     * Empty when the element holds child elements; otherwise it holds the element text exactly as
     * read.
     */
    @get:Text(required = false, data = true, empty = "")
    @set:Text(required = false, data = true, empty = "")
    var valueData: String? = ""

    var valuesList = arrayListOf<SellerAddProductFieldValueModel>()

    var  categoryAddProductModelList = arrayListOf<CategoryAddProductModel>()


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SellerAddProductFieldValueGlobalModel> {
        override fun createFromParcel(parcel: Parcel): SellerAddProductFieldValueGlobalModel {
            parcel.readInt()
            return SellerAddProductFieldValueGlobalModel()
        }

        override fun newArray(size: Int): Array<SellerAddProductFieldValueGlobalModel?> {
            return arrayOfNulls(size)
        }
    }

    /*
     This is Class for Custom ValueConverter
    */
    class ValueConverter : Converter<SellerAddProductFieldValueGlobalModel> {

        /**
         * Builds a fresh model for each element. Child elements are visited by calling next on
         * their parent again and again; in Simple XML this returns the following child each time
         * and null after the last one, which ends each loop.
         */
        override fun read(node: InputNode): SellerAddProductFieldValueGlobalModel? {

            val valueModel = SellerAddProductFieldValueGlobalModel()
            // Only the exact text "\n" counts as nested content. Any other text, including
            // indentation such as "\n  ", is kept as valueData and the children are not read, and
            // a null value stays null.
            valueModel.valueData = node.value
            //A bare newline means the node holds child elements instead of text
            if (valueModel.valueData.equals("\n")){
                valueModel.valueData = ""
                var categoryNode: InputNode? = node.next
                while (categoryNode != null) {
                    if (categoryNode.name.equals("lang", ignoreCase = true)) {

                        // Every <lang> child yields one entry in valuesList, even when none of its
                        // children match, in which case the entry keeps its defaults.
                        val langModel = SellerAddProductFieldValueModel()
                        var langNode: InputNode? = categoryNode.next
                        // <value> and each listed text field all write langModel.value, so when
                        // one <lang> holds several of them the last one read wins:
                        // <product_name>A</product_name> followed by <value>B</value> leaves B.
                        while (langNode != null) {
                            if (langNode.name.equals("value")) {
                                langModel.value = langNode.value

                            } else if (langNode.name.equals("product_name") || langNode.name.equals(
                                    "short_description"
                                ) || langNode.name.equals("delivery_in_stock") || langNode.name.equals(
                                    "delivery_out_stock_"
                                ) || langNode.name.equals("delivery_out_stock")
                            ) {
                                langModel.value = langNode.value
                            } else if (langNode.name.equals("short_description") || langNode.name.equals(
                                    "description"
                                ) || langNode.name.equals("meta_title") || langNode.name.equals("meta_description") || langNode.name.equals(
                                    "link_rewrite"
                                ) || langNode.name.equals("available_later") || langNode.name.equals("available_now")
                            ) {
                                langModel.value = langNode.value
                            } else if (langNode.name.equals("is_selected")) {
                                langModel.isSelected = langNode.value
                            }
                            langNode = categoryNode.next
                        }

                        valueModel.valuesList.add(langModel)

                    } else if (categoryNode.name.equals("option", ignoreCase = true)) {

                        // <option> entries share valuesList with <lang> entries in document order,
                        // and they also set displayName.
                        val optionModel = SellerAddProductFieldValueModel()
                        var langOptionNode: InputNode? = categoryNode.next

                        while (langOptionNode != null) {
                            if (langOptionNode.name.equals("value")) {
                                optionModel.value = langOptionNode.value

                            } else if (langOptionNode.name.equals("display_name")) {
                                optionModel.displayName = langOptionNode.value
                            } else if (langOptionNode.name.equals("is_selected")) {
                                optionModel.isSelected = langOptionNode.value
                            }

                            langOptionNode = categoryNode.next
                        }

                        valueModel.valuesList.add(optionModel)
                    }
                    else if(categoryNode.name.equals("category",true)){

                        // Top-level categories go to categoryAddProductModelList; a <children>
                        // element goes to childrenData, which attaches the descendants to this
                        // model instead.
                        val categoryModel = CategoryAddProductModel()
                        var langOptionNode: InputNode? = categoryNode.next

                        while (langOptionNode != null) {
                            // Names inside a category are matched case-sensitively, unlike lang,
                            // option and category themselves.
                            if (langOptionNode.name.equals("name")) {
                                categoryModel.name = langOptionNode.value

                            } else if (langOptionNode.name.equals("id_category")) {
                                categoryModel.id = langOptionNode.value
                            } else if (langOptionNode.name.equals("is_selected")) {
                                categoryModel.isSelected = langOptionNode.value
                            }
                            else if (langOptionNode.name.equals("children")){
                                childrenData(langOptionNode,categoryModel)
                            }

                            langOptionNode = categoryNode.next
                        }

                        valueModel.categoryAddProductModelList.add(categoryModel)
                    }

                    //Move to next sibling
                    categoryNode = node.next
                }

            }

            return valueModel
        }

        /**
         * Recurses once per nesting level. With category A whose <children> hold B, whose
         * <children> hold C, A sits in the top-level list, B in A.categoryValueList and C in
         * B.categoryValueList. Non-category children of <children> are skipped, and a child
         * category is added to its parent only after its whole subtree has been read.
         */
        private fun childrenData(categoryNode: InputNode, valueModel: CategoryAddProductModel) {
            var childNode: InputNode? = categoryNode.next
            while (childNode != null) {
                if (childNode.name.equals("category",true)) {
                    var langOptionNode: InputNode? = childNode.next
                    val valueModelChild = CategoryAddProductModel()
                    while (langOptionNode != null) {
                        if (langOptionNode.name.equals("name")) {
                            valueModelChild.name = langOptionNode.value

                        } else if (langOptionNode.name.equals("id_category")) {
                            valueModelChild.id = langOptionNode.value
                        } else if (langOptionNode.name.equals("is_selected")) {
                            valueModelChild.isSelected = langOptionNode.value
                        }
                        else if (langOptionNode.name.equals("children")){
                            childrenData(langOptionNode,valueModelChild)
                        }

                        //Move to next sibling
                        langOptionNode = childNode.next
                    }

                    valueModel.categoryValueList.add(valueModelChild)

                }

                //Move to next sibling
                childNode = categoryNode.next

            }
        }


        override fun write(node: OutputNode, value: SellerAddProductFieldValueGlobalModel?) {

            Log.v("testLog1", "testLog2")


        }
    }
}
