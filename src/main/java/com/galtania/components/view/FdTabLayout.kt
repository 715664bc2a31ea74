/*
 * Applies the app's view font to tab labels as tabs are added. After the base class inserts a tab,
 * a typeface looked up by font name plus style is set on every TextView that is a direct child of
 * the tab's view.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.children
import com.galtania.components.base.ConfigureFont
import com.galtania.components.helper.TypeFaceHelper
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout whose tab labels use the app's default text font (as FdTextView).
 */
class FdTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        // Indexes 2 and 0 select entries of ConfigureFont.View's name and style arrays; the lookup
        // repeats for each added tab.
        val typeface = TypeFaceHelper.getTypeFace(
            context,
            ConfigureFont.View.name[FONT_NAME] + ConfigureFont.View.style[FONT_STYLE]
        )
        tab.view.children.filterIsInstance<TextView>().forEach { it.typeface = typeface }
    }

    private companion object {
        const val FONT_NAME = 2
        const val FONT_STYLE = 0
    }
}
