/*
 * Lays out a share card of fixed dp414 by dp736 size. A background drawable fills the box, and a
 * padded column over it stacks four rounded cards: article image, title, author and a link
 * call-to-action. An instance is built with its data and state holders, then called as a
 * composable through invoke. The captureBitmap callback and the two loaded flags are only
 * forwarded into the image and author sections. Null strings become empty before they reach any
 * section.
 */
package com.galtania.editorial.compose.screen.sharearticle.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaShareViaLink
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.typography.bodyMid
import com.galtania.retinol.compose.base.typography.bold
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galtania.editorial.R
import com.galtania.editorial.compose.sharedcomposable.FdCard
import com.galtania.retinol.compose.base.space.dp20
import com.galtania.retinol.compose.base.space.dp414
import com.galtania.retinol.compose.base.space.dp46
import com.galtania.retinol.compose.base.space.dp736
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.space.dp80

/**
 * Holds no state of its own: both MutableState flags belong to the caller and are only handed on.
 */
internal class CaptureComposableToBitmapContent(
    private val context: Context,
    private val imageUrl: String?,
    private val captureBitmap: () -> Unit,
    private val isImageArticleLoaded: MutableState<Boolean>,
    private val articleTitle: String?,
    private val authorImage: String?,
    private val authorName: String?,
    private val isImageAuthorLoaded: MutableState<Boolean>,
) {
    /**
     * Being an operator, invoke lets an instance be called like a function, for example
     * CaptureComposableToBitmapContent(...)().
     */
    @Composable
    operator fun invoke() {
        // The size modifier, not requiredSize, is used, so parent constraints can still shrink the
        // box below these dimensions.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .size(
                    width = dp414,
                    height = dp736
                )
        ) {
            // The background is drawn first so later children paint over it. A null
            // contentDescription marks it as decorative for accessibility.
            Image(
                painter = painterResource(id = R.drawable.bg_share_article),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
            )

            // The column is centred in the box inside dp46 horizontal and dp80 vertical padding,
            // and Arrangement.Top stacks the cards from the top of that area.
            Column(
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .fillMaxWidth()
                    .padding(
                        horizontal = dp46,
                        vertical = dp80
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                FdCard(radius = dp8) {
                    // The with block makes the section instance the receiver, so Content resolves
                    // against it. The same captureBitmap callback also goes to the author section.
                    with(ShareArticleImage(context, imageUrl.orEmpty(), captureBitmap, isImageArticleLoaded)) { Content() }
                }

                FdCard(radius = dp8) {
                    // This card has no fillMaxWidth, so it can be narrower than the author and
                    // link cards.
                    with(ShareArticleTitle(articleTitle.orEmpty())) { Content() }
                }

                FdCard(modifier = Modifier.fillMaxWidth(), radius = dp8) {
                    // The author section gets its own loaded flag but shares captureBitmap with
                    // the image section.
                    with(ShareArticleAuthor(context, authorImage.orEmpty(), captureBitmap, authorName.orEmpty(), isImageAuthorLoaded)) { Content() }
                }
                // This is the only gap in the column, and it separates the link card from the
                // three article cards.
                Spacer(modifier = Modifier.size(dp20))

                FdCard(modifier = Modifier.fillMaxWidth(), radius = dp8) {
                    ArticleLinkCardContent()
                }
            }
        }
    }
}

/** Bottom card of the captured image: tells the viewer the article is reached through the link. */
@Composable
private fun ArticleLinkCardContent() {
    // The style starts from a default TextStyle and chains bodyMid and bold on it.
    Text(
        text = FDString.ctaShareViaLink(),
        modifier = Modifier.fillMaxWidth().padding(dp16),
        style = TextStyle().bodyMid().bold(),
    )
}
