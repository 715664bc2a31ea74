/*
 * Carries an article author parsed by Gson from JSON and maps it to the Author model.
 */
package com.galtania.fdcore.application.schema.response.article

import com.galtania.commons.ext.orZero
import com.galtania.fdcore.application.model.Author
import com.google.gson.annotations.SerializedName

data class AuthorResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
) {
    /**
     * Copies username into name, and orEmpty turns a null username or avatar into an empty string.
     */
    fun mapToAuthor() = Author(
        id = id.orZero(),
        name = username.orEmpty(),
        avatar = avatar.orEmpty(),
    )
}
