/*
 * Holds one attribute value parsed from an "attribute_value" element, with its group id, attribute
 * id, display name and color. Its toString returns the name, so the object can be shown directly
 * wherever a string form is taken. Like the other combination models, it parcels as a single
 * marker int and comes back with default fields.
 */
package com.lansalor.prestashopmarketplace.model.combination

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "attribute_value", strict = false)
class CombinationAttrValue() : Parcelable {

    @get:Element(name = "id_attribute_group", required = false)
    @set:Element(name = "id_attribute_group", required = false)
    var groudId: String? = ""

    @get:Element(name = "id_attribute", required = false)
    @set:Element(name = "id_attribute", required = false)
    var attrId: String? = ""

    @get:Element(name = "name", required = false)
    @set:Element(name = "name", required = false)
    var name: String? = ""

    @get:Element(name = "color", required = false)
    @set:Element(name = "color", required = false)
    var color: String? = ""

    override fun describeContents() = 0

    /**
     * The !! throws if name holds null. An instance whose name element was never set keeps the
     * empty-string default and returns "".
     */
    override fun toString(): String {
        return name!!
    }

    // Only a marker is written; fields are not carried through the parcel.
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CombinationAttrValue> {
            override fun newArray(size: Int): Array<CombinationAttrValue?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): CombinationAttrValue {
                // This consumes the marker, so the returned value carries none of the sender's
                // fields.
                parcel.readInt()
                return CombinationAttrValue()
            }
        }
    }
}
