/*
 * Pages a fixed list of articles, with one inflated slider layout for each position.
 * instantiateItem fills the page with the article image, the first category's name and the title,
 * then adds the page to the pager container. It returns the page view itself as the page key,
 * which is why isViewFromObject and destroyItem treat the key as that view. No state is saved or
 * restored, so pages are always rebuilt from the list.
 */
package com.galtania.editorial.adapter.home

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.components.ext.setTextOrDash
import com.galtania.components.view.FdTextView
import com.galtania.editorial.R
import com.galtania.domain.fdeditorial.model.Article

class EditorialSliderAdapter(
    private val context: Context,
    private val imageModelArrayList: List<Article>,
    private val listener: ((Int)-> Unit)? = null
) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return imageModelArrayList.size
    }

    /**
     * The key returned by instantiateItem is the page view, so this test is a plain comparison.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val article = imageModelArrayList[position]
        val imageLayout = inflater.inflate(R.layout.component_article_slider, view, false)

        val image = imageLayout?.findViewById<ImageView>(R.id.image)
        val labelTag = imageLayout?.findViewById<FdTextView>(R.id.labelTag)
        val labelDescription = imageLayout?.findViewById<FdTextView>(R.id.labelDescription)

        Glide.with(context).imageFlat(image, article.image, context)
        // Each page image gets a tag built from its position, for example "imageBanner2" for the
        // third page.
        image?.tag = "imageBanner$position"

        // Only the first category is shown; if the list is null or empty, a null name is passed.
        labelTag?.setTextOrDash(article.category?.firstOrNull()?.name)
        labelDescription?.setTextOrDash(article.title)

        // The page is inserted at index 0 before the click view is looked up below, so the new
        // page is already inside the container when that search runs.
        view.addView(imageLayout, 0)

        view.findViewById<ConstraintLayout>(R.id.containerArticleSlider)?.setOnClickListener {
            // The position captured for this page is what the listener receives.
            listener?.invoke(position)
        }

        return imageLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(bundle: Parcelable?, classLoader: ClassLoader?) {
        // no op
    }
}
