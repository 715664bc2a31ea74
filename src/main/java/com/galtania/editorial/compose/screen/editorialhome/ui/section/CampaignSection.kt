/*
 * Renders an editorial campaign block once its resource has loaded. CampaignSection unwraps a
 * successful result and passes the campaign to CampaignItem. CampaignItem draws the campaign image
 * behind a padded column that holds the title, a banner for the first article and a list of the
 * other articles. Every article tap navigates to article detail by slug with a campaign referral,
 * but the banner and the list items build that referral from different sources. LocalNavigation
 * must be provided by an enclosing composition.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdeditorial.model.EditorialCampaign
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.editorial.compose.enums.ArticleEnums
import com.galtania.editorial.compose.helper.OnSuccess
import com.galtania.editorial.compose.navigation.ArticleDetailNav
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.screen.item.ByAuthor
import com.galtania.editorial.compose.screen.item.VerticalArticleItem
import com.galtania.editorial.compose.sharedcomposable.FdAsyncImage
import com.galtania.editorial.compose.sharedcomposable.FdCard
import com.galtania.retinol.compose.base.color.colorBgPrimary
import com.galtania.retinol.compose.base.color.colorBgSecondary
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.space.dp12
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp24
import com.galtania.retinol.compose.base.space.dp38
import com.galtania.retinol.compose.base.typography.bodyMid
import com.galtania.retinol.compose.base.typography.bold
import com.galtania.retinol.compose.base.typography.colorTextDefault
import com.galtania.retinol.compose.base.typography.h4
import com.galtania.retinol.compose.base.typography.heading

@Composable
fun CampaignSection(
    campaignArticle: FDResources<PayloadShared<EditorialCampaign>>
){
    // Only the success branch is handled here, and a payload whose data is null draws nothing.
    campaignArticle.OnSuccess { payload ->
        payload.data?.let { CampaignItem(it) }
    }
}

@Composable
fun CampaignItem(
    data: EditorialCampaign
) {
    val articles = data.data
    // The first article becomes the banner, so a null or empty list leaves neither a banner nor
    // list items.
    val bannerArticle = articles?.firstOrNull()
    val nav = LocalNavigation.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // The explicit String type forces a non-null model, so a missing image falls back to an
        // empty string.
        val campaignImage:String = data.image ?: ""
        // matchParentSize takes the Box's size from the Column instead of setting it, so the image
        // fills the area behind the column without adding height of its own.
        FdAsyncImage(
            model = campaignImage,
            modifier = Modifier
                .matchParentSize()
                .background(colorBgSecondary),
            scale = ContentScale.Crop,
            loader = {}
        )
        // Padding comes before background, so the primary background is inset by dp16 and the
        // campaign image shows as a frame around it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dp16)
                .background(colorBgPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CampaignTitle(
                title = data.title ?: ""
            )
            bannerArticle?.let { CampaignBannerItem(it) }
            Spacer(modifier = Modifier.height(dp8))
            // The banner article is shown above, so it is left out of the list
            articles?.filter { article -> article.id != bannerArticle?.id }?.forEach { article ->
                Spacer(modifier = Modifier.height(dp16))
                // Filtering by id, rather than skipping the first element, drops every article
                // that shares the banner's id: ids a, b, a, c list only b and c.
                VerticalArticleItem(
                    modifier = Modifier.padding(horizontal = dp16),
                    article = article,
                    showCategory = false,
                    showEditorialTime = false,
                    onClick = {
                        nav.navigate(
                            ArticleDetailNav(
                                slug = article.slug,
                                referral = ArticleEnums.CAMPAIGN.referral
                            )
                        )
                    }
                )
            }
            // Bottom space inside the framed area after the last list item.
            Spacer(modifier = Modifier.height(dp24))
        }
    }
}

@Composable
private fun CampaignTitle(title: String) {
    // The full-width primary background spans the column, so the centred title sits on a solid
    // band.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(colorBgPrimary),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(vertical = dp16),
            style = TextStyle().heading().h4()
        )
    }
}

@Composable
private fun CampaignBannerItem(article:Article){
    val nav = LocalNavigation.current
    Box(
        modifier = Modifier.clickable {
            // The whole banner Box is the tap target, covering both the image and the overlapping
            // card.
            nav.navigate(ArticleDetailNav(article.slug, referral = ArticleDetailReferral.Campaign().key))
        },
        contentAlignment = Alignment.TopStart
    ) {
        // The bottom padding is applied before aspectRatio, so the image keeps a 3:2 ratio and a
        // 38dp strip is reserved below it. For example, a width of 300 gives a 200 tall image and
        // a 238 tall slot.
        FdAsyncImage(
            model = article.image,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dp38)
                .aspectRatio(1.5f),
            scale = ContentScale.Crop,
            errorImage = com.galtania.components.R.drawable.ic_error_image_4_3
        )
        // Aligned to BottomCenter, the card sits on the reserved strip and overlaps the lower edge
        // of the image, inset by dp12 on each side.
        FdCard(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = dp12)) {
            Column(
                modifier = Modifier.padding(dp12),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // At most two lines with an ellipsis keep the card's height bounded, so it stays
                // over the strip and the image edge.
                Text(
                    text = article.title,
                    style = TextStyle().bodyMid().bold().colorTextDefault(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.size(dp8))
                ByAuthor(article.author.name)
            }
        }
    }
}
