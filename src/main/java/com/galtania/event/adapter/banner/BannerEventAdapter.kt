/*
 * Builds ViewPager pages, one per banner, each inflated from the banner layout. A page's image is
 * loaded rounded for the main banner, or flat at a 16:9 ratio with zero margins otherwise.
 * Clicking an image passes its banner to onClickBanner. The inflated view itself serves as the
 * page key, so isViewFromObject compares it directly and destroyItem removes it. saveState returns
 * null, so no pager state is kept.
 */
package com.galtania.event.adapter.banner

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.galtania.components.R
import com.galtania.domain.fdbr.Banner
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.imageRound
import com.galtania.fdcore.util.view.setMargin

class BannerEventAdapter(
    private val context: Context,
    private val banners: List<Banner> = emptyList(),
    private val isMainBanner: Boolean,
    private val onClickBanner: (Banner) -> Unit
) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return banners.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // getOrNull keeps a position past the list end from throwing here.
        val image = banners.getOrNull(position)?.image ?: ""

        // attachToRoot is false because the view is added to the container explicitly further
        // down.
        val view = inflater.inflate(R.layout.component_banner, container, false)

        val imageView = view.findViewById<ImageView>(R.id.image)

        imageView?.let { img ->
            if (!isMainBanner) {
                // The cast assumes the image sits inside a ConstraintLayout and throws
                // ClassCastException otherwise.
                val param = img.layoutParams as ConstraintLayout.LayoutParams
                param.setMargin(0, 0, 0, 0)
                // "H,16:9" derives height from width, so a width of 320 px yields a height of 180
                // px.
                param.dimensionRatio = "H,16:9"
                // Clears any earlier drawable before the flat image loads.
                img.setImageResource(android.R.color.transparent)
            }

            // Tags each image by position, for example "imageBanner2" for the third page.
            img.tag = "imageBanner$position"

            if (isMainBanner) {
                (Glide.with(img.context)).imageRound(imageView, image, img.context
                )
            } else {
                img.imageFlat(image, img.context
                )
            }

            img.setOnClickListener {
                // This check guards only an empty list. The position must still be within range
                // for the lookup to succeed.
                if (banners.isNotEmpty()) {
                    onClickBanner(banners[position])
                }
            }
        }

        container.addView(view, 0)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun saveState(): Parcelable? {
        return null
    }
}
