/*
 * Exposes shade lists per category, plus age-range, hair-type and skin-type lists, to the UI. All
 * of them are read through one repository built from two DAOs of the app database. Shades load on
 * demand: setting a category id drives a switchMap that asks the repository for that category's
 * shades, and a retry re-sets the last id. Shade inserts run on the IO dispatcher inside
 * viewModelScope.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.fdcore.application.entity.AgeRange
import com.galtania.fdcore.application.entity.Shade
import com.galtania.fdcore.application.entity.beauty.HairType
import com.galtania.fdcore.application.entity.beauty.SkinType
import com.galtania.fdcore.business.dao.PredefineDao
import com.galtania.fdcore.business.dao.ShadeDao
import com.galtania.fdcore.business.repository.FilterItemRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilterItemViewModel: FdViewModel() {

    /**
     * Property initializers run top to bottom, so both DAOs must come before the repository that
     * takes them, and the repository must come before the list properties that call it.
     */
    private val shadeDao: ShadeDao = FdDatabase.database(this.context, this.viewModelScope).shade()
    private val predefineDao: PredefineDao = FdDatabase.database(this.context, this.viewModelScope).predefine()

    private var filterItemRepository: FilterItemRepository = FilterItemRepository(shadeDao, predefineDao)

    private val _category = MutableLiveData<Int>()

    val categoryShade : LiveData<Resource<PayloadResponse<List<Shade>>>> = _category.switchMap {
        filterItemRepository.shades(it)
    }

    fun categoryShades(category: Int) {
        _category.value = category
    }

    fun retryCategoryShades(){
        val id = _category.value
        id?.let {
            _category.value = it
        }
    }

    fun inserts(shades: List<Shade>) = viewModelScope.launch(Dispatchers.IO) {
        filterItemRepository.insert(shades)
    }

    val ageRange : LiveData<List<AgeRange>> = filterItemRepository.ageRange()

    val hairType : LiveData<List<HairType>> = filterItemRepository.hairType()

    val skinType : LiveData<List<SkinType>> = filterItemRepository.skinType()
}
