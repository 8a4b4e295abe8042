/*
 * Maps one <value> element whose inner <value> text becomes the value string;
 * SellerAddProductFeatureModel keeps these as its custom values. Parceling writes only the int 1,
 * so the created copy starts with value empty.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/*
    This Class have Model code for Feature Custom Values
*/
@Root(name = "value",strict = false)
class FeatureCustomValuesModel :Parcelable{

    /**
     * Stays empty when the inner element is absent, since required is false.
     */
    @get:Element(name = "value",required = false)
    @set:Element(name = "value",required = false)
    var value:String? ="";

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FeatureCustomValuesModel> {
        override fun createFromParcel(parcel: Parcel): FeatureCustomValuesModel {
            parcel.readInt()
            return FeatureCustomValuesModel()
        }

        override fun newArray(size: Int): Array<FeatureCustomValuesModel?> {
            return arrayOfNulls(size)
        }
    }
}
