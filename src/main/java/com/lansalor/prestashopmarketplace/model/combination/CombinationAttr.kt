/*
 * Maps an "attribute" XML element into a mutable bean that holds a group id, two names and a
 * nested list of attribute values. It is also an Android Parcelable. The XML framework fills the
 * properties through the annotated setters. The parcel path is separate: it writes one int and
 * rebuilds a fresh instance with default values.
 */
package com.lansalor.prestashopmarketplace.model.combination

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "attribute", strict = false)
class CombinationAttr() : Parcelable {

    /**
     * This stays null, not an empty list, when the XML has no attribute_value container, because
     * required = false lets that element be absent.
     */
    @get:ElementList(name = "attribute_value", required = false)
    @set:ElementList(name = "attribute_value", required = false)
    var combinationAttrValue: ArrayList<CombinationAttrValue>? = null

    @get:Element(name = "id_attribute_group", required = false)
    @set:Element(name = "id_attribute_group", required = false)
    var groupId: String? = ""

    @get:Element(name = "name", required = false)
    @set:Element(name = "name", required = false)
    var name: String? = ""

    @get:Element(name = "public_name", required = false)
    @set:Element(name = "public_name", required = false)
    var publicName: String? = ""

    override fun describeContents() = 0

    // Only a marker is written; fields are not carried through the parcel.
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CombinationAttr> {
            override fun newArray(size: Int): Array<CombinationAttr?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): CombinationAttr {
                // The marker int is read back so the parcel position matches what writeToParcel
                // wrote, and then it is discarded.
                parcel.readInt()
                return CombinationAttr()
            }
        }
    }
}
