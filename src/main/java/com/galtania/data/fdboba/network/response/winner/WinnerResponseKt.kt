/*
 * Converts a payload of winner responses into domain Winners and keeps meta unchanged.
 */
@file:JvmName("WinnerResponseKt")

package com.galtania.data.fdboba.network.response.winner

import com.galtania.commons.network.base.response.PayloadResponse

fun PayloadResponse<List<WinnerResponse>>.mapToPayloadWinners() =
    PayloadResponse(
        meta = meta,
        data = data?.map {
            // When data is null, the result stays null rather than becoming empty.
            it.mapToWinner()
        }
    )
