/*
 * Turns home section responses, as a bare list or inside a payload, into domain HomeSection lists,
 * and builds a fixed list of locally made sections. The nullable list mapper returns an empty list
 * for null input, while the payload mapper keeps null data as null.
 */
package com.galtania.data.fdbr.response.home

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.GuestModeRepository
import com.galtania.data.utils.StaticHomeSectionFactory
import com.galtania.domain.fdbr.model.home.HomeSection
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun List<HomeSectionResponse>?.mapToListHomeSection(): List<HomeSection> {
    return this?.map {
        it.mapToHomeSection()
    } ?: emptyList()
}

fun PayloadResponse<List<HomeSectionResponse>>.mapToPayloadHomeSection(): PayloadShared<List<HomeSection>> {
    return PayloadShared(
        meta = meta?.mapToMeta(),
        data = data?.map {
            it.mapToHomeSection()
        }
    )
}

/**
 * The order is menu, product recommendation, then editors' choice. The recommendation section
 * reads the login state from a new GuestModeRepository on each call.
 */
fun getStaticHomeSectionResponse(): List<HomeSectionResponse> {
    return listOf(
        StaticHomeSectionFactory.menu(),
        StaticHomeSectionFactory.productRecommendation(GuestModeRepository().getIsUserLogin()),
        StaticHomeSectionFactory.editorsChoice(),
    )
}
