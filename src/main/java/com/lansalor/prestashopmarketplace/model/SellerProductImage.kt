/*
 * Maps one image_detail XML element, through Simple XML, onto nullable string properties. Each
 * element is optional, and its property defaults to an empty string when the element is absent.
 * Annotating both getter and setter makes the framework read and write through the properties. The
 * handler reads idMpImage, idPsProduct, isCover and position from it and writes isCover and
 * position.
 */
package com.lansalor.prestashopmarketplace.model

import android.os.Parcel
import android.os.Parcelable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, unknown child elements are ignored instead of failing the parse.
 */
@Root(name = "image_detail", strict = false)
class SellerProductImage() : Parcelable {

    @set:Element(name = "id_image", required = false)
    @get:Element(name = "id_image", required = false)
    var idImage: String? = ""

    @set:Element(name = "id_product", required = false)
    @get:Element(name = "id_product", required = false)
    var productId: String? = ""

    @set:Element(name = "link", required = false)
    @get:Element(name = "link", required = false)
    var link: String? = ""

    @set:Element(name = "id_mp_image", required = false)
    @get:Element(name = "id_mp_image", required = false)
    var idMpImage: String? = ""

    @set:Element(name = "is_cover", required = false)
    @get:Element(name = "is_cover", required = false)
    var isCover: String? = ""

    @set:Element(name = "position", required = false)
    @get:Element(name = "position", required = false)
    var position: String? = ""

    @set:Element(name = "id_ps_product", required = false)
    @get:Element(name = "id_ps_product", required = false)
    var idPsProduct: String? = ""

    @set:Element(name = "id_mp_product", required = false)
    @get:Element(name = "id_mp_product", required = false)
    var idMpProduct: String? = ""

    @set:Element(name = "active", required = false)
    @get:Element(name = "active", required = false)
    var active: String? = ""

    override fun describeContents(): Int = 0

    /**
     * Writes one int and no field values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SellerProductImage> {
        /**
         * Reads that int back into a fresh instance, so every field keeps its empty-string
         * default.
         */
        override fun createFromParcel(source: Parcel): SellerProductImage = SellerProductImage().also { source.readInt() }
        override fun newArray(size: Int): Array<SellerProductImage?> = arrayOfNulls(size)
    }


}
