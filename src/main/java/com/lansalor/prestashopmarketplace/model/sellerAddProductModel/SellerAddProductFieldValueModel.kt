/*
 * Holds one selectable option of a product form field: the value to submit, the label shown to the
 * seller and a selected marker, all kept as raw strings. Simple XML can fill it from a value
 * element, and ValueModel's converter also builds instances by hand from option nodes. The parcel
 * carries only a marker int, so an instance rebuilt from a parcel has all three fields null.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "value", strict = false)
class SellerAddProductFieldValueModel : Parcelable {

    @set:Element(name = "value", required = false)
    @get:Element(name = "value", required = false)
    var value: String? = null

    @set:Element(name = "display_name", required = false)
    @get:Element(name = "display_name", required = false)
    var displayName: String? = null

    /**
     * is_selected stays text, so callers compare the string rather than reading a boolean.
     */
    @set:Element(name = "is_selected", required = false)
    @get:Element(name = "is_selected", required = false)
    var isSelected: String? = null

    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<SellerAddProductFieldValueModel> = object : Parcelable.Creator<SellerAddProductFieldValueModel> {
            override fun createFromParcel(parcel: Parcel): SellerAddProductFieldValueModel {
                parcel.readInt()
                return SellerAddProductFieldValueModel()
            }

            override fun newArray(i: Int): Array<SellerAddProductFieldValueModel?> {
                return kotlin.arrayOfNulls(i)
            }
        }
    }


}
