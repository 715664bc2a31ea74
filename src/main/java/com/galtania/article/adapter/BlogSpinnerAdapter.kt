/*
 * Supplies the spinner rows for a list of CategoryBlog items, and because BaseAdapter builds
 * drop-down rows through getView, the closed spinner and its drop-down look the same. One entry,
 * whose name matches the localized select-category text, is drawn as a title instead of a plain
 * name.
 */
package com.galtania.article.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.galtania.domain.fdeditorial.model.CategoryBlog
import com.galtania.components.ext.gone
import com.galtania.components.ext.visible
import com.galtania.article.R

class BlogSpinnerAdapter(
    private val context: Context,
    private val categories: List<CategoryBlog>
): BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val data = categories[position]
        val inflater = LayoutInflater.from(context)
        // A new row is inflated with no parent on every call and convertView is never reused.
        val view = inflater.inflate(R.layout.item_spinner_category, null)

        val textName = view?.findViewById<TextView>(R.id.textName)
        val textTitle = view?.findViewById<View>(R.id.textTitle)
        val viewLine = view?.findViewById<View>(R.id.viewLine)

        textName?.text = data.name
        // The check compares the display name with the localized string, so it only matches when
        // that entry's name equals the text in the current language.
        if (data.name == context.getString(R.string.text_select_category)) {
            textTitle?.visible()
            textName?.gone()
            viewLine?.visible()
        } else {
            textTitle?.gone()
            textName?.visible()
            viewLine?.visible()
        }

        return view
    }

    override fun getItem(position: Int): CategoryBlog = categories.get(position)

    /**
     * Every item reports id 0, so ids cannot tell categories apart.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getCount(): Int = categories.size

}
