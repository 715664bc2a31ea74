// Stand-in for the support Toolbar in ucrop 2.2.0's layout: the framework Toolbar.
package android.support.v7.widget

import android.content.Context
import android.util.AttributeSet

open class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.Toolbar(context, attrs)
