/*
 * Fetches one radio by id on the IO dispatcher and returns ResultData.Success with the model, or
 * ResultData.Error holding any thrown Exception.
 */
package com.app.sprobolivia.Remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RadioRepository {


    suspend fun getRadio( id:Int): ResultData<RadioModel> =
        withContext(Dispatchers.IO){
            try {
                ResultData.Success(RetrofitSingleton.request.getRadio(id))
            }catch(e:Exception){
                ResultData.Error(e)
            }
        }
}
