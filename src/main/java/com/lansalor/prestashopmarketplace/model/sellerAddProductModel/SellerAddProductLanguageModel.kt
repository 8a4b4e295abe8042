/*
 * Maps one language entry of the add-product response: its id, name, flag and selected marker. All
 * four are strings that stay "" when their element is absent, and strict set to false makes the
 * parser ignore any other child elements. Writing to a parcel stores one int; reading it back
 * returns a new instance holding the empty defaults, not the parsed values.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "language", strict = false)
class SellerAddProductLanguageModel : Parcelable {

    /**
     * idLang is text, so comparing it with a numeric id needs a conversion first.
     */
    @set:Element(name = "id_lang", required = false)
    @get:Element(name = "id_lang", required = false)
    var idLang: String? = ""

    @set:Element(name = "name", required = false)
    @get:Element(name = "name", required = false)
    var name: String? = ""

    @set:Element(name = "flag", required = false)
    @get:Element(name = "flag", required = false)
    var flag: String? = ""

    @set:Element(name = "is_selected", required = false)
    @get:Element(name = "is_selected", required = false)
    var isSelected: String? = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    constructor()



    companion object {

        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<SellerAddProductLanguageModel> = object : Parcelable.Creator<SellerAddProductLanguageModel> {
            override fun createFromParcel(parcel: Parcel): SellerAddProductLanguageModel {
                parcel.readInt()
                return SellerAddProductLanguageModel()
            }

            override fun newArray(i: Int): Array<SellerAddProductLanguageModel?> {
                return kotlin.arrayOfNulls(i)
            }
        }
    }
}
