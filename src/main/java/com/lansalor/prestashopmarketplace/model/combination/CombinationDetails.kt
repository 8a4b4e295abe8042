/*
 * Describes one product combination from a "combination_detail" element. It holds the
 * product-attribute id, the combined attribute name, the price and weight impacts, a default flag,
 * the quantity and a reference. Every value, numeric ones included, stays a string as read from
 * the XML, so callers must parse it before doing arithmetic. The XML framework builds instances
 * through the annotated setters. Parceling keeps only a marker, so the fields reset to empty
 * strings on the receiving side.
 */
package com.lansalor.prestashopmarketplace.model.combination

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "combination_detail", strict = false)
class CombinationDetails() : Parcelable {

    @get:Element(name = "mp_id_product_attribute", required = false)
    @set:Element(name = "mp_id_product_attribute", required = false)
    var attrProductId: String? = ""

    @get:Element(name = "attributes_name", required = false)
    @set:Element(name = "attributes_name", required = false)
    var attrName: String? = ""

    /**
     * This is kept as text, so any number format is left to the code that reads it.
     */
    @get:Element(name = "price_impact", required = false)
    @set:Element(name = "price_impact", required = false)
    var priceImpact: String? = ""

    @get:Element(name = "weight_impact", required = false)
    @set:Element(name = "weight_impact", required = false)
    var weightImpact: String? = ""

    /**
     * This is bound to the XML element named default. Parsing uses the annotation name, so
     * renaming the property does not change which element it reads.
     */
    @get:Element(name = "default", required = false)
    @set:Element(name = "default", required = false)
    var deault: String? = ""

    @get:Element(name = "mp_quantity", required = false)
    @set:Element(name = "mp_quantity", required = false)
    var quantity: String? = ""

    @get:Element(name = "reference", required = false)
    @set:Element(name = "reference", required = false)
    var reference: String? = ""

    override fun describeContents() = 0

    // Only a marker is written; fields are not carried through the parcel.
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CombinationDetails> {
            override fun newArray(size: Int): Array<CombinationDetails?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): CombinationDetails {
                // This reads and drops the marker, leaving every field at its empty-string
                // default.
                parcel.readInt()
                return CombinationDetails()
            }
        }
    }
}
