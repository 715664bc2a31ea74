/*
 * Describes the user record that LoginRes holds in rows, binding snake_case JSON keys to camelCase
 * fields, each nullable.
 */
package com.galtania.android.application.schema.response.auth

import com.google.gson.annotations.SerializedName

data class Rows(
        @SerializedName("birthday")
        val birthday: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("forum_id")
        val forumId: Int?,
        @SerializedName("fullname")
        val fullname: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_facebook_connect")
        val isFacebookConnect: Boolean?,
        @SerializedName("join_date")
        val joinDate: String?,
        @SerializedName("username")
        val username: String?
)
