/*
 * Loads the bundled JSON (getJsonId if the language string contains "id", otherwise getJsonEn)
 * into FDString. It then collects the repository flow, and each emission with non-null data
 * replaces the repository texts. Flow errors are printed and swallowed, so the JSON texts stay in
 * effect.
 */
package com.galtania.domainkmp.stringres.usecase

import com.galtania.commonkmp.utils.getUserLanguage
import com.galtania.domainkmp.stringres.FDStringRepository
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.getJsonEn
import com.galtania.domainkmp.stringres.data.getJsonId
import kotlinx.coroutines.flow.catch

class GetStringResourceUseCase(private val repo: FDStringRepository) {
    suspend operator fun invoke() {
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
