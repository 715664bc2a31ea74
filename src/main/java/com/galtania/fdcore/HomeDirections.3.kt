package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdevent.model.TicketStatus
import java.io.Serializable

// Private navigation action holders for the editor choices, editorial list, event detail,
// event list, feed discover and feed profile screens. Each holds its arguments and builds
// the bundle sent on navigation.
public class HomeDirections private constructor() {
    private data class ActionToEditorChoices(
        public val type: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToEditorChoices

        /**
         * A new Bundle is built on every read. The receiver reads these values by the exact key
         * strings, so renaming one breaks that lookup.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null type is still written, so the key is present with a null value.
                result.putString("type", this.type)
                return result
            }
    }

    private data class ActionToEditorialList(
        public val id: Int = 0,
        public val title: String? = null,
        public val slug: String? = null,
        public val tag: String? = null,
        public val referral: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToEditorialList

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Ints are always written, so the default 0 cannot be told apart from an explicit
                // 0 on the receiving side.
                result.putInt("id", this.id)
                result.putString("title", this.title)
                result.putString("slug", this.slug)
                result.putString("tag", this.tag)
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToEventDetail(
        public val status: TicketStatus? = null,
        public val eventId: Int = 0,
        public val referral: String? = null,
        public val code: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToEventDetail

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // TicketStatus's type decides at runtime whether status goes in as Parcelable or
                // Serializable. If it implements neither, the "status" key is left out of the
                // bundle entirely, even when status is not null.
                if (Parcelable::class.java.isAssignableFrom(TicketStatus::class.java)) {
                    result.putParcelable("status", this.status as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TicketStatus::class.java)) {
                    // A null status is still stored under "status" as a null value, just as it is
                    // in the Parcelable branch.
                    result.putSerializable("status", this.status as Serializable?)
                }
                result.putInt("eventId", this.eventId)
                result.putString("referral", this.referral)
                result.putString("code", this.code)
                return result
            }
    }

    private data class ActionToEventList(
        public val eventId: Int = 0,
        public val referral: String? = null,
        public val code: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToEventList

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("eventId", this.eventId)
                result.putString("referral", this.referral)
                result.putString("code", this.code)
                return result
            }
    }

    /**
     * Unlike the other flags here, isFromBrand defaults to true, so a caller that omits it
     * navigates as if coming from a brand.
     */
    private data class ActionToFeedDiscover(
        public val position: Int = 0,
        public val hashtag: String? = null,
        public val brandSlug: String? = null,
        public val brandName: String? = null,
        public val isFromBrand: Boolean = true,
        public val nextId: Int = 0,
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

    private data class ActionToFeedProfile(
        public val nextId: Int = 0,
        public val notLastPage: Boolean = false,
        public val visiblePostItems: String? = null,
        public val position: Int = 0,
        public val userId: Int = 0,
        public val userName: String? = null,
        public val followState: Boolean = false,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToFeedProfile

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // nextId and position share their key names with ActionToFeedDiscover but are set
                // separately for each action.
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
}
