/*
 * Builds the navigation directions for this graph, one action per destination, for use with the
 * Navigation component. Each destination that takes arguments has a private NavDirections data
 * class that pairs a fixed action id with the values that destination reads. Callers never see
 * those classes. They call a factory in the companion object, which applies defaults and returns
 * the result typed only as NavDirections. When navigation reads the arguments getter, the stored
 * fields are copied into a newly built Bundle under string keys. Model objects are written as
 * Parcelable or Serializable, depending on which interface their class implements, and
 * argument-free destinations get an ActionOnlyNavDirections carrying only the id.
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
 * The private constructor means the outer class is never instantiated; only its companion object
 * and the nested direction types are used.
 */
class DiscoverDirections private constructor() {
  /**
   * Directions for adding a talk. Every field has a default of null or 0, so a call with no
   * arguments still produces a Bundle with all five keys.
   */
  private data class ActionAddTalk(
    public val topic: Topic? = null,
    public val talkId: Int = 0,
    public val talk: Talk? = null,
    public val type: Int = 0,
    public val parentId: Int = 0,
  ) : NavDirections {
    /**
     * The action id is a constant from the generated R class. The graph must declare an action
     * with this id that the navigation library can resolve from the current destination, or
     * navigating with these directions fails.
     */
    public override val actionId: Int = R.id.actionAddTalk

    /**
     * The casts below target Parcelable? or Serializable?, which the compiler cannot prove for the
     * declared model type, so its warning is suppressed. The isAssignableFrom checks decide at
     * runtime which cast actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes a caller makes to a
        // returned Bundle do not reach the directions object or later reads.
        val result = Bundle()
        // isAssignableFrom tests the declared class Topic, not the runtime value, so the same
        // branch is taken on every call. A null topic still writes the key, with a null value. If
        // Topic implemented neither interface, no topic key would be written at all.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        // Primitive fields are written unconditionally, so on the receiving side a default of 0
        // cannot be told apart from an explicit 0.
        result.putInt("talkId", this.talkId)
        // Talk gets the same choice. Parcelable wins for a class that implements both interfaces,
        // because that branch is tried first.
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
   * Directions for adding a topic. They carry optional topic and group objects plus a numeric
   * groupId, as three separate keys; none is derived from another here.
   */
  private data class ActionAddTopic(
    public val topic: Topic? = null,
    public val group: Group? = null,
    public val groupId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAddTopic

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        // Group goes through the same Parcelable-then-Serializable selection as topic, under the
        // key group.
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
   * referral is non-null, so actionAwards gives it no default and callers must always pass a
   * value. It becomes the only entry of the Bundle.
   */
  private data class ActionAwards(
    public val referral: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAwards

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        return result
      }
  }

  /**
   * Carries the same six values under the same keys as ActionToTopicDetail and ActionUpdateTopic,
   * differing only in the action id. A destination reached by any of the three can therefore read
   * them the same way.
   */
  private data class ActionCreateTopic(
    public val topicId: Int = 0,
    public val groupTitle: String? = null,
    public val slug: String? = null,
    public val detailType: Int = 0,
    public val topic: Topic? = null,
    public val referral: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionCreateTopic

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // putString accepts null, so a null groupTitle, slug or referral is stored as a key with a
        // null value rather than left out.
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
   * Two primitive values only, userId defaulting to 0 and discover to false, and both are always
   * written.
   */
  private data class ActionDialogProduct(
    public val userId: Int = 0,
    public val discover: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionDialogProduct

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putBoolean("discover", this.discover)
        return result
      }
  }

  /**
   * The single User value travels under the key data. With the default null, the key is still
   * written with a null value, provided User is Parcelable or Serializable.
   */
  private data class ActionEditFullname(
    public val `data`: User? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionEditFullname

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        return result
      }
  }

  /**
   * Same shape as ActionEditFullname but for a Profile, also under the key data, so the two
   * destinations read different types from the same key name.
   */
  private data class ActionEditPersonalInfo(
    public val `data`: Profile? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionEditPersonalInfo

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
     * Directions to the topic form. isEdit is passed through as a plain flag, and the object
     * fields reuse the topic and group keys that ActionAddTopic writes.
     */
    private data class ActionFormAddTopic(
        val topic: Topic? = null,
        val group: Group? = null,
        val isEdit: Boolean = false,
        val titleTopic: String? = null
    ) : NavDirections {

        /**
         * Here arguments is declared before actionId. Member order has no effect, since the
         * navigation library reads the two properties independently.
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
                result.putBoolean("isEdit", this.isEdit)
                result.putString("titleTopic", this.titleTopic)
                return result
            }

        override val actionId: Int = R.id.actionFormAddTopic
    }

    /**
     * referral is required and tabTopic defaults to false. For example,
     * actionRecentActivity("home") yields a Bundle with referral set to home and tabTopic false.
     */
    private data class ActionRecentActivity(
        val referral: String,
        val tabTopic: Boolean = false
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                result.putBoolean("tabTopic", this.tabTopic)
                return result
            }

        override val actionId: Int = R.id.actionRecentActivity
    }

    /**
     * campaignId defaults to 0 and campaignName to null, and both keys are always present in the
     * Bundle.
     */
    private data class ActionSummaryInfo(
        val campaignId: Int = 0,
        val campaignName: String? = null
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("campaignId", this.campaignId)
                result.putString("campaignName", this.campaignName)
                return result
            }

        override val actionId: Int = R.id.actionSummaryInfo
    }

    /**
     * brandSlug is the only required value. For example, actionToBrandDetail("slug-a") writes
     * brandSlug slug-a, type null, referral null and isTopBrand false.
     */
    private data class ActionToBrandDetail(
        val brandSlug: String,
        val type: String? = null,
        val referral: String? = null,
        val isTopBrand: Boolean = false
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("brandSlug", this.brandSlug)
                result.putString("type", this.type)
                result.putString("referral", this.referral)
                result.putBoolean("isTopBrand", this.isTopBrand)
                return result
            }

        override val actionId: Int = R.id.actionToBrandDetail
    }

    /**
     * awardId and referral are both non-null Strings, so both keys always hold text, never null.
     */
    private data class ActionToCategoryDetail(
        val awardId: String,
        val referral: String
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("awardId", this.awardId)
                result.putString("referral", this.referral)
                return result
            }

        override val actionId: Int = R.id.actionToCategoryDetail
    }

    /**
     * Carries id and ownerId, both defaulting to 0, plus type and targetUsername strings that may
     * be null.
     */
    private data class ActionToComment(
        val id: Int = 0,
        val ownerId: Int = 0,
        val type: String? = null,
        val targetUsername: String? = null
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putInt("ownerId", this.ownerId)
                result.putString("type", this.type)
                result.putString("targetUsername", this.targetUsername)
                return result
            }

        override val actionId: Int = R.id.actionToComment
    }

    /**
     * type is non-null with a default, so the Bundle always holds a String under type, never null.
     */
    private data class ActionToDeletionDetail(
        val type: String = ""
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                return result
            }

        override val actionId: Int = R.id.actionToDeletionDetail
    }

    /**
     * The only argument is the PromotionPOS model. It is written by the same class check, and with
     * the default null the key carries a null value.
     */
    private data class ActionToDetailVoucherPOS(
        val promotionPOS: PromotionPOS? = null
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
                    result.putParcelable("promotionPOS", this.promotionPOS as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
                    result.putSerializable("promotionPOS", this.promotionPOS as Serializable?)
                }
                return result
            }

        override val actionId: Int = R.id.actionToDetailVoucherPOS
    }

  /**
   * eventId, referral and code are all optional. The Bundle always contains all three keys, using
   * 0 and null when no value was given.
   */
  private data class ActionToEventList(
    public val eventId: Int = 0,
    public val referral: String? = null,
    public val code: String? = null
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
   * Carries the same three values as ActionToEventList plus a TicketStatus, which is written first
   * through the Parcelable or Serializable check.
   */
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
   * All five values are optional and written in constructor order. A bare actionToEditorialList()
   * therefore yields id 0 and four null strings.
   */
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

  /**
   * A single optional type string, stored even when null.
   */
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

  /**
   * Passes paging and list state to the profile feed: nextId, notLastPage, visiblePostItems as one
   * string, position, the user id and name, and followState. Nothing here parses visiblePostItems;
   * it arrives exactly as the caller built it.
   */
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

  /**
   * isFromBrand defaults to true, as in ActionToHashtagList and unlike the other Boolean defaults
   * here. A call with no arguments writes position 0, three null strings, isFromBrand true and
   * nextId 0.
   */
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

    /**
     * Holds a numeric primaryId and the selected value as one nullable string. This getter names
     * its local bundle but builds it the same way as the others.
     */
    private data class ActionToFilterItemV2(
        val primaryId: Int = 0,
        val selected: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFilterItemV2

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("primaryId", primaryId)
                bundle.putString("selected", selected)
                return bundle
            }
    }

    /**
     * All five values are required, with no defaults. The key positiion is spelled exactly like
     * the property, and the destination must read that same key, so renaming only one side leaves
     * the destination without the value.
     */
    private data class ActionToFollow(
        val userId: Int,
        val userName: String,
        val countFollow: Int,
        val countFollowers: Int,
        val positiion: Int
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFollow

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("userId", userId)
                bundle.putString("userName", userName)
                bundle.putInt("countFollow", countFollow)
                bundle.putInt("countFollowers", countFollowers)
                bundle.putInt("positiion", positiion)
                return bundle
            }
    }

    /**
     * referral is required, while groupId and slug are optional and both always written. The
     * getter writes referral last; Bundle keys have no order that matters.
     */
    private data class ActionToGroupDetail(
        val referral: String,
        val groupId: Int = 0,
        val slug: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToGroupDetail

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("groupId", groupId)
                bundle.putString("slug", slug)
                bundle.putString("referral", referral)
                return bundle
            }
    }

    /**
     * Three optional strings. The brand name uses the key nameBrand here, whereas
     * ActionToHashtagList and ActionToFeedDiscover use brandName, so each destination must read
     * the key its own action writes.
     */
    private data class ActionToHashtagGrid(
        val hashtag: String? = null,
        val brandSlug: String? = null,
        val nameBrand: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToHashtagGrid

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("hashtag", hashtag)
                bundle.putString("brandSlug", brandSlug)
                bundle.putString("nameBrand", nameBrand)
                return bundle
            }
    }

    /**
     * Same fields, defaults and keys as ActionToFeedDiscover; only the action id differs.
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
                val bundle = Bundle()
                bundle.putInt("position", position)
                bundle.putString("hashtag", hashtag)
                bundle.putString("brandSlug", brandSlug)
                bundle.putString("brandName", brandName)
                bundle.putBoolean("isFromBrand", isFromBrand)
                bundle.putInt("nextId", nextId)
                return bundle
            }
    }

    /**
     * categoryId is carried as a String rather than an Int, and all three values are required.
     */
    private data class ActionToIntroVote(
        val categoryId: String,
        val categoryName: String,
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToIntroVote

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("categoryId", categoryId)
                bundle.putString("categoryName", categoryName)
                bundle.putString("referral", referral)
                return bundle
            }
    }

    /**
     * idAddress defaults to 0 when the caller gives no address id.
     */
    private data class ActionToListAddress(
        val idAddress: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToListAddress

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("idAddress", idAddress)
                return bundle
            }
    }

    /**
     * actionId below is declared without an explicit type; it is still Int, inferred from the R.id
     * constant.
     */
    private data class ActionToProfile(
        val userId: Int = 0,
        val userName: String? = null,
        val referral: String? = null,
    ) : NavDirections {
        override val actionId = R.id.actionToProfile

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // userId defaults to 0 and userName and referral to null, so actionToProfile()
                // alone writes userId 0 and two null strings.
                val result = Bundle()
                    result.putInt("userId", this.userId)
                    result.putString("userName", this.userName)
                    result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * postId is required, so these directions cannot be built without a post id, and it is the
     * only Bundle entry.
     */
    private data class ActionToPostDetail(
        val postId: Int,
    ) : NavDirections {
        override val actionId = R.id.actionToPostDetail

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    result.putInt("postId", this.postId)
                return result
            }
    }

    /**
     * Carries only the required referral string.
     */
    private data class ActionToSearchAllVariant(
        val referral: String,
    ) : NavDirections {
        override val actionId = R.id.actionToSearchAllVariant

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * referral comes first and is required, while id and slug are both optional and both always
     * written. For example, actionToProductDetail("search", productId = 42) writes id 42, referral
     * search, slug null, the studio flag false and prioritizedReviewerId 0.
     */
    private data class ActionToProductDetail(
        val referral: String,
        val id: Int = 0,
        val slug: String? = null,
        val isFromFemaleDailyStudio: Boolean = false,
        val prioritizedReviewerId: Int = 0,
    ) : NavDirections {
        override val actionId = R.id.actionToProductDetail

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    // The Bundle key is id, even though the companion factory calls this parameter
                    // productId, so the destination must read id.
                    result.putInt("id", this.id)
                    result.putString("referral", this.referral)
                    result.putString("slug", this.slug)
                    result.putBoolean("isFromFemaleDailyStudio", this.isFromFemaleDailyStudio)
                    result.putInt("prioritizedReviewerId", this.prioritizedReviewerId)
                return result
            }
    }

    /**
     * The only value is the Qr model, written through the Parcelable or Serializable branch chosen
     * by its class.
     */
    private data class ActionToQRPage(
        val qr: Qr? = null,
    ) : NavDirections {
        override val actionId = R.id.actionToQRPage

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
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
     * listhashtag is one nullable string, passed unchanged together with a position that defaults
     * to 0.
     */
    private data class ActionToSearchHashtag(
        val listhashtag: String? = null,
        val position: Int = 0,
    ) : NavDirections {
        override val actionId = R.id.actionToSearchHashtag

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    result.putString("listhashtag", this.listhashtag)
                    result.putInt("position", this.position)
                return result
            }
    }

    /**
     * referral is required. userName may be null, and reviewId and productId default to 0.
     */
    private data class ActionToReview(
        val referral: String,
        val userName: String? = null,
        val reviewId: Int = 0,
        val productId: Int = 0,
    ) : NavDirections {
        override val actionId = R.id.actionToReview

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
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
     * pointUrl is required and passed through as given; nothing here checks its format.
     */
    private data class ActionToPointFragment(
        val pointUrl: String,
    ) : NavDirections {
        override val actionId = R.id.actionToPointFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    result.putString("pointUrl", this.pointUrl)
                return result
            }
    }

    /**
     * Combines a ReviewV2 object, written according to its class, with a variantType string and
     * the required referral.
     */
    private data class ActionToShareReview(
        val referral: String,
        val review: ReviewV2? = null,
        val variantType: String? = null,
    ) : NavDirections {
        override val actionId = R.id.actionToShareReview

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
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
   * For example, actionToTalkDetail(null, "feed") yields a talk key holding null, provided Talk is
   * Parcelable or Serializable, and referral feed.
   */
  private data class ActionToTalkDetail(
    val talk: Talk? = null,
    val referral: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToTalkDetail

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
   * eventName is the only required value and is written last. ticket, eventInformation and help
   * each go through their own class check, so one may be written as Parcelable while another is
   * written as Serializable.
   */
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
        result.putInt("eventId", this.eventId)
        result.putString("eventName", this.eventName)
        result.putString("referral", this.referral)
        return result
      }
  }

  /**
   * Same keys and defaults as ActionCreateTopic and ActionUpdateTopic; only
   * R.id.actionToTopicDetail differs.
   */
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
   * slug and referral are both required. prioritizedReviewerId defaults to 0 and uses the same key
   * name as in ActionToProductDetail.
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
   * category and brand are written after type and isSearch. referral, although first in the
   * constructor, is written last.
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

    // Action to Wishlist
    private data class ActionToWishlist(
        val userId: Int,
        val userName: String
    ) : NavDirections {
        /**
         * Both userId and userName are required, and they become the two Bundle entries.
         */
        override val actionId = R.id.actionToWishlist

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", userId)
                result.putString("userName", userName)
                return result
            }
    }

    // Action to Try & Review
    private data class ActionTryReview(
        val referral: String
    ) : NavDirections {
        /**
         * Only the required referral string is passed.
         */
        override val actionId = R.id.actionTryReview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", referral)
                return result
            }
    }

    // Action to Try Review Detail
    private data class ActionTryReviewDetail(
        val data: TryReview? = null,
        val referral: String? = null
    ) : NavDirections {
        /**
         * data holds a TryReview from the data layer rather than a domain model. It still goes
         * through the Parcelable or Serializable check under the key data.
         */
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

    // Action to Update Topic
    private data class ActionUpdateTopic(
        val topicId: Int = 0,
        val groupTitle: String? = null,
        val slug: String? = null,
        val detailType: Int = 0,
        val topic: Topic? = null,
        val referral: String? = null
    ) : NavDirections {
        /**
         * Writes the same six keys as ActionCreateTopic. This getter reads the fields without the
         * this. prefix, which changes nothing.
         */
        override val actionId = R.id.actionUpdateTopic

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("topicId", topicId)
                result.putString("groupTitle", groupTitle)
                result.putString("slug", slug)
                result.putInt("detailType", detailType)
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putParcelable("topic", topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putSerializable("topic", topic as Serializable?)
                }
                result.putString("referral", referral)
                return result
            }
    }

    // Action to Videos
    private data class ActionVideos(
        val referral: String,
        val tag: String? = "null"
    ) : NavDirections {
        /**
         * referral is required and tag is optional, and both are written with putString.
         */
        override val actionId = R.id.actionVideos

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", referral)
                result.putString("tag", tag)
                return result
            }
    }

    // Action to Web
    private data class ActionToWeb(
        val title: String? = null,
        val urlTarget: String? = null
    ) : NavDirections {
        /**
         * title and urlTarget are both optional. The Bundle holds whatever strings were given,
         * including null.
         */
        override val actionId = R.id.actionToWeb

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", title)
                result.putString("urlTarget", urlTarget)
                return result
            }
    }

    /**
     * Every public entry point lives here, so callers write DiscoverDirections.actionX(...). Each
     * factory either wraps ActionOnlyNavDirections or forwards its parameters by position to one
     * private data class.
     */
    companion object {
        /**
         * Returns the private class typed as NavDirections, so callers cannot read the Qr back
         * from the directions object.
         */
        fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

        /**
         * Parameters are forwarded in declaration order, which matches the constructor. Reordering
         * either side alone would silently swap the nullable strings title, slug, tag and
         * referral, since they share a type.
         */
        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections = ActionToEditorialList(id, title, slug, tag, referral)

        /**
         * ActionOnlyNavDirections carries only the id and an empty Bundle, which fits destinations
         * that read no arguments.
         */
        fun actionToLocation(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocation)

        fun actionToFormAddress(): NavDirections = ActionOnlyNavDirections(R.id.actionToFormAddress)

        /**
         * Like the location and address factories, this needs nothing but the action id to be
         * declared in the graph.
         */
        fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

        fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

        /**
         * referral has no default here, so every caller must supply it, while tabTopic falls back
         * to false.
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
            ActionRecentActivity(referral, tabTopic)

        /**
         * Positional forwarding matters here too: groupTitle, slug and referral are all String?,
         * so a mismatch in order would compile and move values between keys.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = ActionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * Both parameters are optional, so actionToTalkDetail() writes a null talk and a null
         * referral.
         */
        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
            ActionToTalkDetail(talk, referral)

        /**
         * referral is the only required argument. groupId falls back to 0 and slug to null.
         */
        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null): NavDirections =
            ActionToGroupDetail(referral, groupId, slug)

        /**
         * Builds ActionAddTopic. A bare call writes null topic and group values and groupId 0.
         */
        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0): NavDirections =
            ActionAddTopic(topic, group, groupId)

        /**
         * isEdit defaults to false, so callers pass true to open the form in edit mode with the
         * given topic.
         */
        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections = ActionFormAddTopic(topic, group, isEdit, titleTopic)

        /**
         * Same signature as actionToTopicDetail and actionUpdateTopic. Only the resulting action
         * id tells the three apart.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = ActionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        /**
         * Routes to R.id.actionUpdateTopic with the same six values as the create and detail
         * actions.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = ActionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)

    /**
     * With no arguments this writes talkId 0, type 0 and parentId 0, plus the topic and talk keys
     * holding null.
     */
    public fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int = 0,
      talk: Talk? = null,
      type: Int = 0,
      parentId: Int = 0,
    ): NavDirections = ActionAddTalk(topic, talkId, talk, type, parentId)

    /**
     * All three strings are optional. nameBrand is the key the grid destination receives for the
     * brand name.
     */
    public fun actionToHashtagGrid(
      hashtag: String? = null,
      brandSlug: String? = null,
      nameBrand: String? = null,
    ): NavDirections = ActionToHashtagGrid(hashtag, brandSlug, nameBrand)

    /**
     * isFromBrand defaults to true, so callers coming from a hashtag rather than a brand must pass
     * false explicitly.
     */
    public fun actionToHashtagList(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ): NavDirections = ActionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand,
        nextId)

    /**
     * Identical parameters to actionToHashtagList, but leads to the feed destination instead.
     */
    public fun actionToFeedDiscover(
      position: Int = 0,
      hashtag: String? = null,
      brandSlug: String? = null,
      brandName: String? = null,
      isFromBrand: Boolean = true,
      nextId: Int = 0,
    ): NavDirections = ActionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand,
        nextId)

    /**
     * Forwards the hashtag string and position unchanged, with position 0 by default.
     */
    public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0):
        NavDirections = ActionToSearchHashtag(listhashtag, position)

    /**
     * A bare call writes id 0 and ownerId 0 with null type and targetUsername.
     */
    public fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ): NavDirections = ActionToComment(id, ownerId, type, targetUsername)

    /**
     * referral is the first, required parameter, and the rest default to null or 0.
     */
    public fun actionToReview(
      referral: String,
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
    ): NavDirections = ActionToReview(referral, userName, reviewId, productId)

    /**
     * productId is renamed to id inside the data class, and it reaches the Bundle under the key
     * id.
     */
    public fun actionToProductDetail(
      referral: String,
      productId: Int = 0,
      slug: String? = null,
      isFromFemaleDailyStudio: Boolean = false,
      prioritizedReviewerId: Int = 0,
    ): NavDirections = ActionToProductDetail(referral, productId, slug,
        isFromFemaleDailyStudio, prioritizedReviewerId)

    /**
     * The referral string becomes the only argument of the awards destination.
     */
    public fun actionAwards(referral: String): NavDirections = ActionAwards(referral)

    /**
     * The three add-product factories below each produce argument-free directions with their own
     * action id.
     */
    public fun actionIntroAddProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionIntroAddProduct)

    public fun actionRulesAddProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionRulesAddProduct)

    /**
     * Uses an empty Bundle, so the add-product destination receives no values from here.
     */
    public fun actionAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionAddProduct)

    /**
     * Both values are optional. A bare call produces null title and urlTarget entries.
     */
    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        ActionToWeb(title, urlTarget)

    /**
     * Forwards an optional TryReview and referral. A null data still produces the data key when
     * TryReview is Parcelable or Serializable.
     */
    public fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null):
        NavDirections = ActionTryReviewDetail(data, referral)

    /**
     * referral is required and is the only value passed on.
     */
    public fun actionTryReview(referral: String): NavDirections = ActionTryReview(referral)

    /**
     * A bare call writes the key data with a null Profile, as long as Profile is Parcelable or
     * Serializable.
     */
    public fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        ActionEditPersonalInfo(data)

    /**
     * campaignId falls back to 0 and campaignName to null when omitted.
     */
    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections
        = ActionSummaryInfo(campaignId, campaignName)

    /**
     * referral is required. The category and brand objects are optional and are written according
     * to their class.
     */
    public fun actionToVariants(
      referral: String,
      type: String? = null,
      isSearch: Boolean = false,
      category: CategoryV2? = null,
      brand: BrandV2? = null,
    ): NavDirections = ActionToVariants(referral, type, isSearch, category, brand)

    /**
     * The product-matches destination gets only the action id.
     */
    public fun actionToProductMatches(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToProductMatches)

    /**
     * type may be null, and it is forwarded as the sole argument.
     */
    public fun actionToEditorChoices(type: String? = null): NavDirections =
        ActionToEditorChoices(type)

    /**
     * Brand list navigation carries no arguments.
     */
    public fun actionToBrand(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrand)

    /**
     * All three values are optional, with userId defaulting to 0.
     */
    public fun actionToProfile(
      userId: Int = 0,
      userName: String? = null,
      referral: String? = null,
    ): NavDirections = ActionToProfile(userId, userName, referral)

    /**
     * The notification screen is reached with an empty Bundle.
     */
    public fun actionToNotification(): NavDirections = ActionOnlyNavDirections(R.id.actionToNotification)

    /**
     * referral is required and tag optional, and both are forwarded unchanged.
     */
    public fun actionVideos(referral: String, tag: String? = "null"): NavDirections =
        ActionVideos(referral, tag)

    /**
     * No defaults: every count and the positiion value must be given by the caller.
     */
    public fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int,
    ): NavDirections = ActionToFollow(userId, userName, countFollow, countFollowers, positiion)

    /**
     * Both values are required and are passed straight through.
     */
    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        ActionToWishlist(userId, userName)

    /**
     * Seven values are forwarded by position. nextId and position are both Int, so their order
     * must stay aligned with the constructor.
     */
    public fun actionToFeedProfile(
      nextId: Int = 0,
      notLastPage: Boolean = false,
      visiblePostItems: String? = null,
      position: Int = 0,
      userId: Int = 0,
      userName: String? = null,
      followState: Boolean = false,
    ): NavDirections = ActionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId,
        userName, followState)

    /**
     * postId is required and becomes the only Bundle entry.
     */
    public fun actionToPostDetail(postId: Int): NavDirections = ActionToPostDetail(postId)

    /**
     * Defaults give userId 0 and discover false.
     */
    public fun actionDialogProduct(userId: Int = 0, discover: Boolean = false): NavDirections =
        ActionDialogProduct(userId, discover)

    /**
     * The two beauty-level factories below need only their action ids.
     */
    public fun actionToBeautyLevelOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToBeautyLevelOnboarding)

    public fun actionToBeautyLevelUser(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToBeautyLevelUser)

    /**
     * A bare call writes the key data with a null User, provided User is Parcelable or
     * Serializable.
     */
    public fun actionEditFullname(data: User? = null): NavDirections = ActionEditFullname(data)

    /**
     * The default search destination takes no arguments.
     */
    public fun actionToSearchDefault(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSearchDefault)

    /**
     * slug and referral are required, and prioritizedReviewerId defaults to 0.
     */
    public fun actionToTreatmentDetail(
      slug: String,
      referral: String,
      prioritizedReviewerId: Int = 0,
    ): NavDirections = ActionToTreatmentDetail(slug, referral, prioritizedReviewerId)

    /**
     * The edit-profile destination receives an empty Bundle.
     */
    public fun actionToEditProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditProfile)

    /**
     * type is non-null with a default, so the deletion detail always receives a String under type.
     */
    public fun actionToDeletionDetail(type: String = ""): NavDirections =
        ActionToDeletionDetail(type)

    /**
     * The voucher list is reached without arguments, while its detail below takes a PromotionPOS.
     */
    public fun actionToVoucherPOS(): NavDirections = ActionOnlyNavDirections(R.id.actionToVoucherPOS)

    /**
     * A bare call forwards null, which is still written under promotionPOS when the class check
     * succeeds.
     */
    public fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
        ActionToDetailVoucherPOS(promotionPOS)

    /**
     * The brand filter destination needs only the action id.
     */
    public fun actionBrandFilterV2(): NavDirections =
        ActionOnlyNavDirections(R.id.actionBrandFilterV2)

    /**
     * primaryId falls back to 0 and selected to null.
     */
    public fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
        ActionToFilterItemV2(primaryId, selected)

    /**
     * idAddress falls back to 0 when omitted.
     */
    public fun actionToListAddress(idAddress: Int = 0): NavDirections = ActionToListAddress(idAddress)

    /**
     * The generic filter destination gets an empty Bundle.
     */
    public fun actionToFilter(): NavDirections = ActionOnlyNavDirections(R.id.actionToFilter)

    /**
     * All three strings are required, including categoryId, which is text rather than a number.
     */
    public fun actionToIntroVote(categoryId: String, categoryName: String, referral: String):
        NavDirections = ActionToIntroVote(categoryId, categoryName, referral)

    /**
     * Both awardId and referral must be given, and both are forwarded unchanged.
     */
    public fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
        ActionToCategoryDetail(awardId, referral)

    /**
     * Only the required referral is passed on.
     */
    public fun actionToSearchAllVariant(referral: String): NavDirections =
        ActionToSearchAllVariant(referral)

    /**
     * eventName is the first and only required argument. The three model objects and referral
     * default to null and eventId to 0.
     */
    public fun actionToTicketDetail(
      eventName: String,
      ticket: Ticket? = null,
      eventInformation: EventInformation? = null,
      help: HelpdeskEvent? = null,
      eventId: Int = 0,
      referral: String? = null,
    ): NavDirections = ActionToTicketDetail(eventName, ticket, eventInformation, help, eventId,
        referral)

    /**
     * pointUrl is required and forwarded as given.
     */
    public fun actionToPointFragment(pointUrl: String): NavDirections =
        ActionToPointFragment(pointUrl)

    /**
     * brandSlug is required. type and referral may be null, and isTopBrand defaults to false.
     */
    public fun actionToBrandDetail(
      brandSlug: String,
      type: String? = null,
      referral: String? = null,
      isTopBrand: Boolean = false,
    ): NavDirections = ActionToBrandDetail(brandSlug, type, referral, isTopBrand)

    /**
     * Every parameter is optional, so a bare call writes a null status, eventId 0 and two null
     * strings.
     */
    public fun actionToEventDetail(
      status: TicketStatus? = null,
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = ActionToEventDetail(status, eventId, referral, code)

    /**
     * Produces the event list directions with eventId 0 and null strings unless given.
     */
    public fun actionToEventList(
      eventId: Int = 0,
      referral: String? = null,
      code: String? = null,
    ): NavDirections = ActionToEventList(eventId, referral, code)

    /**
     * Event history is reached without arguments.
     */
    public fun actionToHistoryEvent(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToHistoryEvent)

    /**
     * referral is required. The review object and variantType may be omitted and are then stored
     * as null.
     */
    public fun actionToShareReview(
      referral: String,
      review: ReviewV2? = null,
      variantType: String? = null,
    ): NavDirections = ActionToShareReview(referral, review, variantType)
    }
}
