/*
 * Carries the five optional arguments of the treatment review form and converts them to and from a
 * Bundle or a SavedStateHandle. The two strings are stored directly. The ReviewV2, Photo and
 * Beauty values are each stored as Parcelable or Serializable, chosen by a runtime interface check
 * on their class. The writing and reading methods must use the same keys: "referral" and
 * "variantSlug" in camel case, and "user_picture" and "beauty_profile" in snake case. Changing the
 * key on only one side makes that value read back as null.
 */
package com.galtania.add.review.formVariant

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import java.io.Serializable

/**
 * Every field defaults to null, so an empty Bundle or handle yields an instance with all fields
 * null.
 */
data class TreatmentReviewFormFragmentArgs(
    val referral: String? = null,
    val variantSlug: String? = null,
    val review: ReviewV2? = null,
    val userPicture: Photo? = null,
    val beautyProfile: Beauty? = null
) : NavArgs {
    /**
     * Each object field is cast only after the matching isAssignableFrom check shows that its
     * class implements the target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Both strings are written even when they are null, so afterwards their keys exist and
        // read back as null.
        __result.putString("referral", this.referral)
        __result.putString("variantSlug", this.variantSlug)
        // If ReviewV2 implements both interfaces, the Parcelable branch is taken. If it implements
        // neither, the review is not written to the Bundle.
        if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java)) {
            __result.putParcelable("review", this.review as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
            __result.putSerializable("review", this.review as Serializable?)
        }
        // Photo and Beauty follow the same rule independently, so one can be stored as Parcelable
        // while another is stored as Serializable.
        if (Parcelable::class.java.isAssignableFrom(Photo::class.java)) {
            __result.putParcelable("user_picture", this.userPicture as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Photo::class.java)) {
            __result.putSerializable("user_picture", this.userPicture as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Beauty::class.java)) {
            __result.putParcelable("beauty_profile", this.beautyProfile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Beauty::class.java)) {
            __result.putSerializable("beauty_profile", this.beautyProfile as Serializable?)
        }
        return __result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads a handle built here with the
     * same results.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("referral", this.referral)
        __result.set("variantSlug", this.variantSlug)
        if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java)) {
            __result.set("review", this.review as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
            __result.set("review", this.review as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Photo::class.java)) {
            __result.set("user_picture", this.userPicture as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Photo::class.java)) {
            __result.set("user_picture", this.userPicture as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Beauty::class.java)) {
            __result.set("beauty_profile", this.beautyProfile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Beauty::class.java)) {
            __result.set("beauty_profile", this.beautyProfile as Serializable?)
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TreatmentReviewFormFragmentArgs {
            // Setting the class loader first lets the Bundle rebuild app model classes when the
            // later get calls unmarshal them.
            bundle.classLoader = TreatmentReviewFormFragmentArgs::class.java.classLoader
            val __referral : String?
            if (bundle.containsKey("referral")) {
                __referral = bundle.getString("referral")
            } else {
                __referral = null
            }
            val __variantSlug : String?
            if (bundle.containsKey("variantSlug")) {
                __variantSlug = bundle.getString("variantSlug")
            } else {
                __variantSlug = null
            }
            val __review : ReviewV2?
            if (bundle.containsKey("review")) {
                // The interface check runs only when the key is present, so a class implementing
                // neither interface throws only for a Bundle that actually holds a review.
                if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
                    // A review stored as another type raises ClassCastException here, while a
                    // stored null stays null.
                    __review = bundle.get("review") as ReviewV2?
                } else {
                    throw UnsupportedOperationException(ReviewV2::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __review = null
            }
            val __userPicture : Photo?
            if (bundle.containsKey("user_picture")) {
                if (Parcelable::class.java.isAssignableFrom(Photo::class.java) ||
                        Serializable::class.java.isAssignableFrom(Photo::class.java)) {
                    __userPicture = bundle.get("user_picture") as Photo?
                } else {
                    throw UnsupportedOperationException(Photo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __userPicture = null
            }
            val __beautyProfile : Beauty?
            if (bundle.containsKey("beauty_profile")) {
                // Example: a Bundle holding only "referral" = "home" yields referral "home" and
                // the other four fields null, without any interface check.
                if (Parcelable::class.java.isAssignableFrom(Beauty::class.java) ||
                        Serializable::class.java.isAssignableFrom(Beauty::class.java)) {
                    __beautyProfile = bundle.get("beauty_profile") as Beauty?
                } else {
                    throw UnsupportedOperationException(Beauty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __beautyProfile = null
            }
            // Arguments are passed by position in field order, so swapping the two strings would
            // still compile but exchange referral and slug.
            return TreatmentReviewFormFragmentArgs(__referral, __variantSlug, __review, __userPicture,
                    __beautyProfile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TreatmentReviewFormFragmentArgs {
            // Unlike fromBundle, no class loader is set. Values come back through the handle's
            // generic get, typed by the local variable they are assigned to.
            val __referral : String?
            if (savedStateHandle.contains("referral")) {
                __referral = savedStateHandle["referral"]
            } else {
                __referral = null
            }
            val __variantSlug : String?
            if (savedStateHandle.contains("variantSlug")) {
                __variantSlug = savedStateHandle["variantSlug"]
            } else {
                __variantSlug = null
            }
            val __review : ReviewV2?
            if (savedStateHandle.contains("review")) {
                // As in fromBundle, a present key for a class with neither interface raises
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
                    __review = savedStateHandle["review"]
                } else {
                    throw UnsupportedOperationException(ReviewV2::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __review = null
            }
            val __userPicture : Photo?
            if (savedStateHandle.contains("user_picture")) {
                if (Parcelable::class.java.isAssignableFrom(Photo::class.java) ||
                        Serializable::class.java.isAssignableFrom(Photo::class.java)) {
                    __userPicture = savedStateHandle["user_picture"]
                } else {
                    throw UnsupportedOperationException(Photo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __userPicture = null
            }
            val __beautyProfile : Beauty?
            if (savedStateHandle.contains("beauty_profile")) {
                if (Parcelable::class.java.isAssignableFrom(Beauty::class.java) ||
                        Serializable::class.java.isAssignableFrom(Beauty::class.java)) {
                    __beautyProfile = savedStateHandle["beauty_profile"]
                } else {
                    throw UnsupportedOperationException(Beauty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __beautyProfile = null
            }
            // Round trip example: args with referral "a", slug "b" and the other fields null
            // produce a handle that reads back here as an equal instance under data class
            // equality.
            return TreatmentReviewFormFragmentArgs(__referral, __variantSlug, __review, __userPicture,
                    __beautyProfile)
        }
    }
}
