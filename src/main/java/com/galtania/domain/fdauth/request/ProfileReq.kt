/*
 * Holds a user's profile fields, named by @SerializedName for Gson, and turns them into multipart
 * form data for upload. toMapRequestBody builds the full map of text parts,
 * toMapRequestConcernBody builds only the three concern parts, and toMultiPartFilePicture builds
 * the separate "picture" part. Callers pick the map and add the picture part as the request needs.
 * Each method builds a new map or part on every call and reads no shared state.
 */
package com.galtania.domain.fdauth.request

import com.galtania.commons.ext.createMultipartBody
import com.galtania.commons.ext.createPartFromString
import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Ids and flags are Ints and text fields are Strings; none of them is nullable, so every value
 * must be supplied at construction.
 */
data class ProfileReq(
        @SerializedName("birthday")
        val birthday: String,
        @SerializedName("blog")
        val blog: String,
        @SerializedName("body_concerns")
        val bodyConcerns: String,
        @SerializedName("brands")
        val brands: Int,
        @SerializedName("facebook")
        val facebook: String,
        @SerializedName("fullname")
        val fullname: String,
        @SerializedName("gender")
        val gender: String,
        @SerializedName("hair_color")
        val hairColor: Int,
        @SerializedName("hair_concerns")
        val hairConcerns: String,
        @SerializedName("hair_texture_id")
        val hairTextureId: Int,
        @SerializedName("hairtype_id")
        val hairtypeId: Int,
        @SerializedName("instagram")
        val instagram: String,
        @SerializedName("is_hijab")
        val isHijab: Int,
        @SerializedName("location_id")
        val locationId: Int,
        @SerializedName("phone_no")
        val phoneNo: String,
        @SerializedName("picture")
        val picture: String,
        @SerializedName("picture_link")
        val pictureLink: String,
        @SerializedName("skin_concerns")
        val skinConcerns: String,
        @SerializedName("skin_tone_id")
        val skinToneId: Int,
        @SerializedName("skin_type_id")
        val skinTypeId: Int,
        @SerializedName("skin_undertone_id")
        val skinUndertoneId: Int,
        @SerializedName("twitter")
        val twitter: String,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("youtube")
        val youtube: String,
        @SerializedName("bio")
        val bio: String
) {
    // Sends 16 of the 25 fields, keyed by the same names as their @SerializedName values. Blog,
    // brands, facebook, instagram, twitter, youtube, phone_no, user_id and picture are left out,
    // and picture is sent through toMultiPartFilePicture instead.
    fun toMapRequestBody(): MutableMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        map["skin_concerns"] = createPartFromString(skinConcerns)
        map["body_concerns"] = createPartFromString(bodyConcerns)
        map["hair_concerns"] = createPartFromString(hairConcerns)
        map["fullname"] = createPartFromString(fullname)
        map["birthday"] = createPartFromString(birthday)
        map["bio"] = createPartFromString(bio)
        // Int fields are sent as their decimal text, so a locationId of 12 becomes the part "12".
        map["location_id"] = createPartFromString(locationId.toString())
        map["skin_type_id"] = createPartFromString(skinTypeId.toString())
        map["skin_tone_id"] = createPartFromString(skinToneId.toString())
        map["skin_undertone_id"] = createPartFromString(skinUndertoneId.toString())
        map["hairtype_id"] = createPartFromString(hairtypeId.toString())
        map["hair_texture_id"] = createPartFromString(hairTextureId.toString())
        map["is_hijab"] = createPartFromString(isHijab.toString())
        map["hair_color"] = createPartFromString(hairColor.toString())
        map["picture_link"] = createPartFromString(pictureLink)
        map["gender"] = createPartFromString(gender)
        return map
    }

    // Holds just the three concern strings, under the same keys as in toMapRequestBody, so a
    // caller can send the concerns without the other profile fields.
    fun toMapRequestConcernBody(): MutableMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        map["skin_concerns"] = createPartFromString(skinConcerns)
        map["body_concerns"] = createPartFromString(bodyConcerns)
        map["hair_concerns"] = createPartFromString(hairConcerns)
        return map
    }

    // Passes picture with the part name "picture"; createMultipartBody decides how picture is
    // turned into the part.
    fun toMultiPartFilePicture(): MultipartBody.Part {
        return createMultipartBody(picture, "picture")
    }
}
