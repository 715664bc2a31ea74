package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdevent.model.TicketStatus
import java.io.Serializable

/*
 * Holds the private navigation direction classes that build arguments for
 * their target actions. Each one carries its action id and the values packed
 * into its bundle.
 */
class ProfileDirections private constructor() {
  /**
   * An unset eventId is sent as 0 rather than being left out.
   */
  private data class ActionToEventList(
    val eventId: Int = 0,
    val referral: String? = null,
    val code: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToEventList

    /**
     * A new Bundle is built on every read. Receivers look values up by these key strings, so
     * renaming a key or a property here breaks them.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("eventId", this.eventId)
        // A null referral or code is still stored under its key, so the key is present even when
        // the value is null.
        result.putString("referral", this.referral)
        result.putString("code", this.code)
        return result
      }
  }

  private data class ActionToEventDetail(
    val status: TicketStatus? = null,
    val eventId: Int = 0,
    val referral: String? = null,
    val code: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToEventDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // TicketStatus is checked at run time. If it is Parcelable it is stored as a Parcelable,
        // otherwise as a Serializable if it is that. If it is neither, no "status" key is written
        // at all. A null status is still written under the key when one of the checks matches.
        if (Parcelable::class.java.isAssignableFrom(TicketStatus::class.java)) {
          result.putParcelable("status", this.status as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TicketStatus::class.java)) {
          result.putSerializable("status", this.status as Serializable?)
        }
        result.putInt("eventId", this.eventId)
        result.putString("referral", this.referral)
        result.putString("code", this.code)
        return result
      }
  }

  private data class ActionToFeedProfile(
    val nextId: Int = 0,
    val notLastPage: Boolean = false,
    val visiblePostItems: String? = null,
    val position: Int = 0,
    val userId: Int = 0,
    val userName: String? = null,
    val followState: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToFeedProfile

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("nextId", this.nextId)
        result.putBoolean("notLastPage", this.notLastPage)
        result.putString("visiblePostItems", this.visiblePostItems)
        result.putInt("position", this.position)
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        result.putBoolean("followState", this.followState)
        return result
      }
  }

  private data class ActionToEditorialList(
    val id: Int = 0,
    val title: String? = null,
    val slug: String? = null,
    val tag: String? = null,
    val referral: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToEditorialList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("title", this.title)
        result.putString("slug", this.slug)
        result.putString("tag", this.tag)
        result.putString("referral", this.referral)
        return result
      }
  }

  private data class ActionToFeedDiscover(
    val position: Int = 0,
    val hashtag: String? = null,
    val brandSlug: String? = null,
    val brandName: String? = null,
    val isFromBrand: Boolean = true,
    val nextId: Int = 0,
  ) : NavDirections {
    /**
     * isFromBrand defaults to true, unlike the other Boolean defaults in this file.
     */
    override val actionId: Int = R.id.actionToFeedDiscover

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putString("hashtag", this.hashtag)
        result.putString("brandSlug", this.brandSlug)
        result.putString("brandName", this.brandName)
        result.putBoolean("isFromBrand", this.isFromBrand)
        result.putInt("nextId", this.nextId)
        return result
      }
  }

  private data class ActionToEditorChoices(
    val type: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToEditorChoices

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }
}
