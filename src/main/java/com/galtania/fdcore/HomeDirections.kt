/*
 * Builds the navigation requests for the home graph. Each private data class pairs one action id
 * with the values that action carries, and its arguments getter packs those values into a new
 * Bundle under fixed string keys, which the receiving screen reads back by the same keys. Callers
 * never see these classes: they call a factory in the companion object, which fills in defaults
 * and returns the request typed only as NavDirections, ready to hand to a NavController. Actions
 * that carry nothing wrap their id in ActionOnlyNavDirections instead, whose bundle is empty. No
 * state is shared between requests, and each read of arguments builds its bundle anew.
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
 * The private constructor means no HomeDirections instance can exist; the class serves only as a
 * namespace for the companion factories and the private request classes.
 */
class HomeDirections private constructor() {
    /**
     * Request for the add-talk screen. It carries up to five values; the Topic and Talk objects
     * pass through the Parcelable/Serializable check, while the three ints go in directly. With
     * every default taken, the bundle holds zeros for the ints and nulls or nothing for the two
     * objects.
     */
    private data class ActionAddTalk(
        val topic: Topic? = null,
        val talkId: Int = 0,
        val talk: Talk? = null,
        val type: Int = 0,
        val parentId: Int = 0
    ) : NavDirections {
        /**
         * NavController.navigate looks this id up among the current destination's actions and the
         * graph's own actions; if neither defines it, navigation fails with an
         * IllegalArgumentException instead of opening a screen.
         */
        override val actionId: Int = R.id.actionAddTalk

        /**
         * A getter instead of a stored Bundle, so every read returns a new bundle. A caller that
         * changes the returned bundle cannot affect a later read or another navigation with the
         * same request.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test checks the declared class Topic, not the runtime value, so every
                // instance takes the same branch, null included. Parcelable wins when a type
                // implements both interfaces. When Topic implements neither, no "topic" entry is
                // written, and the reader finds the key missing instead of finding null.
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    // A null topic passes the nullable cast, so "topic" is stored with a null
                    // value. The reader must cope with a present-but-null entry as well as a real
                    // object.
                    result.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putSerializable("topic", this.topic as Serializable?)
                }
                // The int entries are always written, so with the defaults the receiver reads
                // talkId 0, type 0 and parentId 0 and cannot tell them apart from a caller that
                // passed 0 on purpose.
                result.putInt("talkId", this.talkId)
                if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
                    result.putParcelable("talk", this.talk as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
                    result.putSerializable("talk", this.talk as Serializable?)
                }
                result.putInt("type", this.type)
                result.putInt("parentId", this.parentId)
                return result
            }
    }

    /**
     * Request for the add-topic screen. The Topic and Group objects are checked one at a time, so
     * one can go through putParcelable and the other through putSerializable. groupId travels as a
     * separate int next to the Group object, and the receiver may get either, both or neither.
     */
    private data class ActionAddTopic(
        val topic: Topic? = null,
        val group: Group? = null,
        val groupId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionAddTopic

        /**
         * Each object type gets its own branch, so when one type implements neither interface only
         * that key is left out; the rest of the bundle is still written.
         */
        override val arguments: Bundle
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
                result.putInt("groupId", this.groupId)
                return result
            }
    }

    /**
     * The single referral is a non-null String, so Kotlin callers must supply one, and the
     * "referral" key always holds a string value in this bundle.
     */
    private data class ActionAwards(
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionAwards

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * Request for the brand filter. variantType defaults to "product" both here and in the
     * companion factory, so a caller that leaves it out sends "product", not null. brands is
     * nullable and is written even when null.
     */
    private data class ActionBrandFilterV2(
        val variantType: String = "product",
        val brands: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionBrandFilterV2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("variantType", this.variantType)
                result.putString("brands", this.brands)
                return result
            }
    }

    /**
     * Request for creating a topic. It has the same six fields and keys as ActionToTopicDetail and
     * ActionUpdateTopic; only actionId differs. As data classes, equality also compares the class,
     * so a create request and an update request with identical values are not equal.
     */
    private data class ActionCreateTopic(
        val topicId: Int = 0,
        val groupTitle: String? = null,
        val slug: String? = null,
        val detailType: Int = 0,
        val topic: Topic? = null,
        val referral: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionCreateTopic

        /**
         * The two ints and two strings come first, then the Topic check, then referral. The order
         * of put calls has no effect on what the receiver reads, because a Bundle is keyed by
         * name.
         */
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
     * Request for the product dialog. Only an int userId and a boolean discover are carried, both
     * defaulting to zero and false.
     */
    private data class ActionDialogProduct(
        val userId: Int = 0,
        val discover: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionDialogProduct

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putBoolean("discover", this.discover)
                return result
            }
    }

    /**
     * Request for editing the full name. The User object goes under the key "data";
     * ActionEditPersonalInfo and ActionTryReviewDetail use the same key for a Profile and a
     * TryReview, so each receiver reads "data" as its own type.
     */
    private data class ActionEditFullname(
        val data: User? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionEditFullname

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If User implements neither Parcelable nor Serializable, this bundle comes out
                // empty, because "data" is the only value this request carries.
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                }
                return result
            }
    }

    /**
     * Request for editing personal info. It carries a single Profile under "data", using the same
     * check-and-cast pattern as ActionEditFullname.
     */
    private data class ActionEditPersonalInfo(
        val data: Profile? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionEditPersonalInfo

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                }
                return result
            }
    }

  /**
   * Request for the topic form. Besides the optional Topic and Group objects it carries isEdit,
   * which defaults to false, and a nullable titleTopic string.
   */
  private data class ActionFormAddTopic(
    public val topic: Topic? = null,
    public val group: Group? = null,
    public val isEdit: Boolean = false,
    public val titleTopic: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionFormAddTopic


    /**
     * The objects go in first through their own checks, then the boolean and the string.
     * titleTopic is written even when null.
     */
    override val arguments: Bundle get() {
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
      result.putBoolean("isEdit", this.isEdit)
      result.putString("titleTopic", this.titleTopic)
      return result
    }
  }

  /**
   * Request for recent activity. referral is required and non-null; tabTopic defaults to false in
   * both this class and its factory.
   */
  private data class ActionRecentActivity(
    public val referral: String,
    public val tabTopic: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.actionRecentActivity


    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("referral", this.referral)
      result.putBoolean("tabTopic", this.tabTopic)
      return result
    }
  }

  /**
   * Request for campaign summary info. campaignId defaults to 0 and campaignName to null, and both
   * keys are always written.
   */
  private data class ActionSummaryInfo(
    public val campaignId: Int = 0,
    public val campaignName: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionSummaryInfo


    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("campaignId", this.campaignId)
      result.putString("campaignName", this.campaignName)
      return result
    }
  }

  /**
   * Request for brand detail. brandSlug is the only required value; type and referral may be null,
   * and isTopBrand defaults to false.
   */
  private data class ActionToBrandDetail(
    public val brandSlug: String,
    public val type: String? = null,
    public val referral: String? = null,
    public val isTopBrand: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToBrandDetail


    /**
     * All four keys are written on every read, so the receiver sees null for an absent type or
     * referral instead of a missing key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("brandSlug", this.brandSlug)
      result.putString("type", this.type)
      result.putString("referral", this.referral)
      result.putBoolean("isTopBrand", this.isTopBrand)
      return result
    }
  }

  /**
   * Request for category detail. Both values are required Strings; awardId is a String, unlike the
   * Int ids in most other requests here, so the receiver must read it with getString.
   */
  private data class ActionToCategoryDetail(
    public val awardId: String,
    public val referral: String,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCategoryDetail


    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("awardId", this.awardId)
      result.putString("referral", this.referral)
      return result
    }
  }

  /**
   * Request for the comment screen. Its id field is filled by the commentId parameter of the
   * companion factory, so the value travels under the key "id".
   */
  private data class ActionToComment(
    public val id: Int = 0,
    public val ownerId: Int = 0,
    public val type: String? = null,
    public val targetUsername: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToComment


    /**
     * ownerId and id are ints that default to 0; type and targetUsername are nullable strings
     * written even when null.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("id", this.id)
      result.putInt("ownerId", this.ownerId)
      result.putString("type", this.type)
      result.putString("targetUsername", this.targetUsername)
      return result
    }
  }

  /**
   * Request for deletion detail. It carries one non-null String under "type", so the key always
   * holds a string.
   */
  private data class ActionToDeletionDetail(
    public val type: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.actionToDeletionDetail


    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("type", this.type)
      return result
    }
  }

  /**
   * Request for voucher detail. The single PromotionPOS object is carried under "promotionPOS"
   * through the usual check, so the bundle is empty if the type implements neither interface.
   */
  private data class ActionToDetailVoucherPOS(
    public val promotionPOS: PromotionPOS? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToDetailVoucherPOS


    override val arguments: Bundle get() {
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
     * Request for the editor's choices screen; its only value is a nullable type string.
     */
    private data class ActionToEditorChoices(
        public val type: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToEditorChoices

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                return result
            }
    }

    /**
     * Request for an editorial list. One int id plus four nullable strings; every key is written
     * on each read, nulls included.
     */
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
                result.putInt("id", this.id)
                result.putString("title", this.title)
                result.putString("slug", this.slug)
                result.putString("tag", this.tag)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * Request for event detail. The TicketStatus goes through the Parcelable/Serializable check,
     * and the int eventId and two strings go in directly.
     */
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
                // TicketStatus is checked the same way as the data objects elsewhere. If it
                // implements neither interface, "status" is left out and only eventId, referral
                // and code reach the receiver.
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

    /**
     * Request for the event list. It carries the same eventId, referral and code as
     * ActionToEventDetail, but no status.
     */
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
     * Request for the discover feed. It has the same six fields and keys as ActionToHashtagList;
     * only the action id differs. isFromBrand defaults to true, unlike most booleans in this file.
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

        /**
         * position and nextId default to 0 and are always written; the three strings are written
         * even when null.
         */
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
     * Request for the profile feed. visiblePostItems travels as a single String, so any structure
     * behind it must be encoded into that string by the sender and decoded by the receiver.
     */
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

        /**
         * Seven entries are always written: three ints, two booleans and two nullable strings.
         * notLastPage and followState default to false.
         */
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

    /**
     * Request for the newer filter item screen. It carries primaryId and selected; the older
     * ActionToFilterItem also carries a type string.
     */
    private data class ActionToFilterItemV2(
        val primaryId: Int = 0,
        val selected: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFilterItemV2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("primaryId", this.primaryId)
                result.putString("selected", this.selected)
                return result
            }
    }

    /**
     * Request for the follow screen. All five values are required with no defaults, here and in
     * the factory, so a caller must supply every count and the position.
     */
    private data class ActionToFollow(
        val userId: Int,
        val userName: String,
        val countFollow: Int,
        val countFollowers: Int,
        val positiion: Int
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFollow

        /**
         * Each value is stored under a key spelled exactly like its field, "positiion" included,
         * and the receiver must read that same key.
         */
        override val arguments: Bundle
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
     * Request for group detail. referral is the first constructor parameter and is non-null, while
     * groupId defaults to 0 and slug to null.
     */
    private data class ActionToGroupDetail(
        val referral: String,
        val groupId: Int = 0,
        val slug: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToGroupDetail

        /**
         * referral is written last even though it is declared first; because a Bundle is keyed by
         * name, this order has no effect on the receiver.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("groupId", this.groupId)
                result.putString("slug", this.slug)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * Request for the hashtag grid. The brand name goes under "nameBrand", whereas
     * ActionToHashtagList and ActionToFeedDiscover use "brandName", so each receiver must read the
     * key of its own action.
     */
    private data class ActionToHashtagGrid(
        val hashtag: String? = null,
        val brandSlug: String? = null,
        val nameBrand: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToHashtagGrid

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("hashtag", this.hashtag)
                result.putString("brandSlug", this.brandSlug)
                result.putString("nameBrand", this.nameBrand)
                return result
            }
    }

    /**
     * Request for the hashtag list. Same fields, defaults and keys as ActionToFeedDiscover, with
     * isFromBrand again defaulting to true.
     */
    private data class ActionToHashtagList(
        val position: Int = 0,
        val hashtag: String? = null,
        val brandSlug: String? = null,
        val brandName: String? = null,
        val isFromBrand: Boolean = true,
        val nextId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToHashtagList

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

    /**
     * Request for the vote intro. All three values are required non-null Strings; categoryId is a
     * String here, not an Int.
     */
    private data class ActionToIntroVote(
        val categoryId: String,
        val categoryName: String,
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToIntroVote

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("categoryId", this.categoryId)
                result.putString("categoryName", this.categoryName)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * Request for the address list; its single int idAddress defaults to 0 when the caller gives
     * none.
     */
    private data class ActionToListAddress(
        val idAddress: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToListAddress

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("idAddress", this.idAddress)
                return result
            }
    }

    /**
     * Request for the point screen. pointUrl is required and non-null, so the key always holds a
     * string.
     */
    private data class ActionToPointFragment(
        val pointUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToPointFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pointUrl", this.pointUrl)
                return result
            }
    }

  /**
   * Request for product detail. referral is required; the companion factory names its second
   * parameter productId but stores it in id, so the value travels under the key "id".
   */
  private data class ActionToProductDetail(
    public val referral: String,
    public val id: Int = 0,
    public val slug: String? = null,
    public val isFromFemaleDailyStudio: Boolean = false,
    public val prioritizedReviewerId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToProductDetail

    /**
     * Both ints default to 0 and the boolean to false; slug is written even when null, so the
     * receiver sees every key on each read.
     */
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
   * Request carrying a single required int under "id".
   */
  private data class ActionToPostV2(
    public val id: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPostV2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  /**
   * Request for a review. referral is required; userName may be null, and reviewId and productId
   * default to 0.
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
   * Request for sharing a review. The ReviewV2 object goes through the usual check; variantType
   * and referral are plain strings.
   */
  private data class ActionToShareReview(
    public val referral: String,
    public val review: ReviewV2? = null,
    public val variantType: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToShareReview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // If ReviewV2 implements neither interface, "review" is left out while variantType and
        // referral are still written.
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
   * Request for a profile. userId defaults to 0 and the two strings to null; all three keys are
   * always written.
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
   * Request for post detail. postId is a required int with no default, here and in the factory.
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
   * Request for the all-variant search. It carries only the required referral string.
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
   * Request for the QR page. Its only content is the optional Qr object, so the bundle is empty
   * whenever Qr implements neither interface.
   */
  private data class ActionToQRPage(
    public val qr: Qr? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToQRPage

    public override val arguments: Bundle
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
   * Request for hashtag search. listhashtag travels as a single nullable String next to an int
   * position that defaults to 0.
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
     * Request for talk detail. actionId has no declared type here; Kotlin infers Int from the
     * resource id, the same as in the explicitly typed classes.
     */
    private data class ActionToTalkDetail(
        val talk: Talk? = null,
        val referral: String? = null,
    ) : NavDirections {
        override val actionId = R.id.actionToTalkDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Talk object is the only value that passes through the check; referral is
                // written whichever branch runs.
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
     * Request for ticket detail. eventName is the only required value; the three event objects and
     * referral may be null, and eventId defaults to 0.
     */
    private data class ActionToTicketDetail(
        val eventName: String,
        val ticket: Ticket? = null,
        val eventInformation: EventInformation? = null,
        val help: HelpdeskEvent? = null,
        val eventId: Int = 0,
        val referral: String? = null,
    ) : NavDirections {
        override val actionId = R.id.actionToTicketDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Ticket, EventInformation and HelpdeskEvent are each checked on their own, so the
                // bundle may mix parcelable and serializable entries, and a type that implements
                // neither loses only its own key.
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
     * Request for topic detail. It carries the same six fields and keys as the create and update
     * topic requests, with a different action id.
     */
    private data class ActionToTopicDetail(
        val topicId: Int = 0,
        val groupTitle: String? = null,
        val slug: String? = null,
        val detailType: Int = 0,
        val topic: Topic? = null,
        val referral: String? = null,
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
     * Request for treatment detail. slug and referral are required non-null strings;
     * prioritizedReviewerId defaults to 0.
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
     * Request for the variant list. referral is required; type, category and brand may be null,
     * and isSearch defaults to false.
     */
    private data class ActionToVariants(
        val referral: String,
        val type: String? = null,
        val isSearch: Boolean = false,
        val category: CategoryV2? = null,
        val brand: BrandV2? = null,
    ) : NavDirections {
        override val actionId = R.id.actionToVariants

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                result.putBoolean("isSearch", this.isSearch)
                // CategoryV2 and BrandV2 are checked one at a time, so each object's key depends
                // only on its own type.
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
   * Request for the web screen. title and urlTarget are both nullable, and both keys are written
   * even when null.
   */
  private data class ActionToWeb(
    val title: String? = null,
    val urlTarget: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToWeb

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("urlTarget", this.urlTarget)
        return result
      }
  }

  /**
   * Request for the wishlist. userId and userName are required with no defaults, so both keys
   * always hold real values.
   */
  private data class ActionToWishlist(
    public val userId: Int,
    public val userName: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionToWishlist

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        return result
      }
  }

  /**
   * Request for the try-review screen. Only the required referral string is carried.
   */
  private data class ActionTryReview(
    public val referral: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionTryReview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        return result
      }
  }

  /**
   * Request for try-review detail. The TryReview object goes under "data" through the usual check,
   * and referral is written directly.
   */
  private data class ActionTryReviewDetail(
    val data: TryReview? = null,
    val referral: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionTryReviewDetail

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
   * Request for updating a topic. Its fields, defaults and keys match ActionCreateTopic and
   * ActionToTopicDetail; only the action id tells the three apart.
   */
  private data class ActionUpdateTopic(
    val topicId: Int = 0,
    val groupTitle: String? = null,
    val slug: String? = null,
    val detailType: Int = 0,
    val topic: Topic? = null,
    val referral: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionUpdateTopic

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
   * Request for the video list. referral is required and is written under "referral" together with
   * the tag value.
   */
  private data class ActionVideos(
    public val referral: String,
    public val tag: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.actionVideos

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        result.putString("tag", this.tag)
        return result
      }
  }

    /**
     * The actions below come from the home graph's older global actions (article, editorial,
     * filter, reviews, variant and talk-notification screens) that the *Directions of the current
     * fragments forward to.
     */
    private data class ActionArticleCategory(
        val title: String? = null,
        val slug: String? = null
    ) : NavDirections {
        /**
         * Request for an article category. It carries two nullable strings, title and slug, both
         * written even when null.
         */
        override val actionId: Int = R.id.actionArticleCategory

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("slug", this.slug)
                return result
            }
    }

    /**
     * Request for the beauty point screen. totalpoint and level both travel as nullable Strings,
     * not numbers, so the receiver reads them with getString.
     */
    private data class ActionToBeautyPoint(
        val totalpoint: String? = null,
        val level: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToBeautyPoint

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("totalpoint", this.totalpoint)
                result.putString("level", this.level)
                return result
            }
    }

    /**
     * Request for the editorial home. It carries only the required referral string.
     */
    private data class ActionToEditorialHome(
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToEditorialHome

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * Request for the older brand filter. It carries an int categoryId, a nullable brands string
     * and the fromaddproduct flag, which defaults to false.
     */
    private data class ActionToFilterBrand(
        val categoryId: Int = 0,
        val brands: String? = null,
        val fromaddproduct: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFilterBrand

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("categoryId", this.categoryId)
                result.putString("brands", this.brands)
                result.putBoolean("fromaddproduct", this.fromaddproduct)
                return result
            }
    }

    /**
     * Request for the older filter item screen. It adds a nullable type string to the primaryId
     * and selected values that ActionToFilterItemV2 also carries.
     */
    private data class ActionToFilterItem(
        val type: String? = null,
        val primaryId: Int = 0,
        val selected: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFilterItem

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                result.putInt("primaryId", this.primaryId)
                result.putString("selected", this.selected)
                return result
            }
    }

    /**
     * Request for a talk notification. The two ints default to 0 and referral to null, and all
     * three keys are always written.
     */
    private data class ActionToNotificationDetailTalk(
        val talkIdWithReply: Int = 0,
        val replyId: Int = 0,
        val referral: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToNotificationDetailTalk

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("talkIdWithReply", this.talkIdWithReply)
                result.putInt("replyId", this.replyId)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * Request for the product filter. Three booleans say which filter groups apply, and five
     * nullable strings carry the current selections, each as one String. All ten keys are written
     * on every read, so the receiver sees false, 0 or null for anything the caller left out.
     */
    private data class ActionToProductFilter(
        val type: Int = 0,
        val primaryId: Int = 0,
        val hasShade: Boolean = false,
        val hasHairType: Boolean = false,
        val hasSkinType: Boolean = false,
        val shades: String? = null,
        val brands: String? = null,
        val ages: String? = null,
        val skins: String? = null,
        val hairs: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToProductFilter

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putInt("primaryId", this.primaryId)
                result.putBoolean("hasShade", this.hasShade)
                result.putBoolean("hasHairType", this.hasHairType)
                result.putBoolean("hasSkinType", this.hasSkinType)
                result.putString("shades", this.shades)
                result.putString("brands", this.brands)
                result.putString("ages", this.ages)
                result.putString("skins", this.skins)
                result.putString("hairs", this.hairs)
                return result
            }
    }

    /**
     * Request for the review list. It carries fourteen values: three booleans, three ints
     * (productId, page, limit, each defaulting to 0) and eight nullable strings for sorting,
     * filters and headings.
     */
    private data class ActionToReviews(
        val hasHairType: Boolean = false,
        val hasSkinType: Boolean = false,
        val selection: Boolean = false,
        val productId: Int = 0,
        val page: Int = 0,
        val limit: Int = 0,
        val sort: String? = null,
        val ageRange: String? = null,
        val skinType: String? = null,
        val hairTexture: String? = null,
        val hairType: String? = null,
        val skinTone: String? = null,
        val title: String? = null,
        val subTitle: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToReviews

        /**
         * Every entry is written on each read, nulls included, so the receiver can read any of the
         * fourteen keys without first checking whether it exists.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hasHairType", this.hasHairType)
                result.putBoolean("hasSkinType", this.hasSkinType)
                result.putBoolean("selection", this.selection)
                result.putInt("productId", this.productId)
                result.putInt("page", this.page)
                result.putInt("limit", this.limit)
                result.putString("sort", this.sort)
                result.putString("ageRange", this.ageRange)
                result.putString("skinType", this.skinType)
                result.putString("hairTexture", this.hairTexture)
                result.putString("hairType", this.hairType)
                result.putString("skinTone", this.skinTone)
                result.putString("title", this.title)
                result.putString("subTitle", this.subTitle)
                return result
            }
    }

    /**
     * Request for a single variant. type, slug and referral are all required non-null strings, so
     * every key holds a value.
     */
    private data class ActionToVariant(
        val type: String,
        val slug: String,
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToVariant

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                result.putString("slug", this.slug)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * The only public way to obtain requests from this class. Each factory returns NavDirections,
     * so callers depend on the action id and bundle, not on the private classes. Factories pass
     * their parameters by position, so each parameter list must keep the order of the matching
     * constructor.
     */
    companion object {
    /**
     * A call with no argument yields a request whose bundle holds "qr" as null, or holds nothing
     * if Qr implements neither interface.
     */
    public fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

    public fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null
    ): NavDirections = ActionToEditorialList(id, title, slug, tag, referral)

    public fun actionToListAddress(idAddress: Int = 0): NavDirections =
        ActionToListAddress(idAddress)

    /**
     * Actions with nothing to carry use ActionOnlyNavDirections, which wraps only the id and
     * returns an empty bundle as its arguments.
     */
    public fun actionToFormAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToFormAddress)

    public fun actionToLocation(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocation)

    public fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

    public fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

    /**
     * tabTopic's default here matches the class default, so leaving it out sends false.
     */
    public fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        ActionRecentActivity(referral, tabTopic)

    /**
     * Forwards all six values by position; swapping two parameters of the same type here, such as
     * groupTitle and slug, would compile but send each value under the other key.
     */
    public fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = ActionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

    public fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
        ActionToTalkDetail(talk, referral)

    /**
     * referral comes first and has no default, so every caller must pass it even when only the
     * group id or slug matters.
     */
    public fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null
    ): NavDirections = ActionToGroupDetail(referral, groupId, slug)

    public fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = ActionAddTopic(topic, group, groupId)

    public fun actionFormAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      isEdit: Boolean = false,
      titleTopic: String? = null
    ): NavDirections = ActionFormAddTopic(topic, group, isEdit, titleTopic)

    public fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = ActionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

    public fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = ActionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * Each default matches the class, so actionAddTalk() with no arguments sends zeros and a
         * null or missing topic and talk.
         */
        fun actionAddTalk(
            topic: Topic? = null, talkId: Int = 0, talk: Talk? = null, type: Int = 0, parentId: Int = 0
        ): NavDirections =
            ActionAddTalk(topic, talkId, talk, type, parentId)

        fun actionToHashtagGrid(
            hashtag: String? = null, brandSlug: String? = null, nameBrand: String? = null
        ): NavDirections =
            ActionToHashtagGrid(hashtag, brandSlug, nameBrand)

        /**
         * isFromBrand defaults to true here as well, so a caller that wants false must pass it
         * explicitly.
         */
        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections = ActionToHashtagList(
            position, hashtag, brandSlug, brandName, isFromBrand, nextId
        )

        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0
        ): NavDirections = ActionToFeedDiscover(
            position, hashtag, brandSlug, brandName, isFromBrand, nextId
        )

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
            ActionToSearchHashtag(listhashtag, position)

        /**
         * The commentId parameter fills the id field, and the value reaches the receiver under the
         * key "id", not "commentId".
         */
        fun actionToComment(
            commentId: Int = 0, ownerId: Int = 0, type: String? = null, targetUsername: String? = null
        ): NavDirections =
            ActionToComment(commentId, ownerId, type, targetUsername)

        fun actionToReview(
            referral: String, userName: String? = null, reviewId: Int = 0, productId: Int = 0
        ): NavDirections =
            ActionToReview(referral, userName, reviewId, productId)

        /**
         * productId is passed into the id field, so the receiver reads the product under "id".
         */
        fun actionToProductDetail(
            referral: String,
            productId: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0
        ): NavDirections = ActionToProductDetail(
            referral, productId, slug, isFromFemaleDailyStudio, prioritizedReviewerId
        )

        /**
         * Takes the required referral and wraps it; there is no default.
         */
        fun actionAwards(referral: String): NavDirections = ActionAwards(referral)

        fun actionIntroAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionIntroAddProduct)

        fun actionRulesAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionRulesAddProduct)

        fun actionAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionAddProduct)

        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
            ActionToWeb(title, urlTarget)

        fun actionTryReviewDetail(
            data: TryReview? = null, referral: String? = null
        ): NavDirections =
            ActionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String): NavDirections = ActionTryReview(referral)

        fun actionEditPersonalInfo(data: Profile? = null): NavDirections = ActionEditPersonalInfo(data)

        /**
         * Both arguments are optional, and leaving them out sends campaignId 0 and a null
         * campaignName.
         */
        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
            ActionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory(): NavDirections = ActionOnlyNavDirections(R.id.actionToProductCategory)

        /**
         * referral is the only value without a default; category and brand are passed through
         * unchanged.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null
        ): NavDirections = ActionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches(): NavDirections = ActionOnlyNavDirections(R.id.actionToProductMatches)

        fun actionToEditorChoices(type: String? = null): NavDirections = ActionToEditorChoices(type)

        fun actionToBrand(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrand)

        /**
         * All three values are optional; a bare call sends userId 0 and null strings.
         */
        fun actionToProfile(
            userId: Int = 0, userName: String? = null, referral: String? = null
        ): NavDirections =
            ActionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections = ActionOnlyNavDirections(R.id.actionToNotification)

        fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
            ActionVideos(referral, tag)

        /**
         * No defaults, so every one of the five values must be passed, in the order the
         * constructor declares them.
         */
        fun actionToFollow(
            userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int
        ): NavDirections = ActionToFollow(userId, userName, countFollow, countFollowers, positiion)

        fun actionToWishlist(userId: Int, userName: String): NavDirections =
            ActionToWishlist(userId, userName)

        /**
         * Forwards seven values by position; the two booleans notLastPage and followState sit
         * apart in the list, so a reorder here would send each under the wrong key.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false
        ): NavDirections = ActionToFeedProfile(
            nextId, notLastPage, visiblePostItems, position, userId, userName, followState
        )

        /**
         * postId is required, matching ActionToPostDetail's constructor.
         */
        fun actionToPostDetail(postId: Int): NavDirections = ActionToPostDetail(postId)

        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
            ActionDialogProduct(userId, discover)

        fun actionEditFullname(data: User? = null): NavDirections = ActionEditFullname(data)

        fun actionToBeautyLevelOnboarding(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToBeautyLevelOnboarding)

        fun actionToBeautyLevelUser(): NavDirections = ActionOnlyNavDirections(R.id.actionToBeautyLevelUser)

        fun actionToSearchDefault(): NavDirections = ActionOnlyNavDirections(R.id.actionToSearchDefault)

        /**
         * slug and referral are required; prioritizedReviewerId defaults to 0 when the caller
         * leaves it out.
         */
        fun actionToTreatmentDetail(
            slug: String, referral: String, prioritizedReviewerId: Int = 0
        ): NavDirections =
            ActionToTreatmentDetail(slug, referral, prioritizedReviewerId)

        fun actionToEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.actionToEditProfile)

        fun actionToDeletionDetail(type: String = ""): NavDirections = ActionToDeletionDetail(type)

        fun actionToVoucherPOS(): NavDirections = ActionOnlyNavDirections(R.id.actionToVoucherPOS)

        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
            ActionToDetailVoucherPOS(promotionPOS)

        /**
         * The "product" default mirrors the class default, so both ways of building this request
         * agree when variantType is left out.
         */
        fun actionBrandFilterV2(
            variantType: String = "product", brands: String? = null
        ): NavDirections = ActionBrandFilterV2(variantType, brands)

        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
            ActionToFilterItemV2(primaryId, selected)

        fun actionToFilter(): NavDirections = ActionOnlyNavDirections(R.id.actionToFilter)

        fun actionToIntroVote(
            categoryId: String, categoryName: String, referral: String
        ): NavDirections = ActionToIntroVote(categoryId, categoryName, referral)

        fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
            ActionToCategoryDetail(awardId, referral)

        fun actionToSearchAllVariant(referral: String): NavDirections = ActionToSearchAllVariant(referral)

        /**
         * eventName comes first and is required; every other value is optional and forwarded in
         * the constructor's order.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null
        ): NavDirections = ActionToTicketDetail(
            eventName, ticket, eventInformation, help, eventId, referral
        )

        fun actionToPointFragment(pointUrl: String): NavDirections = ActionToPointFragment(pointUrl)

        /**
         * Only brandSlug is required; isTopBrand defaults to false and type and referral to null.
         */
        fun actionToBrandDetail(
            brandSlug: String, type: String? = null, referral: String? = null, isTopBrand: Boolean = false
        ): NavDirections =
            ActionToBrandDetail(brandSlug, type, referral, isTopBrand)

        /**
         * All four values are optional, so a bare call sends eventId 0 with a null or missing
         * status.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null, eventId: Int = 0, referral: String? = null, code: String? = null
        ): NavDirections =
            ActionToEventDetail(status, eventId, referral, code)

        fun actionToEventList(
            eventId: Int = 0, referral: String? = null, code: String? = null
        ): NavDirections =
            ActionToEventList(eventId, referral, code)

        fun actionToHistoryEvent(): NavDirections = ActionOnlyNavDirections(R.id.actionToHistoryEvent)

        /**
         * referral is required; a caller may leave out the review, in which case "review" holds
         * null or is not written at all.
         */
        fun actionToShareReview(
            referral: String, review: ReviewV2? = null, variantType: String? = null
        ): NavDirections = ActionToShareReview(referral, review, variantType)

        fun actionArticle(): NavDirections = ActionOnlyNavDirections(R.id.actionArticle)

        fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections =
            ActionArticleCategory(title, slug)

        fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null): NavDirections =
            ActionToBeautyPoint(totalpoint, level)

        fun actionToEditorialCategory(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToEditorialCategory)

        fun actionToEditorialHome(referral: String): NavDirections = ActionToEditorialHome(referral)

        fun actionToEditorialSearch(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToEditorialSearch)

        /**
         * fromaddproduct defaults to false, matching the class.
         */
        fun actionToFilterBrand(
            categoryId: Int = 0,
            brands: String? = null,
            fromaddproduct: Boolean = false
        ): NavDirections = ActionToFilterBrand(categoryId, brands, fromaddproduct)

        fun actionToFilterItem(
            type: String? = null,
            primaryId: Int = 0,
            selected: String? = null
        ): NavDirections = ActionToFilterItem(type, primaryId, selected)

        fun actionToNotificationDetailTalk(
            talkIdWithReply: Int = 0,
            replyId: Int = 0,
            referral: String? = null
        ): NavDirections = ActionToNotificationDetailTalk(talkIdWithReply, replyId, referral)

        /**
         * Forwards ten values by position. Several neighbouring parameters share a type (three
         * booleans, five strings), so the compiler would not catch a reordering that moves values
         * under the wrong keys.
         */
        fun actionToProductFilter(
            type: Int = 0,
            primaryId: Int = 0,
            hasShade: Boolean = false,
            hasHairType: Boolean = false,
            hasSkinType: Boolean = false,
            shades: String? = null,
            brands: String? = null,
            ages: String? = null,
            skins: String? = null,
            hairs: String? = null
        ): NavDirections = ActionToProductFilter(
            type, primaryId, hasShade, hasHairType, hasSkinType, shades, brands, ages, skins, hairs
        )

        /**
         * Forwards fourteen values by position in the constructor's order; with eight neighbouring
         * String parameters, any mismatch in order would compile and silently swap filters at the
         * receiver.
         */
        fun actionToReviews(
            hasHairType: Boolean = false,
            hasSkinType: Boolean = false,
            selection: Boolean = false,
            productId: Int = 0,
            page: Int = 0,
            limit: Int = 0,
            sort: String? = null,
            ageRange: String? = null,
            skinType: String? = null,
            hairTexture: String? = null,
            hairType: String? = null,
            skinTone: String? = null,
            title: String? = null,
            subTitle: String? = null
        ): NavDirections = ActionToReviews(
            hasHairType, hasSkinType, selection, productId, page, limit, sort, ageRange, skinType,
            hairTexture, hairType, skinTone, title, subTitle
        )

        /**
         * All three strings are required; the factory adds no defaults.
         */
        fun actionToVariant(type: String, slug: String, referral: String): NavDirections =
            ActionToVariant(type, slug, referral)
    }
}
