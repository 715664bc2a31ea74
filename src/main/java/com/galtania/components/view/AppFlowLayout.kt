package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import com.nex3z.flowlayout.FlowLayout

/**
 * Lays its children (chips, tags) out in rows that wrap at the view's width.
 */
class AppFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr)
