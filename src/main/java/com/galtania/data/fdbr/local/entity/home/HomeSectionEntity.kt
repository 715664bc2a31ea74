/*
 * Stores home screen sections as Room rows keyed by position and converts them into domain
 * HomeSection objects, folding the two button columns into one Button.
 */
package com.galtania.data.fdbr.local.entity.home

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galtania.domain.fdbr.model.home.Button
import com.galtania.domain.fdbr.model.home.HomeSection

@Entity(tableName = "home_section")
data class HomeSectionEntity(
    val dataType: String,
    val desc: String,
    val title: String,
    @PrimaryKey
    val position: Int,
    val url: String,
    val styleCard: String,
    val colorBackground: String,
    val imageBackground: String,
    val buttonTitle: String,
    val buttonUrl: String
) {
    /**
     * Arguments follow the HomeSection constructor order, where the button comes before the style
     * fields.
     */
    fun mapToHomeSection() = HomeSection(
        dataType,
        desc,
        title,
        position,
        url,
        Button(buttonTitle, buttonUrl),
        styleCard,
        colorBackground,
        imageBackground
    )
}

/**
 * A null list maps to an empty list.
 */
fun List<HomeSectionEntity>?.mapToListHomeSection(): List<com.galtania.domain.fdbr.model.home.HomeSection> {
    return this?.map { it.mapToHomeSection() } ?: emptyList()
}
