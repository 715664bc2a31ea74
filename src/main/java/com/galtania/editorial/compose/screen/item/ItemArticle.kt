/*
 * Draws the editorial list items for Jetpack Compose: a vertical article row, a horizontal article
 * card, a video card, a sponsored banner and a shared byline. VerticalArticleItem hands its click
 * to the caller. VideoItem, HorizontalArticleItem and BannerItem read the navigator from
 * LocalNavigation and go to a detail destination themselves, each passing a referral key. The
 * video and horizontal cards take their width from the current screen width in dp, so they grow
 * and shrink with the device. Both article layouts end with ByAuthor for the "by author" line.
 */
package com.galtania.editorial.compose.screen.item

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdeditorial.VideoDetailReferral
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialLabelBy
import com.galtania.domainkmp.stringres.data.editorialSponsored
import com.galtania.domainkmp.stringres.data.generalEmptyValue
import com.galtania.editorial.compose.enums.ArticleEnums
import com.galtania.editorial.compose.navigation.ArticleDetailNav
import com.galtania.editorial.compose.navigation.VideoDetailNav
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.sharedcomposable.FdAsyncImage
import com.galtania.editorial.compose.sharedcomposable.FdCard
import com.galtania.retinol.compose.base.color.colorBgAccentAlt
import com.galtania.retinol.compose.base.color.colorBorderDefault
import com.galtania.retinol.compose.base.space.dp1
import com.galtania.retinol.compose.base.space.dp10
import com.galtania.retinol.compose.base.space.dp12
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp38
import com.galtania.retinol.compose.base.space.dp4
import com.galtania.retinol.compose.base.space.dp6
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.space.dp80
import com.galtania.retinol.compose.base.typography.bodyMid
import com.galtania.retinol.compose.base.typography.bodySmall
import com.galtania.retinol.compose.base.typography.bold
import com.galtania.retinol.compose.base.typography.colorTextDefault
import com.galtania.retinol.compose.base.typography.colorTextLink
import com.galtania.retinol.compose.base.typography.colorTextSub
import com.galtania.retinol.compose.base.typography.regular

/**
 * Every parameter has a default, so a caller can pass only what it needs. Clicks only call
 * onClick; nothing here navigates. The two flags remove both a block and its spacer.
 */
@Composable
fun VerticalArticleItem(
    modifier: Modifier = Modifier,
    article: Article = Article(),
    showCategory: Boolean = true,
    showEditorialTime: Boolean = true,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .clickable {
                onClick()
            },
        verticalAlignment = Alignment.Top
    ) {
        // The thumbnail is a fixed 80dp square, cropped to fill. If loading fails, the 1:1 error
        // drawable is shown.
        FdAsyncImage(
            modifier = Modifier
                .size(dp80),
            model = article.image,
            errorImage = com.galtania.components.R.drawable.ic_error_image_1_1,
            scale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(dp16))
        Column {
            if (showCategory) {
                // Only the first category is used, in upper case. Example: a first category named
                // "news" gives "NEWS". An empty list, a null name or an empty name all give "",
                // which ifEmpty turns into generalEmptyValue().
                val categoryStr =
                    (article.category.firstOrNull()?.name?.uppercase() ?: "").ifEmpty { FDString.generalEmptyValue() }
                Text(
                    text = categoryStr,
                    style = colorTextLink(bold(bodySmall()))
                )
                // This spacer sits inside the branch, so hiding the category also removes the gap
                // above the title.
                Spacer(modifier = Modifier.height(dp8))
            }
            Text(
                text = article.title,
                style = colorTextDefault(bold(bodyMid())),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            Spacer(modifier = Modifier.height(dp8))
            ByAuthor(author = article.author.name)
            if (showEditorialTime) {
                // The spacer sits inside the branch with the time, so there is no trailing gap
                // when showEditorialTime is false.
                Spacer(modifier = Modifier.height(dp4))
                Text(
                    text = article.editorialTime,
                    style = colorTextSub(regular(bodySmall()))
                )
            }
        }
    }
}

@Composable
fun VideoItem(item: Video) {
    val navController = LocalNavigation.current
    val configuration = LocalConfiguration.current
    // The card is about two thirds of the screen width. Example: a 360dp screen gives 360 × 0.666
    // = 239.76dp, which is turned into Dp by the .dp call below.
    val cardWidth: Double = configuration.screenWidthDp * 0.666

    Column(modifier = Modifier
        .width(width = cardWidth.dp)
        .border(
            border = BorderStroke(width = dp1, color = colorBorderDefault),
            shape = RoundedCornerShape(dp4)
        )
        .clickable {
            // A null channelId is sent as an empty slugOrId. The third argument is always the Home
            // referral key, wherever this card is placed.
            navController.navigate(
                VideoDetailNav(
                    slugOrId = item.channelId ?: "", link = item.decodedLink(),
                    VideoDetailReferral.Home().key
                )
            )
        }
    ) {
        // The image fills the card width at 16:9, so its height is width × 9/16. Example: 239.76dp
        // wide gives about 134.9dp tall. Only the top corners are rounded, to match the 4dp
        // corners of the border.
        FdAsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = dp4, topEnd = dp4
                    )
                ),
            model = item.thumbnail,
            errorImage = com.galtania.components.R.drawable.ic_error_image_16_9,
            scale = ContentScale.Crop
        )
        // Setting both minLines and maxLines to 3 gives every title the same three-line height, so
        // cards of different title lengths stay the same size. A null title shows as empty text.
        Text(
            text = item.title ?: "",
            style = colorTextDefault(bold(bodyMid())),
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(dp12),
            maxLines = 3,
            minLines = 3
        )
    }
}

@Composable
fun HorizontalArticleItem(article: Article, enums: ArticleEnums) {
    val navController = LocalNavigation.current
    val configuration = LocalConfiguration.current
    // The article card is about 55% of the screen width. Example: a 360dp screen gives 360 × 0.555
    // = 199.8dp.
    val cardWidth: Double = configuration.screenWidthDp * 0.555

    Column(modifier = Modifier
        .width(width = cardWidth.dp)
        .clickable {
            // The referral comes from the caller's ArticleEnums value. The list type decides which
            // referral key the detail screen receives.
            navController.navigate(
                ArticleDetailNav(
                    slug = article.slug, referral = enums.referral
                )
            )
        }
    ) {
        // FillHeight scales the image so its height matches the 4:3 box, where the other items use
        // Crop.
        FdAsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(4 / 3f),
            model = article.image,
            errorImage = com.galtania.components.R.drawable.ic_error_image_4_3,
            scale = ContentScale.FillHeight
        )
        Spacer(modifier = Modifier.height(dp8))
        Text(
            text = article.title,
            style = colorTextDefault(bold(bodyMid())),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        Spacer(modifier = Modifier.height(dp8))
        ByAuthor(author = article.author.name)
        // The editorial time and its spacer are left out only for POPULAR; every other enum value
        // shows them.
        if (enums != ArticleEnums.POPULAR) {
            Spacer(modifier = Modifier.height(dp6))
            Text(text = article.editorialTime, style = colorTextSub(regular(bodySmall())))
        }
    }
}

/**
 * The leading Spacer and the Box are separate children of whatever layout calls this function. The
 * 10dp gap therefore depends on that parent stacking them, for example a Column.
 */
@Composable
fun BannerItem(article: Article) {
    val navController = LocalNavigation.current

    Spacer(modifier = Modifier.height(dp10))
    Box(modifier = Modifier
        .padding(horizontal = dp16)
        .clickable {
            navController.navigate(
                ArticleDetailNav(
                    slug = article.slug,
                    referral = ArticleDetailReferral.Sponsor().key
                )
            )
        }
    ) {
        // The 38dp bottom padding makes the Box taller than the image. The card aligned to
        // BottomCenter then overlaps the image's lower edge and extends into that extra space.
        FdAsyncImage(
            modifier = Modifier
                .padding(bottom = dp38)
                .aspectRatio(ratio = 4 / 3f),
            model = article.image,
            errorImage = com.galtania.components.R.drawable.ic_error_image_4_3,
            scale = ContentScale.Crop
        )
        // The sponsored pill comes after the image in the Box, so it is drawn on top at the
        // top-start corner. The clip comes before the background so the fill is rounded.
        Box(
            modifier = Modifier
                .padding(start = dp12, top = dp12)
                .clip(shape = RoundedCornerShape(dp16))
                .background(color = colorBgAccentAlt)
        ) {
            Text(
                text = FDString.editorialSponsored().uppercase(),
                style = colorTextLink(bold(bodySmall())),
                modifier = Modifier.padding(horizontal = dp8, vertical = dp4)
            )
        }
        // The card is declared last, so it draws above both the image and the pill. It is inset
        // 12dp on each side within the banner.
        FdCard(Modifier.align(Alignment.BottomCenter).padding(horizontal = dp12)) {
            Column(modifier = Modifier.padding(dp12)) {
                // This uses categoryName directly, with no empty-value fallback, unlike the
                // category label in VerticalArticleItem.
                Text(text = article.categoryName.uppercase(), style = colorTextLink(bold(bodySmall())))
                Spacer(modifier = Modifier.height(dp8))
                // No overflow is set, so a title longer than two lines uses Text's default
                // clipping instead of an ellipsis.
                Text(
                    text = article.title,
                    style = colorTextDefault(bold(bodyMid())),
                    maxLines = 2,
                )
            }
        }
    }
}

@Composable
fun ByAuthor(author: String) {
    Row(verticalAlignment = Alignment.Top) {
        Text(
            text = FDString.editorialLabelBy().lowercase(),
            style = colorTextSub(regular(bodySmall())),
        )
        Text(
            text = author,
            style = colorTextSub(bold(bodySmall())),
            fontStyle = FontStyle.Italic,
        )
    }
}
