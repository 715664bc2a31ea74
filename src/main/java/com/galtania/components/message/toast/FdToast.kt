/*
 * A Toast that shows the given text in a custom inflated layout, centred on screen, for the chosen
 * duration.
 */
package com.galtania.components.message.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import com.galtania.components.R
import com.galtania.components.view.FdTextView

class FdToast(context: Context, text: String, duration: Int = Toast.LENGTH_SHORT) :Toast(context) {

    init {
        // Inflated without a parent because the toast owns the view once it is assigned below.
        val v = LayoutInflater.from(context).inflate(R.layout.component_toast,null)
        v.findViewById<FdTextView>(R.id.textToast)?.apply {
            setText(text)
        }
        setDuration(duration)
        setGravity(Gravity.CENTER, 0, 0)
        view = v
    }
}
