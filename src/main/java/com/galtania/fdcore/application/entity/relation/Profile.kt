/*
 * Holds a User and optional skin and hair attribute names as a Parcelable, and flattens them into
 * a PeopleUser built from a map of labelled values. Only non-null fields appear in that map.
 */
package com.galtania.fdcore.application.entity.relation

import android.os.Parcelable
import com.galtania.analytics.model.PeopleUser
import com.galtania.commons.ext.toCapitalizeWord
import com.galtania.domain.fdprofile.model.user.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class Profile(
    var user: User,
    private val skinToneName: String? = null,
    private val skinUnderToneName: String? = null,
    private val skinTypeName: String? = null,
    private val hairTypeName: String? = null,
    private val hairColorName: String? = null
) : Parcelable {
    /**
     * The name fields are private constructor values, so these getters are the only read access
     * from outside the class.
     */
    fun getSkinToneName(): String? {
        return skinToneName
    }


    fun getSkinUnderToneName(): String? {
        return skinUnderToneName
    }


    fun getSkinTypeName(): String? {
        return skinTypeName
    }


    fun getHairTypeName(): String? {
        return hairTypeName
    }


    fun getHairColorName(): String? {
        return hairColorName
    }


    /**
     * Each entry is added only when its source value is non-null, so missing fields are left out
     * of the map rather than stored as empty values.
     */
    fun mapToPeople(): PeopleUser {

        val data = HashMap<String, String>()
        user.username?.let { data["username"] = it }
        user.email?.let { data["email"] = it }
        // The check is on birthday, but the value stored under "dob" is user.dob, so a non-null
        // birthday decides whether dob is written.
        user.birthday?.let { data["dob"] = user.dob }
        user.name?.let { data["name"] = it }
        user.phone?.let { data["Phone Number"] = it }
        getSkinTypeName()?.let { data["Skin Type"] = it }
        getSkinToneName()?.let { data["Skin Tone"] = it }
        getSkinUnderToneName()?.let { data["Skin Undertone"] = it }
        getHairTypeName()?.let { data["Hair Type"] = it }
        user.hijab?.let {
            // The key is whatever toCapitalizeWord returns for "hijab", and the value is
            // hijabString(). The hijab field only decides whether the entry exists.
            data["hijab".toCapitalizeWord()] = user.hijabString()
        }
        getHairColorName()?.let { data["Hair Is Colored"] = it }
        user.skinConcerns?.let { data["Skin Concern"] = it }
        user.bodyConcerns?.let { data["Body Concern"] = it }
        user.hairConcerns?.let { data["Hair Concern"] = it }

        return PeopleUser(data)
    }
}
