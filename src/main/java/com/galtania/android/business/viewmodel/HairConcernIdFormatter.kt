/*
 * Maps a hair concern to its id as trimmed text, in the shape joinToString expects for its
 * transform.
 */
package com.galtania.android.business.viewmodel

import com.galtania.data.fdprofile.response.beauty.HairConcernRes

internal object HairConcernIdFormatter : Function1<HairConcernRes, CharSequence> {

    override fun invoke(it: HairConcernRes): CharSequence = it.id.toString().trim()
}
