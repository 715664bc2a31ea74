/*
 * Maps a campaign payload, with two images, one tag and a list of articles, to the domain
 * EditorialCampaign, and hands each nested part to its own mapper.
 */
package com.galtania.data.fdeditorial.response.campaign

import com.galtania.data.fdeditorial.response.ArticleResponse
import com.galtania.domain.fdeditorial.model.EditorialCampaign
import com.galtania.domain.fdeditorial.model.Tag
import com.google.gson.annotations.SerializedName

data class EditorialCampaignResponse(
    @SerializedName("border_image")
    val image: String? = null,
    @SerializedName("title_image")
    val title: String? = null,
    @SerializedName("tag")
    val tag: TagResponse? = null,
    @SerializedName("data")
    val data: List<ArticleResponse>? = null
) {
    /**
     * A missing tag becomes a default Tag() and a missing article list becomes an empty list, so
     * neither reaches the model as null.
     */
    fun mapToEditorialCampaign() : EditorialCampaign {
        return EditorialCampaign(
            image = image.orEmpty(),
            title = title.orEmpty(),
            tag = tag?.mapToTag() ?: Tag(),
            data = data?.map { it.mapToArticle() }.orEmpty()
        )
    }
}
