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
 * Navigation direction classes that carry the arguments for profile actions
 * and build their bundles.
 */
class ProfileDirections {
    /**
     * As a data class, two directions with equal talk and referral compare equal.
     */
    private data class ActionToTalkDetail(
        val talk: Talk? = null,
        val referral: String? = null
    ) : NavDirections {
        /**
         * Navigating with this direction needs the graph to define this action id, and the bundle
         * keys below must match the destination's argument names.
         */
        override val actionId = R.id.actionToTalkDetail

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // The branch depends on the declared type Talk, not the runtime value. If Talk is
                // neither Parcelable nor Serializable, no "talk" key is written at all. A null
                // talk is still stored under the key as null.
                if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
                    result.putParcelable("talk", this.talk as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
                    result.putSerializable("talk", this.talk as Serializable?)
                }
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
        override val actionId = R.id.actionToTopicDetail

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // topicId and detailType are always written, so an omitted value arrives as 0 and
                // the receiver cannot tell it from an explicit 0.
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
     * eventName has no default, so every caller must supply it; the other arguments may be left
     * out.
     */
    private data class ActionToTicketDetail(
        val eventName: String,
        val ticket: Ticket? = null,
        val eventInformation: EventInformation? = null,
        val help: HelpdeskEvent? = null,
        val eventId: Int = 0,
        val referral: String? = null
    ) :
        NavDirections {
        override val actionId = R.id.actionToTicketDetail

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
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
                    result.putSerializable(
                        "eventInformation",
                        this.eventInformation as Serializable?
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(HelpdeskEvent::class.java)) {
                    result.putParcelable("help", this.help as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HelpdeskEvent::class.java)) {
                    result.putSerializable("help", this.help as Serializable?)
                }
                // Bundle keys are independent, so the order of these puts does not matter. eventId
                // defaults to 0, like topicId.
                result.putInt("eventId", this.eventId)
                result.putString("eventName", this.eventName)
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToTreatmentDetail(
        val slug: String,
        val referral: String,
        val prioritizedReviewerId: Int = 0
    ) :
        NavDirections {
        override val actionId = R.id.actionToTreatmentDetail

        /**
         * There are no type checks here, so all three keys are always present and referral is
         * never null.
         */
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
     * referral is required. type, category and brand default to null and are still written as null
     * entries when their types allow it.
     */
    private data class ActionToVariants(
        val referral: String,
        val type: String? = null,
        val isSearch: Boolean = false,
        val category: CategoryV2? = null,
        val brand: BrandV2? = null
    ) :
        NavDirections {
        override val actionId = R.id.actionToVariants

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                result.putBoolean("isSearch", this.isSearch)
                // As with talk, a CategoryV2 that implements neither interface leaves "category"
                // out of the bundle.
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
