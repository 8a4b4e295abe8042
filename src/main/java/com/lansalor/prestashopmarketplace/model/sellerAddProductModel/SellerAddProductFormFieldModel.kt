/*
 * Describes one input on the seller's add-product form as read from a form_field element: its
 * name, label, type, required and multilanguage flags, length limit, hint, suffix, message and an
 * optional nested value. Because strict is false, unknown child elements are skipped, and because
 * every element is optional, a missing one leaves its property at the initial value. The parcel
 * carries only a marker int, so the receiving side gets a new instance with those initial values.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "form_field", strict = false)
class SellerAddProductFormFieldModel : Parcelable {

    /**
     * Most properties start as an empty string, so an absent element reads as "" rather than null.
     * displayField and value start as null, so callers must check those two for null.
     */
    @set:Element(name = "field_name", required = false)
    @get:Element(name = "field_name", required = false)
    var fieldName: String? = ""

    @set:Element(name = "display_name", required = false)
    @get:Element(name = "display_name", required = false)
    var displayName: String? = ""

    /**
     * Flags and limits such as is_multilang, required and max_length stay as text, so any boolean
     * or numeric check must parse them where they are used.
     */
    @set:Element(name = "is_multilang", required = false)
    @get:Element(name = "is_multilang", required = false)
    var isMultilang: String? = ""

    @set:Element(name = "required", required = false)
    @get:Element(name = "required", required = false)
    var required: String? = ""

    @set:Element(name = "type", required = false)
    @get:Element(name = "type", required = false)
    var type: String? = ""

    @set:Element(name = "display_field", required = false)
    @get:Element(name = "display_field", required = false)
    var displayField: String? = null

    @set:Element(name = "value", required = false)
    @get:Element(name = "value", required = false)
    var value: SellerAddProductFieldValueGlobalModel? = null

    @set:Element(name = "placeholder", required = false)
    @get:Element(name = "placeholder", required = false)
    var placeholder: String? = ""

    @set:Element(name = "max_length", required = false)
    @get:Element(name = "max_length", required = false)
    var maxLength: String? = ""

    @set:Element(name = "suffix", required = false)
    @get:Element(name = "suffix", required = false)
    var suffix: String? = ""

    @set:Element(name = "hint", required = false)
    @get:Element(name = "hint", required = false)
    var hint: String? = ""

    @set:Element(name = "post_message", required = false)
    @get:Element(name = "post_message", required = false)
    var message: String? = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    constructor()


    companion object {

        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<SellerAddProductFormFieldModel> = object : Parcelable.Creator<SellerAddProductFormFieldModel> {
            override fun createFromParcel(parcel: Parcel): SellerAddProductFormFieldModel {
                parcel.readInt()
                return SellerAddProductFormFieldModel()
            }

            override fun newArray(i: Int): Array<SellerAddProductFormFieldModel?> {
                return kotlin.arrayOfNulls(i)
            }
        }
    }
}
