/*
 * Hosts the editorial screens in a single Compose activity. onCreate reads the launching intent
 * once, maps it to a navigation destination object and hands that object to EditorialHostNav as
 * the entry screen. The same NavController goes to the host and is also exposed through
 * LocalNavigation, so nested composables can navigate without it being passed down as a parameter.
 */
package com.galtania.editorial.compose

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import com.galtania.commons.enums.EditorialIntentTypeEnum
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.orFalse
import com.galtania.fdcore.application.model.livestream.VideoLiveStream
import com.galtania.editorial.compose.navigation.ArticleDetailNav
import com.galtania.editorial.compose.navigation.ArticleListNav
import com.galtania.editorial.compose.navigation.EditorialHomeNav
import com.galtania.editorial.compose.navigation.EditorialHostNav
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.navigation.VideoDetailNav
import com.galtania.editorial.compose.navigation.VideoListNav
import com.galtania.retinol.compose.base.materialtheme.fdColorScheme

class EditorialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Computed once per onCreate, outside composition, so recomposition never reparses the
        // intent.
        val start = getStartDestinationFromIntent(intent)

        setContent {
            val naveController = rememberNavController()
            // Descendants read the controller through LocalNavigation. It must be the same
            // instance given to EditorialHostNav, or navigation calls would act on a different
            // back stack.
            CompositionLocalProvider(
                LocalNavigation provides naveController,
            ) {
                MaterialTheme(colorScheme = fdColorScheme) {
                    EditorialHostNav(navHostController = naveController, entryScreen = start)
                }
            }
        }
    }

    /**
     * Picks the destination from the type EditorialIntentTypeEnum derives from the intent. Missing
     * string extras become empty strings and missing int extras become 0, so every branch yields a
     * non-null destination.
     */
    private fun getStartDestinationFromIntent(intent: Intent): Any {
        return when (EditorialIntentTypeEnum.fromIntent(intent)) {
            EditorialIntentTypeEnum.HOME -> {
                // The live-stream video is optional. When it is absent, every video widget field
                // falls back to an empty string and the total-views flag falls back to false.
                val dataVideo = intent.getParcelableData(
                    "video_live_stream",
                    VideoLiveStream::class.java
                )
                EditorialHomeNav(
                    referral = intent.getStringExtra("referral").orEmpty(),
                    videoWidgetLink = dataVideo?.urlVideo.orEmpty(),
                    videoWidgetPlaceholder = dataVideo?.posterVideo.orEmpty(),
                    videoWidgetTitle = dataVideo?.title.orEmpty(),
                    videoWidgetDestinationLink = dataVideo?.urlDestination.orEmpty(),
                    videoWidgetIsNeedTotalViews = dataVideo?.isShowTotalViews.orFalse(),
                )
            }

            EditorialIntentTypeEnum.ARTICLE_LIST -> {
                ArticleListNav(
                    title = intent.getStringExtra("title").orEmpty(),
                    category = intent.getStringExtra("category").orEmpty(),
                    tag = intent.getStringExtra("tag").orEmpty(),
                    referral = intent.getStringExtra("referral").orEmpty()
                )
            }

            EditorialIntentTypeEnum.ARTICLE_DETAIL -> {
                // slugOrID, pageNumber and articleID are passed by position, so their order must
                // match the ArticleDetailNav constructor.
                ArticleDetailNav(
                    intent.getStringExtra("slugOrID").orEmpty(),
                    intent.getIntExtra("pageNumber", 0),
                    intent.getIntExtra("articleID", 0),
                    referral = intent.getStringExtra("referral").orEmpty()
                )
            }

            EditorialIntentTypeEnum.VIDEO_LIST -> {
                VideoListNav(referral = intent.getStringExtra("referral").orEmpty())
            }

            EditorialIntentTypeEnum.VIDEO_DETAIL -> {
                VideoDetailNav(
                    slugOrId = intent.getStringExtra("slugOrID").orEmpty(),
                    link = intent.getStringExtra("link").orEmpty(),
                    referral = intent.getStringExtra("referral").orEmpty()
                )
            }

            else -> {
                // Any other intent type opens home with an empty referral, leaving the
                // constructor's other parameters at their defaults.
                EditorialHomeNav(referral = "")
            }
        }
    }

}
