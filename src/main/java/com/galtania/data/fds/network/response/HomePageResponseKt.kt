/*
 * Maps a list of home page responses, which may be null, into a PayloadResponse that carries the
 * given meta unchanged.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.HomeContentFDS
import com.galtania.domain.fds.model.HomePageFDS

fun List<HomePageResponse>?.mapToListHomePageFDS(
    meta: MetaResponse?
): PayloadResponse<List<HomePageFDS<HomeContentFDS>>> {
    // A null receiver gives null data, not an empty list.
    return PayloadResponse(
        meta = meta,
        data = this?.map { it.mapToHomePageFDS() }
    )
}
