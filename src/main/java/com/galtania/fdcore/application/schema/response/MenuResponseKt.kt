/*
 * Builds menu payloads in one of two ways. Server MenuResponse lists can be mapped into Menu
 * models, or a fixed list of six entries can be built here. Both mapping functions accept a null
 * receiver and fall back to an empty list. Neither changes the meta it is given or finds in the
 * payload. The static list builds every image and link address from BuildConfigUtils values, so
 * its content depends on that configuration. Its entries can be passed through mapToMenu like
 * server data.
 */
@file:JvmName("MenuResponseKt")

package com.galtania.fdcore.application.schema.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.BuildConfigUtils
import java.util.UUID

/**
 * Meta is passed in separately because the receiver is a bare list, and a null list yields an
 * empty data list with that meta.
 */
fun List<MenuResponse>?.mapToMenus(meta: MetaResponse?) = PayloadResponse(meta, this?.map { it.mapToMenu() } ?: listOf())
/**
 * Same mapping, but meta and data both come from an existing payload, and a null payload or null
 * data gives an empty list.
 */
fun PayloadResponse<List<MenuResponse>>?.mapToMenus() = PayloadResponse(this?.meta, this?.data?.map { it.mapToMenu() } ?: listOf())
/**
 * Each image URL ends in a fresh random UUID query, such as imageMainMenu + "FD_Event.png?" + a
 * UUID, so image addresses differ on every call and two calls never return equal lists. Each link
 * is schemaHTTPS, "://", a deep-link host and an optional path.
 */
fun getStaticListMenuResponse() = listOf<MenuResponse>(
    // FD Event
    MenuResponse(
        image = BuildConfigUtils.imageMainMenu+"FD_Event.png?" + UUID.randomUUID(),
        name = "FD\nEvent",
        isNew = true,
        url = BuildConfigUtils.schemaHTTPS+"://"+ BuildConfigUtils.deepLinkFd + "/event/list"
    ),
    // FD Studio
    MenuResponse(
        image = BuildConfigUtils.imageMainMenu+"FD-studio.png?" + UUID.randomUUID(),
        name = "FD\nStudio",
        isNew = true,
        url = BuildConfigUtils.schemaHTTPS+"://"+ BuildConfigUtils.deepLinkFds
    ),
    // FD Editorial
    MenuResponse(
        image = BuildConfigUtils.imageMainMenu+"editorial.png?" + UUID.randomUUID(),
        name = "FD\nEditorial",
        isNew = false,
        url = BuildConfigUtils.schemaHTTPS+"://"+ BuildConfigUtils.deepLinkEditorial
    ),
    // FD Try & Review
    MenuResponse(
        image = BuildConfigUtils.imageMainMenu+"tryandreview.png?" + UUID.randomUUID(),
        name = "FD Try\n& Review",
        isNew = false,
        url = BuildConfigUtils.schemaHTTPS+"://"+ BuildConfigUtils.deepLinkFd + "/try-and-review"
    ),
    // FD Awards
    MenuResponse(
        image = BuildConfigUtils.imageMainMenu+"boba.png?" + UUID.randomUUID(),
        name = "FD\nAwards",
        isNew = false,
        url = BuildConfigUtils.schemaHTTPS+"://"+ BuildConfigUtils.deepLinkBoba
    ),
    // FD Talk
    MenuResponse(
        image = BuildConfigUtils.imageMainMenu+"FD-Talk.png?" + UUID.randomUUID(),
        name = "FD\nTalk",
        isNew = false,
        url = BuildConfigUtils.schemaHTTPS+"://"+ BuildConfigUtils.deepLinkTalk
    )
)
