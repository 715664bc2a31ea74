/*
 * Shows logged analytics events in a bottom sheet, one tab per data source, with a text search. On
 * setup the views are bound and the "MixPanel" data is drawn. getData then redraws using the
 * current key and query, and one tab is added for each key. Choosing a tab updates keysSelected,
 * and submitting a search updates querySearch; both call getData, which rebuilds the whole list.
 * renderAnalytics clears the container first, so each draw replaces the one before it. Each event
 * becomes a text block listing its "properties" and "numbers" entries, followed by a divider line.
 */
package com.galtania.fdcore.util.bottom.configure

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.galtania.analytics.utils.AnalyticsDataUtils
import com.galtania.commons.ext.emptyString
import com.galtania.components.ext.dpToPx
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTabLayout
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.google.android.material.tabs.TabLayout

class BottomAnalyticsFragment : FdBottomSheetFragment(R.layout.bottom_analytics) {
    private var buttonClose: FdButton? = null
    private var textStatusView: FdTextView? = null
    private var tabLayoutAnalytics: FdTabLayout? = null
    private var searchAnalytics: SearchView? = null
    private var containerAnalytics: LinearLayout? = null
    /**
     * A set, so a key returned more than once still produces a single tab.
     */
    private val keys: MutableSet<String> = mutableSetOf()
    private var querySearch: String = ""

    /**
     * Data source passed to getData; it starts as "MixPanel" to match the first draw and the
     * status text.
     */
    private var keysSelected = "MixPanel"

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            buttonClose = findViewById(R.id.buttonClose)
            textStatusView = findViewById(R.id.textStatusView)
            containerAnalytics = findViewById(R.id.containerAnalytics)
            tabLayoutAnalytics = findViewById(R.id.tabLayoutAnalytics)
            searchAnalytics = findViewById(R.id.searchAnalytics)
        }

        context?.apply {
            val mixPanelData =AnalyticsDataUtils.getData("MixPanel").reversed()
            renderAnalytics(this,mixPanelData)
        }

        textStatusView?.text = "MixPanel"
        // Draws again at once with the current key and querySearch (empty at first); because the
        // container is cleared, this result replaces the draw above.
        getData()
        setUpTab()
    }

    private fun setUpTab() {
        keys.addAll(AnalyticsDataUtils.getKey())
        tabLayoutAnalytics?.apply {
            keys.forEach {
                val tab = newTab()
                tab.text = it
                tab.tag = it
                addTab(tab)
            }
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }

    override fun listener() {
        super.listener()
        buttonClose?.setOnClickListener {
            dismiss()
        }

        // The tab's text is used as both the label and the data key; a null tab gives the string
        // "null".
        tabLayoutAnalytics?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                textStatusView?.text = tab?.text.toString()
                keysSelected = tab?.text.toString()

                getData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        searchAnalytics?.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // Only a submitted query filters the list; typing alone does nothing, since
            // onQueryTextChange just returns false.
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is stored as an empty string.
                querySearch = query ?: emptyString()

                getData()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })
    }

    private fun getData() {
        context?.apply {
            // The list is shown in the reverse of the order getData returns.
            val mixPanelData =AnalyticsDataUtils.getData(keysSelected, querySearch).reversed()
            renderAnalytics(this,mixPanelData)
        }
    }

    /**
     * For each item, only the second element is used: an event name paired with named groups of
     * key/value maps.
     */
    private fun renderAnalytics(
        context: Context,
        data: List<Pair<String, Pair<String, List<Pair<String, HashMap<String, String>>>>>>
    ) {

        // Cleared first so a redraw replaces the old entries instead of adding to them.
        containerAnalytics?.removeAllViews()
        val finalListData = ArrayList<Pair<String, List<Pair<String, HashMap<String, String>>>>>()
        data.map {
            finalListData.add(it.second)
        }

        finalListData.forEach {
            val containerDataLayout = LinearLayout(context)
            val textDataView = FdTextView(context)
            textDataView.setTextAppearance(com.galtania.components.R.style.AppThemeBeautyStudio_TextView_Caption_SemiBold_Primary)

            val textDataViewLine = View(context)
            // The divider is 2dp tall, with 4dp above it and 8dp below it, and sits after each
            // event block.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, // width
                2.dpToPx()  // height
            )
            params.setMargins(0, 4.dpToPx(), 0, 8.dpToPx())
            textDataViewLine.layoutParams = params
            textDataViewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))

            var title = ""
            title += "Event Name: ${it.first}\n"
            title += "\n#Properties#\n"
            var property = ""
            var number = ""

            // Groups named anything other than "properties" or "numbers" are skipped. Several
            // groups with the same name are joined together.
            it.second.forEach { itProperty ->
                if (itProperty.first == "properties") {
                    itProperty.second.forEach { dataProperty ->
                        property += "${dataProperty.key} : ${dataProperty.value}\n"
                    }
                }

                if (itProperty.first == "numbers") {
                    itProperty.second.forEach { dataProperty ->
                        number += "${dataProperty.key} : ${dataProperty.value}\n"
                    }
                }
            }
            title += property
            title += "\n#Number Properties#\n"

            // Example: an event "open" with properties {a=1} and numbers {n=2} gives "Event Name:
            // open\n\n#Properties#\na : 1\n\n#Number Properties#\nn : 2\n". The line order within
            // each group follows HashMap iteration order.
            textDataView.text = title.plus(number)
            containerDataLayout.addView(textDataView)
            containerAnalytics?.addView(containerDataLayout)
            containerAnalytics?.addView(textDataViewLine)
        }

    }

}
