/*
 * Maps lists and payloads of section responses to HomeSection models and builds a fixed section
 * list.
 */
@file:JvmName("HomeSectionResponseKt")

package com.galtania.fdcore.application.schema.response.home

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.home.HomeSection
import com.galtania.fdcore.business.repository.GuestModeRepository
import com.galtania.fdcore.util.factory.StaticHomeSectionFactory

fun  List<HomeSectionResponse>?.mapToListHomeSection():List<HomeSection>{
    // A null list gives an empty list, not null.
    return this?.map { response-> response.mapToHomeSection() }?: listOf()
}

fun PayloadResponse<List<HomeSectionResponse>>.mapToPayloadHomeSection(): PayloadResponse<List<HomeSection>> {
    // Meta passes through; null data stays null, unlike the list mapper above.
    return PayloadResponse(this.meta, this.data?.map { response -> response.mapToHomeSection() })
}

/**
 * The login flag is read on each call; entries come in order menu, recommendation, editors'
 * choice.
 */
fun getStaticHomeSectionResponse() : List<HomeSectionResponse>{
    return listOf(
        StaticHomeSectionFactory.menu(),
        StaticHomeSectionFactory.productRecommendation(GuestModeRepository().getIsUserLogin()),
        StaticHomeSectionFactory.editorsChoice(),
    )
}
