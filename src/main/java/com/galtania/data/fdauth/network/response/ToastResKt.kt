/*
 * Copies a parsed toast into the domain model field by field, keeping nulls unchanged.
 */
@file:JvmName("ToastResKt")

package com.galtania.data.fdauth.network.response

import com.galtania.domain.fdauth.model.auth.ToastDomainModel

fun ToastRes.mapToToast() =
    ToastDomainModel(
        displayInfo = displayInfo,
        point = point,
        type = type
    )
