/*
 * Maps a skin concern to its id as trimmed text, in the shape joinToString expects for its
 * transform.
 */
package com.galtania.android.business.viewmodel

import com.galtania.data.fdprofile.response.beauty.SkinConcernRes

internal object SkinConcernIdFormatter : Function1<SkinConcernRes, CharSequence> {
    override fun invoke(it: SkinConcernRes): CharSequence  = it.id.toString().trim()
}
