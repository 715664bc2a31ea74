/*
 * Builds the NavDirections values for this package's navigation actions. Each companion factory
 * takes an action's arguments, wraps them in a private data class and returns it only as the
 * NavDirections interface. A caller hands that object to a navigation controller. The controller
 * reads actionId to choose the action and arguments to get the Bundle for the destination. Every
 * arguments getter below builds a new Bundle on each read and writes each constructor property
 * under a fixed string key, so no Bundle is shared between objects or between reads. Actions
 * without arguments use ActionOnlyNavDirections instead of a private class.
 */
package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

// Navigation directions of the profile graph and their argument bundles.
public class ProfileDirections private constructor() {
  /**
   * Holds one optional Qr. The null default lets actionToQRPage() be called bare. In that case qr
   * is stored as a null entry, but only if Qr is Parcelable or Serializable.
   */
  private data class ActionToQRPage(val qr: Qr? = null) : NavDirections {
      override val actionId: Int = R.id.actionToQRPage

      /**
       * A getter, not a stored value, so each access allocates a fresh Bundle. Edits a caller
       * makes to one returned Bundle never reach the next read.
       */
      override val arguments: Bundle get() {
          val result = Bundle()
          // The test looks at the Qr class, not the qr value, so it gives the same answer when qr
          // is null. Parcelable is checked first and wins if Qr implements both. If Qr implements
          // neither, no qr key is written at all.
          if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
              // This cast cannot fail, because the branch runs only when Qr is assignable to
              // Parcelable. A null value passes through the nullable cast unchanged.
              result.putParcelable("qr", this.qr as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
              result.putSerializable("qr", this.qr as Serializable?)
          }

          return result
      }
  }

  /**
   * Every property has a default, so all four keys are always present. For example,
   * actionToEditorialList(id = 7, slug = "a") gives id=7, title=null, slug="a" and tag=null.
   */
  private data class ActionToEditorialList(
      val id: Int = 0,
      val title: String? = null,
      val slug: String? = null,
      val tag: String? = null
  ) : NavDirections {
      /**
       * Stored once per instance as a backing field. Later classes compute actionId in a getter
       * instead, which returns the same id every time.
       */
      override val actionId: Int = R.id.actionToEditorialList

      override val arguments: Bundle get() {
          val result = Bundle()
          // These string keys are the only link to whatever reads the Bundle. Renaming a property
          // does not rename its key, and changing a key needs the same change wherever the Bundle
          // is read.
          result.putInt("id", this.id)
          result.putString("title", this.title)
          result.putString("slug", this.slug)
          result.putString("tag", this.tag)

          return result
      }
  }

  /**
   * tabTopic is always written, as false when the caller leaves it out.
   */
  private data class ActionRecentActivity(val tabTopic: Boolean = false) : NavDirections {
      override val actionId: Int = R.id.actionRecentActivity

      override val arguments: Bundle get() {
          val result = Bundle()
          // putBoolean always adds the key, so a reader finds tabTopic present even for the
          // default.
          result.putBoolean("tabTopic", this.tabTopic)
          return result
      }
  }

  /**
   * The constructor has defaults, but actionToTopicDetail does not use them. Every caller passes
   * all three values, and the two Strings may still be null.
   */
  private data class ActionToTopicDetail(
      val topicId: Int = 0,
      val groupTitle: String? = null,
      val slug: String? = null
  ) : NavDirections {
      override val actionId: Int = R.id.actionToTopicDetail

      override val arguments: Bundle get() {
          val result = Bundle()
          // The Int 0 default is written like any other value, so a reader cannot tell an omitted
          // topicId from an explicit 0.
          result.putInt("topicId", this.topicId)
          result.putString("groupTitle", this.groupTitle)
          result.putString("slug", this.slug)

          return result
      }
  }

  /**
   * Same three-slot shape as ActionToTopicDetail, with a talk id and a group name. The factory
   * gives all three a default.
   */
  private data class ActionToTalkDetail(
      val talkId: Int = 0,
      val slug: String? = null,
      val groupName: String? = null
  ) : NavDirections {
      override val actionId: Int = R.id.actionToTalkDetail

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putInt("talkId", this.talkId)
          result.putString("slug", this.slug)
          result.putString("groupName", this.groupName)

          return result
      }
  }

  /**
   * Two values, each written on every read. slug is stored as a null entry when it is not given.
   */
  private data class ActionToGroupDetail(
      val groupId: Int = 0,
      val slug: String? = null
  ) : NavDirections {
      override val actionId: Int = R.id.actionToGroupDetail

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putInt("groupId", this.groupId)
          result.putString("slug", this.slug)

          return result
      }
  }

  /**
   * Carries two object arguments and an Int. topic and group each go through the class-based
   * Parcelable or Serializable choice on their own. So one may be written while the other is
   * skipped, depending on what Topic and Group implement.
   */
  private data class ActionAddTopic(
      val topic: Topic? = null,
      val group: Group? = null,
      val groupId: Int = 0
  ) : NavDirections {
      override val actionId: Int = R.id.actionAddTopic

      override val arguments: Bundle get() {
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
              result.putParcelable("topic", this.topic as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
              result.putSerializable("topic", this.topic as Serializable?)
          }

          // Group is tested separately from Topic, so the outcome for one type says nothing about
          // the other.
          if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
              result.putParcelable("group", this.group as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
              result.putSerializable("group", this.group as Serializable?)
          }

          // groupId is written whether or not group is null. Nothing here ties groupId to the
          // group value.
          result.putInt("groupId", this.groupId)

          return result
      }
  }

  /**
   * Same per-class choice for topic and talk. With both left at their null defaults, each key that
   * is written maps to null.
   */
  private data class ActionAddTalk(
      val topic: Topic? = null,
      val talk: Talk? = null
  ) : NavDirections {
      override val actionId: Int = R.id.actionAddTalk

      override val arguments: Bundle get() {
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
              result.putParcelable("topic", this.topic as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
              result.putSerializable("topic", this.topic as Serializable?)
          }

          // Talk is tested on its own, so a Parcelable Topic next to a Serializable Talk takes
          // different put calls in one Bundle.
          if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
              result.putParcelable("talk", this.talk as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
              result.putSerializable("talk", this.talk as Serializable?)
          }

          return result
      }
  }

  /**
   * Two plain Ints, both written even when 0. For example, actionToNotificationDetailTalk(replyId
   * = 3) gives talkIdWithReply=0 and replyId=3.
   */
  private data class ActionToNotificationDetailTalk(
      val talkIdWithReply: Int = 0,
      val replyId: Int = 0
  ) : NavDirections {
      override val actionId: Int = R.id.actionToNotificationDetailTalk

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putInt("talkIdWithReply", this.talkIdWithReply)
          result.putInt("replyId", this.replyId)

          return result
      }
  }

  /**
   * talk, isEdit and talkId are kept apart. talkId goes into the Bundle even when talk is null,
   * and nothing here checks that the two agree.
   */
  private data class ActionAddReplyTalk(
    val talk: Talk? = null,
    val isEdit: Boolean = false,
    val talkId: Int = 0
  ) : NavDirections {
    /**
     * The public modifier adds nothing, because the enclosing data class is private.
     */
    public override val actionId: Int = R.id.actionAddReplyTalk

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same class-based choice as in ActionAddTalk. An isEdit of true does not require talk to
        // be non-null.
        if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
          result.putParcelable("talk", this.talk as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
          result.putSerializable("talk", this.talk as Serializable?)
        }
        result.putBoolean("isEdit", this.isEdit)
        result.putInt("talkId", this.talkId)
        return result
      }
  }

  /**
   * A single optional hashtag, stored as a null entry when omitted.
   */
  private data class ActionToHashtagGrid(
    val hashtag: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToHashtagGrid

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("hashtag", this.hashtag)
        return result
      }
  }

  /**
   * Same two arguments under the same keys as ActionToFeedDiscover. Only the actionId differs.
   */
  private data class ActionToHashtagList(
    val position: Int = 0,
    val hashtag: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToHashtagList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putString("hashtag", this.hashtag)
        return result
      }
  }

  /**
   * Its Bundle layout is identical to ActionToHashtagList. Swapping the two factories changes the
   * destination but not the Bundle.
   */
  private data class ActionToFeedDiscover(
    val position: Int = 0,
    val hashtag: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFeedDiscover

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putString("hashtag", this.hashtag)
        return result
      }
  }

  /**
   * listhashtag is one nullable String, written under the key listhashtag exactly as given.
   * Nothing here splits or checks it.
   */
  private data class ActionToSearchHashtag(
    val listhashtag: String? = null,
    val position: Int = 0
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
   * type is free text passed straight through. This class puts no limit on its values.
   */
  private data class ActionToComment(
    val id: Int = 0,
    val ownerId: Int = 0,
    val type: String? = null,
    val targetUsername: String? = null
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
   * referal has no default and is non-null, so the Bundle always holds a real String under it.
   * Because it comes last after three defaulted parameters, a caller skipping the others must name
   * it.
   */
  private data class ActionToReview(
    val userName: String? = null,
    val reviewId: Int = 0,
    val productId: Int = 0,
    val referal: String
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToReview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userName", this.userName)
        result.putInt("reviewId", this.reviewId)
        result.putInt("productId", this.productId)
        // putString here never receives null, since the property type rules it out.
        result.putString("referal", this.referal)
        return result
      }
  }

  /**
   * The required referal sits between two defaulted parameters. actionToProductDetail(referal = r)
   * leaves id at 0 and slug at null, while a positional call must pass id first.
   */
  private data class ActionToProductDetail(
    val id: Int = 0,
    val referal: String,
    val slug: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToProductDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("referal", this.referal)
        result.putString("slug", this.slug)
        return result
      }
  }

  /**
   * id and name are sent side by side, and nothing here checks that they refer to the same thing.
   */
  private data class ActionAddProductCategory(
    val id: Int = 0,
    val name: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAddProductCategory

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  /**
   * public on these properties reaches no further than the private class itself. All ten values
   * are written on every read: booleans as false and strings as null when omitted.
   */
  private data class ActionToProductFilter(
    public val type: Int = 0,
    public val primaryId: Int = 0,
    public val hasShade: Boolean = false,
    public val hasHairType: Boolean = false,
    public val hasSkinType: Boolean = false,
    public val shades: String? = null,
    public val brands: String? = null,
    public val ages: String? = null,
    public val skins: String? = null,
    public val hairs: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionToProductFilter

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putInt("primaryId", this.primaryId)
        // Each has flag is written independently of its matching string. Nothing here requires
        // shades to be set only when hasShade is true.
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
   * fromaddproduct is always written, as false by default, next to categoryId and brands.
   */
  private data class ActionToFilterBrand(
    public val categoryId: Int = 0,
    public val brands: String? = null,
    public val fromaddproduct: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionToFilterBrand

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("brands", this.brands)
        result.putBoolean("fromaddproduct", this.fromaddproduct)
        return result
      }
  }

  /**
   * urlTarget is an unchecked String. Nothing here validates it as a URL or requires it to be
   * non-null.
   */
  private data class ActionToWeb(
    public val title: String? = null,
    public val urlTarget: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionToWeb

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("urlTarget", this.urlTarget)
        return result
      }
  }

  /**
   * The property is declared with backticks, but the Bundle key is the plain string data.
   * TryReview goes through the same class-based choice as the other object arguments.
   */
  private data class ActionTryReviewDetail(
    public val `data`: TryReview? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionTryReviewDetail

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // If TryReview is neither Parcelable nor Serializable, this getter returns an empty
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(TryReview::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        return result
      }
  }

  /**
   * Uses the key data, as ActionTryReviewDetail and ActionEditFullname do, but puts a Profile
   * under it.
   */
  private data class ActionEditPersonalInfo(
    public val `data`: Profile? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionEditPersonalInfo

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Profile is tested as a class. A null data value is still written as a null entry when
        // one branch matches.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        return result
      }
  }

  /**
   * campaignId and campaignName are both written on every read, 0 and null by default.
   */
  private data class ActionSummaryInfo(
    public val campaignId: Int = 0,
    public val campaignName: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionSummaryInfo

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("campaignId", this.campaignId)
        result.putString("campaignName", this.campaignName)
        return result
      }
  }

  /**
   * Two optional Strings, written as null entries when omitted.
   */
  private data class ActionArticleCategory(
    public val title: String? = null,
    public val slug: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionArticleCategory

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("slug", this.slug)
        return result
      }
  }

  /**
   * path is passed as a plain String. Nothing here checks what it points to.
   */
  private data class ActionToCameraPreview(
    public val path: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionToCameraPreview

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        return result
      }
  }

  /**
   * This class has twenty-one properties, and each is written on every read. referal is required
   * and non-null, while referral is an optional String; they are two separate keys and both are
   * always written. Because sequenceCategories is an IntArray, the generated equals and hashCode
   * compare it by reference. So two instances with equal array contents are not equal.
   */
  private data class ActionToProducts(
      val type: Int = 0,
      val hasShade: Boolean = false,
      val selection: Boolean = false,
      val parentCategoryId: Int = 0,
      val subCategoryId: Int = 0,
      val categoryId: Int = 0,
      val inMarket: Int = 0,
      val editorChoice: Int = 0,
      val page: Int = 0,
      val limit: Int = 0,
      val sort: String? = null,
      val brands: String? = null,
      val shades: String? = null,
      val title: String? = null,
      val referal: String,
      val referral: String? = null,
      val sequenceCategories: IntArray? = null,
      val beautyId: Int = 0,
      val ratings: String? = null,
      val skinConcernIds: String? = null,
      val skinTypeIds: String? = null
  ) : NavDirections {
      /**
       * Computed in a getter rather than stored, so no field is kept for it. Every instance still
       * returns the same id.
       */
      override val actionId: Int get() {
          return R.id.actionToProducts
      }

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putInt("type", type)
          result.putBoolean("hasShade", hasShade)
          result.putBoolean("selection", selection)
          result.putInt("parentCategoryId", parentCategoryId)
          result.putInt("subCategoryId", subCategoryId)
          result.putInt("categoryId", categoryId)
          result.putInt("inMarket", inMarket)
          result.putInt("editorChoice", editorChoice)
          // page and limit default to 0 and are always sent. A reader cannot tell a missing page
          // from an explicit page 0.
          result.putInt("page", page)
          result.putInt("limit", limit)
          result.putString("sort", sort)
          result.putString("brands", brands)
          result.putString("shades", shades)
          result.putString("title", title)
          // Both spellings go into the same Bundle. Writing one does not fill the other:
          // actionToProducts(referal = "a") leaves referral as a null entry.
          result.putString("referal", referal)
          result.putString("referral", referral)
          // putIntArray accepts null, so an omitted sequenceCategories is stored as a null entry
          // under its key.
          result.putIntArray("sequenceCategories", sequenceCategories)
          result.putInt("beautyId", beautyId)
          result.putString("ratings", ratings)
          result.putString("skinConcernIds", skinConcernIds)
          result.putString("skinTypeIds", skinTypeIds)
          return result
      }
  }

  /**
   * userId and userName are written together. Nothing here checks that they name the same account.
   */
  private data class ActionToProfile(val userId: Int = 0, val userName: String? = null) : NavDirections {
      override val actionId: Int get() {
          return R.id.actionToProfile
      }

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putInt("userId", userId)
          result.putString("userName", userName)
          return result
      }
  }

  /**
   * The only argument is the required referal. With no default, actionVideos cannot be called
   * without it.
   */
  private data class ActionVideos(val referal: String) : NavDirections {
      override val actionId: Int get() {
          return R.id.actionVideos
      }

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putString("referal", referal)
          return result
      }
  }

  /**
   * id is a String here, unlike the Int ids elsewhere in this class, and is written with
   * putString.
   */
  private data class ActionVideoDetail(
      val id: String? = null,
      val link: String? = null,
      val referal: String
  ) : NavDirections {
      override val actionId: Int get() {
          return R.id.actionVideoDetail
      }

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putString("id", id)
          result.putString("link", link)
          result.putString("referal", referal)
          return result
      }
  }

  /**
   * totalpoint and level are Strings and are passed through as text. No number is parsed here.
   */
  private data class ActionToBeautyPoint(
      val totalpoint: String? = null,
      val level: String? = null
  ) : NavDirections {
      override val actionId: Int get() {
          return R.id.actionToBeautyPoint
      }

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putString("totalpoint", totalpoint)
          result.putString("level", level)
          return result
      }
  }

  /**
   * None of the five parameters has a default, and userName is non-null, so every call supplies
   * all of them. The key positiion matches the property name exactly.
   */
  private data class ActionToFollow(
      val userId: Int,

      val userName: String,

      val countFollow: Int,

      val countFollowers: Int,

      val positiion: Int
  ) : NavDirections {
      override val actionId: Int
          get() = R.id.actionToFollow

      override val arguments: Bundle
          get() {
              val result = Bundle()
              // Three Ints sit side by side in the constructor. A mix-up between countFollow and
              // countFollowers still compiles and lands under the other key.
              result.putInt("userId", this.userId)
              result.putString("userName", this.userName)
              result.putInt("countFollow", this.countFollow)
              result.putInt("countFollowers", this.countFollowers)
              result.putInt("positiion", this.positiion)
              return result
          }
  }

  /**
   * Both arguments are required, and userName can never be null in this Bundle.
   */
  private data class ActionToWishlist(
      val userId: Int,

      val userName: String
  ) : NavDirections {
      override val actionId: Int
          get() = R.id.actionToWishlist

      override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putInt("userId", this.userId)
              result.putString("userName", this.userName)
              return result
          }
  }

  /**
   * All seven values are defaulted. nextId, notLastPage and position are separate values, and
   * nothing here keeps them consistent with each other.
   */
  private data class ActionToFeedProfile(
      val nextId: Int = 0,

      val notLastPage: Boolean = false,

      val visiblePostItems: String? = null,

      val position: Int = 0,

      val userId: Int = 0,

      val userName: String? = null,

      val followState: Boolean = false
  ) : NavDirections {
      override val actionId: Int
          get() = R.id.actionToFeedProfile

      override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putInt("nextId", this.nextId)
              result.putBoolean("notLastPage", this.notLastPage)
              // visiblePostItems is a single String, written unchanged and not parsed here.
              result.putString("visiblePostItems", this.visiblePostItems)
              result.putInt("position", this.position)
              result.putInt("userId", this.userId)
              result.putString("userName", this.userName)
              result.putBoolean("followState", this.followState)
              return result
          }
  }

  /**
   * url is written as given, including null when omitted.
   */
  private data class ActionToPostDetail(val url: String? = null) : NavDirections {
      override val actionId: Int
          get() = R.id.actionToPostDetail

      override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putString("url", this.url)
              return result
          }
  }

  /**
   * Fourteen values, each defaulted and each written on every read: three booleans, three Ints and
   * eight Strings.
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
      override val actionId: Int
          get() = R.id.actionToReviews

      override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putBoolean("hasHairType", this.hasHairType)
              result.putBoolean("hasSkinType", this.hasSkinType)
              result.putBoolean("selection", this.selection)
              result.putInt("productId", this.productId)
              result.putInt("page", this.page)
              result.putInt("limit", this.limit)
              // The eight String filters are written independently. Leaving one null does not
              // remove its key.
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
   * From here the Bundle is built with apply, which returns the same Bundle it just filled.
   */
  private data class ActionToFilterItem(
      val type: String? = null,
      val primaryId: Int = 0,
      val selected: String? = null
  ) : NavDirections {

      override val actionId: Int = R.id.actionToFilterItem

      override val arguments: Bundle get() {
          // Inside apply the receiver is the Bundle. The this@ActionToFilterItem label makes each
          // read come from the directions object.
          return Bundle().apply {
              putString("type", this@ActionToFilterItem.type)
              putInt("primaryId", this@ActionToFilterItem.primaryId)
              putString("selected", this@ActionToFilterItem.selected)
          }
      }
  }

  /**
   * products is one String, and discover is written as a boolean, false unless set.
   */
  private data class ActionDialogProduct(
      val products: String? = null,
      val userId: Int = 0,
      val userName: String? = null,
      val discover: Boolean = false
  ) : NavDirections {

      override val actionId: Int = R.id.actionDialogProduct

      override val arguments: Bundle get() {
          return Bundle().apply {
              putString("products", this@ActionDialogProduct.products)
              putInt("userId", this@ActionDialogProduct.userId)
              putString("userName", this@ActionDialogProduct.userName)
              putBoolean("discover", this@ActionDialogProduct.discover)
          }
      }
  }

  /**
   * The whole put sits inside the class test, so a User type that is neither Parcelable nor
   * Serializable yields an empty Bundle with no data key.
   */
  private data class ActionEditFullname(
      val data: User? = null
  ) : NavDirections {

      override val actionId: Int = R.id.actionEditFullname

      override val arguments: Bundle get() {
          return Bundle().apply {
              // User is stored as Parcelable when possible, otherwise as Serializable
              if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                  putParcelable("data", this@ActionEditFullname.data as Parcelable?)
              } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                  putSerializable("data", this@ActionEditFullname.data as Serializable?)
              }
          }
      }
  }

  /**
   * idAddress defaults to 0, which is then written like any other id.
   */
  private data class ActionToListAddress(
      val idAddress: Int = 0
  ) : NavDirections {

      override val actionId: Int = R.id.actionToListAddress

      override val arguments: Bundle get() {
          return Bundle().apply {
              putInt("idAddress", this@ActionToListAddress.idAddress)
          }
      }
  }

  /**
   * Shares several keys with ActionToProducts, such as type, hasShade, categoryId, inMarket,
   * beautyId, ratings and the two skin id strings. It uses brandIds and shadeIds rather than
   * brands and shades.
   */
  private data class ActionToFilter(
      val type: Int = 0,
      val hasShade: Boolean = false,
      val categoryName: String? = null,
      val categoryId: Int = 0,
      val editorChoice: Int = 0,
      val inMarket: Int = 0,
      val beautyId: Int = 0,
      val ratings: String? = null,
      val skinConcernIds: String? = null,
      val skinTypeIds: String? = null,
      val brandIds: String? = null,
      val shadeIds: String? = null
  ) : NavDirections {

      override val actionId: Int = R.id.actionToFilter

      /**
       * All twelve values are written on every read, with the same labelled-receiver pattern as
       * above.
       */
      override val arguments: Bundle get() {
          return Bundle().apply {
              putInt("type", this@ActionToFilter.type)
              putBoolean("hasShade", this@ActionToFilter.hasShade)
              putString("categoryName", this@ActionToFilter.categoryName)
              putInt("categoryId", this@ActionToFilter.categoryId)
              putInt("editorChoice", this@ActionToFilter.editorChoice)
              putInt("inMarket", this@ActionToFilter.inMarket)
              putInt("beautyId", this@ActionToFilter.beautyId)
              putString("ratings", this@ActionToFilter.ratings)
              putString("skinConcernIds", this@ActionToFilter.skinConcernIds)
              putString("skinTypeIds", this@ActionToFilter.skinTypeIds)
              putString("brandIds", this@ActionToFilter.brandIds)
              putString("shadeIds", this@ActionToFilter.shadeIds)
          }
      }
  }

  /**
   * Here the optional referral, spelled with two r's, is the only referral key.
   */
  private data class ActionToProductSearch(
      val referral: String? = null,
      val categoryName: String? = null,
      val categoryId: Int = 0
  ) : NavDirections {

      override val actionId: Int = R.id.actionToProductSearch

      override val arguments: Bundle get() {
          return Bundle().apply {
              putString("referral", this@ActionToProductSearch.referral)
              putString("categoryName", this@ActionToProductSearch.categoryName)
              putInt("categoryId", this@ActionToProductSearch.categoryId)
          }
      }
  }

  /**
   * Every data class above is private, so these factories are the only way to get one. Each
   * returns the NavDirections interface, so callers cannot read the properties or call copy.
   */
  public companion object {
    /**
     * The default matches the constructor default. Calling with no argument builds the same object
     * as passing null.
     */
    fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

    fun actionToEditorialList(
        id: Int = 0,
        title: String? = null,
        slug: String? = null,
        tag: String? = null
    ): NavDirections = ActionToEditorialList(id, title, slug, tag)

    /**
     * For argument-free actions, ActionOnlyNavDirections supplies the id and an empty Bundle, so
     * no private class is needed.
     */
    fun actionToEditorialHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToEditorialHome)

    fun actionToLocation(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocation)

    fun actionToFormAddress(): NavDirections = ActionOnlyNavDirections(R.id.actionToFormAddress)

    fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

    fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

    fun actionToPickProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionToPickProduct)

    fun actionToSelectedProduct(): NavDirections = ActionOnlyNavDirections(R.id.actionToSelectedProduct)

    fun actionPick(): NavDirections = ActionOnlyNavDirections(R.id.actionPick)

    fun actionSelect(): NavDirections = ActionOnlyNavDirections(R.id.actionSelect)

    fun actionRecentActivity(tabTopic: Boolean = false): NavDirections = ActionRecentActivity(tabTopic)

    /**
     * There are no defaults here, unlike the constructor: all three values must be passed, though
     * the two Strings may be null.
     */
    fun actionToTopicDetail(
        topicId: Int,
        groupTitle: String?,
        slug: String?
    ): NavDirections = ActionToTopicDetail(
        topicId,
        groupTitle,
        slug
    )

    fun actionToTalkDetail(
        talkId: Int = 0,
        slug: String? = null,
        groupName: String? = null
    ): NavDirections = ActionToTalkDetail(
        talkId,
        slug,
        groupName
    )

    fun actionToGroupDetail(
        groupId: Int = 0,
        slug: String? = null
    ): NavDirections = ActionToGroupDetail(
        groupId,
        slug
    )

    /**
     * Forwards in constructor order. Since topic and group have different types, swapping them
     * would not compile.
     */
    fun actionAddTopic(
        topic: Topic? = null,
        group: Group? = null,
        groupId: Int = 0
    ): NavDirections = ActionAddTopic(
        topic,
        group,
        groupId
    )

    fun actionAddTalk(
        topic: Topic? = null,
        talk: Talk? = null
    ): NavDirections = ActionAddTalk(
        topic,
        talk
    )

    fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0): NavDirections =
        ActionToNotificationDetailTalk(
            talkIdWithReply,
            replyId
        )

    /**
     * Forwards talk, isEdit and talkId positionally in the order the constructor declares them.
     */
    fun actionAddReplyTalk(
        talk: Talk? = null,
        isEdit: Boolean = false,
        talkId: Int = 0
    ): NavDirections = ActionAddReplyTalk(
        talk,
        isEdit,
        talkId
    )

    fun actionToHashtagGrid(hashtag: String? = null): NavDirections =
        ActionToHashtagGrid(hashtag)

    fun actionToHashtagList(
        position: Int = 0,
        hashtag: String? = null
    ): NavDirections = ActionToHashtagList(
        position,
        hashtag
    )

    fun actionToFeedDiscover(
        position: Int = 0,
        hashtag: String? = null
    ): NavDirections = ActionToFeedDiscover(
        position,
        hashtag
    )

    fun actionToSearchHashtag(
        listhashtag: String? = null,
        position: Int = 0
    ): NavDirections = ActionToSearchHashtag(
        listhashtag,
        position
    )

    fun actionToComment(
        id: Int = 0,
        ownerId: Int = 0,
        type: String? = null,
        targetUsername: String? = null
    ): NavDirections = ActionToComment(
        id,
        ownerId,
        type,
        targetUsername
    )

    /**
     * referal follows three defaulted parameters, so it must be named unless all four are given in
     * order.
     */
    fun actionToReview(
        userName: String? = null,
        reviewId: Int = 0,
        productId: Int = 0,
        referal: String
    ): NavDirections = ActionToReview(
        userName,
        reviewId,
        productId,
        referal
    )

    /**
     * A positional call must give id before referal, for example actionToProductDetail(5, r).
     */
    fun actionToProductDetail(
        id: Int = 0,
        referal: String,
        slug: String? = null
    ): NavDirections = ActionToProductDetail(
        id,
        referal,
        slug
    )

    fun actionAwards(): NavDirections = ActionOnlyNavDirections(R.id.actionAwards)

    fun actionAddProductCategory(
        id: Int = 0,
        name: String? = null
    ): NavDirections = ActionAddProductCategory(
        id,
        name
    )

    /**
     * This id comes from com.galtania.android.main.R. The other argument-free actions use the
     * unqualified R of this package. Keep the qualifier if this line moves, or the id may
     * resolve against the wrong class.
     */
    fun actionAddProduct(): NavDirections =
        ActionOnlyNavDirections(com.galtania.android.main.R.id.actionAddProduct)

    fun actionToWeb(
        title: String? = null,
        urlTarget: String? = null
    ): NavDirections = ActionToWeb(
        title,
        urlTarget
    )

    /**
     * TryReview travels only if its class is Parcelable or Serializable, as decided in
     * ActionTryReviewDetail.
     */
    fun actionTryReviewDetail(data: TryReview? = null): NavDirections =
        ActionTryReviewDetail(data)

    fun actionTryReview(): NavDirections = ActionOnlyNavDirections(R.id.actionTryReview)

    /**
     * Same rule for Profile, through ActionEditPersonalInfo.
     */
    fun actionEditPersonalInfo(data: Profile? = null): NavDirections =
        ActionEditPersonalInfo(data)

    fun actionSummaryInfo(
        campaignId: Int = 0,
        campaignName: String? = null
    ): NavDirections = ActionSummaryInfo(
        campaignId,
        campaignName
    )

    fun actionArticle(): NavDirections = ActionOnlyNavDirections(R.id.actionArticle)

    fun actionArticleCategory(
        title: String? = null,
        slug: String? = null
    ): NavDirections = ActionArticleCategory(
        title,
        slug
    )

    fun actionToCameraPreview(path: String? = null): NavDirections =
        ActionToCameraPreview(path)

    fun actionToProductCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToProductCategory)

    /**
     * Forwarded positionally. Five Strings in a row mean a reordering here would still compile and
     * put values under the wrong keys.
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
        type,
        primaryId,
        hasShade,
        hasHairType,
        hasSkinType,
        shades,
        brands,
        ages,
        skins,
        hairs
    )

    fun actionToFilterBrand(
        categoryId: Int = 0,
        brands: String? = null,
        fromaddproduct: Boolean = false
    ): NavDirections = ActionToFilterBrand(
        categoryId,
        brands,
        fromaddproduct
    )

    /**
     * Forwards all twenty-one arguments by position. Their order must match the constructor's,
     * because swapping two neighbouring Ints or Strings compiles and sends values under the wrong
     * keys.
     */
    fun actionToProducts(
        type: Int = 0,
        hasShade: Boolean = false,
        selection: Boolean = false,
        parentCategoryId: Int = 0,
        subCategoryId: Int = 0,
        categoryId: Int = 0,
        inMarket: Int = 0,
        editorChoice: Int = 0,
        page: Int = 0,
        limit: Int = 0,
        sort: String? = null,
        brands: String? = null,
        shades: String? = null,
        title: String? = null,
        referal: String,
        referral: String? = null,
        sequenceCategories: IntArray? = null,
        beautyId: Int = 0,
        ratings: String? = null,
        skinConcernIds: String? = null,
        skinTypeIds: String? = null
    ): NavDirections = ActionToProducts(
        type,
        hasShade,
        selection,
        parentCategoryId,
        subCategoryId,
        categoryId,
        inMarket,
        editorChoice,
        page,
        limit,
        sort,
        brands,
        shades,
        title,
        referal,
        referral,
        sequenceCategories,
        beautyId,
        ratings,
        skinConcernIds,
        skinTypeIds
    )

    fun actionToProductMatches(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToProductMatches)

    fun actionToEditorChoices(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditorChoices)

    fun actionToBrand(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrand)

    fun actionToProfile(
        userId: Int = 0,
        userName: String? = null
    ): NavDirections = ActionToProfile(
        userId,
        userName
    )

    fun actionToNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToNotification)

    /**
     * referal is required and non-null, and it is passed through to the only key of ActionVideos.
     */
    fun actionVideos(referal: String): NavDirections = ActionVideos(referal)

    fun actionVideoDetail(
        id: String? = null,
        link: String? = null,
        referal: String
    ): NavDirections = ActionVideoDetail(
        id,
        link,
        referal
    )

    fun actionToBeautyPoint(
        totalpoint: String? = null,
        level: String? = null
    ): NavDirections = ActionToBeautyPoint(
        totalpoint,
        level
    )

    /**
     * All five are required. Positional forwarding relies on the constructor's order, where three
     * Ints sit next to each other.
     */
    fun actionToFollow(
        userId: Int,
        userName: String,
        countFollow: Int,
        countFollowers: Int,
        positiion: Int
    ): NavDirections = ActionToFollow(
        userId,
        userName,
        countFollow,
        countFollowers,
        positiion
    )

    /**
     * Both values are required, with no defaults at either level.
     */
    fun actionToWishlist(
        userId: Int,
        userName: String
    ): NavDirections = ActionToWishlist(
        userId,
        userName
    )

    /**
     * Forwarded positionally. Five of the seven defaults are Ints or booleans, so a reordering
     * would not be caught by type.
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
        nextId,
        notLastPage,
        visiblePostItems,
        position,
        userId,
        userName,
        followState
    )

    fun actionToPostDetail(url: String? = null): NavDirections =
        ActionToPostDetail(url)

    /**
     * Eight String parameters run together here. Forwarding depends on exact order, since any swap
     * among them still compiles.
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
        hasHairType,
        hasSkinType,
        selection,
        productId,
        page,
        limit,
        sort,
        ageRange,
        skinType,
        hairTexture,
        hairType,
        skinTone,
        title,
        subTitle
    )

    /**
     * type, primaryId and selected are forwarded unchanged to ActionToFilterItem.
     */
    fun actionToFilterItem(
        type: String? = null,
        primaryId: Int = 0,
        selected: String? = null
    ): NavDirections = ActionToFilterItem(
        type,
        primaryId,
        selected
    )

    fun actionDialogProduct(
        products: String? = null,
        userId: Int = 0,
        userName: String? = null,
        discover: Boolean = false
    ): NavDirections = ActionDialogProduct(
        products,
        userId,
        userName,
        discover
    )

    /**
     * A null or omitted User is still written as a null entry when User is Parcelable or
     * Serializable.
     */
    fun actionEditFullname(data: User? = null): NavDirections =
        ActionEditFullname(data)

    fun actionToListAddress(idAddress: Int = 0): NavDirections =
        ActionToListAddress(idAddress)

    fun actionToEditorialCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditorialCategory)

    fun actionToEditorialSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditorialSearch)

    /**
     * Twelve arguments are forwarded by position, with the same ordering rule as actionToProducts.
     */
    fun actionToFilter(
        type: Int = 0,
        hasShade: Boolean = false,
        categoryName: String? = null,
        categoryId: Int = 0,
        editorChoice: Int = 0,
        inMarket: Int = 0,
        beautyId: Int = 0,
        ratings: String? = null,
        skinConcernIds: String? = null,
        skinTypeIds: String? = null,
        brandIds: String? = null,
        shadeIds: String? = null
    ): NavDirections = ActionToFilter(
        type,
        hasShade,
        categoryName,
        categoryId,
        editorChoice,
        inMarket,
        beautyId,
        ratings,
        skinConcernIds,
        skinTypeIds,
        brandIds,
        shadeIds
    )

    /**
     * categoryId defaults to 0 and is always sent, even when categoryName is null.
     */
    fun actionToProductSearch(
        referral: String? = null,
        categoryName: String? = null,
        categoryId: Int = 0
    ): NavDirections = ActionToProductSearch(
        referral,
        categoryName,
        categoryId
    )
  }
}
