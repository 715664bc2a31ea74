package com.galtania.fdcore.femaledailystudio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.data.fds.repository.MenuFDSRepository
import com.galtania.domain.fds.model.SidebarFDS
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel

class MenuFDSViewModel(
    private var repository: MenuFDSRepository? = null
) : FdViewModel() {
    init {
        // Falls back to a default repository when none is injected.
        repository = repository ?: MenuFDSRepository()
    }

    // Holds its value from the start: the sidebar screen only observes sidebar, so the menu is
    // requested once it does.
    private val _sidebar = MutableLiveData(Unit)

    /**
     * The sidebar menu is requested when _sidebar has a value and sidebar is observed.
     */
    val sidebar: LiveData<FDResources<PayloadShared<List<SidebarFDS>?>>> = _sidebar.switchMap {
        repository?.getSidebarMenu()
    }
}
