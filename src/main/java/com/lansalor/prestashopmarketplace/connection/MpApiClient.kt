/*
 * Uploads one seller product image to the endpoint declared in MpApiInterface, sending each id
 * string as a plain-text multipart part next to the image part.
 */
package com.lansalor.prestashopmarketplace.connection

import com.lorvilia.prestashopbasemodule.network.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Callback

class MpApiClient {
    companion object {

        fun uploadSellerImages(customerId: String, mpProductId: String, sellerId: String, productId: String, multiPartImage: MultipartBody.Part, callback: Callback<ResponseBody>) {
            // A new service proxy is built from the shared ApiClient.client on every call, and
            // enqueue returns at once, so success or failure reaches the caller only through
            // callback.
            ApiClient.client.create(MpApiInterface::class.java)
                    .uploadSellerProductImage(
                            customerId.toRequestBody("text/plain".toMediaTypeOrNull()),
                            mpProductId.toRequestBody("text/plain".toMediaTypeOrNull()),
                            sellerId.toRequestBody("text/plain".toMediaTypeOrNull()),
                            productId.toRequestBody("text/plain".toMediaTypeOrNull()),
                            multiPartImage
                    ).enqueue(callback)
        }
    }
}
