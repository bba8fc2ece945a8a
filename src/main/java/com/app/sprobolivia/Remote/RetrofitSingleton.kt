/*
 * Builds, on first access of the object, one Retrofit client with Gson JSON conversion and an
 * OkHttp client using 120-second connect and read timeouts. It exposes that client as the single
 * shared RetrofitRequest implementation.
 */
package com.app.sprobolivia.Remote

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitSingleton {
    val request: RetrofitRequest =
        Retrofit.Builder()
            .baseUrl("https://app.radiohost.example/radio/server/public/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .build()
            )
            .build()
            .create(RetrofitRequest::class.java)
}
