/*
 * Maps a skin concern to its name as trimmed text, in the shape joinToString expects for its
 * transform.
 */
package com.galtania.android.business.viewmodel

import com.galtania.data.fdprofile.response.beauty.SkinConcernRes

internal object SkinConcernNameFormatter : Function1<SkinConcernRes, CharSequence> {
    override fun invoke(it: SkinConcernRes): CharSequence = it.name.toString().trim()
}
