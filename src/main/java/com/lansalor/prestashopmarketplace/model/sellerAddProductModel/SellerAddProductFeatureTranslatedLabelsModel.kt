/*
 * Holds the translated label texts for the feature section, read from <translated_texts> inside
 * the features response. Each of the six fields maps one child element, and a missing element
 * keeps its empty default. Because strict is false, extra label elements are ignored instead of
 * failing the parse. Parceling writes only the int 1, so an unparceled instance has every label
 * empty.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/*
    This Class have Model code for Labels Of Translated Text
*/
@Root(name = "translated_texts",strict = false)
class SellerAddProductFeatureTranslatedLabelsModel() : Parcelable {

    @get:Element(name = "feature_label",required = false)
    @set:Element(name = "feature_label",required = false)
    var featureLabel:String? ="";

    @get:Element(name = "feature_default_option",required = false)
    @set:Element(name = "feature_default_option",required = false)
    var featureDefaultOption:String? ="";

    @get:Element(name = "feature_value_label",required = false)
    @set:Element(name = "feature_value_label",required = false)
    var featureValueLabel:String? ="";

    @get:Element(name = "feature_value_default_option",required = false)
    @set:Element(name = "feature_value_default_option",required = false)
    var featureValueDefaultOption:String? ="";

    @get:Element(name = "feature_custom_value_label",required = false)
    @set:Element(name = "feature_custom_value_label",required = false)
    var featureCustomValueLabel:String? ="";

    @get:Element(name = "add_feature_button",required = false)
    @set:Element(name = "add_feature_button",required = false)
    var addFeatureButton:String? ="";


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SellerAddProductFeatureTranslatedLabelsModel> {
        override fun createFromParcel(parcel: Parcel):
                SellerAddProductFeatureTranslatedLabelsModel {
            // Reads back the int written by writeToParcel, so the parcel position stays in step
            // with what was written, and then discards it.
            parcel.readInt()
            return SellerAddProductFeatureTranslatedLabelsModel()
        }

        override  fun newArray(size: Int): Array<SellerAddProductFeatureTranslatedLabelsModel?> {
            return arrayOfNulls(size)
        }
    }
}
