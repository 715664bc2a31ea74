/*
 * Seeds the bundled fallback table first, then collects the repository flow and replaces the
 * remote table with each emission that carries data.
 */
package com.galtania.domainkmp.imageres.usecase

import com.galtania.domainkmp.imageres.FDImageRepository
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.imageres.data.getImageRes
import kotlinx.coroutines.flow.catch

class GetImageResourceUseCase(private val repo: FDImageRepository) {

    suspend operator fun invoke() {
        getImageRes()?.let {
            FDImageRes.addDataLocalJson(it)
        }
        // catch sits before collect, so it only handles upstream flow errors, and it prints them
        // instead of rethrowing.
        repo.getImageRes().catch {
            it.printStackTrace()
        }.collect {
            // An emission with null data leaves the previous remote table untouched.
            it.data?.let { FDImageRes.replaceData(it) }
        }
    }
}
