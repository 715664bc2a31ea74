/*
 * Lists the article sections. Each one pairs a display title from FDString, a slug where the
 * section has one, and the key of the matching ArticleDetailReferral for that section.
 */
package com.galtania.editorial.compose.enums

import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.commons.ext.emptyString
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialBeauty
import com.galtania.domainkmp.stringres.data.editorialLatestArticle
import com.galtania.domainkmp.stringres.data.editorialLifestyle
import com.galtania.domainkmp.stringres.data.editorialPeople
import com.galtania.domainkmp.stringres.data.editorialPopularArticle
import com.galtania.domainkmp.stringres.data.editorialSponsored
import com.galtania.domainkmp.stringres.data.titleCampaign

/**
 * type and referral are computed once, by calling these functions when the enum class is
 * initialized, and they are not re-evaluated afterwards.
 */
enum class ArticleEnums(
    val type: String,
    val slug: String,
    val referral: String,
) {
    /**
     * POPULAR, BEAUTY, CAMPAIGN and LATEST carry an empty slug; only LIFESTYLE, PEOPLE and
     * SPONSORED have a slug.
     */
    POPULAR(
        type = FDString.editorialPopularArticle(),
        slug = emptyString(),
        referral = ArticleDetailReferral.Popular().key
    ),
    LIFESTYLE(
        type = FDString.editorialLifestyle(),
        slug = "lifestyle",
        referral = ArticleDetailReferral.LifeStyle().key
    ),
    PEOPLE(
        type = FDString.editorialPeople(),
        slug = "beautiful-people",
        referral = ArticleDetailReferral.People().key
    ),
    SPONSORED(
        type = FDString.editorialSponsored(),
        slug = "sponsored-post",
        referral = ArticleDetailReferral.Sponsor().key
    ),
    BEAUTY(
        type = FDString.editorialBeauty(),
        slug = emptyString(),
        referral = ArticleDetailReferral.Beauty().key
    ),
    CAMPAIGN(
        type = FDString.titleCampaign(),
        slug = emptyString(),
        referral = ArticleDetailReferral.Campaign().key
    ),
    LATEST(
        type = FDString.editorialLatestArticle(),
        slug = emptyString(),
        referral = ArticleDetailReferral.LatestArticle().key
    ),
}
