/*
 * Holds one category read from XML: id, name and selection flag, all kept as strings, plus child
 * categories in categoryValueList, which the converter in SellerAddProductFieldValueGlobalModel
 * fills while walking <children> elements. A parcel round trip carries only the int 1 and yields a
 * new default instance.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/*
    This Class have Model code for Category
*/
@Root(name = "category",strict = false)
class CategoryAddProductModel : Parcelable {

    @get:Element(name = "id_category",required = false)
    @set:Element(name = "id_category",required = false)
    var id :String?=null

    @get:Element(name="name",required = false)
    @set:Element(name="name",required = false)
    var name: String?=null

    @get:Element(name="is_selected",required = false)
    @set:Element(name="is_selected",required = false)
    var isSelected:String?=null

    var  categoryValueList = arrayListOf<CategoryAddProductModel>()

    override fun toString(): String {
        // Gives the name, then one space, then the id: name "Shoes" and id "3" give "Shoes 3", and
        // a null part prints as "null".
        return "$name $id"
    }

    companion object CREATOR : Parcelable.Creator<CategoryAddProductModel> {
        override fun createFromParcel(parcel: Parcel): CategoryAddProductModel {
            parcel.readInt()
            return CategoryAddProductModel()
        }

        override fun newArray(size: Int): Array<CategoryAddProductModel?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
