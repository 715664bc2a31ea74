/*
 * Copies each CodeRes field into CodeDomainModel, passing null values through unchanged.
 */
@file:JvmName("CodeResKt")

package com.galtania.data.fdauth.network.response.verify

import com.galtania.domain.fdauth.model.auth.CodeDomainModel

fun CodeRes.mapToCode(): CodeDomainModel {
    return CodeDomainModel(
        campaignId = campaignId,
        code = code,
        id = id
    )
}
