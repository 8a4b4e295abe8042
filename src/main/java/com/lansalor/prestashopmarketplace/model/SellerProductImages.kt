/*
 * Maps the root prestashop element. Its image_details list becomes productImage, which stays null
 * when that element is missing.
 */
package com.lansalor.prestashopmarketplace.model

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "prestashop", strict = false)
class SellerProductImages {
    @set:ElementList(name = "image_details", required = false)
    @get:ElementList(name = "image_details", required = false)
    var productImage: ArrayList<SellerProductImage>? = null
}
