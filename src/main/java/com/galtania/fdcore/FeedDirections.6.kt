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

// Nested navigation direction classes that carry arguments to the talk, ticket,
// topic, treatment and variants destinations.
class FeedDirections private constructor() {
    private data class ActionToTopicDetail(
        val topicId: Int = 0,
        val groupTitle: String? = null,
        val slug: String? = null,
        val detailType: Int = 0,
        val topic: Topic? = null,
        val referral: String? = null
    ) : NavDirections {
        override val actionId = R.id.actionToTopicDetail

        /**
         * The destination reads arguments by key, so each string here must match the argument name
         * it expects. Renaming a key on one side only drops that value silently.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("topicId", this.topicId)
                result.putString("groupTitle", this.groupTitle)
                result.putString("slug", this.slug)
                result.putInt("detailType", this.detailType)
                // Parcelable is checked first, so a type that is both is written with
                // putParcelable. A type that is neither leaves the "topic" key unset, and the
                // destination sees no entry at all rather than a null one.
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    // The cast lets a null topic through, so the key is still written, holding
                    // null.
                    result.putSerializable("topic", this.topic as Serializable?)
                }
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * Same dispatch as for Topic. A null talk is still stored under "talk".
     */
    private data class ActionToTalkDetail(val talk: Talk? = null, val referral: String? = null) : NavDirections {
        override val actionId = R.id.actionToTalkDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
                    result.putParcelable("talk", this.talk as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
                    result.putSerializable("talk", this.talk as Serializable?)
                }
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * Only referral has no default, so every caller must supply it. It is written last, but key
     * order in a Bundle has no effect.
     */
    private data class ActionToVariants(
        val referral: String,
        val type: String? = null,
        val isSearch: Boolean = false,
        val category: CategoryV2? = null,
        val brand: BrandV2? = null
    ) : NavDirections {
        override val actionId = R.id.actionToVariants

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
                // Category and brand are dispatched independently, so each may be null on its own.
                if (Parcelable::class.java.isAssignableFrom(BrandV2::class.java)) {
                    result.putParcelable("brand", this.brand as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BrandV2::class.java)) {
                    result.putSerializable("brand", this.brand as Serializable?)
                }
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * eventName is required, while eventId defaults to 0. A receiver cannot tell an unset id from
     * a real 0.
     */
    private data class ActionToTicketDetail(
        val eventName: String,
        val ticket: Ticket? = null,
        val eventInformation: EventInformation? = null,
        val help: HelpdeskEvent? = null,
        val eventId: Int = 0,
        val referral: String? = null
    ) : NavDirections {
        override val actionId = R.id.actionToTicketDetail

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
                result.putInt("eventId", this.eventId)
                result.putString("eventName", this.eventName)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * slug and referral are non-null here, so putString never stores null for them.
     */
    private data class ActionToTreatmentDetail(
        val slug: String,
        val referral: String,
        val prioritizedReviewerId: Int = 0,
    ) : NavDirections {
        override val actionId = R.id.actionToTreatmentDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slug", this.slug)
                result.putString("referral", this.referral)
                // The default of 0 is always written, so the key is present even when no reviewer
                // was given.
                result.putInt("prioritizedReviewerId", this.prioritizedReviewerId)
                return result
            }
    }

}
