/*
 * Feeds a ViewPager one page per AlloImage, inflating the page layout, binding title, subtitle and
 * image, and adding it to the container. The inflated view itself is the page key returned by
 * instantiateItem, matched in isViewFromObject and removed in destroyItem. No state is saved, so
 * pages are rebuilt from the list.
 */
package com.galtania.allo.components

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.allo.R
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.util.view.imageFlat

class AlloSliderAdapter(
    private val context: Context,
    private val imageModelArrayList: List<AlloImage>
) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = imageModelArrayList.size

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageModel: AlloImage = imageModelArrayList[position]
        val imageLayout: View =
            inflater.inflate(R.layout.component_on_boarding_allo, view, false)

        val title: FdTextView? = imageLayout?.findViewById(R.id.labelTitle)
        val subTitle: FdTextView? = imageLayout?.findViewById(R.id.labelSubTitle)

        val image: ImageView? = imageLayout.findViewById(R.id.imageAds)

        title?.text = imageModel.title
        subTitle?.text = imageModel.subTitle

        // Passes Glide's FitCenter, which scales the picture to fit within the view while keeping
        // its aspect ratio.
        image?.imageFlat(imageModel.image, context = context, transform = FitCenter())

        view.addView(imageLayout, 0)

        return imageLayout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    /**
     * Returning null means the adapter keeps no state across recreation, and restoreState ignores
     * whatever it is given.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
