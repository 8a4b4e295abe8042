/*
 * Declares the Retrofit multipart POST that uploads one seller product image along with customer,
 * marketplace product, seller and product ids as named text parts.
 */
package com.lansalor.prestashopmarketplace.connection

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MpApiInterface {

    @Multipart
    @POST("mpmobikul/savesellerproductimage")
    fun uploadSellerProductImage(
            @Part("id_customer") customerId: RequestBody,
            @Part("id_mp_product") mpProductId: RequestBody,
            @Part("id_seller") sellerId: RequestBody,
            @Part("id_product") productId: RequestBody,
            @Part image: MultipartBody.Part
    ): Call<ResponseBody>
}
