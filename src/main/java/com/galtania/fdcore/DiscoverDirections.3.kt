package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdevent.model.TicketStatus

import java.io.Serializable

/**
 * Holder for the navigation actions only; the private constructor means it is never instantiated.
 */
public class DiscoverDirections private constructor() {
  private data class ActionToEventList(
    public val eventId: Int = 0,
    public val referral: String? = null,
    public val code: String? = null
  ) : NavDirections {
    /**
     * actionId is declared in the body, so data-class equals and hashCode compare only the
     * constructor arguments.
     */
    public override val actionId: Int = R.id.actionToEventList

    /**
     * A new Bundle is built on every read. Its keys must match the argument names the destination
     * reads back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("eventId", this.eventId)
        // Null strings are stored as null values under their key, not left out.
        result.putString("referral", this.referral)
        result.putString("code", this.code)
        return result
      }
  }

  private data class ActionToEventDetail(
    public val status: TicketStatus? = null,
    public val eventId: Int = 0,
    public val referral: String? = null,
    public val code: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToEventDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put call is picked by the runtime type of TicketStatus. If it is neither Parcelable
        // nor Serializable, no "status" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(TicketStatus::class.java)) {
          // A null status is still stored under "status" as a null entry.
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

  private data class ActionToEditorialList(
    public val id: Int = 0,
    public val title: String? = null,
    public val slug: String? = null,
    public val tag: String? = null,
    public val referral: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToEditorialList

    public override val arguments: Bundle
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

  private data class ActionToEditorChoices(
    public val type: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToEditorChoices

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  private data class ActionToFeedProfile(
    public val nextId: Int = 0,
    public val notLastPage: Boolean = false,
    public val visiblePostItems: String? = null,
    public val position: Int = 0,
    public val userId: Int = 0,
    public val userName: String? = null,
    public val followState: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFeedProfile

    public override val arguments: Bundle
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

  private data class ActionToFeedDiscover(
    public val position: Int = 0,
    public val hashtag: String? = null,
    public val brandSlug: String? = null,
    public val brandName: String? = null,
    public val isFromBrand: Boolean = true,
    public val nextId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFeedDiscover

    public override val arguments: Bundle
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

}
