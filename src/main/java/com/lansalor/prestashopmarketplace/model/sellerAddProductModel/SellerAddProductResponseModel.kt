/*
 * Top-level result of the add-product form request, mapped from the prestashop root element. It
 * gathers the available languages and the navigation tabs. Each tab holds form fields that
 * describe the inputs, so a screen reads from here to the tabs and then to their fields. Both
 * lists stay null when their wrapper element is missing, and parcelling passes only a marker int.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Model for Add Product form.
 */

@Root(name = "prestashop", strict = false)
class SellerAddProductResponseModel : Parcelable {
    /**
     * Each child of the languages wrapper becomes a SellerAddProductLanguageModel entry, kept in
     * the order it appears in the XML.
     */
    @set:ElementList(name = "languages", required = false)
    @get:ElementList(name = "languages", required = false)
    var languagesList: ArrayList<SellerAddProductLanguageModel>? = null
    @set:ElementList(name = "nav_tabs", required = false)
    @get:ElementList(name = "nav_tabs", required = false)
    var navigationTabsList: ArrayList<SellerAddProductNavigationTabModel>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    constructor()


    companion object {

        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<SellerAddProductResponseModel> = object : Parcelable.Creator<SellerAddProductResponseModel> {
            override fun createFromParcel(parcel: Parcel): SellerAddProductResponseModel {
                parcel.readInt()
                return SellerAddProductResponseModel()
            }

            override fun newArray(i: Int): Array<SellerAddProductResponseModel?> {
                return kotlin.arrayOfNulls(i)
            }
        }
    }
}
