/*
 * Builds the NavDirections values that drive the feed navigation graph. Callers use only the
 * companion functions, and each one either wraps its parameters in a private data class or returns
 * an ActionOnlyNavDirections that holds just an action id. A navigator reads actionId to pick the
 * graph action, then reads arguments to get a Bundle whose keys repeat the parameter names. Object
 * arguments (Topic, Group, Talk, TryReview, Profile and Qr) go in as Parcelable or Serializable,
 * depending on which interface their declared class implements at run time. No state is shared:
 * every arguments read builds a new Bundle from the immutable constructor values.
 */
package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

// Navigation directions of the feed graph and their argument bundles.
public class FeedDirections private constructor() {
  /**
   * Holds one optional qr value, which defaults to null so the factory can be called with no
   * argument. Data-class equality compares only this constructor property.
   */
  private data class ActionToQRPage(
    public val qr: Qr? = null
  ) : NavDirections {
    /**
     * actionId and arguments are declared in the class body, not the primary constructor. Because
     * of that, equals, hashCode and toString ignore them, and two instances with the same qr are
     * equal. The same layout holds for every direction class below.
     */
    public override val actionId: Int = R.id.actionToQRPage

    /**
     * The getter creates a fresh Bundle on every read. A caller that changes the returned bundle
     * therefore leaves this object and later reads untouched.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class Qr, not the runtime value. If Qr implements
        // Parcelable, a null qr still takes this branch and the key is stored with a null value.
        // If Qr implements neither interface, neither branch runs and the bundle has no qr key at
        // all.
        if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
          result.putParcelable("qr", this.qr as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
          // This branch is reached only when Qr is not Parcelable, so a type that implements both
          // interfaces is always stored as Parcelable.
          result.putSerializable("qr", this.qr as Serializable?)
        }
        return result
      }
  }

  /**
   * Editorial list arguments: an Int id that defaults to 0 and three nullable strings (title,
   * slug, tag). The factory below uses the same defaults, so actionToEditorialList() gives id 0
   * and three null strings.
   */
  private data class ActionToEditorialList(
    public val id: Int = 0,
    public val title: String? = null,
    public val slug: String? = null,
    public val tag: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToEditorialList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Every key is written even at its default. A 0 id is stored as 0, and a null title is
        // stored as a present key with a null value, not left out.
        result.putInt("id", this.id)
        result.putString("title", this.title)
        result.putString("slug", this.slug)
        result.putString("tag", this.tag)
        return result
      }
  }

  /**
   * Holds a single Boolean. With the default, the bundle still contains tabTopic=false, so the
   * receiver always finds the key.
   */
  private data class ActionRecentActivity(
    public val tabTopic: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionRecentActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("tabTopic", this.tabTopic)
        return result
      }
  }

  /**
   * Topic detail takes a numeric topicId plus optional groupTitle and slug. All three keys are
   * always written, whichever values are set.
   */
  private data class ActionToTopicDetail(
    public val topicId: Int = 0,
    public val groupTitle: String? = null,
    public val slug: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToTopicDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("topicId", this.topicId)
        result.putString("groupTitle", this.groupTitle)
        result.putString("slug", this.slug)
        return result
      }
  }

  /**
   * Has the same shape as topic detail but uses the keys talkId, slug and groupName. A Bundle is a
   * key-value map, so the order of the puts has no effect on reading.
   */
  private data class ActionToTalkDetail(
    public val talkId: Int = 0,
    public val slug: String? = null,
    public val groupName: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToTalkDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("talkId", this.talkId)
        result.putString("slug", this.slug)
        result.putString("groupName", this.groupName)
        return result
      }
  }

  /**
   * Group detail arguments. Its factory gives no defaults, so callers must pass both groupId and
   * slug, although slug may be null.
   */
  private data class ActionToGroupDetail(
    public val groupId: Int = 0,
    public val slug: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToGroupDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        result.putString("slug", this.slug)
        return result
      }
  }

  /**
   * The add-topic screen may get an existing topic, a group and a groupId, all optional. A call
   * with no arguments gives null topic and group entries (when their classes are Parcelable or
   * Serializable) and groupId 0.
   */
  private data class ActionAddTopic(
    public val topic: Topic? = null,
    public val group: Group? = null,
    public val groupId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAddTopic

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Topic and Group are checked independently, so one can be stored as Parcelable while the
        // other is stored as Serializable. A class that implements neither interface leaves its
        // key out.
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
        // groupId is written whatever happened to group above, so the receiver can get a groupId
        // of 0 next to a non-null group.
        result.putInt("groupId", this.groupId)
        return result
      }
  }

  /**
   * Add-talk carries an optional topic and an optional talk. Each is stored with the same rule:
   * Parcelable first, then Serializable, otherwise left out.
   */
  private data class ActionAddTalk(
    public val topic: Topic? = null,
    public val talk: Talk? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAddTalk

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
          result.putParcelable("talk", this.talk as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
          result.putSerializable("talk", this.talk as Serializable?)
        }
        return result
      }
  }

  /**
   * Passes two Int ids from a notification into a talk view. Both default to 0, and 0 is stored as
   * it is, not left out.
   */
  private data class ActionToNotificationDetailTalk(
    public val talkIdWithReply: Int = 0,
    public val replyId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToNotificationDetailTalk

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("talkIdWithReply", this.talkIdWithReply)
        result.putInt("replyId", this.replyId)
        return result
      }
  }

  /**
   * Reply-talk screen arguments: an optional Talk object, an isEdit flag and a numeric talkId. The
   * factory defaults them to null, false and 0.
   */
  private data class ActionAddReplyTalk(
      public val talk: Talk? = null,
      public val isEdit: Boolean = false,
      public val talkId: Int = 0
  ) : NavDirections {
      public override val actionId: Int =
              R.id.actionAddReplyTalk

      public override val arguments: Bundle
          get() {
              val result = Bundle()
              // Talk is stored as Parcelable or Serializable, whichever it implements
              if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
                  result.putParcelable("talk", this.talk as Parcelable?)
              } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
                  result.putSerializable("talk", this.talk as Serializable?)
              }
              // isEdit and talkId are written after the talk branch, so both keys are present even
              // when Talk implements neither interface and the talk key is missing.
              result.putBoolean("isEdit", this.isEdit)
              result.putInt("talkId", this.talkId)
              return result
          }
  }

  /**
   * Holds only a nullable hashtag string. A null value still creates the key, with null as its
   * value.
   */
  private data class ActionToHashtagGrid(
      public val hashtag: String? = null
  ) : NavDirections {
      public override val actionId: Int =
              R.id.actionToHashtagGrid

      public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putString("hashtag", this.hashtag)
              return result
          }
  }

  /**
   * The hashtag list and the feed discover class below carry the same position and hashtag pair
   * but have different actionIds. The same argument values can therefore open two different
   * destinations.
   */
  private data class ActionToHashtagList(
      public val position: Int = 0,
      public val hashtag: String? = null
  ) : NavDirections {
      public override val actionId: Int =
              R.id.actionToHashtagList

      public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putInt("position", this.position)
              result.putString("hashtag", this.hashtag)
              return result
          }
  }

  /**
   * position defaults to 0. For example, actionToFeedDiscover(hashtag = "a") builds a bundle with
   * position=0 and hashtag="a".
   */
  private data class ActionToFeedDiscover(
      public val position: Int = 0,
      public val hashtag: String? = null
  ) : NavDirections {
      public override val actionId: Int =
              R.id.actionToFeedDiscover

      public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putInt("position", this.position)
              result.putString("hashtag", this.hashtag)
              return result
          }
  }

  /**
   * The string comes first here, then position, which is the reverse of the hashtag list classes.
   * Callers who pass arguments by position must follow this order.
   */
  private data class ActionToSearchHashtag(
      public val listhashtag: String? = null,
      public val position: Int = 0
  ) : NavDirections {
      public override val actionId: Int =
              R.id.actionToSearchHashtag

      public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putString("listhashtag", this.listhashtag)
              result.putInt("position", this.position)
              return result
          }
  }

  /**
   * Comment screen arguments: a target id, an owner id, a type string and a target username. Every
   * one is optional, with 0 or null defaults.
   */
  private data class ActionToComment(
      public val id: Int = 0,
      public val ownerId: Int = 0,
      public val type: String? = null,
      public val targetUsername: String? = null
  ) : NavDirections {
      public override val actionId: Int =
              R.id.actionToComment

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
   * referal is the only parameter that is non-null and has no default, so every call to
   * actionToReview must supply it. userName, reviewId and productId fall back to null, 0 and 0.
   */
  private data class ActionToReview(
      public val userName: String? = null,
      public val reviewId: Int = 0,
      public val productId: Int = 0,
      public val referal: String
  ) : NavDirections {
      public override val actionId: Int =
              R.id.actionToReview

      public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putString("userName", this.userName)
              result.putInt("reviewId", this.reviewId)
              result.putInt("productId", this.productId)
              // referal is a non-null String, so this key always holds an actual string value,
              // never null.
              result.putString("referal", this.referal)
              return result
          }
  }

  /**
   * Product detail arguments. referal is required and non-null, while slug may be null and id
   * defaults to 0.
   */
  private data class ActionToProductDetail(
      public val id: Int = 0,
      public val referal: String,
      public val slug: String? = null
  ) : NavDirections {
      public override val actionId: Int =
              R.id.actionToProductDetail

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
   * Carries the id and name of a product category, defaulting to 0 and null.
   */
  private data class ActionAddProductCategory(
      public val id: Int = 0,
      public val name: String? = null
  ) : NavDirections {
      public override val actionId: Int =
              R.id.actionAddProductCategory

      public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putInt("id", this.id)
              result.putString("name", this.name)
             return result
          }
  }

  /**
   * Web screen arguments. title and urlTarget are both nullable, and both are written even when
   * null.
   */
  private data class ActionToWeb(
    public val title: String? = null,
    public val urlTarget: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToWeb

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("urlTarget", this.urlTarget)
      return result
    }
  }

  /**
   * Wraps one TryReview object, stored under the key data. The name is written in backticks
   * because data is also a Kotlin modifier word.
   */
  private data class ActionTryReviewDetail(
    public val `data`: TryReview? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionTryReviewDetail

    /**
     * The suppression stops the cast warning on the two casts below. Which cast actually runs is
     * decided at run time by the isAssignableFrom checks on TryReview.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TryReview::class.java)) {
        result.putParcelable("data", this.data as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
        result.putSerializable("data", this.data as Serializable?)
      }
      return result
    }
  }

  /**
   * Applies the same storage rule to a Profile, under the same key data that the try-review class
   * uses. The two classes differ only in the type and the actionId.
   */
  private data class ActionEditPersonalInfo(
    public val `data`: Profile? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionEditPersonalInfo

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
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
   * Campaign summary arguments: an Int campaignId, default 0, and a nullable campaignName.
   */
  private data class ActionSummaryInfo(
    public val campaignId: Int = 0,
    public val campaignName: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionSummaryInfo

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("campaignId", this.campaignId)
      result.putString("campaignName", this.campaignName)
      return result
    }
  }

  /**
   * Selects an article category by title and slug, both nullable and both always written.
   */
  private data class ActionArticleCategory(
    public val title: String? = null,
    public val slug: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionArticleCategory

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("slug", this.slug)
      return result
    }
  }

  /**
   * Passes a path string to the camera preview. A null path goes through as a null value under the
   * path key.
   */
  private data class ActionToCameraPreview(
    public val path: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCameraPreview

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("path", this.path)
      return result
    }
  }

  /**
   * Product filter input with ten values: type and primaryId as Ints, three capability flags, and
   * five nullable strings (shades, brands, ages, skins, hairs) that hold the current choices.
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
    public val hairs: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToProductFilter

    public override val arguments: Bundle get() {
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
   * Brand filter arguments: a categoryId, the current brands string and a fromaddproduct flag,
   * defaulting to 0, null and false.
   */
  private data class ActionToFilterBrand(
    public val categoryId: Int = 0,
    public val brands: String? = null,
    public val fromaddproduct: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFilterBrand

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      result.putString("brands", this.brands)
      result.putBoolean("fromaddproduct", this.fromaddproduct)
      return result
    }
  }

  /**
   * The largest argument set. referal is required and non-null, and every other property has a
   * default. The companion factory passes empty strings and an empty array where this class would
   * default to null.
   */
  private data class ActionToProducts(
      val hasShade: Boolean = false,
      val type: Int = 0,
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
      override val actionId: Int = R.id.actionToProducts

      override val arguments: Bundle get() {
          // apply runs each put on the new Bundle and then returns that same Bundle, so the getter
          // yields the filled bundle without a separate return.
          return Bundle().apply {
              putBoolean("hasShade", hasShade)
              putInt("type", type)
              putBoolean("selection", selection)
              putInt("parentCategoryId", parentCategoryId)
              putInt("subCategoryId", subCategoryId)
              putInt("categoryId", categoryId)
              putInt("inMarket", inMarket)
              putInt("editorChoice", editorChoice)
              putInt("page", page)
              putInt("limit", limit)

              putString("sort", sort)
              putString("brands", brands)
              putString("shades", shades)
              putString("title", title)
              putString("referal", referal)
              putString("referral", referral)
              // The only factory takes a non-null IntArray that defaults to intArrayOf(), so this
              // key always holds an array, possibly empty.
              putIntArray("sequenceCategories", sequenceCategories)
              putInt("beautyId", beautyId)
              putString("ratings", ratings)
              putString("skinConcernIds", skinConcernIds)
              putString("skinTypeIds", skinTypeIds)
          }
      }
  }

  /**
   * Profile target. The factory requires userId and defaults userName to an empty string, not
   * null.
   */
  private data class ActionToProfile(
      val userId: Int = 0,
      val userName: String? = null
  ) : NavDirections {
      override val actionId: Int = R.id.actionToProfile

      override val arguments: Bundle get() {
          return Bundle().apply {
              putInt("userId", userId)
              putString("userName", userName)
          }
      }
  }

  /**
   * The video list takes only the required referal string, so its bundle always has exactly one
   * key.
   */
  private data class ActionVideos(
      val referal: String
  ) : NavDirections {
      override val actionId: Int = R.id.actionVideos

      override val arguments: Bundle get() = Bundle().apply {
          putString("referal", referal)
      }
  }

  /**
   * Video detail arguments. id is a String here, not an Int, link is optional, and referal is
   * required.
   */
  private data class ActionVideoDetail(
      val id: String? = null,
      val link: String? = null,
      val referal: String
  ) : NavDirections {
      override val actionId: Int = R.id.actionVideoDetail

      override val arguments: Bundle get() = Bundle().apply {
          putString("id", id)
          putString("link", link)
          putString("referal", referal)
      }
  }

  /**
   * The beauty point screen receives totalpoint and level as strings. The factory defaults both to
   * empty strings.
   */
  private data class ActionToBeautyPoint(
      val totalpoint: String? = null,
      val level:String? = null
  ) : NavDirections {
      override val actionId: Int = R.id.actionToBeautyPoint

      override val arguments: Bundle get() = Bundle().apply {
          putString("totalpoint", totalpoint)
          putString("level", level)
      }
  }

  /**
   * Carries the profile feed position: nextId, notLastPage and visiblePostItems, plus a list
   * position, the user's id and name, and followState. All of them have defaults.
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
      /**
       * No type is written here, so it is inferred as Int from the id constant.
       */
      override val actionId = R.id.actionToFeedProfile

      override val arguments: Bundle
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
   * All five parameters are required and non-null. The bundle key positiion matches the property
   * name exactly, so the receiver must read that same key.
   */
  private data class ActionToFollow(
      val userId: Int,
      val userName: String,
      val countFollow: Int,
      val countFollowers: Int,
      val positiion: Int
  ) : NavDirections {
      override val actionId = R.id.actionToFollow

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
   * Wishlist needs a non-null userId and userName, and neither has a default, so both must come
   * from the caller.
   */
  private data class ActionToWishlist(
      val userId: Int,
      val userName: String
  ) : NavDirections {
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
   * Reviews list arguments: three flags, productId, page and limit as Ints, then sort and seven
   * other nullable strings for filters and labels.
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
      override val actionId = R.id.actionToReviews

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
   * Holds a single nullable url for the post detail, written even when null.
   */
  private data class ActionToPostDetail(
      val url: String? = null
  ) : NavDirections {
      override val actionId = R.id.actionToPostDetail

      override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putString("url", this.url)
              return result
          }
  }

  /**
   * Filter screen arguments. categoryId, editorChoice, inMarket and beautyId are Ints, while the
   * id collections (ratings, skinConcernIds, skinTypeIds, brandIds, shadeIds) are nullable
   * strings.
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

      /**
       * Declared with a getter, so no backing field is stored. Each read returns the same id
       * constant.
       */
      override val actionId: Int get() = R.id.actionToFilter

      override val arguments: Bundle get() {
          val bundle = Bundle()
          bundle.putInt("type", type)
          bundle.putBoolean("hasShade", hasShade)
          bundle.putString("categoryName", categoryName)
          bundle.putInt("categoryId", categoryId)
          bundle.putInt("editorChoice", editorChoice)
          bundle.putInt("inMarket", inMarket)
          bundle.putInt("beautyId", beautyId)
          bundle.putString("ratings", ratings)
          bundle.putString("skinConcernIds", skinConcernIds)
          bundle.putString("skinTypeIds", skinTypeIds)
          bundle.putString("brandIds", brandIds)
          bundle.putString("shadeIds", shadeIds)
          return bundle
      }
  }

  /**
   * Filter item arguments. type is a String here, unlike the Int type in ActionToFilter, and
   * primaryId and selected complete the set.
   */
  private data class ActionToFilterItem(
      val type: String? = null,
      val primaryId: Int = 0,
      val selected: String? = null
  ) : NavDirections {

      override val actionId: Int get() = R.id.actionToFilterItem

      override val arguments: Bundle get() {
          val bundle = Bundle()
          bundle.putString("type", type)
          bundle.putInt("primaryId", primaryId)
          bundle.putString("selected", selected)
          return bundle
      }
  }

  /**
   * Product search arguments. This class writes the key referral, which is a different key from
   * referal used by the review, product and video classes.
   */
  private data class ActionToProductSearch(
      val referral: String? = null,
      val categoryName: String? = null,
      val categoryId: Int = 0
  ) : NavDirections {

      override val actionId: Int get() = R.id.actionToProductSearch

      override val arguments: Bundle get() {
          val bundle = Bundle()
          bundle.putString("referral", referral)
          bundle.putString("categoryName", categoryName)
          bundle.putInt("categoryId", categoryId)
          return bundle
      }
  }

  /**
   * Opens the address list with one idAddress, which defaults to 0.
   */
  private data class ActionToListAddress(
      val idAddress: Int = 0
  ) : NavDirections {

      override val actionId: Int get() = R.id.actionToListAddress

      override val arguments: Bundle get() {
          val bundle = Bundle()
          bundle.putInt("idAddress", idAddress)
          return bundle
      }
  }

  /**
   * Product dialog arguments: a products string, a userId and userName, and a discover flag.
   */
  private data class ActionDialogProduct(
      val products: String? = null,
      val userId: Int = 0,
      val userName: String? = null,
      val discover: Boolean = false
  ) : NavDirections {

      override val actionId: Int get() = R.id.actionDialogProduct

      override val arguments: Bundle get() {
          val bundle = Bundle()
          bundle.putString("products", products)
          bundle.putInt("userId", userId)
          bundle.putString("userName", userName)
          bundle.putBoolean("discover", discover)
          return bundle
      }
  }

  /**
   * These functions are the only way to get directions from this file. The outer constructor and
   * every data class are private, so callers only ever see the NavDirections interface.
   */
  public companion object {
    /**
     * Values are passed to ActionToProducts by position, so the order here must match its property
     * order. Swapping two neighbouring Int parameters would still compile but would store each
     * value under the wrong key. Defaults differ from the class: actionToProducts(referal = "a")
     * gives sort="", brands="", shades="", title="", referral="", ratings="",
     * sequenceCategories=[] and 0 for every Int.
     */
    fun actionToProducts(
        hasShade: Boolean = false,
        type: Int = 0,
        selection: Boolean = false,
        parentCategoryId: Int = 0,
        subCategoryId: Int = 0,
        categoryId: Int = 0,
        inMarket: Int = 0,
        editorChoice: Int = 0,
        page: Int = 0,
        limit: Int = 0,

        sort: String = "",
        brands: String = "",
        shades: String = "",
        title: String = "",

        referal: String,
        referral: String? = "",
        sequenceCategories: IntArray = intArrayOf(),
        beautyId: Int = 0,
        ratings: String? = "",
        skinConcernIds: String? = "",
        skinTypeIds: String? = ""
    ): NavDirections = ActionToProducts(
        hasShade,
        type,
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

    /**
     * userId has no default and must be given. userName defaults to an empty string, not null.
     */
    fun actionToProfile(
        userId: Int,
        userName: String? = ""
    ): NavDirections = ActionToProfile(userId, userName)

    /**
     * referal is mandatory and has no default.
     */
    fun actionVideos(
        referal: String
    ): NavDirections = ActionVideos(referal)

    /**
     * id and link default to "" rather than null, and referal must always be supplied.
     */
    fun actionVideoDetail(
        id: String? = "",
        link: String? = "",
        referal: String
    ): NavDirections = ActionVideoDetail(id, link, referal)

    /**
     * Both values default to empty strings, so the bundle never holds null unless a caller passes
     * null explicitly.
     */
    fun actionToBeautyPoint(
        totalpoint: String? = "",
        level: String? = ""
    ): NavDirections = ActionToBeautyPoint(totalpoint, level)

    /**
     * qr may be left out. The bundle then holds a null qr entry, as long as that type is
     * Parcelable or Serializable.
     */
    fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

    fun actionToEditorialList(
        id: Int = 0,
        title: String? = null,
        slug: String? = null,
        tag: String? = null
    ): NavDirections = ActionToEditorialList(id, title, slug, tag)

    /**
     * Actions with no arguments return ActionOnlyNavDirections, which carries just this action id
     * and an empty argument bundle.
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

    /**
     * tabTopic defaults to false, the same as in the data class.
     */
    fun actionRecentActivity(tabTopic: Boolean = false): NavDirections = ActionRecentActivity(tabTopic)

    fun actionToTopicDetail(
        topicId: Int = 0,
        groupTitle: String? = null,
        slug: String? = null
    ): NavDirections = ActionToTopicDetail(topicId, groupTitle, slug)

    fun actionToTalkDetail(
        talkId: Int = 0,
        slug: String? = null,
        groupName: String? = null
    ): NavDirections = ActionToTalkDetail(talkId, slug, groupName)

    /**
     * Unlike most factories, this one has no defaults, so both values are required at the call
     * site.
     */
    fun actionToGroupDetail(groupId: Int, slug: String?): NavDirections {
        return ActionToGroupDetail(groupId, slug)
    }

    /**
     * Forwards topic, group and groupId in the data class's declaration order.
     */
    fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0): NavDirections {
        return ActionAddTopic(
            topic,
            group,
            groupId
        )
    }

    /**
     * Both objects are optional. actionAddTalk() yields null topic and talk entries, subject to
     * the Parcelable or Serializable check.
     */
    fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections {
        return ActionAddTalk(topic, talk)
    }

    /**
     * Both ids default to 0, so a call with no arguments sends zeros.
     */
    fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0): NavDirections {
        return ActionToNotificationDetailTalk(
            talkIdWithReply,
            replyId
        )
    }

    /**
     * A call with no arguments gives talk null, isEdit false and talkId 0.
     */
    fun actionAddReplyTalk(talk: Talk? = null, isEdit: Boolean = false, talkId: Int = 0): NavDirections {
        return ActionAddReplyTalk(talk, isEdit, talkId)
    }

    fun actionToHashtagGrid(hashtag: String? = null): NavDirections {
        return ActionToHashtagGrid(
            hashtag
        )
    }

    fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections {
        return ActionToHashtagList(position, hashtag)
    }

    fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections {
        return ActionToFeedDiscover(position, hashtag)
    }

    /**
     * listhashtag comes first and position second, matching the data class order.
     */
    fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0): NavDirections {
        return ActionToSearchHashtag(
            listhashtag,
            position
        )
    }

    /**
     * All four values are optional. The ids default to 0 and the strings to null.
     */
    fun actionToComment(id: Int= 0, ownerId: Int = 0, type: String? = null, targetUsername: String? = null): NavDirections {
        return ActionToComment(
            id,
            ownerId,
            type,
            targetUsername
        )
    }

    /**
     * referal comes last and has no default. A caller that skips the earlier optional parameters
     * must pass referal by name.
     */
    fun actionToReview(userName: String? = null, reviewId: Int = 0, productId: Int = 0, referal: String): NavDirections {
        return ActionToReview(userName, reviewId, productId, referal)
    }

    /**
     * referal sits between id and slug and has no default. For example,
     * actionToProductDetail(referal = "a") gives id 0 and slug null.
     */
    fun actionToProductDetail(id: Int = 0, referal: String, slug: String? = null): NavDirections {
        return ActionToProductDetail(id, referal, slug)
    }

    fun actionAwards(): NavDirections {
        return ActionOnlyNavDirections(R.id.actionAwards)
    }

    /**
     * Sends id 0 and a null name when called with no arguments.
     */
    fun actionAddProductCategory(id: Int = 0, name: String? = null): NavDirections {
        return ActionAddProductCategory(
            id,
            name
        )
    }

    fun actionAddProduct(): NavDirections {
        // This id comes from com.galtania.android.main.R, not from the R of this package used by
        // the other argument-less actions.
        return ActionOnlyNavDirections(com.galtania.android.main.R.id.actionAddProduct)
    }

    /**
     * title and urlTarget both default to null.
     */
    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections {
        return ActionToWeb(
            title,
            urlTarget
        )
    }

    /**
     * data may be null and is stored under the key data when TryReview is Parcelable or
     * Serializable.
     */
    fun actionTryReviewDetail(data: TryReview? = null): NavDirections {
        return ActionTryReviewDetail(
            data
        )
    }

    fun actionTryReview(): NavDirections {
        return ActionOnlyNavDirections(R.id.actionTryReview)
    }

    /**
     * Forwards an optional Profile, which is stored under the key data.
     */
    fun actionEditPersonalInfo(data: Profile? = null): NavDirections {
        return ActionEditPersonalInfo(
            data
        )
    }

    /**
     * campaignId defaults to 0 and campaignName to null.
     */
    fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null): NavDirections {
        return ActionSummaryInfo(
            campaignId,
            campaignName
        )
    }

    fun actionArticle(): NavDirections {
        return ActionOnlyNavDirections(R.id.actionArticle)
    }

    /**
     * title and slug both default to null.
     */
    fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections {
        return ActionArticleCategory(title, slug)
    }

    /**
     * path defaults to null.
     */
    fun actionToCameraPreview(path: String? = null): NavDirections {
        return ActionToCameraPreview(
            path
        )
    }

    fun actionToProductCategory(): NavDirections {
        return ActionOnlyNavDirections(R.id.actionToProductCategory)
    }

    /**
     * Forwards ten values by position in declaration order, all optional. Flags default to false,
     * Ints to 0 and strings to null.
     */
    fun actionToProductFilter(type: Int = 0, primaryId: Int = 0, hasShade: Boolean = false, hasHairType: Boolean = false, hasSkinType: Boolean = false, shades: String? = null, brands: String? = null, ages: String? = null, skins: String? = null, hairs: String? = null): NavDirections {
        return ActionToProductFilter(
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
    }

    /**
     * fromaddproduct defaults to false, categoryId to 0 and brands to null.
     */
    fun actionToFilterBrand(categoryId: Int = 0, brands: String? = null, fromaddproduct: Boolean = false): NavDirections {
        return ActionToFilterBrand(categoryId, brands, fromaddproduct)
    }

    fun actionToProductMatches(): NavDirections {
        return ActionOnlyNavDirections(R.id.actionToProductMatches)
    }

    fun actionToEditorChoices(): NavDirections {
        return ActionOnlyNavDirections(R.id.actionToEditorChoices)
    }

    fun actionToBrand(): NavDirections {
        return ActionOnlyNavDirections(R.id.actionToBrand)
    }

    fun actionToNotification(): NavDirections {
        return ActionOnlyNavDirections(R.id.actionToNotification)
    }

    /**
     * All five parameters are required, and userName must not be null.
     */
    fun actionToFollow(userId: Int, userName: String, countFollow: Int, countFollowers: Int, positiion: Int): NavDirections {
        return ActionToFollow(userId, userName, countFollow, countFollowers, positiion)
    }

    /**
     * Both userId and userName are required and non-null.
     */
    fun actionToWishlist(userId: Int, userName: String): NavDirections {
        return ActionToWishlist(
            userId,
            userName
        )
    }

    /**
     * Forwards seven values in the data class's order. A call with no arguments sends zeros, false
     * flags and null strings.
     */
    fun actionToFeedProfile(nextId: Int = 0, notLastPage: Boolean = false, visiblePostItems: String? = null, position: Int = 0, userId: Int = 0, userName: String? = null, followState: Boolean = false): NavDirections {
        return ActionToFeedProfile(
            nextId,
            notLastPage,
            visiblePostItems,
            position,
            userId,
            userName,
            followState
        )
    }

    /**
     * url defaults to null.
     */
    fun actionToPostDetail(url: String? = null): NavDirections {
        return ActionToPostDetail(
            url
        )
    }

    /**
     * Fourteen values, all optional. With defaults the flags are false, productId, page and limit
     * are 0, and all eight strings are null.
     */
    fun actionToReviews(hasHairType: Boolean = false, hasSkinType: Boolean = false, selection: Boolean = false, productId: Int = 0, page: Int = 0, limit: Int = 0, sort: String? = null, ageRange: String? = null, skinType: String? = null, hairTexture: String? = null, hairType: String? = null, skinTone: String? = null, title: String? = null, subTitle: String? = null): NavDirections {
        return ActionToReviews(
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
    }

    /**
     * primaryId defaults to 0, and type and selected default to null.
     */
    fun actionToFilterItem(type: String? = null, primaryId: Int= 0, selected: String? = null): NavDirections {
        return ActionToFilterItem(type, primaryId, selected)
    }

    /**
     * products and userName default to null, userId to 0 and discover to false.
     */
    fun actionDialogProduct(products: String? = null, userId: Int = 0, userName: String? = null, discover: Boolean = false): NavDirections {
        return ActionDialogProduct(products, userId, userName, discover)
    }

    /**
     * idAddress defaults to 0.
     */
    fun actionToListAddress(idAddress: Int= 0): NavDirections {
        return ActionToListAddress(idAddress)
    }

    fun actionToEditorialCategory(): NavDirections {
        return ActionOnlyNavDirections(R.id.actionToEditorialCategory)
    }

    fun actionToEditorialSearch(): NavDirections {
        return ActionOnlyNavDirections(R.id.actionToEditorialSearch)
    }

    /**
     * Forwards twelve values by position, so this list must stay in step with ActionToFilter's
     * property order or values land under the wrong keys.
     */
    fun actionToFilter(type: Int= 0, hasShade: Boolean = false, categoryName: String? = null, categoryId: Int= 0, editorChoice: Int= 0, inMarket: Int= 0, beautyId: Int = 0, ratings: String? = null, skinConcernIds: String? = null, skinTypeIds: String? = null, brandIds: String? = null, shadeIds: String? = null): NavDirections {
        return ActionToFilter(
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
    }

    /**
     * referral, categoryName and categoryId default to null, null and 0.
     */
    fun actionToProductSearch(referral: String? = null, categoryName: String? = null, categoryId: Int= 0): NavDirections {
        return ActionToProductSearch(referral, categoryName, categoryId)
    }
  }
}
