/*
 * Loads place lists for each level through one entry point: getPlace picks a trigger by its type
 * code, and the matching switchMap stream passes the id to the repository and forwards the
 * LiveData it returns. Each level is observed separately.
 */
package com.galtania.fdcore.femaledailystudio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fds.repository.RegionFDSRepository
import com.galtania.domain.fdbr.model.tryreview.Place
import com.galtania.fdcore.application.base.FdViewModel

class RegionFDSViewModel(private var repository: RegionFDSRepository? = null) : FdViewModel() {

    init {
        if (repository == null){
            repository = RegionFDSRepository()
        }
    }

    private val _provinceList = MutableLiveData<Unit>()
    private val _cityList = MutableLiveData<String>()
    private val _districtList = MutableLiveData<String>()
    private val _subDistrictList = MutableLiveData<String>()

    /**
     * This trigger carries no id, so every call with type "P" fetches the same province list.
     */
    val provinceList: LiveData<Resource<PayloadResponse<List<Place>>>> = _provinceList.switchMap {
        repository?.getProvince()
    }

    val cityList = _cityList.switchMap {
        repository?.getCity(it)
    }

    val districtList = _districtList.switchMap {
        repository?.getDistrict(it)
    }

    val subDistrictList = _subDistrictList.switchMap {
        repository?.getSubDistrict(it)
    }

    /**
     * An unmatched type sets no trigger and so fetches nothing; for example, getPlace("12", "C")
     * requests cities for id "12".
     */
    fun getPlace(id: String, type: String) {
        when(type) {
            "P" -> _provinceList.value = Unit
            "C" -> _cityList.value = id
            "D" -> _districtList.value =  id
            "SD" -> _subDistrictList.value =  id
        }
    }
}
