/*
 * Repeats GetStringResourceUseCase's loading, but first calls repo.clearDataLocal() before the
 * JSON is reloaded and the flow is collected again. Emissions with null data leave FDString's
 * repository texts untouched, and errors are printed, not thrown.
 */
package com.galtania.domainkmp.stringres.usecase

import com.galtania.commonkmp.utils.getUserLanguage
import com.galtania.domainkmp.stringres.FDStringRepository
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.getJsonEn
import com.galtania.domainkmp.stringres.data.getJsonId
import kotlinx.coroutines.flow.catch

class RefreshStringResourceUseCase(private val repo: FDStringRepository) {
    suspend operator fun invoke() {
        repo.clearDataLocal()

        FDString.addDataLocalJson(
            if (getUserLanguage().contains("id")) getJsonId() else getJsonEn()
        )

        repo.getStringRes()
            .catch { it.printStackTrace() }
            .collect {
                it.data?.let { data ->
                    FDString.replaceData(data)
                }
            }
    }
}
