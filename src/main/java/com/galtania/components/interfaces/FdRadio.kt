/*
 * Callback receiving the selected RadioButton together with a result string.
 */
package com.galtania.components.interfaces

import android.widget.RadioButton

interface FdRadio {

    fun onSelected(radio: RadioButton, result: String)
}
