package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdevent.model.TicketStatus
import java.io.Serializable

// Private nested navigation direction classes, each of which carries the arguments for one feed action.
object FeedDirections {

    /**
     *
     * Nav args
     * */
    private data class ActionToEditorChoices(
        val type: String?=null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToEditorChoices
        override fun getArguments(): Bundle {
            return Bundle().apply {
                // A null type is still stored under "type" as an explicit null entry.
                putString("type", type)
            }
        }
    }

    /**
     *
     * Nav args
     * */


    private data class ActionToEditorialList(
        val id: Int=0,
        val title: String? = null,
        val slug : String? = null,
        val tag : String? = null,
        val referral : String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToEditorialList

        override fun getArguments(): Bundle {
            return Bundle().apply {
                // An unset id is still written as 0, so the receiver cannot tell a missing id from
                // a real 0.
                putInt("id", id)
                putString("title", title)
                putString("slug", slug)
                putString("tag", tag)
                putString("referral", referral)
            }
        }
    }

    private data class ActionToEventDetail(
        val status: TicketStatus?=null,
        val eventId: Int=0,
        val referral : String?=null,
        val code : String?=null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToEventDetail

        /**
         * Argument keys must match the names the destination reads; a renamed key is simply
         * missing on the other side.
         */
        override fun getArguments(): Bundle {
            return Bundle().apply {
                // Parcelable is checked first, so if TicketStatus implemented both interfaces it
                // would be stored as a Parcelable. If it implements neither, no "status" entry is
                // written at all, and the receiver sees it as absent rather than null.
                when{
                    Parcelable::class.java.isAssignableFrom(TicketStatus::class.java) -> {
                        // The nullable cast lets a null status through, so "status" is stored with
                        // a null value instead of throwing.
                        putParcelable("status",status as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(TicketStatus::class.java) -> {
                        putSerializable("status",status as Serializable?)
                    }
                }
                putInt("eventId", eventId)
                putString("referral", referral)
                putString("code", code)
            }
        }
    }


    /**
     *
     * Nav args
     * */


    private data class ActionToEventList(
        val eventId: Int=0,
        val referral : String?=null,
        val code : String?=null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToEventList

        override fun getArguments(): Bundle {
            return Bundle().apply {
                putInt("eventId", eventId)
                putString("referral", referral)
                putString("code", code)
            }
        }
    }

    private data class ActionToFeedDiscover(
        val position: Int=0,
        val hashtag: String?=null,
        val brandSlug: String?=null,
        val brandName: String?=null,
        val isFromBrand: Boolean = true,
        val nextId: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToFeedDiscover

        override fun getArguments(): Bundle {
            return Bundle().apply {
                putInt("position", position)
                putString("hashtag", hashtag)
                putString("brandSlug", brandSlug)
                putString("brandName", brandName)
                // This defaults to true, so a caller that leaves it unset is treated as coming
                // from a brand.
                putBoolean("isFromBrand", isFromBrand)
                putInt("nextId", nextId)
            }
        }
    }

    private data class ActionToFeedProfile(
        val nextId: Int = 0,
        val notLastPage: Boolean = false,
        val visiblePostItems: String?=null,
        val position: Int = 0,
        val userId: Int = 0,
        val userName: String?=null,
        val followState: Boolean = false,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToFeedProfile

        override fun getArguments(): Bundle {
            return Bundle().apply {
                putInt("nextId", nextId)
                putBoolean("notLastPage", notLastPage)
                putString("visiblePostItems", visiblePostItems)
                putInt("position", position)
                putInt("userId", userId)
                putString("userName", userName)
                putBoolean("followState", followState)
            }
        }
    }

}
