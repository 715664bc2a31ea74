/*
 * Supplies a fragment's argument Bundle on demand and throws IllegalStateException when none is
 * set.
 */
package com.galtania.talk.ui.group.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(val fragment: Fragment) : () -> Bundle {
	override fun invoke(): Bundle {
		return fragment.arguments
			?: throw IllegalStateException("Fragment $fragment has null arguments")
	}
}
