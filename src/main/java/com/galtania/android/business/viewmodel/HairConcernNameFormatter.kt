/*
 * Maps a hair concern to its name as trimmed text, in the shape joinToString expects for its
 * transform.
 */
package com.galtania.android.business.viewmodel

import com.galtania.data.fdprofile.response.beauty.HairConcernRes

internal object HairConcernNameFormatter: Function1<HairConcernRes, CharSequence> {

    override fun invoke(it: HairConcernRes): CharSequence = it.name.toString().trim()
}
