package com.galtania.android.business.viewmodel

import com.galtania.android.application.schema.response.profile.BodyConcernRes

/**
 * Maps a concern to its name as text, trimmed of surrounding whitespace.
 */
internal object BodyConcernNameFormatter: Function1<BodyConcernRes, CharSequence> {

    override fun invoke(it: BodyConcernRes): CharSequence = it.name.toString().trim()
}
