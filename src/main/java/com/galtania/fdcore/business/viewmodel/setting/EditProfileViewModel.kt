package com.galtania.fdcore.business.viewmodel.setting

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galtania.commons.constants.RegexConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.data.fdauth.repository.AuthRepository
import com.galtania.data.fdprofile.local.dao.CompleteProfileDao
import com.galtania.data.fdprofile.local.dao.UserDao
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.userErrorEnterFullName
import com.galtania.domainkmp.stringres.data.userErrorFullNameMustCharacter
import com.galtania.domainkmp.stringres.data.userErrorLengthFullName
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Backs profile editing: mutable fields such as fullname, cityId, dob and picturePath hold the
 * edited values, prepareUpdateUser packs them into a ProfileReq, and results come back through
 * LiveData that re-run repository calls whenever their trigger values change.
 */
class EditProfileViewModel : FdViewModel() {
    /**
     * Property initializers run top to bottom, so both DAOs must be declared before
     * authRepository, which receives them.
     */
    private val userDao: UserDao = FdDatabase.database(context, viewModelScope).user()
    private val completeProfileDao: CompleteProfileDao = FdDatabase.database(context, viewModelScope).completeProfile()
    private val authRepository = AuthRepository(userDao = userDao, completeProfileDao = completeProfileDao)

    private val _profileLocal = MutableLiveData<Int>()
    private val _updateProfileRequest = MutableLiveData<Pair<ProfileReq, Boolean>>()

    /**
     * Each new id set by profile(userId) makes switchMap drop the previous source and observe
     * authRepository.profile for that id, so only the latest id's Profile is delivered.
     */
    val user: LiveData<Profile?> = _profileLocal.switchMap {
        authRepository.profile(it)
    }
    /**
     * Each pair posted by updateProfile starts a fresh updateProfileUser call with the request and
     * the beauty-concern flag, and its FDResources result replaces any earlier source.
     */
    val updateProfile: LiveData<FDResources<PayloadShared<ProfileRes>>> = _updateProfileRequest.switchMap {
        authRepository.updateProfileUser(body = it.first, isBeautyConcern = it.second)
    }

    var dob = emptyString()
    /**
     * Zero means no city was picked: prepareUpdateUser then keeps the stored locationId, and
     * isValidInput reports the location as missing.
     */
    var cityId = 0
    var isSelectLocation = false
    var picturePath = emptyString()
    var genderUser = emptyString()
    var fullname = emptyString()

    var userId = 0
    var bio = emptyString()

    var userData: User? = null

    fun profile(userId: Int) {
        // setValue must be called on the main thread, unlike updateProfile below, which uses
        // postValue.
        this._profileLocal.value = userId
    }

    fun updateProfile(profileReq: ProfileReq, isBeautyConcern: Boolean = false) {
        // postValue may be called from any thread; if several pairs are posted before the main
        // thread runs, only the last one reaches switchMap.
        _updateProfileRequest.postValue(Pair(profileReq, isBeautyConcern))
    }

    fun updatePersonalInfo(
        userId: Int,
        phone: String,
        gender: String,
        locationId: Int,
        locationName: String,
        photo: String,
        name: String,
        birthday: String,
        bio: String
    ): Boolean {
        // The write runs in viewModelScope on the IO dispatcher, so it is cancelled if the
        // ViewModel is cleared first.
        val job = viewModelScope.launch(Dispatchers.IO) {
            authRepository.updatePersonalInfo(
                userId = userId,
                phone = phone,
                gender = gender,
                locationId = locationId,
                locationName = locationName,
                photo = photo,
                name = name,
                birthday = birthday,
                bio = bio
            )
        }

        // The job was only just launched, so this reports whether it had already finished at this
        // moment, not whether the write succeeded.
        return job.isCompleted
    }

    /**
     * Edited values (fullname, genderUser, bio, picturePath trimmed) are merged with stored
     * userData for everything else; an empty picturePath sends the stored photo as pictureLink,
     * and cityId 0 keeps the stored locationId.
     */
    fun prepareUpdateUser() {
        var birthday = dob
        if (dob.isEmpty()) {
            birthday = this.userData?.birthday.orEmpty()
        }
        // Missing userData turns its fields into empty strings or zeros. The social fields
        // (facebook, instagram, twitter, youtube) are always sent empty.
        doUpdateProfile(
            ProfileReq(
                birthday = birthday,
                emptyString(),
                bodyConcerns = this.userData?.idBodyConcerns.orEmpty(),
                0,
                facebook = emptyString(),
                fullname = fullname,
                gender = genderUser,
                hairColor = this.userData?.hairColor.orZero(),
                hairConcerns = this?.userData?.idHairConcerns.orEmpty(),
                0,
                hairtypeId = this?.userData?.hairType.orZero(),
                instagram = emptyString(),
                isHijab = this.userData?.hijab.orZero(),
                locationId = if (cityId == 0) this.userData?.locationId.orZero() else cityId,
                phoneNo = this.userData?.phone.orEmpty(),
                picturePath.trim(),
                pictureLink = if (picturePath.isEmpty()) this.userData?.photo.orEmpty() else emptyString(),
                skinConcerns = this.userData?.idSkinConcerns.orEmpty(),
                skinToneId = this.userData?.skinTone.orZero(),
                skinTypeId = this.userData?.skinType.orZero(),
                skinUndertoneId = this.userData?.skinUnderTone.orZero(),
                twitter = emptyString(),
                userId = this.userData?.id.orZero(),
                youtube = emptyString(),
                bio = bio
            )
        )
    }

    private fun doUpdateProfile(profileRequest: ProfileReq) {
        this.updateProfile(profileRequest)
    }

    /**
     * An empty birthday yields a default of 31 December of the current year minus 12, formatted
     * with PERSONAL_INFO_DATEFORMAT; otherwise the input is parsed with CURRENT_DATE_FORMAT and
     * reformatted, and any parse failure returns an empty string.
     */
    fun convertDate(birthday: String) = try {
        if (birthday.isEmpty()) {
            val personInfoDateFormat = TypeConstant.DateType.PERSONAL_INFO_DATEFORMAT
            val calendarInstance = Calendar.getInstance()
            val minimumAge: Int = getMinimumYear(calendarInstance[Calendar.YEAR])
            // Calendar fields are resolved only when time is read, so setting day 31 before month
            // 11 (December, zero-based) still gives the last day of the year.
            calendarInstance[Calendar.DAY_OF_MONTH] = 31
            calendarInstance[Calendar.MONTH] = 11
            calendarInstance[Calendar.YEAR] = minimumAge
            personInfoDateFormat.format(calendarInstance.time)
        } else {
            val currentDateFormat = TypeConstant.DateType.CURRENT_DATE_FORMAT
            val personInfoDateFormat = TypeConstant.DateType.PERSONAL_INFO_DATEFORMAT
            personInfoDateFormat.format(currentDateFormat.parse(birthday)!!)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emptyString()
    }

    /**
     * Name checks run in order, and isMaxLengthFullName skips later checks once one fails, so
     * errorText holds only the first failure: empty gives the enter-name message, "A" gives the
     * length message, a 2–100 character name failing ALPHANUMBER_REGEX gives the must-character
     * message; errorText stays empty when all pass.
     */
    fun isValidInput(context: Context): Triple<String, Boolean, Boolean> {
        var isMaxLengthFullName = true
        var errorText = emptyString()

        if (fullname.isEmpty()) {
            errorText = FDString.userErrorEnterFullName()
            isMaxLengthFullName = false
        }

        // Accepted lengths are 2 to 100 characters inclusive.
        if ((fullname.length < 2 || fullname.length > 100) && isMaxLengthFullName) {
            errorText = FDString.userErrorLengthFullName()
            isMaxLengthFullName = false
        }

        if (!fullname.matches(RegexConstant.ALPHANUMBER_REGEX) && isMaxLengthFullName) {
            errorText = FDString.userErrorFullNameMustCharacter()
        }

        // The second and third values report whether a city is chosen and whether a gender is set.
        return Triple(errorText, cityId != 0, !genderUser.isEmpty())
    }

    /**
     * Current year 2024 gives 2012, which convertDate uses as its default birth year.
     */
    fun getMinimumYear(year: Int) = year - 12
}
