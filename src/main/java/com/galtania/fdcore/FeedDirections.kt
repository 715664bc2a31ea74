/*
 * Builds the navigation requests for the feed screens. Each private data class pairs one fixed
 * action id from R with an arguments getter that packs its properties into a new Bundle under
 * fixed string keys. Callers never touch those classes. They call the companion factory functions,
 * which pass their parameters to a constructor and return the result typed only as NavDirections.
 * Actions without arguments get a library ActionOnlyNavDirections instead. Object-typed values are
 * stored as Parcelable or Serializable, whichever the type implements, checked in that order. The
 * Bundle is rebuilt on every read, so no state is shared and no call order is needed.
 */
package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdevent.model.EventInformation
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

/**
 * The only constructor is private, so this class is never instantiated. Every direction comes from
 * the companion object, and because the nested classes are private, callers hold nothing more
 * specific than NavDirections. Being data classes, two directions built from equal values compare
 * equal and hash alike.
 */
class FeedDirections private constructor() {
    /**
     * Carries the five values for the add-talk action. The constructor has defaults, but its
     * factory actionAddTalk declares none, so every caller must pass all five explicitly.
     */
    private data class ActionAddTalk(
        val topic: Topic? = null,
        val talkId: Int = 0,
        val talk: Talk? = null,
        val type: Int = 0,
        val parentId: Int = 0,
    ) : NavDirections {
        /**
         * Fixed when the instance is built. The navigation controller uses this id to pick the
         * action, and the arguments getter supplies the values sent with it.
         */
        override val actionId: Int = R.id.actionAddTalk

        /**
         * A getter with no backing field, so every read builds and returns a fresh Bundle. A
         * caller that edits one returned Bundle changes nothing seen by the next read or by the
         * controller.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Topic is tested against Parcelable first, so a type implementing both goes
                // through putParcelable. If Topic implements neither, no topic key is written at
                // all. A null topic passes the nullable cast without error and is stored as a null
                // entry under the key.
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    bundle.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    bundle.putSerializable("topic", this.topic as Serializable?)
                }
                // Primitive values are always written. With the defaults, talkId, type and
                // parentId arrive as 0, so a reader cannot tell an explicit 0 from a value that
                // was left out.
                bundle.putInt("talkId", this.talkId)
                // Talk gets its own check, separate from Topic's, so one object may be stored as
                // Parcelable and the other as Serializable within the same Bundle.
                if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
                    bundle.putParcelable("talk", this.talk as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
                    bundle.putSerializable("talk", this.talk as Serializable?)
                }
                bundle.putInt("type", this.type)
                bundle.putInt("parentId", this.parentId)
                return bundle
            }
    }

    /**
     * Holds both a Group object and a separate groupId. They are written under separate keys, and
     * nothing here checks that the id matches the object.
     */
    private data class ActionAddTopic(
        val topic: Topic? = null,
        val group: Group? = null,
        val groupId: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.actionAddTopic

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    bundle.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    bundle.putSerializable("topic", this.topic as Serializable?)
                }
                // If Group implements neither interface, the group key is left out while groupId
                // is still written, so a reader may find the id without the object.
                if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
                    bundle.putParcelable("group", this.group as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
                    bundle.putSerializable("group", this.group as Serializable?)
                }
                bundle.putInt("groupId", this.groupId)
                return bundle
            }
    }

    /**
     * referral is non-null with no default, so every actionAwards call must supply it. It is the
     * only entry in this Bundle.
     */
    private data class ActionAwards(
        val referral: String,
    ) : NavDirections {
        override val actionId: Int = R.id.actionAwards

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("referral", this.referral)
                return bundle
            }
    }

    /**
     * variantType defaults to the text "product" both here and in actionBrandFilterV2, so leaving
     * it out still sends that value. brands may be null and is then stored as a null string entry.
     */
    private data class ActionBrandFilterV2(
        val variantType: String = "product",
        val brands: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionBrandFilterV2

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("variantType", this.variantType)
                bundle.putString("brands", this.brands)
                return bundle
            }
    }

    /**
     * Same six fields, defaults and keys as ActionToTopicDetail and ActionUpdateTopic. Only the
     * action id differs, so the three actions lead to their own destinations with Bundles of
     * identical shape.
     */
    private data class ActionCreateTopic(
        val topicId: Int = 0,
        val groupTitle: String? = null,
        val slug: String? = null,
        val detailType: Int = 0,
        val topic: Topic? = null,
        val referral: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionCreateTopic

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Keys are written in property order. Bundle lookup is by key, so reordering these
                // lines has no effect on what a reader gets.
                bundle.putInt("topicId", this.topicId)
                bundle.putString("groupTitle", this.groupTitle)
                bundle.putString("slug", this.slug)
                bundle.putInt("detailType", this.detailType)
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    bundle.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    bundle.putSerializable("topic", this.topic as Serializable?)
                }
                bundle.putString("referral", this.referral)
                return bundle
            }
    }

    /**
     * Both values have defaults. For example, actionDialogProduct(userId = 42) yields a Bundle
     * holding userId = 42 and discover = false.
     */
    private data class ActionDialogProduct(
        val userId: Int = 0,
        val discover: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.actionDialogProduct

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("userId", this.userId)
                bundle.putBoolean("discover", this.discover)
                return bundle
            }
    }

    /**
     * The User object goes under the generic key "data". ActionEditPersonalInfo and
     * ActionTryReviewDetail put other types under that same key, so the value's type depends on
     * which action sent it.
     */
    private data class ActionEditFullname(
        val data: User? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionEditFullname

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // If User is neither Parcelable nor Serializable, the Bundle comes back empty,
                // since this action has no other entries.
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    bundle.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    bundle.putSerializable("data", this.data as Serializable?)
                }
                return bundle
            }
    }

    /**
     * Profile is imported from the data layer, not the domain models used by most other actions.
     * It still goes through the same runtime interface check under the key "data".
     */
    private data class ActionEditPersonalInfo(
        val data: Profile? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionEditPersonalInfo

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                    bundle.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    bundle.putSerializable("data", this.data as Serializable?)
                }
                return bundle
            }
    }

  /**
   * Indented differently from the classes above but built the same way. Two object values go
   * through the type check, then a boolean and a nullable string are written directly.
   */
  private data class ActionFormAddTopic(
    val topic: Topic? = null,
    val group: Group? = null,
    val isEdit: Boolean = false,
    val titleTopic: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionFormAddTopic

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
          result.putParcelable("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
          result.putSerializable("group", this.group as Serializable?)
        }
        // isEdit defaults to false, so a caller must pass true explicitly to send true. titleTopic
        // is stored even when null.
        result.putBoolean("isEdit", this.isEdit)
        result.putString("titleTopic", this.titleTopic)
        return result
      }
  }

  /**
   * referral is required and non-null, while tabTopic defaults to false. Both are always present
   * in the Bundle.
   */
  private data class ActionRecentActivity(
    public val referral: String,
    public val tabTopic: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionRecentActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        result.putBoolean("tabTopic", this.tabTopic)
        return result
      }
  }

  /**
   * A call with no arguments sends campaignId 0 and campaignName as a null entry.
   */
  private data class ActionSummaryInfo(
    public val campaignId: Int = 0,
    public val campaignName: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionSummaryInfo

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("campaignId", this.campaignId)
        result.putString("campaignName", this.campaignName)
        return result
      }
  }

  /**
   * brandSlug is the only required value. type and referral default to null and isTopBrand to
   * false, and all four keys are always written.
   */
  private data class ActionToBrandDetail(
    public val brandSlug: String,
    public val type: String? = null,
    public val referral: String? = null,
    public val isTopBrand: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToBrandDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("brandSlug", this.brandSlug)
        result.putString("type", this.type)
        result.putString("referral", this.referral)
        result.putBoolean("isTopBrand", this.isTopBrand)
        return result
      }
  }

  /**
   * Both strings are required and non-null, so this Bundle never holds a null under awardId or
   * referral.
   */
  private data class ActionToCategoryDetail(
    public val awardId: String,
    public val referral: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCategoryDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("awardId", this.awardId)
        result.putString("referral", this.referral)
        return result
      }
  }

  /**
   * Here type is a String, whereas ActionAddTalk stores type as an Int. The same key name holds
   * different kinds of value depending on the action.
   */
  private data class ActionToComment(
    public val id: Int = 0,
    public val ownerId: Int = 0,
    public val type: String? = null,
    public val targetUsername: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToComment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putInt("ownerId", this.ownerId)
        result.putString("type", this.type)
        result.putString("targetUsername", this.targetUsername)
        return result
      }
  }

  /**
   * type is non-nullable with a default, so the type key always holds a string, never a null
   * entry.
   */
  private data class ActionToDeletionDetail(
    public val type: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToDeletionDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  /**
   * The only argument is an object. If PromotionPOS implements neither Parcelable nor
   * Serializable, the Bundle is empty; otherwise a call with no argument stores a null entry under
   * promotionPOS.
   */
  private data class ActionToDetailVoucherPOS(
    public val promotionPOS: PromotionPOS? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToDetailVoucherPOS

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
          result.putParcelable("promotionPOS", this.promotionPOS as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
          result.putSerializable("promotionPOS", this.promotionPOS as Serializable?)
        }
        return result
      }
  }

    /**
     *
     * Nav args
     * */
    private data class ActionToEditorChoices(
        val type: String?=null
    ) : NavDirections {
        /**
         * Builds the Bundle with apply, which runs the put calls on the new Bundle and then
         * returns it. The result has the same shape as the getters that fill a local result and
         * return it.
         */
        override val actionId: Int = R.id.actionToEditorChoices
        override val arguments: Bundle get() {
            return Bundle().apply {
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
        override val actionId: Int = R.id.actionToEditorialList

        /**
         * Always writes five entries: id as an Int, then title, slug, tag and referral as strings,
         * each of which may be null.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                putInt("id", id)
                putString("title", title)
                putString("slug", slug)
                putString("tag", tag)
                putString("referral", referral)
            }
        }
    }

    /**
     * All four values have defaults, so actionToEventDetail() alone produces status as a null
     * entry (or no status key), eventId 0, and null referral and code.
     */
    private data class ActionToEventDetail(
        val status: TicketStatus?=null,
        val eventId: Int=0,
        val referral : String?=null,
        val code : String?=null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToEventDetail

        override val arguments: Bundle get() {
            return Bundle().apply {
                // A when without an else branch. If TicketStatus implements neither interface, no
                // arm runs and the status key is absent, but eventId, referral and code are still
                // written below it.
                when{
                    Parcelable::class.java.isAssignableFrom(TicketStatus::class.java) -> {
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
        /**
         * Writes the same eventId, referral and code keys as the event-detail action but no status
         * entry, bound to its own action id.
         */
        override val actionId: Int = R.id.actionToEventList

        override val arguments: Bundle get() {
            return Bundle().apply {
                putInt("eventId", eventId)
                putString("referral", referral)
                putString("code", code)
            }
        }
    }

    /**
     * Same six fields, defaults and keys as ActionToHashtagList but a different action id.
     * isFromBrand defaults to true, so a caller must pass false to send false.
     */
    private data class ActionToFeedDiscover(
        val position: Int=0,
        val hashtag: String?=null,
        val brandSlug: String?=null,
        val brandName: String?=null,
        val isFromBrand: Boolean = true,
        val nextId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFeedDiscover

        override val arguments: Bundle get() {
            return Bundle().apply {
                putInt("position", position)
                putString("hashtag", hashtag)
                putString("brandSlug", brandSlug)
                putString("brandName", brandName)
                putBoolean("isFromBrand", isFromBrand)
                putInt("nextId", nextId)
            }
        }
    }

    /**
     * visiblePostItems travels as one nullable string, not a list. Any collection must be turned
     * into text by the caller and parsed back by the reader.
     */
    private data class ActionToFeedProfile(
        val nextId: Int = 0,
        val notLastPage: Boolean = false,
        val visiblePostItems: String?=null,
        val position: Int = 0,
        val userId: Int = 0,
        val userName: String?=null,
        val followState: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFeedProfile

        override val arguments: Bundle get() {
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

    /**
     * referral comes first in the constructor but is written last. Positional calls must follow
     * constructor order: referral, groupId, slug.
     */
    private data class ActionToGroupDetail(
        public val referral: String,
        public val groupId: Int = 0,
        public val slug: String? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToGroupDetail

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("groupId", this.groupId)
                result.putString("slug", this.slug)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * All three values are required strings. categoryId is a String here, not an Int, so a reader
     * must fetch it with the string accessor.
     */
    private data class ActionToIntroVote(
        public val categoryId: String,
        public val categoryName: String,
        public val referral: String
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToIntroVote

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("categoryId", this.categoryId)
                result.putString("categoryName", this.categoryName)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * idAddress defaults to 0, so actionToListAddress() with no argument sends idAddress = 0.
     */
    private data class ActionToListAddress(
        public val idAddress: Int = 0
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToListAddress

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("idAddress", this.idAddress)
                return result
            }
    }

    /**
     * pointUrl is required and non-null and is the only entry in the Bundle.
     */
    private data class ActionToPointFragment(
        public val pointUrl: String
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToPointFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pointUrl", this.pointUrl)
                return result
            }
    }

    /**
     * primaryId defaults to 0 and selected to null. selected is a single string, so any
     * multi-value selection has to be encoded into text.
     */
    private data class ActionToFilterItemV2(
        public val primaryId: Int = 0,
        public val selected: String? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToFilterItemV2

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("primaryId", this.primaryId)
                result.putString("selected", this.selected)
                return result
            }
    }

    /**
     * Stores the brand name under the key "nameBrand", while ActionToHashtagList and
     * ActionToFeedDiscover use "brandName". A reader must use the key of the action that actually
     * sent the value.
     */
    private data class ActionToHashtagGrid(
        public val hashtag: String? = null,
        public val brandSlug: String? = null,
        public val nameBrand: String? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToHashtagGrid

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("hashtag", this.hashtag)
                result.putString("brandSlug", this.brandSlug)
                result.putString("nameBrand", this.nameBrand)
                return result
            }
    }

    /**
     * Example: actionToHashtagList(position = 3, hashtag = "x") sends position 3, hashtag "x",
     * brandSlug and brandName as null entries, isFromBrand true and nextId 0.
     */
    private data class ActionToHashtagList(
        public val position: Int = 0,
        public val hashtag: String? = null,
        public val brandSlug: String? = null,
        public val brandName: String? = null,
        public val isFromBrand: Boolean = true,
        public val nextId: Int = 0
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToHashtagList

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

    /**
     * Every property is required, with no defaults here or in actionToFollow. The last is written
     * under the key spelled "positiion", and any reader must use that exact spelling.
     */
    private data class ActionToFollow(
        public val userId: Int,
        public val userName: String,
        public val countFollow: Int,
        public val countFollowers: Int,
        public val positiion: Int
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToFollow

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                result.putInt("countFollow", this.countFollow)
                result.putInt("countFollowers", this.countFollowers)
                result.putInt("positiion", this.positiion)
                return result
            }
    }

        /**
         * The hashtag list goes as one nullable string under the all-lowercase key "listhashtag",
         * with position defaulting to 0.
         */
        private data class ActionToSearchHashtag(
        public val listhashtag: String? = null,
        public val position: Int = 0,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToSearchHashtag

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("listhashtag", this.listhashtag)
                result.putInt("position", this.position)
                return result
            }
    }

    /**
     * Only referral is required. userName defaults to null, and reviewId and productId to 0. Keys
     * are looked up by name, so writing referral last has no effect on readers.
     */
    private data class ActionToReview(
        public val referral: String,
        public val userName: String? = null,
        public val reviewId: Int = 0,
        public val productId: Int = 0,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToReview

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userName", this.userName)
                result.putInt("reviewId", this.reviewId)
                result.putInt("productId", this.productId)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * postId has no default, so a post id must always be passed explicitly. The Bundle holds only
     * that Int.
     */
    private data class ActionToPostDetail(
        public val postId: Int,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToPostDetail

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("postId", this.postId)
                return result
            }
    }

    /**
     * referral is required and is the only entry.
     */
    private data class ActionToSearchAllVariant(
        public val referral: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToSearchAllVariant

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * Its one argument is an object. If Qr implements neither interface, the Bundle is empty.
     * Otherwise a call without an argument stores a null entry under qr.
     */
    private data class ActionToQRPage(
        public val qr: Qr? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToQRPage

        public override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
                    result.putParcelable("qr", this.qr as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
                    result.putSerializable("qr", this.qr as Serializable?)
                }
                return result
            }
    }

    /**
     * All three values have defaults. actionToProfile() sends userId 0 with userName and referral
     * as null entries.
     */
    private data class ActionToProfile(
        public val userId: Int = 0,
        public val userName: String? = null,
        public val referral: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToProfile

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * referral is required. review goes through the Parcelable-then-Serializable check, and
     * variantType is written as a plain string.
     */
    private data class ActionToShareReview(
        public val referral: String,
        public val review: ReviewV2? = null,
        public val variantType: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToShareReview

        public override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReviewV2::class.java)) {
                    result.putParcelable("review", this.review as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ReviewV2::class.java)) {
                    result.putSerializable("review", this.review as Serializable?)
                }
                result.putString("variantType", this.variantType)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * The id property is filled from the productId parameter of actionToProductDetail, so the
     * value a caller passes as productId is read back under the key "id".
     */
    private data class ActionToProductDetail(
        public val referral: String,
        public val id: Int = 0,
        public val slug: String? = null,
        public val isFromFemaleDailyStudio: Boolean = false,
        public val prioritizedReviewerId: Int = 0,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToProductDetail

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putString("referral", this.referral)
                result.putString("slug", this.slug)
                result.putBoolean("isFromFemaleDailyStudio", this.isFromFemaleDailyStudio)
                result.putInt("prioritizedReviewerId", this.prioritizedReviewerId)
                return result
            }
    }

    /**
     * actionId has no explicit type. It is inferred as Int from the resource id, matching the
     * NavDirections property it overrides.
     */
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
            get() {
                val result = Bundle()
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
     * Its object argument is tested first, then referral is always written, so the Bundle has at
     * least the referral key even when the talk key is absent.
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
     * category and brand are checked separately, so either can be absent if its class implements
     * neither interface. referral is required but written last.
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
     * eventName is required. ticket, eventInformation and help each get their own type check, so
     * any of them can be missing from the Bundle independently, while eventId, eventName and
     * referral are always written.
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
     * slug and referral are required. Only prioritizedReviewerId has a default, 0.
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
                result.putInt("prioritizedReviewerId", this.prioritizedReviewerId)
                return result
            }
    }

    /**
     * Both values are required, with no defaults here or in actionToWishlist.
     */
    private data class ActionToWishlist(val userId: Int, val userName: String) : NavDirections {
        override val actionId = R.id.actionToWishlist
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                return result
            }
    }

    /**
     * Both values default to null. A call with no arguments sends null entries for title and
     * urlTarget.
     */
    private data class ActionToWeb(val title: String? = null, val urlTarget: String? = null) :
        NavDirections {
        override val actionId = R.id.actionToWeb
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("urlTarget", this.urlTarget)
                return result
            }
    }

    /**
     * The only entry is referral, which is required and non-null.
     */
    private data class ActionTryReview(val referral: String) : NavDirections {
        override val actionId = R.id.actionTryReview
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * The TryReview object goes under the generic key "data", the same key used by the two edit
     * actions for other types. referral is always written after it.
     */
    private data class ActionTryReviewDetail(
        val data: TryReview? = null,
        val referral: String? = null
    ) : NavDirections {
        override val actionId = R.id.actionTryReviewDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TryReview::class.java)) {
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                }

                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * Same fields, defaults and keys as ActionCreateTopic and ActionToTopicDetail. Only
     * actionUpdateTopic's action id separates it from them.
     */
    private data class ActionUpdateTopic(
        val topicId: Int = 0,
        val groupTitle: String? = null,
        val slug: String? = null,
        val detailType: Int = 0,
        val topic: Topic? = null,
        val referral: String? = null
    ) : NavDirections {
        override val actionId = R.id.actionUpdateTopic
        override val arguments: Bundle
            get() {
                val result = Bundle()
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
     * The tag default is the four-letter text "null", not a null reference. A caller that leaves
     * tag out sends that text, and only an explicit null puts a null entry under tag.
     */
    private data class ActionVideos(val referral: String, val tag: String? = "null") : NavDirections {
        override val actionId = R.id.actionVideos
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                result.putString("tag", this.tag)
                return result
            }
    }

    /**
     * Every factory either forwards its parameters in order to one private constructor or returns
     * an ActionOnlyNavDirections. Callers therefore get NavDirections values without seeing the
     * concrete classes.
     */
    companion object {
        /**
         * Parameters map one to one, in the same order and with the same defaults, onto
         * ActionCreateTopic.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return ActionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)
        }

        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0): NavDirections {
            return ActionAddTopic(topic, group, groupId)
        }

        fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections {
            return ActionToEditorialList(id, title, slug, tag, referral)
        }

        /**
         * For the argument-free actions, the library's ActionOnlyNavDirections wraps just the id
         * and reports an empty arguments Bundle.
         */
        fun actionToLocation(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToLocation)

        fun actionToFormAddress(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToFormAddress)

        fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

        fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

        /**
         * referral has no default, so every call must pass it. tabTopic may be omitted and is then
         * false.
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections {
            return ActionRecentActivity(referral, tabTopic)
        }

        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return ActionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)
        }

        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections {
            return ActionToTalkDetail(talk, referral)
        }

        /**
         * referral is the first and only required parameter. groupId and slug default to 0 and
         * null.
         */
        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null): NavDirections {
            return ActionToGroupDetail(referral, groupId, slug)
        }

        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections {
            return ActionFormAddTopic(topic, group, isEdit, titleTopic)
        }

        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return ActionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)
        }

        /**
         * Has no default values, unlike most factories here. Every call must list topic, talkId,
         * talk, type and parentId in that order.
         */
        fun actionAddTalk(
            topic: Topic?,
            talkId: Int,
            talk: Talk?,
            type: Int,
            parentId: Int
        ): NavDirections = ActionAddTalk(topic, talkId, talk, type, parentId)

        /**
         * The third parameter is named nameBrand to match the key written by ActionToHashtagGrid.
         */
        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null
        ): NavDirections = ActionToHashtagGrid(hashtag, brandSlug, nameBrand)

        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections =
            ActionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        /**
         * Defaults are identical to actionToHashtagList, including isFromBrand = true. Only the
         * action id in the resulting direction differs.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections =
            ActionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            ActionToSearchHashtag(listhashtag, position)

        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null
        ): NavDirections = ActionToComment(id, ownerId, type, targetUsername)

        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0
        ): NavDirections = ActionToReview(referral, userName, reviewId, productId)

        /**
         * The parameter productId is passed into the constructor's id slot, so it reaches the
         * destination under the key "id".
         */
        fun actionToProductDetail(
            referral: String,
            productId: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections = ActionToProductDetail(
            referral,
            productId,
            slug,
            isFromFemaleDailyStudio,
            prioritizedReviewerId
        )

        /**
         * Requires a referral. The direction carries nothing else.
         */
        fun actionAwards(referral: String): NavDirections = ActionAwards(referral)

        fun actionIntroAddProduct(): NavDirections =
            ActionOnlyNavDirections(R.id.actionIntroAddProduct)

        fun actionRulesAddProduct(): NavDirections =
            ActionOnlyNavDirections(R.id.actionRulesAddProduct)

        fun actionAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionAddProduct)

        /**
         * Both parameters default to null. With no arguments, the Bundle holds null entries under
         * data and referral, provided TryReview implements Parcelable or Serializable.
         */
        fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections =
            ActionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String): NavDirections = ActionTryReview(referral)

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
            ActionEditPersonalInfo(data)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
            ActionSummaryInfo(campaignId, campaignName)

        /**
         * Only referral is required. category and brand are optional objects and are checked for
         * their interface when the Bundle is built, not here.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections = ActionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToProductMatches)

        fun actionToEditorChoices(type: String? = null): NavDirections =
            ActionToEditorChoices(type)

        fun actionToBrand(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrand)

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null
        ): NavDirections = ActionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToNotification)

        /**
         * Repeats the constructor's default of the text "null" for tag, so omitting tag here sends
         * that text rather than a null entry.
         */
        fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
            ActionVideos(referral, tag)

        /**
         * All five parameters are required. positiion is passed through under that exact spelling.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int
        ): NavDirections = ActionToFollow(userId, userName, countFollow, countFollowers, positiion)

        fun actionToWishlist(userId: Int, userName: String): NavDirections =
            ActionToWishlist(userId, userName)

        /**
         * Seven parameters with defaults, forwarded positionally. Reordering the constructor would
         * silently swap same-typed values such as nextId, position and userId.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections =
            ActionToFeedProfile(
                nextId,
                notLastPage,
                visiblePostItems,
                position,
                userId,
                userName,
                followState
            )

        fun actionToPostDetail(postId: Int): NavDirections = ActionToPostDetail(postId)

        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
            ActionDialogProduct(userId, discover)

        fun actionToBeautyLevelOnboarding(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToBeautyLevelOnboarding)

        fun actionToBeautyLevelUser(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToBeautyLevelUser)

        fun actionEditFullname(data: User? = null): NavDirections = ActionEditFullname(data)

        fun actionToSearchDefault(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToSearchDefault)

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            ActionToWeb(title, urlTarget)

        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0
        ): NavDirections = ActionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.actionToEditProfile)

        /**
         * Defaults type to the same non-null value as the constructor, so the type key always
         * holds a string.
         */
        fun actionToDeletionDetail(type: String = ""): NavDirections =
            ActionToDeletionDetail(type)

        fun actionToVoucherPOS(): NavDirections = ActionOnlyNavDirections(R.id.actionToVoucherPOS)

        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
            ActionToDetailVoucherPOS(promotionPOS)

        /**
         * Keeps the "product" default for variantType in step with the constructor, so both paths
         * send the same value when it is omitted.
         */
        fun actionBrandFilterV2(variantType: String = "product", brands: String? = null): NavDirections =
            ActionBrandFilterV2(variantType, brands)

        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
            ActionToFilterItemV2(primaryId, selected)

        fun actionToListAddress(idAddress: Int = 0): NavDirections = ActionToListAddress(idAddress)

        fun actionToFilter(): NavDirections = ActionOnlyNavDirections(R.id.actionToFilter)

        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String
        ): NavDirections = ActionToIntroVote(categoryId, categoryName, referral)

        fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
            ActionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String): NavDirections =
            ActionToSearchAllVariant(referral)

        /**
         * eventName comes first and is the only required parameter. The three objects and the
         * remaining values are optional.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections =
            ActionToTicketDetail(eventName, ticket, eventInformation, help, eventId, referral)

        fun actionToPointFragment(pointUrl: String): NavDirections =
            ActionToPointFragment(pointUrl)

        /**
         * Only brandSlug is required. A call like actionToBrandDetail("abc") sends type and
         * referral as null entries and isTopBrand false.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false
        ): NavDirections = ActionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * Every parameter is optional. status is checked against Parcelable and Serializable only
         * when the Bundle is built.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = ActionToEventDetail(status, eventId, referral, code)

        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null
        ): NavDirections = ActionToEventList(eventId, referral, code)

        fun actionToHistoryEvent(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToHistoryEvent)

        /**
         * referral is required, while review and variantType default to null. It is the last
         * factory and forwards to ActionToShareReview in parameter order.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null
        ): NavDirections = ActionToShareReview(referral, review, variantType)
    }
}
