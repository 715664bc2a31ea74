/*
 * Shows a "search result for" line with the keyword in bold inside curly quotes, plus a not-found
 * message switched by state. setKeyword and the three state setters each store one value and call
 * notifyChanged. Bind then rebuilds the whole line from both fields, so keyword and state can
 * change in any order.
 */
package com.galtania.fds.presentation.searchglobal.section

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.galtania.commons.enums.SearchResultStateEnum
import com.galtania.commons.ext.createCombinedText
import com.galtania.commons.ext.emptyString
import com.galtania.commons.models.SpanTextData
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsSearchNotFound
import com.galtania.domainkmp.stringres.data.fdsSearchResultFor
import com.galtania.fds.R
import com.galtania.fds.databinding.ViewSearchResultFdsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchResultFDSSection(
    private val context: Context
) : BindableItem<ViewSearchResultFdsSectionBinding>() {

    /**
     * Starts empty, so before setKeyword is called the line ends in an empty pair of quotes.
     */
    private var keyword: String = emptyString()

    private var state: SearchResultStateEnum = SearchResultStateEnum.RESULT

    override fun bind(viewBinding: ViewSearchResultFdsSectionBinding, position: Int) {
        viewBinding.textSearchNoResults.text = FDString.fdsSearchNotFound()
        // For the keyword shoes the line becomes the result-for text, a plain unstyled space, then
        // “shoes” in bold, all joined into one styled text.
        val spanTextDataList = arrayListOf<SpanTextData>()
        spanTextDataList.add(
            SpanTextData(
                FDString.fdsSearchResultFor(),
                R.style.FDSFont_Body_Mid_Regular
            )
        )
        spanTextDataList.add(SpanTextData(" "))

        spanTextDataList.add(
            SpanTextData(
                "\u201c$keyword\u201d",
                R.style.FDSFont_Body_Mid_Bold
            )
        )
        viewBinding.textSearchResult.text = createCombinedText(context, spanTextDataList)
        // Only NO_RESULT shows the not-found text, and the result line itself stays filled in both
        // states.
        viewBinding.textSearchNoResults.isVisible = state == SearchResultStateEnum.NO_RESULT


    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
        notifyChanged()
    }

    fun setResult() {
        this.state = SearchResultStateEnum.RESULT
        notifyChanged()
    }

    /**
     * Sets the same RESULT state as setResult, so the two calls have the same effect.
     */
    fun setDefault() {
        this.state = SearchResultStateEnum.RESULT
        notifyChanged()
    }

    fun setNoResult() {
        this.state = SearchResultStateEnum.NO_RESULT
        notifyChanged()
    }

    override fun getLayout(): Int {
        return R.layout.view_search_result_fds_section
    }

    override fun initializeViewBinding(view: View): ViewSearchResultFdsSectionBinding {
        return ViewSearchResultFdsSectionBinding.bind(view)
    }
}
