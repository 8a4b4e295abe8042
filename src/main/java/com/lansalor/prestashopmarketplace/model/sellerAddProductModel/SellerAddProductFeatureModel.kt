/*
 * Maps one product feature: its id, its names per language, the predefined values it offers and
 * any custom values. SellerAddProductFeaturesResponseModel holds lists of these, both for all
 * features and for the features already selected. Parceling writes only the int 1, so the nested
 * lists do not travel through a parcel.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/*
    This Class have Model code for Feature
*/
@Root(name = "feature",strict = false)
class SellerAddProductFeatureModel : Parcelable {

    @get:Element(name = "id_feature",required = false)
    @set:Element(name = "id_feature",required = false)
    var featureId:String? ="";

    /**
     * This list is null, not empty, when <names> is absent, and the same holds for both lists
     * below, so readers must check for null.
     */
    @get:ElementList(name = "names",required = false)
    @set:ElementList(name = "names",required = false)
    var featureNameList:ArrayList<FeatureNameModel>? = null;

    @get:ElementList(name = "feature_values",required = false)
    @set:ElementList(name = "feature_values",required = false)
    var featureValuesList:ArrayList<FeatureValuesModel>? = null;

    @get:ElementList(name = "custom_values",required = false)
    @set:ElementList(name = "custom_values",required = false)
    var customValuesList:ArrayList<FeatureCustomValuesModel>? = null;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SellerAddProductFeatureModel> {
        override fun createFromParcel(parcel: Parcel): SellerAddProductFeatureModel {
            parcel.readInt()
            return SellerAddProductFeatureModel()
        }

        override fun newArray(size: Int): Array<SellerAddProductFeatureModel?> {
            return arrayOfNulls(size)
        }
    }
}
