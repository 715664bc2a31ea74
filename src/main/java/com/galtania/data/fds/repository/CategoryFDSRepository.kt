/*
 * Fetches category data from the Female Daily Studio service and exposes each result as a
 * live-data holder that callers observe. Each method marks its holder as loading, subscribes to
 * the service stream, maps the response body into domain models and posts success or error. The
 * two category lookups build a fresh holder per call, while the flash-sale lookup reuses one
 * shared field.
 */
package com.galtania.data.fds.repository

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fds.network.FemaleDailyStudioService
import com.galtania.data.fds.network.response.mapToCategoryFDS
import com.galtania.data.fds.network.response.mapToContentFDS
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.fds.model.ContentFDS
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe

import java.util.HashMap

class CategoryFDSRepository(
    private var fdsService: FemaleDailyStudioService? = null
) {

    /**
     * Shared by every getCategoryFlashSale call, so all callers hold the same object and a later
     * call's result overwrites an earlier one.
     */
    private val categories : FDNMutableLiveData<ContentFDS> =
        FDNMutableLiveData()

    init {
        // Lets a caller inject a service; otherwise one is created here. Every method skips its
        // request when this stays null and just returns its holder.
        if (fdsService == null) {
            fdsService = FemaleDailyStudioService.init()
        }
    }

    fun getAllCategories() : FdMutableLiveData<List<CategoryFDS>> {
        val data = FdMutableLiveData<List<CategoryFDS>>()
        fdsService?.let { service ->
            data.isLoading()
            service.getAllCategories().observe()?.subscribe({ response ->
                response?.let {
                    // A null body still counts as success and is posted as an empty
                    // PayloadResponse rather than as an error.
                    val res = response.data?.mapToCategoryFDS(response.meta)
                        ?: PayloadResponse<List<CategoryFDS>>()
                    data.isSuccess(res)
                }
            }, {
                data.isError(it)
            })
        }
        return data
    }

    fun getCategoriesById(categoryId: String)  : FdMutableLiveData<List<CategoryFDS>> {
        val data = FdMutableLiveData<List<CategoryFDS>>()
        fdsService?.let { service ->
            data.isLoading()
            // If observe() yields null, no request is subscribed and the holder keeps only the
            // loading update.
            service.getCategoriesById(categoryId).observe()?.subscribe({ response ->
                response?.let {
                    val res = response.data?.mapToCategoryFDS(response.meta)
                        ?: PayloadResponse<List<CategoryFDS>>()
                    data.isSuccess(res)
                }
            }, {
                data.isError(it)
            })
        }
        return data
    }

    fun getCategoryFlashSale(
        query : HashMap<String, String>
    ) : FDNMutableLiveData<ContentFDS> {
        fdsService?.let { service ->
            categories.isLoading(true)
            // Loading is cleared by both the completion hook and the error hook, so the flag
            // resets whichever way the stream ends; errors then also reach isError below.
            service.getProductCatalogFlashSale(query).observe()
                ?.doOnComplete {
                    categories.isLoading(false)
                }
                ?.doOnError {
                    categories.isLoading(false)
                }
                ?.map {it.mapToContentFDS()}
                ?.subscribe({
                    it?.let {
                        categories.isSuccess(it)
                    }
                }, {
                    categories.isError(it)
                })
        }
        return categories
    }
}
