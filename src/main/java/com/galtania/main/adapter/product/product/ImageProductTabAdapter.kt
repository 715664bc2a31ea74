/*
 * Builds one ViewPager page per image catalog entry and loads each entry's URL into it through
 * Glide. Each page is the ImageView taken out of the inflated layout, and that same view is the
 * key object the pager passes back to isViewFromObject and destroyItem.
 */
package com.galtania.main.adapter.product.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.galtania.components.R
import com.galtania.domain.fds.model.ImageCatalog
import com.galtania.fdcore.util.view.imageFlat

class ImageProductTabAdapter(private val context: Context, private val data : List<ImageCatalog>): PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // Passing false leaves the layout out of the container, so only the ImageView is added.
        val view = LayoutInflater.from(context).inflate(R.layout.component_image_product_detail, container, false)
        val img = view.findViewById<ImageView>(R.id.imageProduct)
        Glide.with(context).imageFlat(img, data[position].urlImage, context, placeholderImage = R.drawable.ic_error_image_1_1)

        // Detach from the inflated layout before adding to the pager
        if (img.getParent() != null) {
            val parent = img.getParent() as ViewGroup
            parent.removeView(img)
        }
        container.addView(img)
        // Returning the added view makes the identity check in isViewFromObject match.
        return img
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    fun getItemPositionById(id : Int) : Int{
        for((i,v) in data.withIndex()){
            if(v.idImage == id){
                return i
            }
        }
        // Returns 0 when no id matches or the list is empty; with duplicate ids the first match
        // wins.
        return 0
    }

}
