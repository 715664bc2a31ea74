/*
 * Turns calls for category data into LiveData: each public method writes a trigger value, and
 * switchMap swaps in the repository's LiveData for that value, so observers of the public fields
 * see the latest result.
 */
package com.galtania.fdcore.femaledailystudio.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.data.fds.repository.CategoryFDSRepository
import com.galtania.fdcore.application.base.FdViewModel
import java.util.HashMap

class CategoryFDSViewModel constructor(private var repository: CategoryFDSRepository? =null): FdViewModel() {

    /**
     * A constructor-supplied repository is kept; otherwise a default is built.
     */
    init {
        if (repository == null){
            repository = CategoryFDSRepository()
        }
    }

    private val _allCategories = MutableLiveData<Unit>()
    /**
     * Setting Unit again still dispatches, so each getAllCatgories call fetches anew.
     */
    val allCategories = _allCategories.switchMap {
        repository?.getAllCategories()
    }

    private val _categoriesById = MutableLiveData<String>()
    val categoriesById = _categoriesById.switchMap {
        repository?.getCategoriesById(it)
    }

    private val _categoryFlashSale = MutableLiveData<HashMap<String, String>>()
    val categoryFlashSale = _categoryFlashSale.switchMap {
        repository?.getCategoryFlashSale(it)
    }

    fun getAllCatgories(){
        _allCategories.value = Unit
    }

    fun getCategoriesById(categoryId: String) {
        _categoriesById.value = categoryId
    }

    /**
     * Both values go to the repository as strings in one map keyed "page" and "limit".
     */
    fun getCategoryFlashSale(page: String, limit: String) {
        val data = hashMapOf<String, String>()
        data["page"] = page
        data["limit"] = limit
        // LiveData's value setter needs the main thread.
        _categoryFlashSale.value = data
    }
}
