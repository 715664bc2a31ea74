/*
 * Fetches CSRF tokens through two independent channels. getToken and getTokenV2 each set their own
 * source string, and the matching switchMap forwards it to the repository's v1 or v2 call.
 * Observers of each LiveData get only results for that channel.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.network.base.csrf.CSRF
import com.galtania.data.fdbr.repository.csrf.CSRFRepository
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel

class CSRFViewModel(private var repository: CSRFRepository? = null) :
    FdViewModel() {

    /**
     * The default repository is created here so that both switchMaps below have one when they
     * first run.
     */
    init {
        if (repository == null) {
            repository = CSRFRepository()
        }
    }

    private val _source = MutableLiveData<String>()
    private val _sourceV2 = MutableLiveData<String>()

    fun getToken(source: String) {
        _source.value = source
    }

    fun getTokenV2(source: String) {
        _sourceV2.value = source
    }

    /**
     * Each new source value replaces the previously observed repository LiveData with the result
     * of getToken for that source.
     */
    val getToken: LiveData<FDResources<PayloadShared<CSRF>>> =
        _source.switchMap {
            repository?.getToken(it)
        }

    val getTokenV2: LiveData<FDResources<PayloadShared<CSRF>>> =
        _sourceV2.switchMap {
            repository?.getTokenV2(it)
        }
}
