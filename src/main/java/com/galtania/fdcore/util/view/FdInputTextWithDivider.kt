/*
 * Input with a divider line, built from component_fd_input_text_with_divider, and its title comes
 * from the layout. Showing an error paints the divider in the error color. Hiding it paints the
 * divider black while this view or a child has focus, and in the border color otherwise.
 */
package com.galtania.fdcore.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.galtania.components.R

class FdInputTextWithDivider : FdInputText {

    // component
    private var divider: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun initUIComponent() {
        val view = LayoutInflater.from(context).inflate(R.layout.component_fd_input_text_with_divider,this,true)
        title = view.findViewById(R.id.title)
        error = view.findViewById(R.id.error)
        input = view.findViewById(R.id.input)
        divider = view.findViewById(R.id.divider)
    }

    override fun showError(errorMessage: String) {
        super.showError(errorMessage)
        divider?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTextError))
    }

    override fun hideError() {
        super.hideError()
        // hasFocus on this ViewGroup also counts a focused child, so hiding the error when the
        // input gains focus gives black.
        divider?.setBackgroundColor(ContextCompat.getColor(context, if(hasFocus()) R.color.colorBlack else R.color.fdBorder))
    }


}
