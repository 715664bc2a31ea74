/*
 * Maps a body concern to its name as trimmed text, in the shape joinToString expects for its
 * transform.
 */
package com.galtania.android.business.viewmodel

import com.galtania.data.fdprofile.response.beauty.BodyConcernRes

internal object BodyConcernNameFormatter: Function1<BodyConcernRes, CharSequence> {

    override fun invoke(it: BodyConcernRes): CharSequence = it.name.toString().trim()
}
