/*
 * Checks a password for account deletion. checkPassword(String) posts a PasswordRequest, and the
 * checkPassword LiveData switches to the repository result for the latest request.
 */
package com.galtania.main.ui.bottom.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDResources
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.fdcore.application.schema.request.deletion.PasswordRequest
import com.galtania.fdcore.application.schema.response.delete.PasswordResponse
import com.galtania.fdcore.business.repository.DeletionRepository

class BottomPasswordViewModel : FdViewModel(){

    private val deletionRepository = DeletionRepository()

    private val _checkPassword = MutableLiveData<PasswordRequest>()

    val checkPassword: LiveData<FDResources<PayloadResponse<PasswordResponse>>> =
        _checkPassword.switchMap {
            deletionRepository.checkPassword(it)
        }

    fun checkPassword(password: String){
        // postValue works from any thread, but rapid calls may merge into the last one.
        _checkPassword.postValue(PasswordRequest(password))
    }
}
