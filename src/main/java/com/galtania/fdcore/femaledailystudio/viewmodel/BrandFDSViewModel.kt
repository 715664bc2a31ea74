/*
 * Serves brand data from the network and a local table. Three triggers (featured list, full list
 * and single brand by id) are switchMapped into repository calls, while all exposes the
 * repository's alphabetical LiveData directly. inserts and reset write to the local store on the
 * IO dispatcher in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.galtania.fdcore.femaledailystudio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fds.local.dao.BrandFDSDao
import com.galtania.data.fds.repository.BrandFDSRepository
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrandFDSViewModel internal constructor(private var repository: BrandFDSRepository? = null, private var brandFDSDao: BrandFDSDao? = null) : FdViewModel() {
    // Without an injected repository, build one backed by the local database
    init {
        // Only when no repository is passed is the DAO taken from FdDatabase and handed to a new
        // BrandFDSRepository.
        if (repository == null) {
            brandFDSDao = FdDatabase.database(context, viewModelScope).brandBsDao()
            repository = BrandFDSRepository(brandFDSDao = brandFDSDao)
        }
    }

    /**
     * Unit triggers carry no data. Each getFeaturedBrand or getAllBrand call sets Unit again,
     * LiveData redelivers it, and the repository is queried again.
     */
    private val _featuredBrand = MutableLiveData<Unit>()
    private val _allBrand = MutableLiveData<Unit>()
    private val _brand = MutableLiveData<String>()

    val featuredBrand : LiveData<Resource<PayloadResponse<List<BrandFDS>>>> =
        _featuredBrand.switchMap { repository?.getFeaturedBrand() }
    val allBrand : LiveData<Resource<PayloadResponse<List<BrandFDS>>>> =
        _allBrand.switchMap { repository?.getAllBrand() }
    /**
     * This is read once at construction. It relies on the init block above having already set
     * repository, since initializers run in declaration order.
     */
    val all : LiveData<List<BrandFDS>>? = repository?.allAlphabetic()
    val brand : LiveData<Resource<PayloadResponse<BrandFDS>>> =
        _brand.switchMap { repository?.getBrand(it) }

    /**
     * Returns without waiting for the insert; the Boolean is the job's isCompleted as read right
     * after launch.
     */
    fun inserts(brands: List<BrandFDS>) = viewModelScope.launch (Dispatchers.IO){
        repository?.insert(brands)
    }.isCompleted

    fun reset() = viewModelScope.launch(Dispatchers.IO) { repository?.reset() }.isCompleted

    // JVM names avoid clashing with the property getters of featuredBrand and allBrand
    @JvmName("getFeaturedBrand_2")
    fun getFeaturedBrand() { _featuredBrand.value = Unit }
    @JvmName("getAllBrand_2")
    fun getAllBrand() { _allBrand.value = Unit }
    fun getBrand(id: String) { _brand.value = id }
}
