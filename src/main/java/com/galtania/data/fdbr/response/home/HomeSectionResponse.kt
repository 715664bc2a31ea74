/*
 * Models a home screen section as Gson reads it, with a nested layout that holds an optional
 * button and styling values, and flattens it into the domain HomeSection. mapToHomeSection lifts
 * the layout fields to the top level. It maps the button only when both the layout and its button
 * are present. Missing strings become empty and a missing position becomes 0.
 */
package com.galtania.data.fdbr.response.home

import com.galtania.domain.fdbr.model.home.Button
import com.galtania.domain.fdbr.model.home.HomeSection
import com.google.gson.annotations.SerializedName

data class HomeSectionResponse(
    @SerializedName("data_type")
    val dataType: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("layout")
    val layout: Layout?,
    @SerializedName("raw_description")
    val rawDescription: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("position")
    val position: Int?
) {
    /**
     * Example: a section with no layout gets a null button and empty styleCard, colorBackground
     * and imageBackground, because the safe calls yield null before orEmpty.
     */
    fun mapToHomeSection(): HomeSection {
        return HomeSection(
            dataType = dataType.orEmpty(),
            desc = rawDescription.orEmpty(),  // use raw description
            title = title.orEmpty(),
            position = position ?: 0,
            url = url.orEmpty(),
            button = layout?.button?.mapToButton(),
            styleCard = layout?.styleCard.orEmpty(),
            colorBackground = layout?.colorBackground.orEmpty(),
            imageBackground = layout?.imageBackground.orEmpty()
        )
    }

    /**
     * Groups the styling and call-to-action values read from the layout JSON object, which
     * HomeSection receives as separate flat fields.
     */
    data class Layout(
        @SerializedName("button")
        val button: ButtonResponse?,
        @SerializedName("color_background")
        val colorBackground: String?,
        @SerializedName("image_background")
        val imageBackground: String?,
        @SerializedName("style_card")
        val styleCard: String?
    ) {
        data class ButtonResponse(
            @SerializedName("title")
            val title: String?,
            @SerializedName("url")
            val url: String?
        ) {
            /**
             * The url key becomes buttonUrl, and a null title or url becomes an empty string, so
             * the button still exists when both are blank.
             */
            fun mapToButton(): Button {
                return Button(
                    title = title.orEmpty(),
                    buttonUrl = url.orEmpty()
                )
            }
        }
    }
}
