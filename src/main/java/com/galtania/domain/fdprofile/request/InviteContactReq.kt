/*
 * Wraps an optional list of email strings, which is null unless set.
 */
package com.galtania.domain.fdprofile.request

data class InviteContactReq(
    var emails: List<String>? = null
)
