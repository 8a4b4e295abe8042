/*
 * Represents one selected-combination entry, read from a "combination" element with a group id, a
 * name and an id. Its element name groupid has no underscore, unlike id_attribute_group in the
 * other attribute models, so it parses from a different tag. It follows the same marker-only
 * parcel scheme as the other classes in this package.
 */
package com.lansalor.prestashopmarketplace.model.combination

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "combination", strict = false)
class SelectedCombination() : Parcelable {

    @get:Element(name = "groupid", required = false)
    @set:Element(name = "groupid", required = false)
    var groupId: String? = ""

    @get:Element(name = "name", required = false)
    @set:Element(name = "name", required = false)
    var name: String? = ""

    @get:Element(name = "id", required = false)
    @set:Element(name = "id", required = false)
    var id: String? = ""

    override fun describeContents() = 0

    // Only a marker is written; fields are not carried through the parcel.
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedCombination> {
            override fun newArray(size: Int): Array<SelectedCombination?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): SelectedCombination {
                // This consumes the marker, and the returned object carries only the empty-string
                // defaults.
                parcel.readInt()
                return SelectedCombination()
            }
        }
    }
}
