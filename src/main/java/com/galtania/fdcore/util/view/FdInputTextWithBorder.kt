/*
 * Bordered input built from component_fd_input_with_border. Its title is a hidden view kept only
 * to supply validator text. Hiding the error also calls updateBackground, which has the input
 * refresh through updateError.
 */
package com.galtania.fdcore.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.galtania.components.R
import com.galtania.components.view.FdTextView

class FdInputTextWithBorder : FdInputText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun initUIComponent() {
        val view = LayoutInflater.from(context).inflate(R.layout.component_fd_input_with_border,this,true)
        input = view.findViewById(R.id.input)
        error = view.findViewById(R.id.error)
        title = FdTextView(view.context).apply {
            visibility = View.GONE
        }
    }

    override fun hideError() {
        super.hideError()
        updateBackground()
    }
}
