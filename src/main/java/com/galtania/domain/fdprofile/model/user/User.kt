package com.galtania.domain.fdprofile.model.user

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.DataStateEnum
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.galtania.domain.fdprofile.model.user.beauty.Concerns
import com.galtania.fdcore.application.entity.City
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaYes
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import com.galtania.commons.enums.ListType

// A user as the app keeps it (table users, see data.fdprofile.local.dao.UserDao) and passes between
// screens. Beauty values are ids of the predefined lists; concerns are comma-joined names and ids.
@Parcelize
@Entity(tableName = "users")
data class User(
    @PrimaryKey var id: Int = 0,
    var name: String? = null,
    @ColumnInfo(name = "phoneNumber") @SerializedName("phone_no") var phone: String? = null,
    @SerializedName("age_range") var ageRange: String? = null,
    var username: String? = null,
    var birthday: String? = null,
    var email: String? = null,
    var bio: String? = null,
    var photo: String? = null,
    var levelImage: String? = null,
    var level: String? = null,
    var locationId: Int? = null,
    var locationName: String? = null,
    var codeCampaign: String? = null,
    var forumId: Int? = null,
    var gender: String? = null,
    @ColumnInfo(name = "hairConcern") var hairConcerns: String? = null,
    @ColumnInfo(name = "bodyConcern") var bodyConcerns: String? = null,
    @ColumnInfo(name = "skinConcern") var skinConcerns: String? = null,
    @ColumnInfo(name = "hairConcernId") var idHairConcerns: String? = null,
    @ColumnInfo(name = "bodyConcernId") var idBodyConcerns: String? = null,
    @ColumnInfo(name = "skinConcernId") var idSkinConcerns: String? = null,
    var skinTone: Int? = null,
    var skinUnderTone: Int? = null,
    var skinType: Int? = null,
    var hijab: Int? = null,
    var hairType: Int? = null,
    var hairColor: Int? = null,
    @ColumnInfo(name = "following_count") var totalFollowing: Int? = null,
    @ColumnInfo(name = "follower_count") var totalFollower: Int? = null,
    var totalPost: Int? = null,
    var totalReview: Int? = null,
    var totalPoint: Int? = null,
    var facebookConnect: Boolean? = null,
    var verified: Boolean? = null,
    @ColumnInfo(name = "isFollow") @SerializedName("is_follow") var follow: Boolean? = null,
    var userId: Int = 0,
    var resource: Enum<UserSourceEnum>? = null,
    @ColumnInfo(name = "dataState") var state: Enum<DataStateEnum>? = null,
    var info: String? = null
) : Parcelable, ListType {

    // The search results adapter's row type (22 for a user row); not stored in the table.
    @Ignore
    @IgnoredOnParcel
    override var itemType: Int = 22

    // Filled by the profile mapper after construction; not stored in the table.
    @Ignore
    @IgnoredOnParcel
    var smallestPhoto: String? = null

    @Ignore
    @IgnoredOnParcel
    var pictures: Photo? = null

    // The server's beauty profile and concerns, under the names ProfileRes reads them by.
    @Ignore
    @IgnoredOnParcel
    @SerializedName("beauty_profile")
    var beauty: Beauty? = null

    // Nested profile fields the server sends; the profile mapper copies them into the columns.
    @Ignore
    @IgnoredOnParcel
    var location: City? = null

    @Ignore
    @IgnoredOnParcel
    var campaign: List<Campaign>? = null

    @Ignore
    @IgnoredOnParcel
    @SerializedName("beauty_concern")
    var concerns: Concerns? = null

    // The avatar: the smallest picture size the profile mapper found.
    val userPhoto: String
        get() = smallestPhoto.orEmpty()

    // Skin type, tone, undertone, hair type, hair colour and hijab names, comma-joined.
    val beautyProfileSummary: String?
        get() = beauty?.getBeautyProfileUser(emptyString())

    // The birthday in the app's date format for analytics (as RowsDomainModel.getDob); "" when
    // it is missing or unreadable.
    val dob: String
        get() {
            var result = emptyString()
            if (birthday.orEmpty().isEmpty()) return result
            try {
                val date: Date? = TypeConstant.DateType.CURRENT_DATE_FORMAT.parse(birthday.orEmpty())
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = date
                result = TypeConstant.DateType.CURRENT_DATE_FORMAT.format(calendar.time).toString()
            } catch (e: ParseException) {
                FdLogsUtils.e(e.cause?.message.orEmpty())
            }
            return result
        }

    fun userNameAt(): String = "@$username"

    // Location and age range as the profile header shows them, comma-joined; the missing ones left out.
    fun locationNameAge(): String =
        listOf(locationName, ageRange).filterNot { it.isNullOrBlank() }.joinToString(", ")

    fun totalFollowerFormat(): String = FdAbbreviation.format(totalFollower ?: 0)

    fun totalFollowingFormat(): String = FdAbbreviation.format(totalFollowing ?: 0)

    fun totalPostFormat(): String = FdAbbreviation.format(totalPost ?: 0)

    fun totalReviewFormat(): String = FdAbbreviation.format(totalReview ?: 0)

    fun totalPointFormat(): String = FdAbbreviation.format(totalPoint ?: 0)

    // Predefined yes/no answers: 1 is yes, any other id no; unset (null or 0) gives "".
    fun hijabString(): String = yesNo(hijab)

    fun hairColored(): String = yesNo(hairColor)

    private fun yesNo(id: Int?): String = when (id) {
        null, 0 -> ""
        1 -> FDString.ctaYes()
        else -> FDString.ctaNo()
    }
}
