/*
 * Builds the pages of a ViewPager slider from a list of articles, with one inflated page per item.
 * The pager asks getCount for the number of pages. It calls instantiateItem to inflate a page,
 * fill in its image, category and title, and attach it to the container. Later it calls
 * destroyItem to detach the page. The inflated view also serves as the page key, which is why
 * isViewFromObject only needs an equality check.
 */
package com.galtania.editorial.adapter.home

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.galtania.android.application.entity.Article
import com.galtania.android.util.extensions.imageFlat
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.components.AmTextView
import com.galtania.editorial.R

class AmEditorialSliderAdapter(
    private val context: Context,
    private val imageModelArrayList: List<Article>,
    private val listener: ((Int) -> Unit)? = null
) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return imageModelArrayList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val data = imageModelArrayList[position]

        // The layout is inflated with attachToRoot set to false so that the page is added to the
        // container only once, by the addView call below.
        val imageLayout = inflater.inflate(R.layout.component_article_slider, view, false)
        Glide.with(context)
            .imageFlat(imageLayout.findViewById<View>(R.id.image) as ImageView?, data.image, context)

        imageLayout.findViewById<ImageView>(R.id.image)?.run {
            // Each banner image gets a tag built from its position; for example, position 2 gives
            // "imageBanner2".
            tag = "imageBanner$position"
        }

        imageLayout.findViewById<AmTextView>(R.id.labelTag)?.run {
            setTextOrDash(
                data.category?.firstOrNull()?.name
            )
        }

        imageLayout.findViewById<AmTextView>(R.id.labelDescription)?.run {
            setTextOrDash(
                data.title
            )
        }

        view.addView(imageLayout, 0)

        return imageLayout
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    /**
     * No pager state is saved, so restoreState has nothing to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The cast works because instantiateItem returned the page view itself as the key.
        container.removeView(view as View)
    }
}
