/*
 * Feeds a ViewPager with one onboarding page per FdOnBoardingImage, filling each page's title and
 * subtitle labels and loading its image with Glide. instantiateItem builds a page, attaches it to
 * the container and returns that same view as the page key. isViewFromObject matches keys by
 * equality and destroyItem detaches the view again. Pager state is neither saved nor restored.
 */
package com.galtania.fdcore.adapter.onboarding

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.galtania.components.R
import com.galtania.components.slider.FdOnBoardingImage

class FdSliderOnboardingAdapter internal constructor(
    private val context: Context,
    private val imageModelArrayList: List<FdOnBoardingImage>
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

        // attachToRoot is false, so this returns the page root itself; it is attached to the
        // container explicitly below.
        val myImageLayout = inflater.inflate(R.layout.component_on_boarding, view, false)
        val txtTitle: TextView? = myImageLayout.findViewById(R.id.labelTitle)
        val txtSubTitle: TextView? = myImageLayout.findViewById(R.id.labelSubTitle)
        // Unlike the nullable label lookups, this cast throws if imageAds is missing or not an
        // ImageView.
        val imageForAds = myImageLayout.findViewById<View>(R.id.imageAds) as ImageView
        txtTitle?.text = data.title
        txtSubTitle?.text = data.subTitle
        Glide.with(context).load(data.image).into(imageForAds)

        view.addView(myImageLayout, 0)
        return myImageLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    override fun saveState(): Parcelable? {
        return null
    }
}
