/*
 * Describes one home screen section and converts it into a HomeSectionEntity for local storage.
 * The conversion copies every scalar field directly and flattens the optional nested Button into
 * two separate string columns.
 */
package com.galtania.fdcore.application.model.home

import com.galtania.commons.ext.emptyString
import com.galtania.data.fdbr.local.entity.home.HomeSectionEntity

data class HomeSection(
    val dataType: String,
    val desc: String,
    val title: String,
    val position: Int,
    val url: String,
    val button: Button?,
    val styleCard: String,
    val colorBackground: String,
    val imageBackground: String
) {
    fun mapToHomeSectionEntity(): HomeSectionEntity {
        return HomeSectionEntity(
            dataType = dataType,
            desc = desc,
            title = title,
            position = position,
            url = url,
            styleCard = styleCard,
            colorBackground = colorBackground,
            imageBackground = imageBackground,
            buttonTitle = button?.title ?: emptyString(),
            buttonUrl = button?.buttonUrl ?: emptyString()
        )
    }
}
