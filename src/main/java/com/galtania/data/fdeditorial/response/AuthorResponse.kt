/*
 * Maps a Gson-parsed author object to the domain Author, and the JSON username becomes the
 * Author's name.
 */
package com.galtania.data.fdeditorial.response

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdeditorial.model.Author
import com.google.gson.annotations.SerializedName

data class AuthorResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("image")
    val image: String? = null
) {
    /**
     * Null strings become empty through orEmpty, and id passes through orZero before Author is
     * built.
     */
    fun mapToAuthor() : Author {
        return Author(
            id = id.orZero(),
            name = username.orEmpty(),
            avatar = avatar.orEmpty(),
            image = image.orEmpty()
        )
    }
}
