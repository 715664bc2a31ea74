/*
 * Supplies filter options to the UI. Shades for a chosen category come through a switchMap on a
 * category trigger. Age ranges, hair types and skin types are LiveData taken from
 * FilterItemRepository once, when the view model is built. The repository is built on DAOs from
 * AmDatabase, and inserts writes shades through it in a background coroutine.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.AgeRange
import com.galtania.android.application.entity.Shade
import com.galtania.android.application.entity.beauty.HairType
import com.galtania.android.application.entity.beauty.SkinType
import com.galtania.android.business.dao.PredefineDao
import com.galtania.android.business.dao.ShadeDao
import com.galtania.android.business.repository.FilterItemRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FilterItemViewModel : AmViewModel() {


    private val shadeDao: ShadeDao = AmDatabase.database(context, viewModelScope).shade()

    private val predefineDao: PredefineDao = AmDatabase.database(context, viewModelScope).predefine()

    private var filterItemRepository: FilterItemRepository = FilterItemRepository(shadeDao, predefineDao)

    private val _category = MutableLiveData<Int>()

    /**
     * Each category set calls filterItemRepository.shades again, and observers follow only the
     * newest result.
     */
    val categoryShade: LiveData<Resource<Payload<List<Shade>>>> = Transformations.switchMap(_category) {
        filterItemRepository.shades(it)
    }

    val ageRange: LiveData<List<AgeRange>> = filterItemRepository.ageRange()

    val hairType: LiveData<List<HairType>> = filterItemRepository.hairType()

    val skinType: LiveData<List<SkinType>> = filterItemRepository.skinType()

    fun categoryShades(category: Int) {
        // setValue has to be called on the main thread.
        _category.value = category
    }

    fun retryCategoryShades() {
        // Setting the same category again still notifies switchMap, so the shades call repeats.
        // Nothing happens before the first categoryShades call.
        _category.value?.let { it ->
            _category.value = it
        }
    }

    /**
     * The insert runs on the IO dispatcher in viewModelScope, so it is cancelled when the view
     * model is cleared.
     */
    fun inserts(shades: List<Shade>): Job = viewModelScope.launch(Dispatchers.IO) {
        filterItemRepository.insert(shades)
    }

}
