/*
 * Root of the "prestashop" response that groups all combination data: attribute groups,
 * combination details, product images, the selected combination and the form fields. Each list is
 * filled from its named container element and stays null when that container is missing, so
 * consumers must null-check it before iterating. Simple XML matches the nested item type through
 * each ArrayList's generic parameter. Parceling the response drops all of the lists.
 */
package com.lansalor.prestashopmarketplace.model.combination

import android.os.Parcel
import android.os.Parcelable

import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "prestashop", strict = false)
class CombinationResponse(): Parcelable {

    @get:ElementList(name = "attributes", required = false)
    @set:ElementList(name = "attributes", required = false)
    var attrList: ArrayList<CombinationAttr>? = null

    @get:ElementList(name = "combination_details", required = false)
    @set:ElementList(name = "combination_details", required = false)
    var combinationDetails: ArrayList<CombinationDetails>? = null

    @get:ElementList(name = "product_images", required = false)
    @set:ElementList(name = "product_images", required = false)
    var productImage: ArrayList<CombinationImage>? = null

    @get:ElementList(name = "selected_combination", required = false)
    @set:ElementList(name = "selected_combination", required = false)
    var selectedCombination : ArrayList<SelectedCombination>? = null
    /**
     * Zero declares that the parcelled content holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * This reuses the form field model from the seller add-product package, so a change to that
     * class also changes how this response parses.
     */
    @get:ElementList(name = "form_fields", required = false)
    @set:ElementList(name = "form_fields", required = false)
    var combinationFields : ArrayList<SellerAddProductFormFieldModel>? = null

    // Only a marker is written; fields are not carried through the parcel.
    override fun writeToParcel(out: Parcel, flags: Int)  = out.writeInt(1)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CombinationResponse> {
            override fun newArray(size: Int): Array<CombinationResponse?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): CombinationResponse {
                // The marker read keeps the parcel in step. All lists of the new instance start
                // out null.
                parcel.readInt()
                return CombinationResponse()
            }
        }
    }
}
