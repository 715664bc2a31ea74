/*
 * Groups a campaign image, title and Tag with its Article list.
 */
package com.galtania.domain.fdeditorial.model

data class EditorialCampaign(
    val image: String,
    val title: String,
    val tag: Tag,
    val data: List<Article>
)
