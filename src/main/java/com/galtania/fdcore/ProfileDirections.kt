/*
 * Turns navigation requests into androidx Navigation `NavDirections` objects. Each private data
 * class pairs one fixed `R.id` action with typed fields. Its `arguments` getter copies those
 * fields into a new `Bundle` under fixed string keys. Callers never touch these classes; they call
 * the companion factories, which return only the `NavDirections` interface, suited to
 * `NavController.navigate`. Strings, ints and booleans are put directly. An object field is
 * written as `Parcelable` or `Serializable` after a run-time check of its declared class, and is
 * left out when the class is neither. Actions with no arguments use `ActionOnlyNavDirections`.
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
 * The private constructor blocks instantiation, so the outer class acts only as a namespace for
 * the nested action classes and the companion factories.
 */
class ProfileDirections private constructor() {
  /**
   * Carries an optional `Profile` under the key `data`. As a data class, two instances with equal
   * `data` compare equal. `actionId` is declared in the body, so it takes no part in `equals`,
   * `hashCode` or `copy`.
   */
  private data class ActionEditPersonalInfo(
    public val `data`: Profile? = null
  ) : NavDirections {
    /**
     * NavController looks this id up among the current destination's actions and the graph's
     * global actions, and fails when it is not found. The id must therefore exist in whichever
     * graph is active when the request is used.
     */
    public override val actionId: Int = R.id.actionEditPersonalInfo

    /**
     * The annotation only silences a compiler warning about casting the declared type to
     * `Parcelable` or `Serializable`; it has no effect at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // Each read of `arguments` builds a new `Bundle`, so changing a returned `Bundle` does not
        // affect later reads or the fields of this object.
        val result = Bundle()
        // `isAssignableFrom` tests at run time whether `Profile` implements `Parcelable`.
        // `Parcelable` is tried first, so a class implementing both interfaces is stored as
        // `Parcelable`. If `Profile` implements neither, no `data` key is written, and the
        // destination finds the argument absent rather than null.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
          // A null `data` casts to null without throwing, so when this branch runs the key is
          // present with a null value.
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        return result
      }
  }

  /**
   * Same shape as the personal info action, but for a `User`. It uses the same key, `data`, and
   * differs only in action id and in the class tested by the getter.
   */
  private data class ActionEditFullname(
    public val `data`: User? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionEditFullname

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Example: with `data` left at its null default, and if `User` implements `Parcelable`,
        // the resulting `Bundle` holds exactly one entry: `data` mapped to null.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        return result
      }
  }

  /**
   * `variantType` defaults to the text `product`, while `brands` defaults to null. Both are
   * written as strings, and a null `brands` still creates its key.
   */
  private data class ActionBrandFilterV2(
    public val variantType: String = "product",
    public val brands: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionBrandFilterV2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("variantType", this.variantType)
        result.putString("brands", this.brands)
        return result
      }
  }

  /**
   * Both fields have defaults, so an empty call yields `userId` 0 and `discover` false. The
   * destination cannot tell an omitted `userId` from an explicit 0.
   */
  private data class ActionDialogProduct(
    public val userId: Int = 0,
    public val discover: Boolean = false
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
   * Two object fields, each with its own `Parcelable`-or-`Serializable` check, plus one int. The
   * `Topic` and `Group` checks are independent, so one key may be written while the other is
   * skipped.
   */
  private data class ActionAddTopic(
    public val topic: Topic? = null,
    public val group: Group? = null,
    public val groupId: Int = 0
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
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
          result.putParcelable("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
          result.putSerializable("group", this.group as Serializable?)
        }
        // Written on every read with its default of 0, unlike the two object keys above, which
        // depend on the type checks.
        result.putInt("groupId", this.groupId)
        return result
      }
  }

  /**
   * Every field has a class default, but the companion factory makes `talkId`, `type` and
   * `parentId` required. Callers who go through the factory must therefore choose those three
   * values.
   */
  private data class ActionAddTalk(
    public val topic: Topic? = null,
    public val talkId: Int = 0,
    public val talk: Talk? = null,
    public val type: Int = 0,
    public val parentId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAddTalk

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // `topic` and `talk` are checked separately. With both null and both classes `Parcelable`,
        // the `Bundle` has five keys, two of them holding null.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        result.putInt("talkId", this.talkId)
        if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
          result.putParcelable("talk", this.talk as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
          result.putSerializable("talk", this.talk as Serializable?)
        }
        // `type` is an `Int` here, while several other actions in this file carry a `String` under
        // the same key name. Any reader must use the getter that matches this action's type.
        result.putInt("type", this.type)
        result.putInt("parentId", this.parentId)
        return result
      }
  }

  /**
   * `referral` has no default and is non-null, so every instance writes a real string under
   * `referral`.
   */
  private data class ActionAwards(
    public val referral: String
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
   * The fields, defaults and `Bundle` layout are identical to `ActionToTopicDetail` and
   * `ActionUpdateTopic`. Only the action id tells the three apart.
   */
  private data class ActionCreateTopic(
    public val topicId: Int = 0,
    public val groupTitle: String? = null,
    public val slug: String? = null,
    public val detailType: Int = 0,
    public val topic: Topic? = null,
    public val referral: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionCreateTopic

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("topicId", this.topicId)
        result.putString("groupTitle", this.groupTitle)
        result.putString("slug", this.slug)
        result.putInt("detailType", this.detailType)
        // The `Topic` check comes after the four plain puts. Because `Bundle` entries are keyed,
        // the order of puts does not change what the destination reads.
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
     * Combines optional `Topic` and `Group` objects with an edit flag and a title. With all
     * defaults, the `Bundle` holds `isEdit` false and `titleTopic` null, plus `topic` and `group`
     * only if their classes pass the checks.
     */
    private data class ActionFormAddTopic(
        val topic: Topic? = null,
        val group: Group? = null,
        val isEdit: Boolean = false,
        val titleTopic: String? = null
    ) : NavDirections {
        /**
         * Declared without `public`; Kotlin members are public by default, so this has the same
         * visibility as the explicitly public overrides above.
         */
        override val actionId: Int = R.id.actionFormAddTopic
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
    }

    /**
     * Holds one optional `PromotionPOS`. If that class implements neither `Parcelable` nor
     * `Serializable`, the getter returns an empty `Bundle`.
     */
    private data class ActionToDetailVoucherPOS(
        val promotionPOS: PromotionPOS? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToDetailVoucherPOS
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
    }

    /**
     * All four fields are ints or strings, so the `Bundle` always contains exactly the keys `id`,
     * `ownerId`, `type` and `targetUsername`, whatever their values.
     */
    private data class ActionToComment(
        val id: Int = 0,
        val ownerId: Int = 0,
        val type: String? = null,
        val targetUsername: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToComment
        override val arguments: Bundle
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
     * `brandSlug` is the only required field and is non-null. `type` and `referral` may be null,
     * and `isTopBrand` defaults to false.
     */
    private data class ActionToBrandDetail(
        val brandSlug: String,
        val type: String? = null,
        val referral: String? = null,
        val isTopBrand: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionToBrandDetail
        override val arguments: Bundle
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
     * Example: `ActionSummaryInfo(5)` yields a `Bundle` with `campaignId` 5 and `campaignName`
     * null.
     */
    private data class ActionSummaryInfo(val campaignId: Int = 0, val campaignName: String? = null) : NavDirections {
        override val actionId: Int = R.id.actionSummaryInfo
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("campaignId", this.campaignId)
                result.putString("campaignName", this.campaignName)
                return result
            }
    }

    /**
     * `type` defaults to a non-null string rather than null, so the key always holds a `String`
     * instance.
     */
    private data class ActionToDeletionDetail(val type: String = "") : NavDirections {
        override val actionId: Int = R.id.actionToDeletionDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                return result
            }
    }

    /**
     * Both values are required, non-null strings. `awardId` is a `String`, not an `Int`, so it
     * must be read back with `getString`.
     */
    private data class ActionToCategoryDetail(val awardId: String,
    val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToCategoryDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("awardId", this.awardId)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * `referral` is required. `tabTopic` defaults to false and is always written.
     */
    private data class ActionRecentActivity(val referral: String, val tabTopic: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.actionRecentActivity
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                result.putBoolean("tabTopic", this.tabTopic)
                return result
            }
    }

  /**
   * Carries the same three plain keys as `ActionToEventDetail`, without `status`. With defaults,
   * the `Bundle` holds `eventId` 0, `referral` null and `code` null.
   */
  private data class ActionToEventList(
    val eventId: Int = 0,
    val referral: String? = null,
    val code: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToEventList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("eventId", this.eventId)
        result.putString("referral", this.referral)
        result.putString("code", this.code)
        return result
      }
  }

  /**
   * `status` goes through the same `Parcelable`-then-`Serializable` selection as other object
   * fields; the three plain keys after it are written unconditionally.
   */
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
   * Example: `ActionToFeedProfile(nextId = 12, position = 3)` fills seven keys: `nextId` 12,
   * `notLastPage` false, `visiblePostItems` null, `position` 3, `userId` 0, `userName` null and
   * `followState` false.
   */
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
        // `visiblePostItems` travels as one `String`, and nothing here parses or checks its
        // contents.
        result.putString("visiblePostItems", this.visiblePostItems)
        result.putInt("position", this.position)
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        result.putBoolean("followState", this.followState)
        return result
      }
  }

  /**
   * Every field has a default. The factory calls its first parameter `editorialId`, but it lands
   * in the `Bundle` under the key `id`.
   */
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

  /**
   * Fields and defaults match `ActionToHashtagList`, including `isFromBrand` defaulting to true,
   * so omitting it writes true, not false. Only the action id differs.
   */
  private data class ActionToFeedDiscover(
    val position: Int = 0,
    val hashtag: String? = null,
    val brandSlug: String? = null,
    val brandName: String? = null,
    val isFromBrand: Boolean = true,
    val nextId: Int = 0,
  ) : NavDirections {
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

  /**
   * A single optional string. With the default, the `Bundle` holds `type` mapped to null.
   */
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

    /**
     * Builds the `Bundle` with `apply` instead of a local variable. The result is the same as the
     * explicit style: two keys, `primaryId` and `selected`.
     */
    private data class ActionToFilterItemV2(
        val primaryId: Int = 0,
        val selected: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFilterItemV2

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("primaryId", primaryId)
                putString("selected", selected)
            }
    }

    /**
     * All five fields are required and have no defaults. The last key is written exactly as the
     * property name, `positiion`, and a reader must use that same spelling.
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
            get() = Bundle().apply {
                putInt("userId", userId)
                putString("userName", userName)
                putInt("countFollow", countFollow)
                putInt("countFollowers", countFollowers)
                putInt("positiion", positiion)
            }
    }

    /**
     * `referral` comes first in the constructor but is put last. Since `Bundle` lookup is by key,
     * the order of puts does not affect the destination.
     */
    private data class ActionToGroupDetail(
        val referral: String,
        val groupId: Int = 0,
        val slug: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToGroupDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("groupId", groupId)
                putString("slug", slug)
                putString("referral", referral)
            }
    }

    /**
     * Writes its brand label under `nameBrand`, while the list and discover actions use
     * `brandName`; a reader for one key will not find the other.
     */
    private data class ActionToHashtagGrid(
        val hashtag: String? = null,
        val brandSlug: String? = null,
        val nameBrand: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToHashtagGrid

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("hashtag", hashtag)
                putString("brandSlug", brandSlug)
                putString("nameBrand", nameBrand)
            }
    }

    /**
     * Same six fields and defaults as `ActionToFeedDiscover`, sent to a different action id.
     * `isFromBrand` is true unless the caller passes false.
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
            get() = Bundle().apply {
                putInt("position", position)
                putString("hashtag", hashtag)
                putString("brandSlug", brandSlug)
                putString("brandName", brandName)
                putBoolean("isFromBrand", isFromBrand)
                putInt("nextId", nextId)
            }
    }

    /**
     * All three values are required strings. `categoryId` is stored with `putString`, so it is not
     * an int argument.
     */
    private data class ActionToIntroVote(
        val categoryId: String,
        val categoryName: String,
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToIntroVote

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("categoryId", categoryId)
                putString("categoryName", categoryName)
                putString("referral", referral)
            }
    }

    /**
     * `idAddress` defaults to 0 when omitted, and the single key is always present.
     */
    private data class ActionToListAddress(val idAddress: Int = 0) : NavDirections {
        override val actionId: Int = R.id.actionToListAddress

        override val arguments: Bundle
            get() = Bundle().apply { putInt("idAddress", idAddress) }
    }

    /**
     * `pointUrl` is required and stored as a plain string; nothing here checks its format.
     */
    private data class ActionToPointFragment(val pointUrl: String) : NavDirections {
        override val actionId: Int = R.id.actionToPointFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("pointUrl", pointUrl) }
    }

/**
 * `postId` has no default, so the key always carries a value chosen by the caller.
 */
private data class ActionToPostDetail(
        val postId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.actionToPostDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("postId", this.postId)
                return result
            }
    }

    /**
     * `referral` is required. `id` and `slug` default to 0 and null, and nothing here requires
     * either of them to be set.
     */
    private data class ActionToProductDetail(
        val referral: String,
        val id: Int = 0,
        val slug: String? = null,
        val isFromFemaleDailyStudio: Boolean = false,
        val prioritizedReviewerId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToProductDetail

        override val arguments: Bundle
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
     * Every field has a default. An empty call gives `userId` 0 with `userName` and `referral`
     * null.
     */
    private data class ActionToProfile(
        val userId: Int = 0,
        val userName: String? = null,
        val referral: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToProfile

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * One optional `Qr` under the key `qr`. It is omitted entirely when `Qr` is neither
     * `Parcelable` nor `Serializable`.
     */
    private data class ActionToQRPage(
        val qr: Qr? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToQRPage

        override val arguments: Bundle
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
     * `referral` is required. The three ints default to 0 and `userName` to null, and all five
     * keys are always written.
     */
    private data class ActionToReview(
        val referral: String,
        val userName: String? = null,
        val reviewId: Int = 0,
        val productId: Int = 0,
        val nextId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToReview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userName", this.userName)
                result.putInt("reviewId", this.reviewId)
                result.putInt("productId", this.productId)
                result.putString("referral", this.referral)
                result.putInt("nextId", this.nextId)
                return result
            }
    }

    /**
     * A single required `referral`, always written.
     */
    private data class ActionToSearchAllVariant(
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToSearchAllVariant

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * The key is all lower case, `listhashtag`, matching the property name. `position` defaults to
     * 0.
     */
    private data class ActionToSearchHashtag(
        val listhashtag: String? = null,
        val position: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToSearchHashtag

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("listhashtag", this.listhashtag)
                result.putInt("position", this.position)
                return result
            }
    }

    /**
     * `referral` is required. The `ReviewV2` object is written only when its class passes a check,
     * while `variantType` and `referral` are always written.
     */
    private data class ActionToShareReview(
        val referral: String,
        val review: ReviewV2? = null,
        val variantType: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToShareReview

        override val arguments: Bundle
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

    private data class ActionToTalkDetail(
        val talk: Talk? = null,
        val referral: String? = null
    ) : NavDirections {
        /**
         * No explicit type is given, so Kotlin infers `Int` from the `R.id` field, which still
         * satisfies the interface property.
         */
        override val actionId = R.id.actionToTalkDetail

        override val arguments: Bundle
            /**
             * Placed on the getter, this annotation only affects compiler diagnostics and changes
             * nothing the getter does at run time.
             */
            @Suppress("UNCHECKED_CAST")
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
     * Same fields, defaults and keys as `ActionCreateTopic` and `ActionUpdateTopic`; only the
     * action id differs.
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
            @Suppress("UNCHECKED_CAST")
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
     * `eventName` is the only required field. Each of the three object fields has its own type
     * check, so the `Bundle` holds three to six keys: `eventId`, `eventName` and `referral`
     * always, plus one more for each of `Ticket`, `EventInformation` and `HelpdeskEvent` whose
     * class implements `Parcelable` or `Serializable`.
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
                // The three checks run one after another and do not depend on each other's
                // outcome.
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
                result.putInt("eventId", this.eventId)
                result.putString("eventName", this.eventName)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * `slug` and `referral` are required. `prioritizedReviewerId` defaults to 0 and is always
     * written.
     */
    private data class ActionToTreatmentDetail(
        val slug: String,
        val referral: String,
        val prioritizedReviewerId: Int = 0
    ) :
        NavDirections {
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
     * Follows the same counting as the ticket action. `type`, `isSearch` and `referral` are always
     * present, and `category` and `brand` are added only when their classes pass a check, giving
     * three to five keys.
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
   * Both fields are optional. A null `urlTarget` is stored as a key with a null value, not left
   * out.
   */
  private data class ActionToWeb(
    val title: String? = null,
    val urlTarget: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToWeb

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("urlTarget", this.urlTarget)
      return result
    }
  }

  /**
   * Both fields are required and non-null, so `userId` and `userName` always carry caller values.
   */
  private data class ActionToWishlist(
    val userId: Int,
    val userName: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionToWishlist

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("userId", this.userId)
      result.putString("userName", this.userName)
      return result
    }
  }

  /**
   * A single required `referral`.
   */
  private data class ActionTryReview(
    val referral: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionTryReview

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("referral", this.referral)
      return result
    }
  }

  /**
   * Pairs an optional `TryReview` under the key `data` with an optional `referral`. Only
   * `referral` is guaranteed to appear in the `Bundle`.
   */
  private data class ActionTryReviewDetail(
    val `data`: TryReview? = null,
    val referral: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionTryReviewDetail

    override val arguments: Bundle get() {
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
   * A third copy of the topic argument layout, sent to its own action id.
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

    override val arguments: Bundle get() {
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
   * `referral` is required. The `tag` key is always written, holding either the default text or
   * whatever the caller passed.
   */
  private data class ActionVideos(
    val referral: String,
    // The default is the literal text "null", not a null reference.
    val tag: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.actionVideos

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("referral", this.referral)
      result.putString("tag", this.tag)
      return result
    }
  }


    /**
     * `topicId` is required here, unlike `ActionCreateTopic`, where it defaults to 0.
     */
    private data class ActionAddGroup(
        val topicId: Int,
        val groupTitle: String? = null,
        val referral: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionAddGroup

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("topicId", this.topicId)
                result.putString("groupTitle", this.groupTitle)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * Both `parentId` and `referral` are required, and both keys are always written.
     */
    private data class ActionCreateGroup(
        val parentId: Int,
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionCreateGroup

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("parentId", this.parentId)
                result.putString("referral", this.referral)
                return result
            }
    }

    /**
     * A single required int under the key `idLinkAuthor`.
     */
    private data class ActionShowAddopt(
        val idLinkAuthor: Int
    ) : NavDirections {
        override val actionId: Int = R.id.actionShowAddopt

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("idLinkAuthor", this.idLinkAuthor)
                return result
            }
    }

    /**
     * The factories are the only way to obtain the private action classes. Each returns the
     * `NavDirections` interface, so callers rely only on `actionId` and `arguments`. Factory
     * defaults match the class defaults unless a comment on a factory notes otherwise.
     */
    companion object {
    /**
     * `topicId` must be supplied; the other two default to null.
     */
    public fun actionAddGroup(
      topicId: Int,
      groupTitle: String? = null,
      referral: String? = null
    ): NavDirections = ActionAddGroup(topicId, groupTitle, referral)

    /**
     * Passing nothing creates a request whose `data`, if written, is null.
     */
    public fun actionEditPersonalInfo(`data`: Profile? = null): NavDirections =
        ActionEditPersonalInfo(data)

    public fun actionEditFullname(`data`: User? = null): NavDirections = ActionEditFullname(data)

    public fun actionShowAddopt(idLinkAuthor: Int): NavDirections = ActionShowAddopt(idLinkAuthor)

    /**
     * Omitting `variantType` passes the same `product` text as the class default.
     */
    public fun actionBrandFilterV2(variantType: String = "product", brands: String? = null):
        NavDirections = ActionBrandFilterV2(variantType, brands)

    public fun actionCreateGroup(parentId: Int, referral: String): NavDirections =
        ActionCreateGroup(parentId, referral)

        /**
         * Named arguments tie each value to its field, so reordering the class parameters would
         * not silently swap `userId` and `discover`.
         */
        fun actionDialogProduct(userId: Int = 0, discover: Boolean = false):
                NavDirections = ActionDialogProduct(userId = userId, discover = discover)

    fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = ActionAddTopic(topic, group, groupId)

    /**
     * `topic` and `talk` default to null, but `talkId`, `type` and `parentId` have no default
     * here, although the class gives them 0.
     */
    public fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int,
      talk: Talk? = null,
      type: Int,
      parentId: Int
    ): NavDirections = ActionAddTalk(topic, talkId, talk, type, parentId)

    /**
     * A single required `referral`.
     */
    public fun actionAwards(referral: String): NavDirections = ActionAwards(referral)

    fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = ActionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

    fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

    /**
     * `editorialId` feeds the class's `id` field, which is written to the `Bundle` under `id`.
     */
    fun actionToEditorialList(
      editorialId: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null
    ): NavDirections = ActionToEditorialList(editorialId, title, slug, tag, referral)

    /**
     * `ActionOnlyNavDirections` carries only the action id and supplies an empty `Bundle`, so the
     * destination receives no arguments from this request.
     */
    fun actionToLocation(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocation)

    fun actionToFormAddress(): NavDirections = ActionOnlyNavDirections(R.id.actionToFormAddress)

    fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

    fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

    /**
     * `tabTopic` is false unless the caller sets it.
     */
    fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections = ActionRecentActivity(referral, tabTopic)

    /**
     * All six parameters default; an empty call writes `topicId` 0, `detailType` 0 and null
     * strings, and `topic` only if its class passes the check.
     */
    fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = ActionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

    fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections = ActionToTalkDetail(talk, referral)

    /**
     * `referral` is required, while `groupId` and `slug` default to 0 and null.
     */
    fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null
    ): NavDirections = ActionToGroupDetail(referral, groupId, slug)

    /**
     * With no arguments this gives `isEdit` false and a null title.
     */
    fun actionFormAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      isEdit: Boolean = false,
      titleTopic: String? = null
    ): NavDirections = ActionFormAddTopic(topic, group, isEdit, titleTopic)

    /**
     * Shares its parameter list with `actionCreateTopic` and `actionToTopicDetail`, so one set of
     * values can be passed to any of the three.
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
         * All three parameters are optional, so an empty call yields three keys holding null.
         */
        fun actionToHashtagGrid(
            hashtag: String? = null,
            brandSlug: String? = null,
            nameBrand: String? = null,
        ): NavDirections = ActionToHashtagGrid(hashtag, brandSlug, nameBrand)

        fun actionToHashtagList(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ): NavDirections = ActionToHashtagList(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        /**
         * Same parameters as `actionToHashtagList`, but it targets a separate action.
         */
        fun actionToFeedDiscover(
            position: Int = 0,
            hashtag: String? = null,
            brandSlug: String? = null,
            brandName: String? = null,
            isFromBrand: Boolean = true,
            nextId: Int = 0,
        ): NavDirections = ActionToFeedDiscover(position, hashtag, brandSlug, brandName, isFromBrand, nextId)

        fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections =
                ActionToSearchHashtag(listhashtag, position)

        /**
         * All four parameters default, so the `Bundle` always has four keys even for an empty
         * call.
         */
        fun actionToComment(
            id: Int = 0,
            ownerId: Int = 0,
            type: String? = null,
            targetUsername: String? = null,
        ): NavDirections = ActionToComment(id, ownerId, type, targetUsername)

        fun actionToReview(
            referral: String,
            userName: String? = null,
            reviewId: Int = 0,
            productId: Int = 0,
            nextId: Int = 0,
        ): NavDirections = ActionToReview(referral, userName, reviewId, productId, nextId)

        /**
         * `referral` is the only parameter without a default.
         */
        fun actionToProductDetail(
            referral: String,
            id: Int = 0,
            slug: String? = null,
            isFromFemaleDailyStudio: Boolean = false,
            prioritizedReviewerId: Int = 0,
        ): NavDirections = ActionToProductDetail(referral, id, slug, isFromFemaleDailyStudio, prioritizedReviewerId)

        /**
         * One of three argument-free actions in a row, each with its own action id.
         */
        fun actionIntroAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionIntroAddProduct)

        fun actionRulesAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionRulesAddProduct)

        fun actionAddProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionAddProduct)

        /**
         * Both values may be omitted, which yields null `title` and `urlTarget` entries.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
                ActionToWeb(title, urlTarget)

        fun actionTryReviewDetail(data: TryReview? = null, referral: String? = null): NavDirections =
                ActionTryReviewDetail(data, referral)

        fun actionTryReview(referral: String): NavDirections = ActionTryReview(referral)

        fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections =
                ActionSummaryInfo(campaignId, campaignName)

        fun actionToProductCategory(): NavDirections = ActionOnlyNavDirections(R.id.actionToProductCategory)

        /**
         * `referral` is required. The `CategoryV2` and `BrandV2` objects are optional and are
         * written only when their classes pass a check.
         */
        fun actionToVariants(
            referral: String,
            type: String? = null,
            isSearch: Boolean = false,
            category: CategoryV2? = null,
            brand: BrandV2? = null,
        ): NavDirections = ActionToVariants(referral, type, isSearch, category, brand)

        fun actionToProductMatches(): NavDirections = ActionOnlyNavDirections(R.id.actionToProductMatches)

        fun actionToEditorChoices(type: String? = null): NavDirections = ActionToEditorChoices(type)

        fun actionToBrand(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrand)

        fun actionToProfile(
            userId: Int = 0,
            userName: String? = null,
            referral: String? = null,
        ): NavDirections = ActionToProfile(userId, userName, referral)

        fun actionToNotification(): NavDirections = ActionOnlyNavDirections(R.id.actionToNotification)

        /**
         * Repeats the class default, so omitting `tag` through the factory gives the same non-null
         * text as constructing the class directly; only an explicit null stores a null `tag`.
         */
        fun actionVideos(referral: String, tag: String? = "null"): NavDirections = ActionVideos(referral, tag)

        fun actionToBeautyLevelOnboarding(): NavDirections =
                ActionOnlyNavDirections(R.id.actionToBeautyLevelOnboarding)

        fun actionToBeautyLevelUser(): NavDirections = ActionOnlyNavDirections(R.id.actionToBeautyLevelUser)

        /**
         * All five parameters are required. Named arguments at the call below keep the three int
         * values from being swapped by position.
         */
        fun actionToFollow(
            userId: Int,
            userName: String,
            countFollow: Int,
            countFollowers: Int,
            positiion: Int,
        ): NavDirections = ActionToFollow(
                userId = userId,
                userName = userName,
                countFollow = countFollow,
                countFollowers = countFollowers,
                positiion = positiion
        )

        fun actionToWishlist(userId: Int, userName: String): NavDirections =
                ActionToWishlist(userId = userId, userName = userName)

        /**
         * Mirrors every class default, so an empty call produces the seven-key `Bundle` with
         * zeros, false and nulls.
         */
        fun actionToFeedProfile(
            nextId: Int = 0,
            notLastPage: Boolean = false,
            visiblePostItems: String? = null,
            position: Int = 0,
            userId: Int = 0,
            userName: String? = null,
            followState: Boolean = false,
        ): NavDirections = ActionToFeedProfile(
                nextId = nextId,
                notLastPage = notLastPage,
                visiblePostItems = visiblePostItems,
                position = position,
                userId = userId,
                userName = userName,
                followState = followState
        )

        /**
         * `postId` is required, and nothing here checks its range.
         */
        fun actionToPostDetail(postId: Int): NavDirections = ActionToPostDetail(postId = postId)

        fun actionToSearchDefault(): NavDirections = ActionOnlyNavDirections(R.id.actionToSearchDefault)

        fun actionToTreatmentDetail(
            slug: String,
            referral: String,
            prioritizedReviewerId: Int = 0,
        ): NavDirections = ActionToTreatmentDetail(
                slug = slug,
                referral = referral,
                prioritizedReviewerId = prioritizedReviewerId
        )

        fun actionToEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.actionToEditProfile)

        /**
         * Default matches the class, so `type` stays non-null when omitted.
         */
        fun actionToDeletionDetail(type: String = ""): NavDirections =
                ActionToDeletionDetail(type = type)

        fun actionToVoucherPOS(): NavDirections = ActionOnlyNavDirections(R.id.actionToVoucherPOS)

        fun actionToDetailVoucherPOS(promotionPOS: PromotionPOS? = null): NavDirections =
                ActionToDetailVoucherPOS(promotionPOS = promotionPOS)

        /**
         * Both values default, giving `primaryId` 0 and `selected` null.
         */
        fun actionToFilterItemV2(primaryId: Int = 0, selected: String? = null): NavDirections =
                ActionToFilterItemV2(primaryId = primaryId, selected = selected)

        fun actionToListAddress(idAddress: Int = 0): NavDirections =
                ActionToListAddress(idAddress = idAddress)

        fun actionToFilter(): NavDirections = ActionOnlyNavDirections(R.id.actionToFilter)

        /**
         * All three strings are required and passed by name.
         */
        fun actionToIntroVote(
            categoryId: String,
            categoryName: String,
            referral: String,
        ): NavDirections = ActionToIntroVote(
                categoryId = categoryId,
                categoryName = categoryName,
                referral = referral
        )

        fun actionToCategoryDetail(awardId: String, referral: String): NavDirections =
                ActionToCategoryDetail(awardId = awardId, referral = referral)

        fun actionToSearchAllVariant(referral: String): NavDirections =
                ActionToSearchAllVariant(referral = referral)

        /**
         * Only `eventName` is required. The three object arguments default to null and are written
         * only for classes that pass the type checks.
         */
        fun actionToTicketDetail(
            eventName: String,
            ticket: Ticket? = null,
            eventInformation: EventInformation? = null,
            help: HelpdeskEvent? = null,
            eventId: Int = 0,
            referral: String? = null,
        ): NavDirections = ActionToTicketDetail(
                eventName = eventName,
                ticket = ticket,
                eventInformation = eventInformation,
                help = help,
                eventId = eventId,
                referral = referral
        )

        fun actionToPointFragment(pointUrl: String): NavDirections =
                ActionToPointFragment(pointUrl = pointUrl)

        /**
         * Only `brandSlug` is required; `isTopBrand` is false unless set.
         */
        fun actionToBrandDetail(
            brandSlug: String,
            type: String? = null,
            referral: String? = null,
            isTopBrand: Boolean = false,
        ): NavDirections = ActionToBrandDetail(
                brandSlug = brandSlug,
                type = type,
                referral = referral,
                isTopBrand = isTopBrand
        )

        /**
         * `status` defaults to null, and the three plain keys are written either way.
         */
        fun actionToEventDetail(
            status: TicketStatus? = null,
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null,
        ): NavDirections = ActionToEventDetail(
                status = status,
                eventId = eventId,
                referral = referral,
                code = code
        )

        /**
         * With defaults, `eventId` 0 and null `referral` and `code` are written.
         */
        fun actionToEventList(
            eventId: Int = 0,
            referral: String? = null,
            code: String? = null,
        ): NavDirections = ActionToEventList(
                eventId = eventId,
                referral = referral,
                code = code
        )

        fun actionToHistoryEvent(): NavDirections = ActionOnlyNavDirections(R.id.actionToHistoryEvent)

        /**
         * `referral` is required. The `review` object and `variantType` are optional and default
         * to null.
         */
        fun actionToShareReview(
            referral: String,
            review: ReviewV2? = null,
            variantType: String? = null,
        ): NavDirections = ActionToShareReview(
                referral = referral,
                review = review,
                variantType = variantType
        )
    }
}
