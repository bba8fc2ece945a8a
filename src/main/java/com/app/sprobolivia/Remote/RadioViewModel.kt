/*
 * Fetches one radio record by id from the repository inside viewModelScope, so the request is
 * cancelled when the view model is cleared, and publishes the outcome to one of two LiveData
 * fields: radioR on success, errorR on failure.
 */
package com.app.sprobolivia.Remote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RadioViewModel(
    private val radioRepository: RadioRepository = RadioRepository()
): ViewModel() {
    val radioR = MutableLiveData<RadioModel>()
    val errorR = MutableLiveData<Exception>()

    fun getRadio(id: Int) {
        viewModelScope.launch {
            val data = radioRepository.getRadio(id)

            when(data) {
                is ResultData.Success -> {
                    radioR.value = data.data!!
                }
                is ResultData.Error -> {
                    errorR.value = data.error
                }
            }
        }
    }

}
