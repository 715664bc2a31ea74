/*
 * Loads the home screen sections from the remote service, replaces the local cache with each
 * successful result, and reports loading and results through one live data object. getSections
 * returns that live data at once. On errors other than an unknown host it calls
 * getLocalHomeSection, which reads the cache and posts it as a success, or the bundled static
 * sections when the cache is empty or fails.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.home.Button
import com.galtania.fdcore.application.model.home.HomeSection
import com.galtania.fdcore.application.model.home.mapToHomeSectionEntity
import com.galtania.fdcore.application.schema.response.home.getStaticHomeSectionResponse
import com.galtania.fdcore.application.schema.response.home.mapToListHomeSection
import com.galtania.fdcore.application.schema.response.home.mapToPayloadHomeSection
import com.galtania.fdcore.business.api.HomeService
import com.galtania.data.fdbr.local.dao.HomeSectionDao
import io.reactivex.Observable
import java.net.UnknownHostException

/**
 * A null service is replaced by HomeService.init(). Without a DAO the cache write is skipped and
 * the cache read yields an empty list.
 */
class HomeRepository(
    private var service: HomeService? = null,
    private val homeSectionDao: HomeSectionDao? = null,
) {

    init {
        this.service = service ?: HomeService.init()
    }

    fun getSections(): FDNMutableLiveData<List<HomeSection>> {
        val homeSections = FDNMutableLiveData<List<HomeSection>>()

        service?.let {
            homeSections.isLoading(true)

            it.sections()
                ?.map {
                    it.mapToPayloadHomeSection()
                }
                ?.flatMap { response ->
                    if (response.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        // The cache is replaced only after a success-range code, so a failed call
                        // never wipes the stored sections.
                        homeSectionDao?.resetAndInsert(response.data.mapToHomeSectionEntity())

                        return@flatMap Observable.just(response)
                    } else {
                        throw Exception()
                    }
                }?.observe()
                ?.doOnComplete { homeSections.isLoading(false) }
                ?.doOnError { homeSections.isLoading(false) }
                ?.subscribe({

                    homeSections.isSuccess(it)
                }) {
                    // Only an UnknownHostException is posted as an error. Any other failure,
                    // including the Exception thrown for a non-success code, is answered from
                    // local data.
                    if (it is UnknownHostException) {
                        homeSections.isError(it)
                    } else {
                        getLocalHomeSection(homeSections)
                    }
                }
        }



        return homeSections
    }

    /**
     * Both the success and the error handler post isSuccess with a code 200 payload, whatever the
     * source.
     */
    fun getLocalHomeSection(homeSections: FDNMutableLiveData<List<HomeSection>>) {
        Observable.fromCallable { homeSectionDao?.getHomeSections().orEmpty().map {
            // buttonTitle and buttonUrl are folded into one Button.
            HomeSection(it.dataType, it.desc, it.title, it.position, it.url, Button(it.buttonTitle, it.buttonUrl),
                it.styleCard, it.colorBackground, it.imageBackground)
        } }
            .observe()
            ?.subscribe({
                // Falls back to the bundled static sections when nothing is cached
                val finalResult = if (it.isEmpty()) {
                    getStaticHomeSectionResponse().mapToListHomeSection()
                } else {
                    it
                }

                homeSections.isSuccess(
                    PayloadResponse(
                        meta = MetaResponse(code = 200),
                        data = finalResult
                    )
                )

            }) {
                // A failure while reading or mapping the cache also falls back to the static
                // sections.
                homeSections.isSuccess(
                    PayloadResponse(
                        meta = MetaResponse(code = 200),
                        data = getStaticHomeSectionResponse().mapToListHomeSection()
                    )
                )
            }
    }

}
