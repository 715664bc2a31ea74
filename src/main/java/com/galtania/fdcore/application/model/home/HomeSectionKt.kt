/*
 * Maps a nullable list of sections to entities; a null list gives an empty list.
 */
@file:JvmName("HomeSectionKt")

package com.galtania.fdcore.application.model.home

import com.galtania.data.fdbr.local.entity.home.HomeSectionEntity

fun List<HomeSection>?.mapToHomeSectionEntity(): List<HomeSectionEntity> {
    return this?.map { it.mapToHomeSectionEntity() }.orEmpty()
}
