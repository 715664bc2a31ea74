/*
 * Extends WebView so that callers can observe scrolling: each onScrollChanged call first runs the
 * WebView's own handling, then passes the same view and old and new scroll offsets to the assigned
 * listener.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class FdWebView: WebView {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
            super(context, attrs, defStyleAttr)

    interface OnScrollChangeListener {
        fun onScrollChange(v: WebView, scrollX: Int, scrollY: Int,
                           oldScrollX: Int, oldScrollY: Int)
    }
    /**
     * Null by default, in which case scroll changes are not forwarded.
     */
    var onScrollChangeListener: OnScrollChangeListener? = null

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        onScrollChangeListener?.onScrollChange(this, scrollX, scrollY, oldScrollX, oldScrollY)
    }

}
