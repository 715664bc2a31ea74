package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet

/**
 * Image of a highlighted article, shown in the same 16:9 landscape frame as FdImageLandscape.
 */
class FdImageHighlight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FdImageLandscape(context, attrs, defStyleAttr)
