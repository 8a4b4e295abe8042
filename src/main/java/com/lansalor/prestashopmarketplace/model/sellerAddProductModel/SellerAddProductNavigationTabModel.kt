/*
 * Represents one tab of the add-product form: an id, a display name and the form fields shown on
 * that tab. Simple XML fills formFieldsList from the form_fields wrapper element, turning each
 * child into a SellerAddProductFormFieldModel in document order. As in the sibling models, the
 * parcel holds only one int, so a tab read back from a parcel is empty.
 */
package com.lansalor.prestashopmarketplace.model.sellerAddProductModel

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Model for Add Product form.
 */

@Root(name = "nav_tab", strict = false)
class SellerAddProductNavigationTabModel : Parcelable {
    @set:Element(name = "tab_id", required = false)
    @get:Element(name = "tab_id", required = false)
    var tabId: String? = ""
    @set:Element(name = "tab_name", required = false)
    @get:Element(name = "tab_name", required = false)
    var tabName: String? = ""
    /**
     * Stays null rather than an empty list when the response has no form_fields element, so code
     * that iterates it has to handle null.
     */
    @set:ElementList(name = "form_fields", required = false)
    @get:ElementList(name = "form_fields", required = false)
    var formFieldsList: ArrayList<SellerAddProductFormFieldModel>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    constructor()

  
    companion object {

        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<SellerAddProductNavigationTabModel> = object : Parcelable.Creator<SellerAddProductNavigationTabModel> {
            override fun createFromParcel(parcel: Parcel): SellerAddProductNavigationTabModel {
                parcel.readInt()
                return SellerAddProductNavigationTabModel()
            }

            override fun newArray(i: Int): Array<SellerAddProductNavigationTabModel?> {
                return kotlin.arrayOfNulls(i)
            }
        }
    }

}
