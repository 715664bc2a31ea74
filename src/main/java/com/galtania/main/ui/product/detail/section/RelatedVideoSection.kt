/*
 * Binds one related-video card and sets the section title. It sizes the play icon from the screen
 * width and loads the video thumbnail with rounded corners. Taps on the thumbnail pass the whole
 * Video to onVideoClicked. The context must be an Activity because it is cast to read the screen
 * width.
 */
package com.galtania.main.ui.product.detail.section

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.R
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantRelatedVideo
import com.galtania.components.ext.imageRound
import com.galtania.main.databinding.RelatedVideoSectionBinding
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.math.roundToInt

class RelatedVideoSection(
    private val context: Context,
    private val data: Video,
    private val onVideoClicked: (Video) -> Unit
) : BindableItem<RelatedVideoSectionBinding>() {
    override fun bind(viewBinding: RelatedVideoSectionBinding, position: Int) {

        viewBinding.apply {
            textTitle.text = FDString.variantRelatedVideo()
            // for image play
            getScreenWidth(context as Activity).let {
                // The play icon is a square 0.144 of the screen width, e.g. 1080 px gives 155.52,
                // rounded to 156 px.
                it * 0.144
            }.roundToInt().also { calculatedSize ->
                imagePlay.let {
                    (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // apply returns the same params object, and assigning it back makes the
                        // view request a new layout with the new size.
                        it.layoutParams = apply {
                            width = calculatedSize
                            height = calculatedSize
                        }
                    }
                }
            }

            // FIT_XY stretches the thumbnail to the view bounds, with 8 passed as the corner
            // rounding and a 16:9 error image as placeholder.
            imageRound(
                imageView = imageVideo,
                url = data.thumbnail,
                context = context,
                scaleType = ImageView.ScaleType.FIT_XY,
                roundCorner = 8,
                placeholderImage = R.drawable.ic_error_image_16_9
            )
            textTitleVideo.text = data.title
            // Only the thumbnail is clickable; the title text has no listener.
            imageVideo.setOnClickListener {
                onVideoClicked(data)
            }
        }
    }

    override fun getLayout(): Int = com.galtania.main.R.layout.related_video_section
    override fun initializeViewBinding(view: View): RelatedVideoSectionBinding =
        RelatedVideoSectionBinding.bind(view)
}
