/*
 * Adds a divider view to FdInputText whose color follows the error state. initUIComponent inflates
 * a layout holding title, error, input and divider and assigns them to the inherited fields.
 * showError paints the divider in the error color, and hideError restores it to black when the
 * field has focus or to the border color otherwise.
 */
package com.galtania.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.galtania.components.R

class FdInputTextWithDivider : FdInputText {
    private var divider: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflating with attachToRoot true returns this component itself, so the lookups below search
     * its new children.
     */
    override fun initUIComponent() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.component_fd_input_text_with_divider,this,true)

        title = view.findViewById<View>(R.id.title) as FdTextView?
        error = view.findViewById<View>(R.id.error) as FdTextView?
        input = view.findViewById<View>(R.id.input) as FdEditText?

        divider = view.findViewById(R.id.divider)
    }

    override fun showError(errorMessage: String) {
        super.showError(errorMessage)
        divider?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTextError))
    }

    override fun hideError() {
        super.hideError()
        val borderColor = if (hasFocus()) R.color.colorBlack else R.color.fdBorder
        divider?.setBackgroundColor(ContextCompat.getColor(context, borderColor))
    }
}
