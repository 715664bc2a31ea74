/*
 * Holds a home section as read from JSON through Gson field names, with a nested layout and
 * button, and turns it into the HomeSection model. Mapping fills each absent string with an empty
 * string and an absent position with 0, so those model fields never get null.
 */
package com.galtania.fdcore.application.schema.response.home

import com.galtania.fdcore.application.model.home.Button
import com.galtania.fdcore.application.model.home.HomeSection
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
    val position: Int?,
) {
    /**
     * Values are passed by position, so their order must follow HomeSection's constructor; for
     * example, a response with null position and no layout yields position 0, a null button and
     * empty style, color and image.
     */
    fun mapToHomeSection() : HomeSection {
        return HomeSection(
            this.dataType.orEmpty(),
            this.rawDescription.orEmpty(),
            this.title.orEmpty(),
            this.position ?: 0,
            this.url.orEmpty(),
            this.layout?.button?.mapToButton(),
            this.layout?.styleCard.orEmpty(),
            this.layout?.colorBackground.orEmpty(),
            this.layout?.imageBackground.orEmpty()
        )
    }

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
            val url: String?,
        ) {
            /**
             * An absent title or url becomes an empty string.
             */
            fun mapToButton() : Button {
                return Button(
                    this.title.orEmpty(),
                    this.url.orEmpty()
                )
            }
        }
    }
}
