/*
 * Requests category data and flash-sale catalog content from FemaleDailyStudioService and
 * publishes the results through LiveData wrappers. The two category getters each build a new
 * FdMutableLiveData, call isLoading, and map the reply with mapToCategoryFDS, falling back to an
 * empty PayloadResponse when the data is null. getCategoryFlashSale reuses one FDNMutableLiveData
 * held by the repository instead. It switches that object's loading flag on and off around the
 * request and maps the response with mapToContentFDS before publishing it.
 */
package com.galtania.fdcore.femaledailystudio.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.fds.model.ContentFDS
import com.galtania.fdcore.femaledailystudio.service.FemaleDailyStudioService
import com.galtania.data.fds.network.response.mapToCategoryFDS
import com.galtania.data.fds.network.response.mapToContentFDS

class CategoryFDSRepository(private var fdsService: FemaleDailyStudioService? = null) {

    /**
     * Every getCategoryFlashSale call on this instance writes to this one object, so a later query
     * replaces the value seen by observers of an earlier one.
     */
    private val categories = FDNMutableLiveData<ContentFDS>()

    init {
        // The default service is used when none is passed; the request methods skip their work
        // only when fdsService is still null.
        if (fdsService == null) fdsService = FemaleDailyStudioService.init()
    }

    /**
     * get all categories
     */
    fun getAllCategories(): FdMutableLiveData<List<CategoryFDS>> {
        val data = FdMutableLiveData<List<CategoryFDS>>()

        fdsService?.let {

            data.isLoading()

            it.getAllCategories().observe()
                    ?.subscribe({ resp ->
                        resp?.let { it ->
                            val mapped = it.data?.mapToCategoryFDS(it.meta)
                            data.isSuccess(mapped ?: PayloadResponse())
                        }
                    }, { e ->
                        data.isError(e)
                    })
        }

        return data
    }

    /**
     * get categories by id
     */
    fun getCategoriesById(categoryId: String): FdMutableLiveData<List<CategoryFDS>> {
        val data = FdMutableLiveData<List<CategoryFDS>>()

        fdsService?.let {
            data.isLoading()

            it.getCategoriesById(categoryId).observe()
                    ?.subscribe({ resp ->
                        resp?.let { it ->
                            val mapped = it.data?.mapToCategoryFDS(it.meta)
                            data.isSuccess(mapped ?: PayloadResponse())
                        }
                    }, { e ->
                        data.isError(e)
                    })
        }

        return data
    }


    /**
     * The query map goes unchanged to getProductCatalogFlashSale, and the shared categories object
     * is returned even when no service is present.
     */
    fun getCategoryFlashSale(query: HashMap<String, String>): FDNMutableLiveData<ContentFDS> {
        fdsService?.let {

            categories.isLoading(true)

            it.getProductCatalogFlashSale(query).observe()
                    ?.doOnComplete { categories.isLoading(false) }
                    ?.doOnError { categories.isLoading(false) }
                    ?.map { response ->
                        response.mapToContentFDS()
                    }?.subscribe({ resp ->
                        resp?.let {
                            categories.isSuccess(it)
                        }
                    }, { e ->
                        categories.isError(e)
                    })
        }

        return categories
    }
}
