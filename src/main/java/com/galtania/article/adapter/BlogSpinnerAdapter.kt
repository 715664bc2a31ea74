package com.galtania.article.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.galtania.android.application.entity.article.CategoryBlog
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.visible
import com.galtania.article.R
import kotlinx.android.synthetic.main.item_spinner_category.view.*

class BlogSpinnerAdapter(
    private val context: Context,
    private val categories: List<CategoryBlog>
): BaseAdapter() {
    // A new row is inflated on every call and convertView is never reused.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val data = categories[position]
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_spinner_category, null)

        view?.textName?.text = data.name
        // The entry whose name equals the localized select-category text shows textTitle instead
        // of textName. All other entries show textName.
        if (data.name == context.getString(R.string.text_select_category)) {
            view?.textTitle?.visible()
            view?.textName?.gone()
            view?.viewLine?.visible()
        } else {
            view?.textTitle?.gone()
            view?.textName?.visible()
            view?.viewLine?.visible()
        }

        return view
    }

    override fun getItem(position: Int): CategoryBlog = categories.get(position)

    // All rows report the same id, 0.
    override fun getItemId(position: Int): Long = 0

    override fun getCount(): Int = categories.size

}
