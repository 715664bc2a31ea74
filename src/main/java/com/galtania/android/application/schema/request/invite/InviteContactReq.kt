/*
 * Holds email addresses for invitations, and Gson keys the list by its own name, emails.
 */
package com.galtania.android.application.schema.request.invite

data class InviteContactReq(
    var emails: List<String>? = null
)
