package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdevent.model.EventInformation
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

/**
 * The private constructor means this holder is never instantiated; it only groups the direction
 * classes.
 */
class DiscoverDirections private constructor() {
  /**
   * As a data class, two directions with equal fields compare equal and share a hash code.
   */
  private data class ActionToTalkDetail(
    val talk: Talk? = null,
    val referral: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToTalkDetail

    /**
     * A fresh Bundle is built on every read, so changing one returned Bundle never affects a later
     * read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the value. A null talk is still written under
        // "talk". If Talk were neither Parcelable nor Serializable, the key would be left out
        // entirely.
        if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
          result.putParcelable("talk", this.talk as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
          result.putSerializable("talk", this.talk as Serializable?)
        }
        // Bundle keys must match the argument names the destination reads. Renaming a key here
        // silently drops that argument.
        result.putString("referral", this.referral)
        return result
      }
  }

  private data class ActionToTicketDetail(
    val eventName: String,
    val ticket: Ticket? = null,
    val eventInformation: EventInformation? = null,
    val help: HelpdeskEvent? = null,
    val eventId: Int = 0,
    val referral: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToTicketDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
          result.putParcelable("ticket", this.ticket as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
          result.putSerializable("ticket", this.ticket as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EventInformation::class.java)) {
          result.putParcelable("eventInformation", this.eventInformation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventInformation::class.java)) {
          result.putSerializable("eventInformation", this.eventInformation as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(HelpdeskEvent::class.java)) {
          result.putParcelable("help", this.help as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HelpdeskEvent::class.java)) {
          result.putSerializable("help", this.help as Serializable?)
        }
        // Ints are always written, so an unset eventId still reaches the destination as 0.
        result.putInt("eventId", this.eventId)
        result.putString("eventName", this.eventName)
        result.putString("referral", this.referral)
        return result
      }
  }

  private data class ActionToTopicDetail(
    val topicId: Int = 0,
    val groupTitle: String? = null,
    val slug: String? = null,
    val detailType: Int = 0,
    val topic: Topic? = null,
    val referral: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToTopicDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Integer defaults of 0 are written the same way as any other value.
        result.putInt("topicId", this.topicId)
        result.putString("groupTitle", this.groupTitle)
        result.putString("slug", this.slug)
        result.putInt("detailType", this.detailType)
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        result.putString("referral", this.referral)
        return result
      }
  }

  /**
   * Slug and referral are non-null here, so both are always written with a real value.
   */
  private data class ActionToTreatmentDetail(
    val slug: String,
    val referral: String,
    val prioritizedReviewerId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.actionToTreatmentDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        result.putString("referral", this.referral)
        result.putInt("prioritizedReviewerId", this.prioritizedReviewerId)
        return result
      }
  }

  /**
   * Only referral is required. An omitted category or brand is written as a null entry, not left
   * out.
   */
  private data class ActionToVariants(
    val referral: String,
    val type: String? = null,
    val isSearch: Boolean = false,
    val category: CategoryV2? = null,
    val brand: BrandV2? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToVariants

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putBoolean("isSearch", this.isSearch)
        if (Parcelable::class.java.isAssignableFrom(CategoryV2::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryV2::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(BrandV2::class.java)) {
          result.putParcelable("brand", this.brand as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BrandV2::class.java)) {
          result.putSerializable("brand", this.brand as Serializable?)
        }
        result.putString("referral", this.referral)
        return result
      }
  }

}
