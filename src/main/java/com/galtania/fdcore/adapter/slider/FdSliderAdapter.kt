package com.galtania.fdcore.adapter.slider

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.galtania.components.R
import com.galtania.domain.fdbr.Banner
import com.galtania.fdcore.util.view.imageFlat

class FdSliderAdapter(
    private val context: Context,
    private val imageModelArrayList: List<Banner>,
    private val listener: ((Int) -> Unit)? = null
) : PagerAdapter() {

    // инициализация класса LayoutInflater (позволяет работать с различными представлениями)
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    // метод, из которого возвращается количество элементов ArrayList
    override fun getCount(): Int {
        return imageModelArrayList.size
    }

    // метод для проверки View, созданного в методе instantiateItem()
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page's key is its own inflated view (see instantiateItem), so a view matches only the
        // object it was created as.
        return view == `object`
    }

    // метод, в котором описывается, как добавить View в контейнер
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        // position must be in 0 until getCount(), or indexing throws.
        val imageModel = imageModelArrayList[position]

        // объект для инициализации содержимого, описанных в XML файла
        val myImageLayout: View = inflater.inflate(R.layout.component_slider, view, false)

        // связываем view со слайдером
        val myImage = myImageLayout.findViewById<ImageView>(R.id.imageSlider)

        // загружает изображение баннера в "myImage"
        Glide.with(context).run {
            myImage.imageFlat(imageModel.image, context)
        }

        // id элемента слайдера
        myImage?.tag = "imageBanner$position"

        // во внешний контейнер вставляем вновь созданный view
        view.addView(myImageLayout, 0)

        // This view is the key that ViewPager later passes to isViewFromObject and destroyItem.
        return myImageLayout
    }

    // удаление кадров, выходящих за пределы слайдера
    override fun destroyItem(view: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem only ever returns a View.
        view.removeView(`object` as View)
    }

    /**
     * No page state is saved, and restoreState ignores whatever it receives.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(arg0: Parcelable?, arg1: ClassLoader?) {}
}
