/*
 * Carries the data of one "image_details" element: the image and product ids, the image link, a
 * selection flag and a type/value pair. The XML framework fills it through the annotated accessors
 * and ignores unknown child elements because strict = false. The Parcelable side carries no fields
 * and yields a blank instance.
 */
package com.lansalor.prestashopmarketplace.model.combination

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "image_details", strict = false)
class CombinationImage() : Parcelable {

    @get:Element(name = "id_image", required = false)
    @set:Element(name = "id_image", required = false)
    var imageId: String? = ""

    @get:Element(name = "id_product", required = false)
    @set:Element(name = "id_product", required = false)
    var productId: String? = ""

    /**
     * If this element is absent from the XML, the property keeps its empty-string default rather
     * than becoming null.
     */
    @get:Element(name = "image_link", required = false)
    @set:Element(name = "image_link", required = false)
    var imageLink: String? = ""

    /**
     * The selection flag is a string rather than a boolean, so callers must compare its text.
     */
    @get:Element(name = "is_selected", required = false)
    @set:Element(name = "is_selected", required = false)
    var isSelected: String? = ""

    @get:Element(name = "type", required = false)
    @set:Element(name = "type", required = false)
    var type: String? = ""

    @get:Element(name = "value", required = false)
    @set:Element(name = "value", required = false)
    var value: String? = ""

    override fun describeContents() = 0

    // Only a marker is written; fields are not carried through the parcel.
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CombinationImage> {
            override fun newArray(size: Int): Array<CombinationImage?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): CombinationImage {
                // This consumes the marker written by writeToParcel.
                parcel.readInt()
                return CombinationImage()
            }
        }
    }
}
