/*
 * Builds the NavDirections objects that drive the home navigation graph: each companion function
 * wraps its parameters in a private holder class that pairs one destination action id with the
 * argument Bundle the target screen reads. HomeDirections has a private constructor and every
 * holder is private, so callers can create directions only through the companion functions. Each
 * read of arguments builds a new Bundle from the holder's immutable fields, so repeated reads
 * return independent bundles. Actions without arguments use ActionOnlyNavDirections, which carries
 * only an id. Bundle keys are string literals that must match what each destination reads back,
 * and omitted parameters fall back to 0, false or null.
 */
package com.galtania.main

import android.`annotation`.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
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

// Navigation directions of the home graph and their argument bundles.
public class HomeDirections private constructor() {
  /**
   * Holds an optional Qr. Because it is a data class, two instances with equal qr values compare
   * equal and share a hash code.
   */
  private data class ActionToQRPage(
    public val qr: Qr? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionToQRPage

    /**
     * The suppression only silences a warning. At runtime the branch below decides which cast
     * runs, so only the cast that matches Qr's actual supertype executes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class Qr, not the instance, so the same branch is taken on
        // every read. A Parcelable Qr goes in through putParcelable, a Serializable one through
        // putSerializable, and if Qr is neither, no "qr" key is written at all. A null qr passes
        // either nullable cast and is stored as a null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
          result.putParcelable("qr", this.qr as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
          result.putSerializable("qr", this.qr as Serializable?)
        }
        return result
      }
  }

  /**
   * Two companion functions build this holder: actionToEditorialListFragment and
   * actionToEditorialList. Both target R.id.actionToEditorialList with the same four keys.
   */
  private data class ActionToEditorialList(
    public val id: Int = 0,
    public val title: String? = null,
    public val slug: String? = null,
    public val tag: String? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionToEditorialList

    /**
     * All four keys are written even when unset, so an omitted id arrives as 0 and omitted strings
     * as null. The destination cannot tell a default from an explicit 0 or null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("title", this.title)
        result.putString("slug", this.slug)
        result.putString("tag", this.tag)
        return result
      }
  }

  /**
   * Both actionHomeToListAddress and actionToListAddress build this holder, so both routes send
   * only idAddress, which defaults to 0.
   */
  private data class ActionToListAddress(
    public val idAddress: Int = 0
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionToListAddress

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("idAddress", this.idAddress)
        return result
      }
  }

  /**
   * tabTopic is written on every read, so the destination receives false when the caller passes
   * nothing rather than finding the key missing.
   */
  private data class ActionRecentActivity(
    public val tabTopic: Boolean = false
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionRecentActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("tabTopic", this.tabTopic)
        return result
      }
  }

  /**
   * topicId defaults to 0, and groupTitle and slug default to null. Null strings are still stored
   * under their keys, so all three keys are always present.
   */
  private data class ActionToTopicDetail(
    public val topicId: Int = 0,
    public val groupTitle: String? = null,
    public val slug: String? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionToTopicDetail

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
   * The keys are written in the same order as the constructor parameters. Bundle lookup is by key,
   * so reordering these lines has no effect on the destination.
   */
  private data class ActionToTalkDetail(
    public val talkId: Int = 0,
    public val slug: String? = null,
    public val groupName: String? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionToTalkDetail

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
   * Carries a group id and an optional slug. A destination given only a slug receives groupId 0
   * next to it.
   */
  private data class ActionToGroupDetail(
    public val groupId: Int = 0,
    public val slug: String? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionToGroupDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        result.putString("slug", this.slug)
        return result
      }
  }

  /**
   * Mixes object and primitive arguments. topic and group each go through the same
   * Parcelable-then-Serializable check as qr, while groupId is always written as an Int.
   */
  private data class ActionAddTopic(
    public val topic: Topic? = null,
    public val group: Group? = null,
    public val groupId: Int = 0
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionAddTopic

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Topic and Group are checked independently, so if one type is neither Parcelable nor
        // Serializable, only its key is dropped and the other entries are still written.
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
        // groupId is written whether or not group is null. For example, actionAddTopic(groupId =
        // 7) yields a bundle whose topic and group entries are null and whose groupId is 7.
        result.putInt("groupId", this.groupId)
        return result
      }
  }

  /**
   * Both arguments are optional, so a call with neither yields a bundle that holds at most two
   * null entries, "topic" and "talk".
   */
  private data class ActionAddTalk(
    public val topic: Topic? = null,
    public val talk: Talk? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionAddTalk

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // Each of the two object arguments gets its own type check, and the two results do not
        // affect each other.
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
   * Here actionId is a stored property fixed at construction instead of a getter. Every read still
   * returns the same constant, so the two styles behave identically.
   */
  private data class ActionToNotificationDetailTalk(
      val talkIdWithReply: Int = 0,
      val replyId: Int = 0
  ) : NavDirections {
      override val actionId: Int = R.id.actionToNotificationDetailTalk

      /**
       * Two Int keys, each defaulting to 0. A caller that sets only replyId still sends
       * talkIdWithReply as 0.
       */
      override val arguments: Bundle get() {
          val result = Bundle()
          result.putInt("talkIdWithReply", this.talkIdWithReply)
          result.putInt("replyId", this.replyId)
          return result
      }
  }

  /**
   * talk, isEdit and talkId are written as separate entries, and nothing here checks that they
   * agree with each other, such as isEdit being true only when talk is present.
   */
  private data class ActionAddReplyTalk(
      val talk: Talk? = null,
      val isEdit: Boolean = false,
      val talkId: Int = 0
  ) : NavDirections {
      override val actionId: Int = R.id.actionAddReplyTalk

      /**
       * The suppression affects only a warning. The Talk branch below works exactly as the Qr
       * branch in ActionToQRPage, and an absent or null talk leaves isEdit and talkId unaffected.
       */
      @Suppress("UNCHECKED_CAST")
      override val arguments: Bundle get() {
          val result = Bundle()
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
   * Carries a single optional hashtag, stored as null when omitted.
   */
  private data class ActionToHashtagGrid(
      val hashtag: String? = null
  ) : NavDirections {
      override val actionId: Int = R.id.actionToHashtagGrid

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putString("hashtag", this.hashtag)
          return result
      }
  }

  /**
   * ActionToHashtagList and ActionToFeedDiscover carry the same two keys, position and hashtag,
   * and differ only in their action id.
   */
  private data class ActionToHashtagList(
      val position: Int = 0,
      val hashtag: String? = null
  ) : NavDirections {
      override val actionId: Int = R.id.actionToHashtagList

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putInt("position", this.position)
          result.putString("hashtag", this.hashtag)
          return result
      }
  }

  /**
   * Same argument shape as ActionToHashtagList, but it navigates through
   * R.id.actionToFeedDiscover.
   */
  private data class ActionToFeedDiscover(
      val position: Int = 0,
      val hashtag: String? = null
  ) : NavDirections {
      override val actionId: Int = R.id.actionToFeedDiscover

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putInt("position", this.position)
          result.putString("hashtag", this.hashtag)
          return result
      }
  }

  /**
   * The key "listhashtag" is all lowercase, exactly as the property is named, and the destination
   * must read that exact spelling.
   */
  private data class ActionToSearchHashtag(
      val listhashtag: String? = null,
      val position: Int = 0
  ) : NavDirections {
      override val actionId: Int = R.id.actionToSearchHashtag

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putString("listhashtag", this.listhashtag)
          result.putInt("position", this.position)
          return result
      }
  }

  /**
   * Carries two Int ids and two nullable strings. type travels as a free-form String rather than
   * an Int.
   */
  private data class ActionToComment(
      val id: Int = 0,
      val ownerId: Int = 0,
      val type: String? = null,
      val targetUsername: String? = null
  ) : NavDirections {
      override val actionId: Int = R.id.actionToComment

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
   * referal has no default and is non-null, so every caller must supply it, while userName,
   * reviewId and productId fall back to null or 0.
   */
  private data class ActionToReview(
      val userName: String? = null,
      val reviewId: Int = 0,
      val productId: Int = 0,
      val referal: String
  ) : NavDirections {
      override val actionId: Int = R.id.actionToReview

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putString("userName", this.userName)
          result.putInt("reviewId", this.reviewId)
          result.putInt("productId", this.productId)
          result.putString("referal", this.referal)
          return result
      }
  }

  /**
   * As in ActionToReview, referal is required and non-null. Only id and slug have defaults.
   */
  private data class ActionToProductDetail(
      val id: Int = 0,
      val referal: String,
      val slug: String? = null
  ) : NavDirections {
      override val actionId: Int = R.id.actionToProductDetail

      override val arguments: Bundle get() {
          val result = Bundle()
          result.putInt("id", this.id)
          result.putString("referal", this.referal)
          result.putString("slug", this.slug)
          return result
      }
  }

  private data class ActionAddProductCategory(
      val id: Int = 0,
      val name: String? = null,
  ) : NavDirections {
      override val actionId: Int = R.id.actionAddProductCategory

      /**
       * Bundle().apply builds a new bundle on each read, just like the explicit result variable
       * used elsewhere. Inside the block, putInt and putString resolve against the Bundle
       * receiver.
       */
      override val arguments: Bundle get() = Bundle().apply {
          putInt("id", id)
          putString("name", name)
      }
  }

  /**
   * Carries a title and a target URL string, both optional and stored as null when omitted.
   */
  private data class ActionToWeb(
      val title: String? = null,
      val urlTarget: String? = null,
  ) : NavDirections {
      override val actionId: Int = R.id.actionToWeb

      override val arguments: Bundle get() = Bundle().apply {
          putString("title", title)
          putString("urlTarget", urlTarget)
      }
  }

  /**
   * The backticks around data only escape the identifier. The value is stored under the key
   * "data", after the same Parcelable/Serializable check, this time on TryReview.
   */
  private data class ActionTryReviewDetail(
      val `data`: TryReview? = null,
  ) : NavDirections {
      override val actionId: Int = R.id.actionTryReviewDetail

      @Suppress("UNCHECKED_CAST")
      override val arguments: Bundle get() = Bundle().apply {
          if (Parcelable::class.java.isAssignableFrom(TryReview::class.java)) {
              putParcelable("data", data as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
              putSerializable("data", data as Serializable?)
          }
      }
  }

  /**
   * Uses the same "data" key and type check as ActionTryReviewDetail, but for Profile, so the two
   * destinations read an identically named key of different types.
   */
  private data class ActionEditPersonalInfo(
      val `data`: Profile? = null,
  ) : NavDirections {
      override val actionId: Int = R.id.actionEditPersonalInfo

      @Suppress("UNCHECKED_CAST")
      override val arguments: Bundle get() = Bundle().apply {
          if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
              putParcelable("data", data as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
              putSerializable("data", data as Serializable?)
          }
      }
  }

  /**
   * campaignId defaults to 0 and campaignName to null, and both are written on every read.
   */
  private data class ActionSummaryInfo(
      val campaignId: Int = 0,
      val campaignName: String? = null,
  ) : NavDirections {
      override val actionId: Int = R.id.actionSummaryInfo

      override val arguments: Bundle get() = Bundle().apply {
          putInt("campaignId", campaignId)
          putString("campaignName", campaignName)
      }
  }

  /**
   * Both arguments are nullable strings. A destination called with no arguments gets two null
   * entries.
   */
  private data class ActionArticleCategory(
      val title: String? = null,
      val slug: String? = null,
  ) : NavDirections {
      override val actionId: Int = R.id.actionArticleCategory

      override val arguments: Bundle get() = Bundle().apply {
          putString("title", title)
          putString("slug", slug)
      }
  }

  /**
   * Carries one optional path string, written as null when omitted.
   */
  private data class ActionToCameraPreview(
      val path: String? = null,
  ) : NavDirections {
      override val actionId: Int = R.id.actionToCameraPreview

      override val arguments: Bundle get() = Bundle().apply {
          putString("path", path)
      }
  }

  /**
   * Carries ten arguments. The five string filters are each passed as a single String value, and
   * all ten keys are written on every read, even when every field is at its default.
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
      val hairs: String? = null,
  ) : NavDirections {
      override val actionId: Int = R.id.actionToProductFilter

      override val arguments: Bundle get() = Bundle().apply {
          putInt("type", type)
          putInt("primaryId", primaryId)
          putBoolean("hasShade", hasShade)
          putBoolean("hasHairType", hasHairType)
          putBoolean("hasSkinType", hasSkinType)
          putString("shades", shades)
          putString("brands", brands)
          putString("ages", ages)
          putString("skins", skins)
          putString("hairs", hairs)
      }
  }

  private data class ActionToFilterBrand(
    val categoryId: Int = 0,
    val brands: String? = null,
    val fromaddproduct: Boolean = false
  ) : NavDirections {
    override val arguments: Bundle get() {
      // bundleOf chooses the put method from each value's runtime type: categoryId goes in as an
      // Int, fromaddproduct as a Boolean, and brands as a String, or as a null entry when brands
      // is null.
      val result = bundleOf("categoryId" to categoryId, "brands" to brands,
          "fromaddproduct" to fromaddproduct)
      return result
    }

    /**
     * actionId is declared after arguments here. Declaration order has no effect, because
     * arguments is a getter and actionId is a constant.
     */
    override val actionId: Int = R.id.actionToFilterBrand
  }

  /**
   * Twenty-one properties, of which only referal lacks a default. referal and referral are
   * separate keys: referal is required and non-null, while referral may be null.
   * sequenceCategories is an IntArray, and data class equality compares arrays by reference, so
   * two holders built from arrays with equal contents are not equal.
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
    override val arguments: Bundle get() {
      // bundleOf stores sequenceCategories as an int-array entry and each Int, Boolean or String
      // as its typed entry, with nulls stored as null entries. bundleOf throws for a value type it
      // cannot map, so giving a property a new type needs checking against it.
      val result = bundleOf("type" to type, "hasShade" to hasShade, "selection" to selection,
          "parentCategoryId" to parentCategoryId, "subCategoryId" to subCategoryId,
          "categoryId" to categoryId, "inMarket" to inMarket, "editorChoice" to
          editorChoice, "page" to page, "limit" to limit, "sort" to sort, "brands" to brands,
          "shades" to shades, "title" to title, "referal" to referal, "referral" to referral,
          "sequenceCategories" to sequenceCategories, "beautyId" to beautyId, "ratings" to
          ratings, "skinConcernIds" to skinConcernIds, "skinTypeIds" to skinTypeIds)
      return result
    }

    override val actionId: Int = R.id.actionToProducts
  }

  /**
   * userId defaults to 0 and userName to null. A caller can identify the user by either value, and
   * the unset one still goes into the bundle.
   */
  private data class ActionToProfile(
    val userId: Int = 0,
    val userName: String? = null
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = bundleOf("userId" to userId, "userName" to userName)
      return result
    }

    override val actionId: Int = R.id.actionToProfile
  }

  /**
   * Its only argument, referal, is required, and the factory gives it no default either.
   */
  private data class ActionVideos(
    val referal: String
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = bundleOf("referal" to referal)
      return result
    }

    override val actionId: Int = R.id.actionVideos
  }

  /**
   * id is a String here, not an Int as in most holders, so the destination must read "id" as a
   * String.
   */
  private data class ActionVideoDetail(
    val id: String? = null,
    val link: String? = null,
    val referal: String
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = bundleOf("id" to id, "link" to link, "referal" to referal)
      return result
    }

    override val actionId: Int = R.id.actionVideoDetail
  }

  /**
   * totalpoint is carried as a String, so any numeric handling of it happens at the destination.
   */
  private data class ActionToBeautyPoint(
    public val totalpoint: String? = null,
    public val level: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToBeautyPoint

    public override val arguments: Bundle
      /**
       * The SuppressLint annotation only silences a lint check on this getter and has no runtime
       * effect.
       */
      @SuppressLint("BundleMutation")
      get() {
        val result = Bundle()
        result.putString("totalpoint", this.totalpoint)
        result.putString("level", this.level)
        return result
      }
  }

  /**
   * All five properties are required and have no defaults. The key "positiion" is spelled exactly
   * as the property is named, and a reader must use that spelling.
   */
  private data class ActionToFollow(
    public val userId: Int,
    public val userName: String,
    public val countFollow: Int,
    public val countFollowers: Int,
    public val positiion: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFollow

    public override val arguments: Bundle
      @SuppressLint("BundleMutation")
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
   * Both arguments are required, and userName is a non-null String, unlike the nullable userName
   * in ActionToProfile.
   */
  private data class ActionToWishlist(
    public val userId: Int,
    public val userName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToWishlist

    public override val arguments: Bundle
      @SuppressLint("BundleMutation")
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        return result
      }
  }

  /**
   * Seven arguments, with visiblePostItems carried as one String. nextId and notLastPage default
   * to 0 and false, so a caller that omits them sends those values explicitly.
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

    public override val arguments: Bundle
      @SuppressLint("BundleMutation")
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
   * Carries one optional url string under the key "url".
   */
  private data class ActionToPostDetail(
    public val url: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPostDetail

    public override val arguments: Bundle
      @SuppressLint("BundleMutation")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * Fourteen arguments: three Booleans, three Ints and eight nullable strings. All fourteen are
   * written on every read, so none is ever missing from the bundle.
   */
  private data class ActionToReviews(
    public val hasHairType: Boolean = false,
    public val hasSkinType: Boolean = false,
    public val selection: Boolean = false,
    public val productId: Int = 0,
    public val page: Int = 0,
    public val limit: Int = 0,
    public val sort: String? = null,
    public val ageRange: String? = null,
    public val skinType: String? = null,
    public val hairTexture: String? = null,
    public val hairType: String? = null,
    public val skinTone: String? = null,
    public val title: String? = null,
    public val subTitle: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToReviews

    public override val arguments: Bundle
      @SuppressLint("BundleMutation")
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
   * type is a String here, whereas ActionToFilter and ActionToProductFilter carry type as an Int,
   * so each destination reads its own type differently.
   */
  private data class ActionToFilterItem(
    public val type: String? = null,
    public val primaryId: Int = 0,
    public val selected: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFilterItem

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putInt("primaryId", this.primaryId)
        result.putString("selected", this.selected)
        return result
      }
  }

  /**
   * products travels as a single String. discover defaults to false and is always written.
   */
  private data class ActionDialogProduct(
    public val products: String? = null,
    public val userId: Int = 0,
    public val userName: String? = null,
    public val discover: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionDialogProduct

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("products", this.products)
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        result.putBoolean("discover", this.discover)
        return result
      }
  }

  /**
   * Stores User under "data" after the same Parcelable/Serializable check, so if User is neither,
   * the bundle for this action is empty.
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
          result.putParcelable("data", this.`data` as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("data", this.`data` as Serializable?)
        }
        return result
      }
  }

  /**
   * Twelve arguments. Ids for ratings, skin concerns, skin types, brands and shades are Strings,
   * and categoryId, editorChoice, inMarket and beautyId are Ints that default to 0.
   */
  private data class ActionToFilter(
    public val type: Int = 0,
    public val hasShade: Boolean = false,
    public val categoryName: String? = null,
    public val categoryId: Int = 0,
    public val editorChoice: Int = 0,
    public val inMarket: Int = 0,
    public val beautyId: Int = 0,
    public val ratings: String? = null,
    public val skinConcernIds: String? = null,
    public val skinTypeIds: String? = null,
    public val brandIds: String? = null,
    public val shadeIds: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFilter

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("hasShade", this.hasShade)
        result.putString("categoryName", this.categoryName)
        result.putInt("categoryId", this.categoryId)
        result.putInt("editorChoice", this.editorChoice)
        result.putInt("inMarket", this.inMarket)
        result.putInt("beautyId", this.beautyId)
        result.putString("ratings", this.ratings)
        result.putString("skinConcernIds", this.skinConcernIds)
        result.putString("skinTypeIds", this.skinTypeIds)
        result.putString("brandIds", this.brandIds)
        result.putString("shadeIds", this.shadeIds)
        return result
      }
  }

  /**
   * The key here is "referral" with a double r, unlike the "referal" key required by several other
   * holders.
   */
  private data class ActionToProductSearch(
    public val referral: String? = null,
    public val categoryName: String? = null,
    public val categoryId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToProductSearch

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        result.putString("categoryName", this.categoryName)
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  /**
   * The companion is the only public way to build these directions. Each function with parameters
   * passes them in order to its holder's constructor, with the same defaults as the holder.
   */
  public companion object {
    /**
     * Actions without arguments return ActionOnlyNavDirections, which carries only the action id
     * and no argument values.
     */
    public fun actionToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToHomeFragment)

    public fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

    public fun actionHomeFragmentToIndiqueAmigo(): NavDirections =
        ActionOnlyNavDirections(R.id.actionHomeFragmentToIndiqueAmigo)

    /**
     * Builds the same holder as actionToEditorialList below, so both functions give the same
     * action id and keys.
     */
    public fun actionToEditorialListFragment(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null
    ): NavDirections = ActionToEditorialList(id, title, slug, tag)

    public fun actionHomeToAddAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.actionHomeToAddAddress)

    /**
     * Builds the same ActionToListAddress as actionToListAddress, so the two functions are
     * interchangeable.
     */
    public fun actionHomeToListAddress(idAddress: Int = 0): NavDirections =
        ActionToListAddress(idAddress)

    public fun actionHomeFragmentToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionHomeFragmentToMapFragment)

    public fun actionHomeFragmentToRecentPollFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionHomeFragmentToRecentPollFragment)

    public fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
        ActionRecentActivity(tabTopic)

    public fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null
    ): NavDirections = ActionToTopicDetail(topicId, groupTitle, slug)

    public fun actionToTalkDetail(
      talkId: Int = 0,
      slug: String? = null,
      groupName: String? = null
    ): NavDirections = ActionToTalkDetail(talkId, slug, groupName)

    public fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
        ActionToGroupDetail(groupId, slug)

    public fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = ActionAddTopic(topic, group, groupId)

    public fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
        ActionAddTalk(topic, talk)

    public fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
    ): NavDirections = ActionToEditorialList(id, title, slug, tag)

    public fun actionToEditorialHome(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditorialHome)

    public fun actionToListAddress(idAddress: Int = 0): NavDirections = ActionToListAddress(idAddress)

    public fun actionToFormAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToFormAddress)

    public fun actionToLocation(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocation)

    public fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

    public fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

    public fun actionToPickProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToPickProduct)

    public fun actionToSelectedProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSelectedProduct)

    public fun actionPick(): NavDirections = ActionOnlyNavDirections(R.id.actionPick)

    public fun actionSelect(): NavDirections = ActionOnlyNavDirections(R.id.actionSelect)

    /**
     * Functions from here on have no visibility modifier, which in Kotlin means public, so callers
     * use them exactly like the explicitly public ones above.
     */
    fun actionToNotificationDetailTalk(
        talkIdWithReply: Int = 0,
        replyId: Int = 0,
    ): NavDirections =
        ActionToNotificationDetailTalk(talkIdWithReply, replyId)

    /**
     * All three parameters are optional. actionAddReplyTalk() yields isEdit false, talkId 0 and a
     * null or absent talk entry.
     */
    fun actionAddReplyTalk(
        talk: Talk? = null,
        isEdit: Boolean = false,
        talkId: Int = 0,
    ): NavDirections =
        ActionAddReplyTalk(talk, isEdit, talkId)

    fun actionToHashtagGrid(
        hashtag: String? = null,
    ): NavDirections =
        ActionToHashtagGrid(hashtag)

    fun actionToHashtagList(
        position: Int = 0,
        hashtag: String? = null,
    ): NavDirections =
        ActionToHashtagList(position, hashtag)

    fun actionToFeedDiscover(
        position: Int = 0,
        hashtag: String? = null,
    ): NavDirections =
        ActionToFeedDiscover(position, hashtag)

    fun actionToSearchHashtag(
        listhashtag: String? = null,
        position: Int = 0,
    ): NavDirections =
        ActionToSearchHashtag(listhashtag, position)

    fun actionToComment(
        id: Int = 0,
        ownerId: Int = 0,
        type: String? = null,
        targetUsername: String? = null,
    ): NavDirections =
        ActionToComment(id, ownerId, type, targetUsername)

    /**
     * referal is the only parameter without a default, so actionToReview(referal = "feed") yields
     * userName null, reviewId 0 and productId 0.
     */
    fun actionToReview(
        userName: String? = null,
        reviewId: Int = 0,
        productId: Int = 0,
        referal: String,
    ): NavDirections =
        ActionToReview(userName, reviewId, productId, referal)

    /**
     * referal sits between defaulted parameters, so a positional call must supply id first. For
     * example, actionToProductDetail(5, "feed") gives id 5 and slug null.
     */
    fun actionToProductDetail(
        id: Int = 0,
        referal: String,
        slug: String? = null,
    ): NavDirections =
        ActionToProductDetail(id, referal, slug)

    fun actionAwards(): NavDirections =
        ActionOnlyNavDirections(
        R.id.actionAwards,
    )

    fun actionAddProductCategory(
        id: Int = 0,
        name: String? = null,
    ): NavDirections =
        ActionAddProductCategory(id, name)

    /**
     * The action id comes from the R class of com.galtania.android.main, not from this package's R
     * like the other argument-free actions. Changing it to the short R.id form would resolve
     * against a different R class.
     */
    fun actionAddProduct(): NavDirections =
        ActionOnlyNavDirections(
        com.galtania.android.main.R.id.actionAddProduct,
    )

    fun actionToWeb(
        title: String? = null,
        urlTarget: String? = null,
    ): NavDirections =
        ActionToWeb(title, urlTarget)

    fun actionTryReviewDetail(
        data: TryReview? = null,
    ): NavDirections =
        ActionTryReviewDetail(data)

    fun actionTryReview(): NavDirections =
        ActionOnlyNavDirections(
        R.id.actionTryReview,
    )

    fun actionEditPersonalInfo(
        data: Profile? = null,
    ): NavDirections =
        ActionEditPersonalInfo(data)

    fun actionSummaryInfo(
        campaignId: Int = 0,
        campaignName: String? = null,
    ): NavDirections =
        ActionSummaryInfo(campaignId, campaignName)

    fun actionArticle(): NavDirections =
        ActionOnlyNavDirections(
        R.id.actionArticle,
    )

    fun actionArticleCategory(
        title: String? = null,
        slug: String? = null,
    ): NavDirections =
        ActionArticleCategory(title, slug)

    fun actionToCameraPreview(
        path: String? = null,
    ): NavDirections =
        ActionToCameraPreview(path)

    fun actionToProductCategory(): NavDirections =
        ActionOnlyNavDirections(
        R.id.actionToProductCategory,
    )

    /**
     * Forwards all ten filter values in declaration order. Swapping two same-typed parameters here
     * would put values under the wrong keys without any error.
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
        hairs: String? = null,
    ): NavDirections =
        ActionToProductFilter(type, primaryId, hasShade, hasHairType, hasSkinType, shades, brands, ages, skins, hairs)

    /**
     * fromaddproduct defaults to false, so callers outside that flow can omit it.
     */
    fun actionToFilterBrand(
        categoryId: Int = 0,
        brands: String? = null,
        fromaddproduct: Boolean = false,
    ): NavDirections =
        ActionToFilterBrand(categoryId, brands, fromaddproduct)

    /**
     * The defaults match ActionToProducts field for field. Because referal sits mid-list without a
     * default, callers either name it or supply every earlier argument positionally.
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
        skinTypeIds: String? = null,
    ): NavDirections =
        ActionToProducts(type, hasShade, selection, parentCategoryId, subCategoryId, categoryId, inMarket, editorChoice, page, limit, sort, brands, shades, title, referal, referral, sequenceCategories, beautyId, ratings, skinConcernIds, skinTypeIds)

    fun actionToProductMatches(): NavDirections =
        ActionOnlyNavDirections(
        R.id.actionToProductMatches,
    )

    fun actionToEditorChoices(): NavDirections =
        ActionOnlyNavDirections(
        R.id.actionToEditorChoices,
    )

    fun actionToBrand(): NavDirections =
        ActionOnlyNavDirections(
        R.id.actionToBrand,
    )

    fun actionToProfile(
        userId: Int = 0,
        userName: String? = null,
    ): NavDirections =
        ActionToProfile(userId, userName)

    fun actionToNotification(): NavDirections =
        ActionOnlyNavDirections(
        R.id.actionToNotification,
    )

    /**
     * There is no default, so every call must pass a non-null referal string.
     */
    fun actionVideos(referal: String): NavDirections =
        ActionVideos(referal)

    /**
     * id and link are optional, but referal must still be given, by name or as the third argument.
     */
    fun actionVideoDetail(
        id: String? = null,
        link: String? = null,
        referal: String,
    ): NavDirections =
        ActionVideoDetail(id, link, referal)

    fun actionToBeautyPoint(
        totalpoint: String? = null,
        level: String? = null,
    ): NavDirections =
        ActionToBeautyPoint(totalpoint, level)

    /**
     * Nothing has a default, so all five values must be passed, including positiion under that
     * spelling.
     */
    fun actionToFollow(
        userId: Int,
        userName: String,
        countFollow: Int,
        countFollowers: Int,
        positiion: Int,
    ): NavDirections =
        ActionToFollow(userId, userName, countFollow, countFollowers, positiion)

    fun actionToWishlist(
        userId: Int,
        userName: String,
    ): NavDirections =
        ActionToWishlist(userId, userName)

    /**
     * All seven parameters have defaults, so actionToFeedProfile() sends nextId 0, notLastPage
     * false and followState false along with null strings.
     */
    fun actionToFeedProfile(
        nextId: Int = 0,
        notLastPage: Boolean = false,
        visiblePostItems: String? = null,
        position: Int = 0,
        userId: Int = 0,
        userName: String? = null,
        followState: Boolean = false,
    ): NavDirections =
        ActionToFeedProfile(nextId, notLastPage, visiblePostItems, position, userId, userName, followState)

    fun actionToPostDetail(
        url: String? = null,
    ): NavDirections =
        ActionToPostDetail(url)

    /**
     * All fourteen parameters are optional. Passing them by name avoids mixing up the long runs of
     * same-typed String parameters.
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
        subTitle: String? = null,
    ): NavDirections =
        ActionToReviews(hasHairType, hasSkinType, selection, productId, page, limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)

    fun actionToFilterItem(
        type: String? = null,
        primaryId: Int = 0,
        selected: String? = null,
    ): NavDirections =
        ActionToFilterItem(type, primaryId, selected)

    fun actionDialogProduct(
        products: String? = null,
        userId: Int = 0,
        userName: String? = null,
        discover: Boolean = false,
    ): NavDirections =
        ActionDialogProduct(products, userId, userName, discover)

    fun actionEditFullname(
        data: User? = null,
    ): NavDirections =
        ActionEditFullname(data)

    fun actionToEditorialCategory(): NavDirections =
        ActionOnlyNavDirections(
        R.id.actionToEditorialCategory,
    )

    fun actionToEditorialSearch(): NavDirections =
        ActionOnlyNavDirections(
        R.id.actionToEditorialSearch,
    )

    /**
     * The twelve parameters are forwarded in declaration order to ActionToFilter, whose getter
     * writes every one of them to the bundle.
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
        shadeIds: String? = null,
    ): NavDirections =
        ActionToFilter(type, hasShade, categoryName, categoryId, editorChoice, inMarket, beautyId, ratings, skinConcernIds, skinTypeIds, brandIds, shadeIds)

    /**
     * categoryId defaults to 0, and referral and categoryName default to null, so a bare call
     * still sends all three keys.
     */
    fun actionToProductSearch(
        referral: String? = null,
        categoryName: String? = null,
        categoryId: Int = 0,
    ): NavDirections =
        ActionToProductSearch(referral, categoryName, categoryId)
  }
}
