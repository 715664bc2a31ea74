/*
 * Returns the fragment's current arguments Bundle and throws IllegalStateException when the
 * fragment has none.
 */
package com.galtania.main.ui.product.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        return arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
