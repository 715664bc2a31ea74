/*
 * Fetches the menu list for a query map by setting the map on a private trigger that switchMap
 * maps to the repository's LiveData, so menus reflects the most recent query.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.data.fdbr.repository.menu.MenuRepository
import com.galtania.domain.fdbr.model.home.Menu
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel
import java.util.HashMap

class MenuViewModel : FdViewModel() {
    private val repository = MenuRepository()

    private var _menus: MutableLiveData<HashMap<String, String>> = MutableLiveData()

    val menus: LiveData<FDResources<PayloadShared<List<Menu>>>>

    init {
        menus = _menus.switchMap {
            repository.menus(it)
        }
    }

    fun menus(query: HashMap<String, String>) {
        // Setting value must happen on the main thread; each call replaces the source of the
        // previous query's result.
        _menus.value = query
    }
}
