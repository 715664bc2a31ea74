/*
 * Gson reads a user payload into these nullable fields, and alternate JSON keys let several
 * response shapes fill the same property. mapToUser turns it into the domain User by replacing
 * missing values with empty strings or zero. It picks the profile photo and smallest photo from
 * several candidate fields in priority order. When no direct photo exists, userStaticPhoto builds
 * one from the first user_pics entry and prefixes relative names by build variant.
 */
package com.galtania.data.fdprofile.response.user

import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdprofile.response.beauty.BeautyProfileResponse
import com.galtania.data.sharing.response.PhotoResponse
import com.galtania.domain.fdprofile.model.user.User
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName(value = "id", alternate = ["user_id", "usrapo_id"])
    val id: Int?,

    @SerializedName("username")
    val username: String?,

    @SerializedName("profile_picture")
    val profilePicture: String?,

    @SerializedName("is_verified")
    val isVerified: String?,

    @SerializedName("age_range")
    val ageRange: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("fullname")
    val fullname: String?,

    @SerializedName("level", alternate = ["beauty_level"])
    val level: String?,

    @SerializedName("level_image", alternate = ["beauty_level_image"])
    val levelImage: String?,

    @SerializedName("user_pics")
    val userPics: List<UserPicResponse>?,

    @SerializedName("usrpic")
    val usrPic: String?,

    @SerializedName("userpic")
    val userPic: String?,

    @SerializedName("info")
    val info: String?,

    @SerializedName("picture")
    val picture: PhotoResponse?,

    @SerializedName("beauty_profile")
    val beauty: BeautyProfileResponse? = null
) {
    /**
     * Builds the User in three steps: the constructor fills the core fields, then smallestPhoto,
     * pictures and beauty are assigned afterwards.
     */
    fun mapToUser(): User {
        // The first candidate that is neither null nor empty wins. For example, profilePicture ""
        // and usrPic "a.jpg" gives "a.jpg". If no candidate matches, the result comes from the
        // first user_pics entry, or "" when that entry is missing.
        val mProfilePic = when {
            !profilePicture.isNullOrEmpty() -> profilePicture
            !usrPic.isNullOrEmpty() -> usrPic
            !userPic.isNullOrEmpty() -> userPic
            !picture?.medium.isNullOrEmpty() -> picture?.medium
            else -> userStaticPhoto(userPics?.getOrNull(0)?.usrpicUserpicsLarge)
        }
        val mSmallestPhoto = picture?.xSmall.takeIf { it?.isNotEmpty() == true }
            ?: picture?.small.takeIf { it?.isNotEmpty() == true }
            ?: picture?.medium.takeIf { it?.isNotEmpty() == true }
            ?: picture?.large
        val user = User(
            id = id.orZero(),
            name = fullname.orEmpty(),
            email = email.orEmpty(),
            level = level.orEmpty(),
            levelImage = levelImage.orEmpty(),
            photo = mProfilePic,
            ageRange = ageRange.orEmpty(),
            username = username.orEmpty(),
            info = info
        )
        user.smallestPhoto = mSmallestPhoto.orEmpty()
        // Stays null when picture is absent, and the same holds for beauty below.
        user.pictures = picture?.mapToPhoto()
        user.beauty = beauty?.mapToBeauty()
        return user
    }

    // Relative picture names are prefixed with the static user-pics host
    private fun userStaticPhoto(userStaticPhoto: String?): String {
        return userStaticPhoto?.let {
            // Uses contains rather than a prefix check, so any value with a scheme anywhere in it
            // is returned unchanged.
            if (it.contains("http://") || it.contains("https://")) it
            else {
                // A debug build gets the http host and every other variant gets https. For
                // example, "a.jpg" becomes the chosen prefix followed by "a.jpg".
                val prefix = if (BuildConfigUtils.isVariant(VariantEnum.DEBUG)) {
                    "http://static.example/dyn/250/images/user-pics/"
                } else {
                    "https://static.example/dyn/250/images/user-pics/"
                }
                prefix + userStaticPhoto
            }
        } ?: emptyString()
    }

    data class UserPicResponse(
        @SerializedName("usrpic_id")
        val usrpicId: Int?,

        @SerializedName("usrpic_userpics_large")
        val usrpicUserpicsLarge: String?,

        @SerializedName("usrpic_usrapo_id")
        val usrpicUsrapoId: Int?
    )
}
