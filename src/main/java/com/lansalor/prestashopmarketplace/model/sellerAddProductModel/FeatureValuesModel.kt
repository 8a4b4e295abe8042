/*
 * Maps one selectable value of a feature: its id, a selection flag and its names per language in a
 * <names> list of FeatureNameModel. SellerAddProductFeatureModel holds these in its feature_values
 * list. As with the sibling models, the parcel carries only the int 1, so the fields are not
 * restored.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/*
    This Class have Model code for Feature Values Model
*/
@Root(name = "feature_value",strict = false)
class FeatureValuesModel :Parcelable{

    @get:Element(name = "id_feature_value",required = false)
    @set:Element(name = "id_feature_value",required = false)
    var featureValueId:String? ="";

    /**
     * The flag is kept as the raw string from the XML; it is not converted to a boolean here.
     */
    @get:Element(name = "is_selected",required = false)
    @set:Element(name = "is_selected",required = false)
    var isSelected:String? ="";

    @get:ElementList(name = "names",required = false)
    @set:ElementList(name = "names",required = false)
    var featureValueNameList:ArrayList<FeatureNameModel>? = null;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FeatureValuesModel> {
        override fun createFromParcel(parcel: Parcel): FeatureValuesModel {
            parcel.readInt()
            return FeatureValuesModel()
        }

        override fun newArray(size: Int): Array<FeatureValuesModel?> {
            return arrayOfNulls(size)
        }
    }
}
