/*
 * Variant of FdInputText whose layout has a bordered input, with title kept as a hidden view that
 * is never added to the layout.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.galtania.components.R

class FdInputTextWithBorder: FdInputText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initUIComponent() {
        val view: View = LayoutInflater.from(context)
                .inflate(R.layout.component_fd_input_with_border, this, true)
        input = view.findViewById(R.id.input)
        error = view.findViewById(R.id.error)
        title = FdTextView(view.context).apply {
            visibility = View.GONE
        }
    }

    /**
     * Hiding the message also calls updateBackground, so the input's styling is refreshed along
     * with it.
     */
    override fun hideError() {
        super.hideError()
        updateBackground()
    }
}
