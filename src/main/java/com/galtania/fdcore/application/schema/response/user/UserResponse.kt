/*
 * Holds a user payload that Gson fills from JSON, with several fields also accepting alternate
 * keys, and turns it into a domain User through mapToUser. The conversion picks one profile photo
 * URL from several optional sources in a fixed order. When none of them is set, it builds a URL
 * from the first user_pics entry with userStaticPhoto. It then sets the nested picture and beauty
 * mappings on the finished User.
 */
package com.galtania.fdcore.application.schema.response.user

import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.orZero
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.data.sharing.response.PhotoResponse
import com.galtania.data.fdprofile.response.beauty.BeautyProfileResponse
import com.google.gson.annotations.SerializedName

data class UserResponse(

    @SerializedName(value = "id", alternate = ["user_id", "usrapo_id"])
    val id: Int?,

    @SerializedName(value = "username")
    val username: String?,

    @SerializedName(value = "profile_picture")
    val profilePicture: String?,

    @SerializedName(value = "is_verified")
    val isVerified: String?,

    @SerializedName(value = "age_range")
    val ageRange: String?,

    @SerializedName(value = "email")
    val email: String?,

    @SerializedName(value = "fullname")
    val fullname: String?,

    @SerializedName(value = "level", alternate = ["beauty_level"])
    val level: String?,

    @SerializedName(value = "level_image", alternate = ["beauty_level_image"])
    val levelImage: String?,

    @SerializedName(value = "user_pics")
    val userPics: List<UserPicResponse>?,

    @SerializedName(value = "usrpic")
    val usrPic: String?,

    @SerializedName(value = "userpic")
    val userPic: String?,

    @SerializedName(value = "info")
    val info: String?,

    @SerializedName(value = "picture")
    val picture: PhotoResponse?,

    @SerializedName(value = "beauty_profile")
    val beauty: BeautyProfileResponse? = null

) {

    fun mapToUser(): User {
        // Pemilihan URL foto profil dengan prioritas
        val selectedProfilePicture = when {
            // The first non-empty source wins, and an empty string counts as missing, so
            // profile_picture "" falls through to usrpic.
            !profilePicture.isNullOrEmpty() -> profilePicture
            !usrPic.isNullOrEmpty() -> usrPic
            !userPic.isNullOrEmpty() -> userPic
            !picture?.medium.isNullOrEmpty() -> picture?.medium
            else -> {
                // Only the first user_pics entry is tried; a null or empty list gives null here,
                // which userStaticPhoto turns into "".
                val candidatePic = userPics?.getOrNull(0)?.usrpicUserpicsLarge
                userStaticPhoto(candidatePic)
            }
        }

        return User(
            userId = id.orZero(),
            name = fullname.orEmpty(),
            level = level.orEmpty(),
            levelImage = levelImage.orEmpty(),
            username = username.orEmpty(),
            email = email.orEmpty(),
            ageRange = ageRange.orEmpty(),
            photo = selectedProfilePicture,
            info = info
        ).apply {
            // These stay null when picture or beauty_profile is absent from the payload.
            pictures = this@UserResponse.picture?.mapToPhoto()
            beauty = this@UserResponse.beauty?.mapToBeauty()
        }
    }

    data class UserPicResponse(

        @SerializedName(value = "usrpic_id")
        val usrpicId: Int?,

        @SerializedName(value = "usrpic_userpics_large")
        val usrpicUserpicsLarge: String?,

        @SerializedName(value = "usrpic_usrapo_id")
        val usrpicUsrapoId: Int?
    )

    private fun userStaticPhoto(photo: String?): String {
        /**
         * The DEBUG variant gets the http base URL, and every other variant gets https.
         */
        val baseUrl = if (BuildConfigUtils.isVariant(VariantEnum.DEBUG))
            "http://static.cosmetics.example/dyn/250/images/user-pics/"
        else
            "https://static.cosmetics.example/dyn/250/images/user-pics/"

        return when {
            photo == null -> ""
            // This matches the scheme anywhere in the string, not only at the start.
            photo.contains("http://") || photo.contains("https://") -> photo
            else -> baseUrl + photo
        }
    }
}
