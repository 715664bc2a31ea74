/*
 * Loads home-screen sections from the network, caches them through the DAO, and falls back to
 * cached or static sections when the request fails. getSections returns a live-data holder
 * immediately. The remote payload is mapped, checked for a success meta code, written with
 * resetAndInsert and then posted as success. An unknown-host failure is posted as an error. Any
 * other failure calls getLocalHomeSection, which fills the same holder.
 */
package com.galtania.data.fdbr.repository.home

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.data.fdbr.local.dao.HomeSectionDao
import com.galtania.data.fdbr.local.entity.home.HomeSectionEntity
import com.galtania.data.fdbr.local.entity.home.mapToListHomeSection
import com.galtania.data.fdbr.network.service.HomeService
import com.galtania.data.fdbr.response.home.mapToListHomeSection
import com.galtania.data.fdbr.response.home.mapToPayloadHomeSection
import com.galtania.data.fdbr.response.home.getStaticHomeSectionResponse
import com.galtania.domain.fdbr.model.home.HomeSection
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared

import io.reactivex.Observable

import java.net.UnknownHostException

class HomeRepository(
    private var service: HomeService? = null,
    private var homeSectionDao: HomeSectionDao? = null,
) {

    /**
     * A service passed to the constructor is kept, and only a null one is replaced by
     * HomeService.init(). A null DAO stays null, so the cache write below is skipped.
     */
    init {
        if (service == null) {
            service = HomeService.init()
        }
    }

    fun getSections(): FDNMutableLiveData<List<HomeSection>> {
        val data = FDNMutableLiveData<List<HomeSection>>()
        service?.apply {
            data.isLoading(true)
            sections()
                .map { it.mapToPayloadHomeSection() }
                ?.flatMap { payloadHomeSectionResponse ->
                    if (payloadHomeSectionResponse.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        // The cache is replaced only when the meta code falls inside the success
                        // range. The write finishes before the payload is re-emitted, so the
                        // stored sections already match what is posted as success.
                        homeSectionDao?.resetAndInsert(
                            payloadHomeSectionResponse.data?.map {
                                // A missing button is stored as empty title and URL strings.
                                HomeSectionEntity(
                                    dataType = it.dataType,
                                    desc = it.desc,
                                    title = it.title,
                                    position = it.position,
                                    url = it.url,
                                    styleCard = it.styleCard,
                                    colorBackground = it.colorBackground,
                                    imageBackground = it.imageBackground,
                                    buttonTitle = it.button?.title ?: emptyString(),
                                    buttonUrl = it.button?.buttonUrl ?: emptyString(),
                                )
                            } ?: emptyList()
                        )
                    } else {
                        // A non-success code becomes a plain Exception, not an
                        // UnknownHostException. The error handler therefore sends it to the local
                        // fallback instead of posting an error.
                        throw Exception()
                    }
                    Observable.just(payloadHomeSectionResponse)
                }
                ?.observe()
                ?.doOnComplete {
                    data.isLoading(false)
                }
                ?.doOnError {
                    // Loading is cleared on error as well as completion, so the fallback path does
                    // not leave the holder loading.
                    data.isLoading(false)
                }
                ?.subscribe({
                    data.isSuccess(it)
                }, {
                    // Other failures fall back to the locally stored sections
                    when (it) {
                        is UnknownHostException -> data.isError(it)
                        else -> {
                            // The fallback posts into the same holder, so observers receive
                            // success data rather than the failure.
                            getLocalHomeSection(data)
                        }
                    }
                })
        }
        return data
    }

    // Uses the cached sections, or the built-in static sections when none are cached
    fun getLocalHomeSection(homeSections: FDNMutableLiveData<List<HomeSection>>) {
        // Observable.fromCallable defers the DAO read until subscription, so it runs on the
        // schedulers that .observe() applies.
        Observable.fromCallable { homeSectionDao?.getHomeSections().mapToListHomeSection() }
            .observe()
            ?.subscribe({
                // Fallback data carries a fixed 200 meta code with empty strings, so it looks like
                // a successful response. An empty cached list is replaced by the static sections.
                homeSections.isSuccess(PayloadShared(
                        it.ifEmpty {
                            getStaticHomeSectionResponse().mapToListHomeSection()
                        },
                        MetaShared(200, emptyString(), emptyString())
                    )
                )
            }, {
                // If reading the DAO throws, the static sections are posted instead of an error.
                homeSections.isSuccess(PayloadShared(
                        getStaticHomeSectionResponse().mapToListHomeSection(),
                        MetaShared(200, emptyString(), emptyString())
                    )
                )
            })
    }
}
