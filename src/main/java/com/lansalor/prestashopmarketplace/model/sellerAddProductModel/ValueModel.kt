/*
 * Reads a form field's value element, which holds either plain text or a set of option or category
 * child elements. It uses a custom Simple XML converter, which applies only when the Persister
 * uses an AnnotationStrategy. The converter takes the element text first. Only when that text is
 * exactly a newline does it walk the children: option nodes go into valuesList, category nodes go
 * into categoryAddProductModelList, and nested category trees are built by recursive childrenData
 * calls. Both lists start empty, never null, and parcelling keeps only a marker int.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import java.util.ArrayList

import org.simpleframework.xml.Root
import org.simpleframework.xml.Text
import org.simpleframework.xml.convert.Convert
import org.simpleframework.xml.convert.Converter
import org.simpleframework.xml.stream.InputNode
import org.simpleframework.xml.stream.OutputNode

/**
 * Value model for the seller add product form.
 */

@Root(name = "value", strict = false)
@Convert(ValueModel.ValueConverter::class)
class ValueModel : Parcelable {
    /**
     * Holds the element text for plain values; the converter clears it to "" once it decides the
     * element holds child nodes.
     */
    @set:Text(data = true, empty = "", required = false)
    @get:Text(data = true, empty = "", required = false)
    var valueData: String? = ""

    constructor()

    var valuesList = ArrayList<SellerAddProductFieldValueModel>()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    var categoryAddProductModelList = ArrayList<CategoryAddProductModel>()

    /**
     * Reads a value that is either plain text or a list of option / category child nodes.
     */
    class ValueConverter : Converter<ValueModel> {
        override fun write(node: OutputNode, value: ValueModel?) {
            Log.v("testLog1", "testLog2")
        }

        // InputNode.next returns the next unread child of the node it is called on, or null when
        // none are left. Each inner loop therefore uses up one option or category completely
        // before the outer loop asks the value node for its next child.
        override fun read(valueNode: InputNode): ValueModel {
            val valueModel = ValueModel()
            valueModel.valueData = valueNode!!.value

            // For a value element whose text is "Blue", valueData stays "Blue" and no children are
            // read. When the text is exactly "\n", valueData is cleared and the children are
            // parsed. Text such as "\n  " fails this equality and is kept as plain text.
            if ((valueModel.valueData == "\n")) {
                valueModel.valueData = ""
                var valueData: InputNode? = valueNode!!.next
                while (valueData != null) {
                    when {
                        // Option and category tags are matched ignoring case, but the child names
                        // inside them (value, display_name, is_selected, name, id_category,
                        // children) must match exactly.
                        valueData!!.name.equals("option", true) -> {
                            val fieldValueModel = SellerAddProductFieldValueModel()
                            var categoryChildValueNode: InputNode? = valueData.next
                            while (categoryChildValueNode != null) {
                                if ((categoryChildValueNode.name.equals("value"))) {
                                    fieldValueModel.value = categoryChildValueNode.value
                                } else if ((categoryChildValueNode.name.equals("display_name"))) {
                                    fieldValueModel.displayName = categoryChildValueNode.value
                                } else if ((categoryChildValueNode.name.equals("is_selected"))) {
                                    fieldValueModel.isSelected = categoryChildValueNode.value
                                }
                                categoryChildValueNode = valueData.next
                            }
                            // The option is added even if none of its known children appeared, in
                            // which case its fields stay null.
                            valueModel.valuesList.add(fieldValueModel)
                            valueData = valueNode.next
                        }

                        valueData!!.name.equals("category", true) -> {
                            val categoryAddProductValueModel = CategoryAddProductModel()
                            var categoryChildValueNode: InputNode? = valueData.next
                            while (categoryChildValueNode != null) {
                                if ((categoryChildValueNode.name.equals("name"))) {
                                    categoryAddProductValueModel.name = categoryChildValueNode.value
                                } else if ((categoryChildValueNode.name.equals("id_category"))) {
                                    categoryAddProductValueModel.id = categoryChildValueNode.value
                                } else if ((categoryChildValueNode.name.equals("is_selected"))) {
                                    categoryAddProductValueModel.isSelected = categoryChildValueNode.value
                                } else if ((categoryChildValueNode.name.equals("children"))) {
                                    // childrenData reads the whole children node before this loop
                                    // moves on to the category's next child.
                                    childrenData(categoryChildValueNode, categoryAddProductValueModel)
                                }
                                categoryChildValueNode = valueData.next

                            }
                            valueModel.categoryAddProductModelList.add(categoryAddProductValueModel)
                            valueData = valueNode.next
                        }

                        else -> valueData = valueNode.next
                    }

                }
            }
            return valueModel
        }

        // Recursively reads nested categories into the parent's category value list.
        private fun childrenData(categoryNode: InputNode, valueModel: CategoryAddProductModel) {
            // Walks the direct children of a children node and turns only category elements into
            // models; any other element is skipped. For example, if the node holds two categories
            // and one of them has its own children node, the parent's categoryValueList gets two
            // entries and the nested one gets its own list from the recursive call. Recursion
            // depth follows the nesting depth of the XML.
            var categoryData: InputNode? = categoryNode.next
            while (categoryData != null) {
                if (categoryData.name.equals("category", true)) {
                    var categoryChildValueValueNode: InputNode? = categoryData.next
                    val categoryAddProductValueModel = CategoryAddProductModel()
                    while (categoryChildValueValueNode != null) {
                        when {
                            (categoryChildValueValueNode.name.equals("name")) -> categoryAddProductValueModel.name = categoryChildValueValueNode.value
                            (categoryChildValueValueNode.name.equals("id_category")) -> categoryAddProductValueModel.id = categoryChildValueValueNode.value
                            (categoryChildValueValueNode.name.equals("is_selected")) -> categoryAddProductValueModel.isSelected = categoryChildValueValueNode.value
                            (categoryChildValueValueNode.name.equals("children")) -> childrenData(categoryChildValueValueNode, categoryAddProductValueModel)
                        }
                        categoryChildValueValueNode = categoryData.next
                    }
                    // A nested category is added only after all its fields and descendants have
                    // been read.
                    valueModel.categoryValueList.add(categoryAddProductValueModel)
                }
                categoryData = categoryNode.next
            }
        }
    }

    companion object {

        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<ValueModel> = object : Parcelable.Creator<ValueModel> {
            // Reads back the single int and returns a ValueModel with valueData "" and both lists
            // empty.
            override fun createFromParcel(parcel: Parcel): ValueModel {
                parcel.readInt()
                return ValueModel()
            }

            override fun newArray(i: Int): Array<ValueModel?> {
                return kotlin.arrayOfNulls(i)
            }
        }
    }

}
