/*
 * Maps server menu responses into PayloadShared lists of Menu, and supplies a fixed list of menu
 * responses built from BuildConfigUtils values. Both mapToMenus overloads pass each entry through
 * mapToMenu and map the meta alongside it. The second overload unpacks data and meta from a
 * PayloadResponse.
 */
@file:JvmName("MenuResponseKt")

package com.galtania.data.fdbr.response.home

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdbr.model.home.Menu
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared
import java.util.UUID

/**
 * A null receiver yields an empty data list rather than null, and meta stays null when none is
 * given.
 */
fun List<MenuResponse>?.mapToMenus(meta: MetaResponse?): PayloadShared<List<Menu>> {
    return PayloadShared(
        data = this?.map { it.mapToMenu() }.orEmpty(),
        meta = meta?.mapToMeta()
    )
}

/**
 * A null payload or null data both give an empty list, and a null payload also gives null meta.
 */
fun PayloadResponse<List<MenuResponse>>?.mapToMenus(): PayloadShared<List<Menu>> {
    return PayloadShared(
        data = this?.data?.map { it.mapToMenu() }.orEmpty(),
        meta = this?.meta?.mapToMeta()
    )
}

/**
 * Returns six entries in a fixed order, and only the first two are flagged new. Each image URL
 * ends in a fresh random UUID query, so the URLs differ on every call. Each deeplink joins the
 * HTTPS scheme to a host from BuildConfigUtils.
 */
fun getStaticListMenuResponse(): List<MenuResponse> {
    return listOf(
        MenuResponse(
            "${BuildConfigUtils.imageMainMenu}FD_Event.png?${UUID.randomUUID()}",
            "FD\nEvent",
            true, "${BuildConfigUtils.schemaHTTPS}://${BuildConfigUtils.deepLinkFd}/event/list"
        ),
        MenuResponse(
            "${BuildConfigUtils.imageMainMenu}FD-studio.png?${UUID.randomUUID()}",
            "FD\nStudio",
            true, "${BuildConfigUtils.schemaHTTPS}://${BuildConfigUtils.deepLinkFds}"
        ),
        MenuResponse(
            "${BuildConfigUtils.imageMainMenu}editorial.png?${UUID.randomUUID()}",
            "FD\nEditorial",
            false, "${BuildConfigUtils.schemaHTTPS}://${BuildConfigUtils.deepLinkEditorial}"
        ),
        MenuResponse(
            "${BuildConfigUtils.imageMainMenu}tryandreview.png?${UUID.randomUUID()}",
            "FD Try\n& Review",
            false, "${BuildConfigUtils.schemaHTTPS}://${BuildConfigUtils.deepLinkFd}/try-and-review"
        ),
        MenuResponse(
            "${BuildConfigUtils.imageMainMenu}boba.png?${UUID.randomUUID()}",
            "FD\nAwards",
            false, "${BuildConfigUtils.schemaHTTPS}://${BuildConfigUtils.deepLinkBoba}"
        ),
        MenuResponse(
            "${BuildConfigUtils.imageMainMenu}FD-Talk.png?${UUID.randomUUID()}",
            "FD\nTalk",
            false, "${BuildConfigUtils.schemaHTTPS}://${BuildConfigUtils.deepLinkTalk}"
        ),
    )
}
