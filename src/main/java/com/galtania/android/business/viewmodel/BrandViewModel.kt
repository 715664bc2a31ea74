/*
 * Serves brand lists from BrandRepository to the UI as LiveData. The top six and the alphabetical
 * lists load at construction, while search and the two brands lists load only after their trigger
 * function sets a MutableLiveData that a switchMap maps to a repository call.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Brand
import com.galtania.android.business.repository.BrandRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrandViewModel : AmViewModel() {

    private val brandDao = AmDatabase.database(context, viewModelScope).brand()

    private var brandRepository: BrandRepository = BrandRepository(brandDao)

    private val _brands = MutableLiveData<String>()
    private val _topBrands = MutableLiveData<String>()
    private val _searchBrand = MutableLiveData<String>()

    val top: LiveData<List<Brand>> = brandRepository.top(6)

    val all: LiveData<List<Brand>> = brandRepository.allAlphabetic()

    /**
     * Each new query string switches the observed source to a new repository search and drops the
     * previous one's results.
     */
    val searchBrand = Transformations.switchMap(_searchBrand) { search ->
        brandRepository.searchBrand(search)
    }

    fun searchBrand(query: String) {
        _searchBrand.value = query
    }

    val brands = Transformations.switchMap(_brands) {
        // The trigger's string is ignored, so any emission reloads the list with false passed to
        // the repository.
        brandRepository.brands(false)
    }

    fun brands() {
        _brands.value = "brands"
    }

    val topBrands = Transformations.switchMap(_topBrands) {
        brandRepository.brands(true)
    }

    fun topBrands() {
        _topBrands.value = "topBrands"
    }

    /**
     * Setting the same value again still emits, so the switchMap repeats the repository call; this
     * does nothing if topBrands() was never called.
     */
    fun retryTopBrands() {
        _topBrands.value?.let {
            _topBrands.value = it
        }
    }

    fun retryBrands() {
        _brands.value?.let {
            _brands.value = it
        }
    }

    /**
     * Runs on the IO dispatcher within viewModelScope, so the insert is cancelled if the view
     * model is cleared.
     */
    fun inserts(brands: List<Brand>) =
            viewModelScope.launch(Dispatchers.IO) {
                brandRepository.insert(brands)
            }.isCompleted

    fun reset() =
            viewModelScope.launch(Dispatchers.IO) {
                brandRepository.reset()
            }.isCompleted
}
