/*
 * Root model for the <prestashop> features response: translated labels, the features list and the
 * features already selected, each optional. Unknown elements are skipped because strict is false,
 * so the same class can parse responses that carry extra sections. Parceling writes only the int
 * 1, so all three fields come back null.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/*
    This Class have Model code for Features Response Model
*/
@Root(name = "prestashop",strict = false)
class SellerAddProductFeaturesResponseModel : Parcelable {

    @get:Element(name = "translated_texts",required = false)
    @set:Element(name = "translated_texts",required = false)
    var translatedTextLabels:SellerAddProductFeatureTranslatedLabelsModel? = null ;

    @get:ElementList(name = "features",required = false)
    @set:ElementList(name = "features",required = false)
    var featuresList:ArrayList<SellerAddProductFeatureModel>? = null

    /**
     * Uses the same SellerAddProductFeatureModel type as featuresList, so a selected feature
     * carries its own value lists and custom value lists.
     */
    @get:ElementList(name = "selected_features",required = false)
    @set:ElementList(name = "selected_features",required = false)
    var selectedFeature:ArrayList<SellerAddProductFeatureModel>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SellerAddProductFeaturesResponseModel> {
        override fun createFromParcel(parcel: Parcel): SellerAddProductFeaturesResponseModel {
            parcel.readInt()
            return SellerAddProductFeaturesResponseModel()
        }

        override fun newArray(size: Int): Array<SellerAddProductFeaturesResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
