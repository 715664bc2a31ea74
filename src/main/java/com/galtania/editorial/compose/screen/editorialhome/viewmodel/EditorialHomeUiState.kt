/*
 * Models the editorial home screen state as one immutable data class implementing FDNUiState: two
 * display titles plus one FDResources wrapper per content section, each wrapping a PayloadShared
 * payload. A state change produces a new instance rather than mutating fields.
 */
package com.galtania.editorial.compose.screen.editorialhome.viewmodel

import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.domain.fdeditorial.model.EditorialCampaign
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialRead
import com.galtania.domainkmp.stringres.data.titleEditorial
import com.galtania.fdcore.application.base.mvi.FDNUiState

data class EditorialHomeUiState(
    val title: String = FDString.titleEditorial(),
    val titleReadMenu: String = FDString.editorialRead(),

    val sponsoredArticles: FDResources<PayloadShared<List<Article>>> = FDInitiate(),
    val popularArticles: FDResources<PayloadShared<List<Article>>> = FDInitiate(),
    val beautyFiles: FDResources<PayloadShared<List<BeautyMenu>>> = FDInitiate(),

    val latestArticles: FDResources<PayloadShared<List<Article>>> = FDInitiate(),
    val campaignArticle: FDResources<PayloadShared<EditorialCampaign>> = FDInitiate(),
    val beautyMenuArticle: FDResources<PayloadShared<List<BeautyMenu>>> = FDInitiate(),
    val beautyArticle: FDResources<PayloadShared<List<Article>>> = FDInitiate(),
    val lifestyleArticle: FDResources<PayloadShared<List<Article>>> = FDInitiate(),
    val peopleArticle: FDResources<PayloadShared<List<Article>>> = FDInitiate(),
    val videosArticle: FDResources<PayloadShared<List<Video>>> = FDInitiate(),
) : FDNUiState
