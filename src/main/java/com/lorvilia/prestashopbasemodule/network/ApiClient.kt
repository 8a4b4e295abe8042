package com.lorvilia.prestashopbasemodule.network

import com.lorvilia.prestashopbasemodule.constants.AppCredentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The Retrofit client of the shop webservice, for the multipart uploads that Volley doesn't make.
 */
object ApiClient {
    val client: Retrofit by lazy {
        Retrofit.Builder()
                .baseUrl(AppCredentials.baseUrl)
                .client(OkHttpClient.Builder().addInterceptor { chain ->
                    val request = chain.request()
                    chain.proceed(request.newBuilder()
                            .url(request.url.newBuilder().addQueryParameter("ws_key", "YOUR_WS_KEY").build())
                            .build())
                }.build())
                .build()
    }
}
