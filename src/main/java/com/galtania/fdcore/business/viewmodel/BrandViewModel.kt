/*
 * View model that serves the brand list through a trigger-driven switchMap and writes brands
 * through the repository, blocking the caller until the write ends.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.domain.fdbr.model.brand.Brand
import com.galtania.fdcore.business.repository.BrandRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BrandViewModel : FdViewModel() {

    // FdDatabase has no table for fdcore's BrandDao (domain Brand is no Room entity; "brands" is BrandV2Entity's)
    private var brandRepository = BrandRepository()
    /**
     * Acts only as a trigger; switchMap ignores its value and always calls brands(false).
     */
    private val _brands = MutableLiveData<String>()
    val brands: LiveData<Resource<PayloadResponse<List<Brand>>>> =
        _brands.switchMap { brandRepository.brands(false) }

    fun brands() {
        _brands.value = "brands"
    }

    /**
     * Setting the current value again reruns the switchMap lambda; before brands() has run the
     * value is null and nothing happens.
     */
    fun retryBrands() {
        _brands.value?.let { _brands.value = it }
    }

    /**
     * runBlocking on join holds the calling thread until the IO insert ends; true means the job
     * completed without being cancelled.
     */
    fun inserts(brands: List<Brand>): Boolean =
        viewModelScope.launch(Dispatchers.IO) {
            brandRepository.insert(brands)
        }.let { job ->
            runBlocking { job.join() }
            job.isCompleted && !job.isCancelled
        }

}
