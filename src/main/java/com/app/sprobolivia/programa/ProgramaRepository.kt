/*
 * Fetches the programme list for an id through Retrofit on the IO dispatcher. Any Exception from
 * the request comes back as ResultData.Error instead of being thrown.
 */
package com.app.sprobolivia.programa

import com.app.sprobolivia.Remote.ResultData
import com.app.sprobolivia.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramaRepository {

    suspend fun getProgramas(id: Int): ResultData<ArrayList<ProgramaModel>> =
        withContext(Dispatchers.IO) {
            try {
                ResultData.Success(RetrofitSingleton.request.getProgramas(id))
            } catch (e: Exception) {
                ResultData.Error(e)
            }
        }
}
