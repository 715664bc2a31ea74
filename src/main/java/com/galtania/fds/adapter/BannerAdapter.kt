/*
 * Supplies ViewPager pages for a list of banners. Each page is inflated from the banner layout,
 * and its image is loaded with Glide through imageRound. A tap on the image hands that banner to
 * the optional listener. The page view itself is the key object returned by instantiateItem, so
 * isViewFromObject compares the view with that object and destroyItem casts it back to View.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.galtania.components.R
import com.galtania.domain.fds.BannerFDS
import com.galtania.fdcore.util.view.imageRound

class BannerAdapter(private val context: Context, private val imageModelArrayList: List<BannerFDS>, private val listener: ((banner: BannerFDS) -> Unit)? = null): PagerAdapter(){
    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun getCount(): Int {
        return imageModelArrayList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Adds the page at child index 0 and tags its image by position, so position 2 gets the tag
     * "imageBanner2". When listener is null, taps do nothing.
     */
    override fun instantiateItem(view: ViewGroup, position: Int): Any {


        view.let { view ->
            val pageView = inflater.inflate(R.layout.component_banner, view, false) // Inflate the layout

            val imageView = pageView.findViewById(R.id.image) as ImageView
            val bannerFDS = imageModelArrayList[position]
            Glide.with(context).imageRound(imageView, bannerFDS.image, context)

            val imageTag = "imageBanner"+position
            imageView!!.tag = imageTag

            view.addView(pageView, 0)

            imageView.setOnClickListener {
                listener?.invoke(bannerFDS)
            }

            return pageView
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

    /**
     * Returning null here, with an empty restoreState, means the pager keeps no adapter state of
     * its own.
     */
    override fun saveState(): Parcelable? {
        return null
    }

}
