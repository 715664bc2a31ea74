/*
 * Talk event carrying a Talk; isEdit and isChildTalk default to false, and parentIdTalk defaults
 * to null.
 */
package com.galtania.fdcore.util.event

import com.galtania.domain.fdtalk.model.Talk

data class TalkEvent(
    val isEdit: Boolean = false,
    val talk: Talk,
    val isChildTalk: Boolean = false,
    val parentIdTalk: Int? = null,
): ModuleTalkEvent()
