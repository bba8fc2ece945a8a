/*
 * Exposes one programme-list request as LiveData. getProgramas sets loading to true and runs the
 * repository call in viewModelScope. It then posts either the list to progs or the exception to
 * errorP, and sets loading back to false, so observers see true, one result, then false.
 */
package com.app.sprobolivia.programa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.sprobolivia.Remote.ResultData
import kotlinx.coroutines.launch

class ProgramaViewModel(
    private val programaRepository: ProgramaRepository = ProgramaRepository()
) : ViewModel() {
    val progs = MutableLiveData<ArrayList<ProgramaModel>>()
    val errorP = MutableLiveData<Exception>()
    val loading = MutableLiveData<Boolean>()

    fun getProgramas(id: Int) {
        loading.value = true
        viewModelScope.launch {
            when (val data = programaRepository.getProgramas(id)) {
                is ResultData.Success -> progs.value = data.data
                is ResultData.Error -> errorP.value = data.error
            }
            loading.value = false
        }
    }
}
