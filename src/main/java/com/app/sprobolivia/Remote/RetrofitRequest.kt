/*
 * Retrofit endpoint declarations: suspend GET calls that fetch a radio's programme list or the
 * radio record itself, each selected by an id path segment.
 */
package com.app.sprobolivia.Remote

import com.app.sprobolivia.programa.ProgramaModel

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Path

interface RetrofitRequest {

    @GET("programa-app/{id}")
    suspend fun getProgramas(@Path("id") id: Int): ArrayList<ProgramaModel>

    @GET("radio-app/{id}")
    suspend fun getRadio(@Path("id") id: Int): RadioModel
}
