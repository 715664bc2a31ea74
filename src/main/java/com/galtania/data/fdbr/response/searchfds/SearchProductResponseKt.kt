/*
 * Maps a general search payload down three levels: the payload becomes PayloadShared, its body
 * becomes SearchResultsGeneral, and the nested results become SearchResultFDS holding variants.
 */
@file:JvmName("SearchProductResponseKt")

package com.galtania.data.fdbr.response.searchfds

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.searchfds.SearchResultFDS
import com.galtania.domain.fdbr.model.searchfds.SearchResultsGeneral
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<SearchResultsGeneralResponse>.mapToPayloadSearchResulGeneralResponse() =
    PayloadShared(
        meta = meta?.mapToMeta(),
        data = data?.mapToSearchResulGeneralResponse(),
        pagination = pagination?.mapToPagination()
    )

fun SearchResultsGeneralResponse.mapToSearchResulGeneralResponse() =
    SearchResultsGeneral(
        results = results.mapToSearchResultFDS()
    )

fun SearchResultFDSResponse.mapToSearchResultFDS() =
    SearchResultFDS(
        products = products.map {
            it.mapToVariant()
        }
    )
