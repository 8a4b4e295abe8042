/*
 * Maps a name for one language: the inner <name> text and the <id_lang> text. Features and feature
 * values both keep lists of these. Parceling carries only the int 1, so an unparceled object has
 * empty strings in both fields.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/*
    This Class have Model code for Feature Name Model
*/
@Root(name = "name",strict = false)
class FeatureNameModel : Parcelable {

    @get:Element(name = "name",required = false)
    @set:Element(name = "name",required = false)
    var name:String?="";

    /**
     * Stays "", not null, when <id_lang> is missing.
     */
    @get:Element(name = "id_lang",required = false)
    @set:Element(name = "id_lang",required = false)
    var languageId:String? ="";

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FeatureNameModel> {
        override fun createFromParcel(parcel: Parcel): FeatureNameModel {
            parcel.readInt()
            return FeatureNameModel()
        }

        override fun newArray(size: Int): Array<FeatureNameModel?> {
            return arrayOfNulls(size)
        }
    }
}
