/*
 * Builds each page of a horizontal pager from a map of category lists, where page index pos reads
 * the list stored under key pos + 1. Every page inflates a container and fills two horizontal rows
 * in code. The first two categories go in the top row and all later ones in the bottom row, each
 * shown as a banner image that reports clicks through actionClickItem. A single Glide request
 * manager is shared by all pages. It is set each time a page is built and cleared each time one is
 * destroyed, and banner images load only while it is set.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.ext.dpToPx
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fds.R

/**
 * Pages are looked up by key pos + 1, so keys are expected to run from 1 to the map size; a page
 * whose key is absent is built with no items.
 */
class CurationAdapter(
    private val context: Context,
    private val items: HashMap<Int, List<CategoryFDS>>,
    private val actionClickItem: ((CategoryFDS) -> Unit)? = null
) : PagerAdapter() {

    // region property
    private var glide: RequestManager? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    // endregion

    // region override
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the inflated page view itself as the page key, so identity is a
        // plain equality check.
        return view == obj
    }

    override fun getCount(): Int {
        // The page count is the number of map entries, not the number of categories.
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, pos: Int): Any {

        // Assigned before any item view is built, because getItemCurationView skips image loading
        // while glide is null.
        glide = Glide.with(context)

        // Page 0 reads key 1, page 1 reads key 2, and so on.
        val findItems = items[pos + 1] ?: emptyList()
        val view = inflater.inflate(R.layout.view_curation_fds, container, false)

        val containerCuration = view.findViewById<LinearLayout>(R.id.containerCuration)

        val containerRow1 = LinearLayout(context)
        containerRow1.orientation = LinearLayout.HORIZONTAL
        containerRow1.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // 16dp of horizontal padding on each side of every row.
        containerRow1.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)

        val containerRow2 = LinearLayout(context)
        containerRow2.orientation = LinearLayout.HORIZONTAL
        containerRow2.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        containerRow2.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)

        // first two items go to the first row, the rest to the second row
        findItems.forEachIndexed { index, categoryFDS ->
            if (index <= 1) {
                containerRow1.addView(getItemCurationView(context, containerRow1, categoryFDS))
            } else {
                // Every item from index 2 onward lands in this one row; five items give two on top
                // and three here, and a horizontal LinearLayout does not wrap.
                containerRow2.addView(getItemCurationView(context, containerRow2, categoryFDS))
            }
        }

        // If the layout has no containerCuration, the rows are dropped, but the page view is still
        // added and returned.
        containerCuration?.let {
            containerCuration.addView(containerRow1)
            containerCuration.addView(containerRow2)
        }


        // PagerAdapter expects instantiateItem to attach the page view to the container itself.
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
        // Clears the manager that all pages share; it is assigned again on the next
        // instantiateItem.
        glide = null
    }

    override fun saveState(): Parcelable? {
        // Returning null means no adapter state is saved, so restoreState has nothing to apply.
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }
    // endregion

    // region private method
    @Suppress("NAME_SHADOWING")
    private fun getItemCurationView(
        context: Context,
        viewGroup: ViewGroup,
        categoryFDS: CategoryFDS
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_curation, viewGroup, false)
        val imageCuration = view.findViewById<ImageView>(R.id.imageCuration)

        imageCuration?.let { image ->
            val screenWidth = getScreenWidth(context as FdActivity)
            val linearParams = (image.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = 0
                leftMargin = 0
                rightMargin = 16.dpToPx()
                bottomMargin = 16.dpToPx()
                // Half the screen width minus 24dp; on a 1080px-wide screen at density 3 that is
                // 540 - 72 = 468px.
                width = (screenWidth.times(0.5)).toInt().minus(24.dpToPx())
            }

            image.layoutParams = linearParams

            // The click listener is set only when the layout contains imageCuration.
            view.setOnClickListener {
                actionClickItem?.invoke(categoryFDS)
            }
        }

        // Skipped entirely when glide is null, which leaves the image unloaded and without the
        // gray fallback.
        glide?.let {
            it.imageFlat(
                imageCuration,
                categoryFDS.bannerImage,
                context,
                placeholderImage = com.galtania.components.R.drawable.ic_error_image_16_9
            )
            // An empty banner URL also gets a gray background behind the placeholder.
            if (categoryFDS.bannerImage.isEmpty()) {
                imageCuration?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.galtania.components.R.color.color_fds_gray_3
                    )
                )
            }

        }

        return view
    }
    // endregion
}
