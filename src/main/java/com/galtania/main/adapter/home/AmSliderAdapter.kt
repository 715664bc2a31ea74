/*
 * Builds a ViewPager carousel with one page per Banner entry. instantiateItem inflates a page,
 * loads the banner image through Glide and adds the page to the container. That same view is
 * returned as the page key, so isViewFromObject compares by equality and destroyItem casts the key
 * back to a View to remove it. No page state is saved or restored.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.galtania.android.application.model.banner.Banner
import com.galtania.android.util.extensions.imageFlat
import com.galtania.main.R

class AmSliderAdapter(
        private val context: Context,
        private val imageModelArrayList: List<Banner>,
        private val listener: ((Int) -> Unit)? = null
) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return imageModelArrayList.size
    }

    override fun isViewFromObject(
            view: View,
            obj: Any
    ): Boolean {
        return view == obj
    }

    override fun instantiateItem(
            view: ViewGroup,
            position: Int
    ): Any {
        val data = this.imageModelArrayList[position]
        // attachToRoot is false so the inflated page itself, not the container, is returned. The
        // addView below attaches it once.
        val imageLayout = inflater.inflate(R.layout.component_slider, view, false)
        val imageView: ImageView? = imageLayout.findViewById(R.id.image)
        Glide.with(context).imageFlat(imageView, data.image, context)
        // Tags the image with its page index, so position 2 gives "imageBanner2" and the view can
        // be found later by that tag.
        imageLayout.findViewById<ImageView?>(R.id.image)?.tag = "imageBanner" + position

        view.addView(imageLayout, 0)

        return imageLayout
    }

    override fun destroyItem(
            container: ViewGroup,
            position: Int,
            view: Any
    ) {
        container.removeView(view as View)
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(
            state: Parcelable?,
            loader: ClassLoader?
    ) {
    }
}
