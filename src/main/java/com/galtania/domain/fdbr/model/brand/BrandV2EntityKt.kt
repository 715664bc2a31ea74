/*
 * Converts stored brand rows into the payload shape by mapping each entity to a BrandV2 and
 * wrapping the list with fixed metadata.
 */
@file:JvmName("BrandV2EntityKt")

package com.galtania.domain.fdbr.model.brand

import com.galtania.commons.ext.emptyString
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared

private fun List<BrandV2Entity>.mapToBrandV2List(): List<BrandV2> {
    return this.map { it.mapToBrandV2() }
}

/**
 * List order is kept. An empty list yields an empty payload with the same meta.
 */
fun List<BrandV2Entity>.mapToPayloadBrandV2List(): PayloadShared<List<BrandV2>> {
    // status 200 with empty message and error
    val meta = MetaShared(200, emptyString(), emptyString())
    return PayloadShared(this.mapToBrandV2List(), meta)
}
