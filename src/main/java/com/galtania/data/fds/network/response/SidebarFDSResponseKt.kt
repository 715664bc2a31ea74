/*
 * Turns a whole list of sidebar responses into one PayloadShared, mapping each item with its own
 * mapper and attaching the meta.
 */
@file:JvmName("SidebarFDSResponseKt")

package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.domain.fds.model.SidebarFDS
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun List<SidebarFDSResponse>.mapToSidebarFDS(meta: MetaResponse?): PayloadShared<List<SidebarFDS>> {
    // A null meta gives a null meta in the payload instead of failing.
    val metaShared = meta?.mapToMeta()
    return PayloadShared(
        map { it.mapToSidebarFDS() },
        metaShared
    )
}
