/*
 * Builds the navigation requests for the discover area. Each public factory in the companion
 * returns a NavDirections that pairs a fixed action id from R.id with a Bundle holding the values
 * it was given. Every action that takes parameters has its own private data class, whose arguments
 * getter writes each property under a key spelled exactly like the property. Actions without
 * parameters use ActionOnlyNavDirections instead. A caller passes the result to a NavController,
 * which reads actionId and arguments, so destinations find these values only under the same key
 * strings.
 */
package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.domain.fdprofile.model.user.Qr
import java.io.Serializable

/**
 * The private constructor means this outer class is never instantiated. The companion factories
 * are the only entry point, and callers see only the NavDirections interface, never the private
 * data classes.
 */
class DiscoverDirections private constructor() {
  /**
   * Carries an optional Qr. Being a data class, two instances holding equal Qr values compare
   * equal and share a hash code.
   */
  private data class ActionToQRPage(
    val qr: Qr? = null,
  ) : NavDirections {
    /**
     * Stored once per instance. The navigation library uses this id to find the matching action
     * from the current destination.
     */
    override val actionId: Int = R.id.actionToQRPage

    /**
     * A custom getter, so every read builds a new Bundle. Changing the returned bundle does not
     * affect this object or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the Qr class, not the runtime value, so the chosen branch is the
        // same for every instance. Parcelable is tried first and wins if Qr implements both. If Qr
        // implements neither, no "qr" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
          // A null qr passes the nullable cast and is stored as a null mapping under "qr". The key
          // is therefore present, but its value is null.
          result.putParcelable("qr", this.qr as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
          result.putSerializable("qr", this.qr as Serializable?)
        }
        return result
      }
  }

  /**
   * Example: actionToEditorialList(id = 7, title = "News") yields a bundle with id=7,
   * title="News", slug=null and tag=null. All four keys are always written.
   */
  private data class ActionToEditorialList(
    val id: Int = 0,
    val title: String? = null,
    val slug: String? = null,
    val tag: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToEditorialList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Ints go in unconditionally, so the default 0 is written as well. A receiver cannot tell
        // an omitted id from an explicit 0.
        result.putInt("id", this.id)
        result.putString("title", this.title)
        result.putString("slug", this.slug)
        result.putString("tag", this.tag)
        return result
      }
  }

  /**
   * With the default, the bundle holds tabTopic=false. It is never left out, because the Boolean
   * is always written.
   */
  private data class ActionRecentActivity(
    val tabTopic: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.actionRecentActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("tabTopic", this.tabTopic)
        return result
      }
  }

  /**
   * Writes topicId, groupTitle and slug. The two nullable strings are stored even when null.
   */
  private data class ActionToTopicDetail(
    val topicId: Int = 0,
    val groupTitle: String? = null,
    val slug: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToTopicDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("topicId", this.topicId)
        result.putString("groupTitle", this.groupTitle)
        result.putString("slug", this.slug)
        return result
      }
  }

  /**
   * Same shape as the topic action but keyed by talkId. The order of slug and groupName here
   * differs from ActionToTopicDetail, which matters for positional callers.
   */
  private data class ActionToTalkDetail(
    val talkId: Int = 0,
    val slug: String? = null,
    val groupName: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToTalkDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("talkId", this.talkId)
        result.putString("slug", this.slug)
        result.putString("groupName", this.groupName)
        return result
      }
  }

  /**
   * Two entries: groupId, which defaults to 0, and slug, which may be null.
   */
  private data class ActionToGroupDetail(
    val groupId: Int = 0,
    val slug: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToGroupDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        result.putString("slug", this.slug)
        return result
      }
  }

  /**
   * Combines two object arguments with a plain groupId. groupId is written independently of group,
   * so both can be sent and nothing keeps them consistent.
   */
  private data class ActionAddTopic(
    val topic: Topic? = null,
    val group: Group? = null,
    val groupId: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.actionAddTopic

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each object type gets its own Parcelable-then-Serializable check, decided by the Topic
        // class. Topic and Group may therefore take different put methods in the same bundle.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        // If Group implements neither interface, the "group" key is skipped, while "topic" and
        // "groupId" are still written.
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
   * Holds both a Topic and a Talk. Each goes through its own class-based check under the keys
   * "topic" and "talk".
   */
  private data class ActionAddTalk(
    val topic: Topic? = null,
    val talk: Talk? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionAddTalk

    override val arguments: Bundle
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
   * Two ints, talkIdWithReply and replyId. Both default to 0, and both are always written.
   */
  private data class ActionToNotificationDetailTalk(
    val talkIdWithReply: Int = 0,
    val replyId: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToNotificationDetailTalk

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("talkIdWithReply", this.talkIdWithReply)
        result.putInt("replyId", this.replyId)
        return result
      }
  }

  /**
   * The talk object, the isEdit flag and a separate talkId travel together. isEdit and talkId are
   * written whether or not talk is null.
   */
  private data class ActionAddReplyTalk(
    val talk: Talk? = null,
    val isEdit: Boolean = false,
    val talkId: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.actionAddReplyTalk

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Talk class check as ActionAddTalk, so a Talk value lands under "talk" the
        // same way in both actions.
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
   * A single nullable hashtag string, written even when null.
   */
  private data class ActionToHashtagGrid(
    val hashtag: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToHashtagGrid

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("hashtag", this.hashtag)
        return result
      }
  }

  /**
   * Shares the same property names, types and keys with ActionToFeedDiscover, but uses a different
   * actionId. Because data-class equality also requires the same class, instances of the two are
   * never equal.
   */
  private data class ActionToHashtagList(
    val position: Int = 0,
    val hashtag: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToHashtagList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putString("hashtag", this.hashtag)
        return result
      }
  }

  /**
   * Writes position first, then hashtag, the same as ActionToHashtagList. Only
   * actionToFeedDiscover creates this class.
   */
  private data class ActionToFeedDiscover(
    val position: Int = 0,
    val hashtag: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToFeedDiscover

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putString("hashtag", this.hashtag)
        return result
      }
  }

  /**
   * The key is the all-lowercase "listhashtag", exactly as the property is spelled. Here the
   * parameter order is the string first, then position.
   */
  private data class ActionToSearchHashtag(
    val listhashtag: String? = null,
    val position: Int = 0,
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
   * Writes four entries. Two are ints defaulting to 0 (id and ownerId), and two are strings that
   * may be null (type and targetUsername).
   */
  private data class ActionToComment(
    val id: Int = 0,
    val ownerId: Int = 0,
    val type: String? = null,
    val targetUsername: String? = null,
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
   * referal is a non-null String with no default, so every caller must supply it. Because it comes
   * last, positional callers must pass all three earlier values first.
   */
  private data class ActionToReview(
    val userName: String? = null,
    val reviewId: Int = 0,
    val productId: Int = 0,
    val referal: String,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToReview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userName", this.userName)
        result.putInt("reviewId", this.reviewId)
        result.putInt("productId", this.productId)
        // Always a real string here, since the type rules out null, unlike userName just above.
        result.putString("referal", this.referal)
        return result
      }
  }

  /**
   * referal is required and sits between two defaulted parameters. A call such as
   * actionToProductDetail(referal = "x") relies on the named argument to skip id.
   */
  private data class ActionToProductDetail(
    val id: Int = 0,
    val referal: String,
    val slug: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToProductDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("referal", this.referal)
        result.putString("slug", this.slug)
        return result
      }
  }

  /**
   * Sends a category id and an optional name under the keys "id" and "name".
   */
  private data class ActionAddProductCategory(
    val id: Int = 0,
    val name: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionAddProductCategory

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  /**
   * Two optional strings, title and urlTarget. Both keys are written even when null.
   */
  private data class ActionToWeb(
    val title: String? = null,
    val urlTarget: String? = null,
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
   * The property is named data, in backticks, and is stored under the key "data". Its type,
   * Profile, comes from the auth data layer rather than the domain models used elsewhere.
   */
  private data class ActionTryReviewDetail(
    val `data`: Profile? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionTryReviewDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Profile class decides the branch. If it implements neither interface, the bundle
        // comes back empty.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        return result
      }
  }

  /**
   * Uses the same "data" key as ActionTryReviewDetail but carries a User. The two actions differ
   * only in actionId and payload type.
   */
  private data class ActionEditPersonalInfo(
    val `data`: User? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionEditPersonalInfo

    override val arguments: Bundle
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
   * A campaign id, defaulting to 0, plus an optional campaign name.
   */
  private data class ActionSummaryInfo(
    val campaignId: Int = 0,
    val campaignName: String? = null,
  ) : NavDirections {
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
   * Title and slug, both nullable. Each is written under its own name.
   */
  private data class ActionArticleCategory(
    val title: String? = null,
    val slug: String? = null,
  ) : NavDirections {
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
   * One nullable path string, stored under "path".
   */
  private data class ActionToCameraPreview(
    val path: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCameraPreview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        return result
      }
  }

  /**
   * Ten values: two ints, three Booleans and five nullable strings. All ten are written in
   * declaration order, so a default call yields type=0, primaryId=0, three false flags and five
   * null strings.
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
   * The key "fromaddproduct" is all lowercase, matching the property. The flag is written even
   * when false.
   */
  private data class ActionToFilterBrand(
    val categoryId: Int = 0,
    val brands: String? = null,
    val fromaddproduct: Boolean = false,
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
   * The largest argument set. Its only required value is referal, while referral is a separate
   * optional string and both are written under their own keys. Data-class equality compares
   * sequenceCategories with the array's own equals, so two instances built from different IntArray
   * objects with the same contents are not equal.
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
    val skinTypeIds: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToProducts

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("hasShade", this.hasShade)
        result.putBoolean("selection", this.selection)
        result.putInt("parentCategoryId", this.parentCategoryId)
        result.putInt("subCategoryId", this.subCategoryId)
        result.putInt("categoryId", this.categoryId)
        result.putInt("inMarket", this.inMarket)
        result.putInt("editorChoice", this.editorChoice)
        result.putInt("page", this.page)
        result.putInt("limit", this.limit)
        result.putString("sort", this.sort)
        result.putString("brands", this.brands)
        result.putString("shades", this.shades)
        result.putString("title", this.title)
        result.putString("referal", this.referal)
        result.putString("referral", this.referral)
        // A null array is stored as a null mapping under "sequenceCategories", the same way as the
        // null strings.
        result.putIntArray("sequenceCategories", this.sequenceCategories)
        result.putInt("beautyId", this.beautyId)
        result.putString("ratings", this.ratings)
        result.putString("skinConcernIds", this.skinConcernIds)
        result.putString("skinTypeIds", this.skinTypeIds)
        return result
      }
  }

  /**
   * Sends userId and userName. The defaults are 0 and null.
   */
  private data class ActionToProfile(
    val userId: Int = 0,
    val userName: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToProfile

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        return result
      }
  }

  /**
   * A single required referal string, with no default and never null.
   */
  private data class ActionVideos(
    val referal: String,
  ) : NavDirections {
    override val actionId: Int = R.id.actionVideos

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referal", this.referal)
        return result
      }
  }

  /**
   * id here is a nullable String, not an Int as in the other id keys in this class. It is written
   * alongside link and the required referal.
   */
  private data class ActionVideoDetail(
    val id: String? = null,
    val link: String? = null,
    val referal: String,
  ) : NavDirections {
    override val actionId: Int = R.id.actionVideoDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("link", this.link)
        result.putString("referal", this.referal)
        return result
      }
  }

  /**
   * totalpoint and level are both carried as nullable strings, not numbers.
   */
  private data class ActionToBeautyPoint(
    val totalpoint: String? = null,
    val level: String? = null,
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
   * None of the five properties has a default, and userName is non-null, so callers must supply
   * every value. The last key is spelled "positiion", exactly as the property is.
   */
  private data class ActionToFollow(
    val userId: Int,
    val userName: String,
    val countFollow: Int,
    val countFollowers: Int,
    val positiion: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToFollow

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
   * Both values are required. userName cannot be null, unlike in ActionToProfile.
   */
  private data class ActionToWishlist(
    val userId: Int,
    val userName: String,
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
   * Seven values, including the paging fields nextId and notLastPage and a visiblePostItems
   * string. Every key is written even at its default.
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
        result.putString("visiblePostItems", this.visiblePostItems)
        result.putInt("position", this.position)
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        result.putBoolean("followState", this.followState)
        return result
      }
  }

  private data class ActionToPostDetail(
    val url: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToPostDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * Fourteen values: three flags, three ints and eight nullable strings, all written under their
   * property names in declaration order.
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
    val subTitle: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToReviews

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
   * Here type is a nullable String, unlike the Int type in ActionToProductFilter and
   * ActionToFilter, so the same key carries a different type depending on the action.
   */
  private data class ActionToFilterItem(
    val type: String? = null,
    val primaryId: Int = 0,
    val selected: String? = null,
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
   * Writes products as one nullable string together with user details and a discover flag that
   * defaults to false.
   */
  private data class ActionDialogProduct(
    val products: String? = null,
    val userId: Int = 0,
    val userName: String? = null,
    val discover: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.actionDialogProduct

    override val arguments: Bundle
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
   * One int, idAddress, which defaults to 0.
   */
  private data class ActionToListAddress(
    val idAddress: Int = 0,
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
   * Twelve values. The filter selections travel as nullable id strings: ratings, skinConcernIds,
   * skinTypeIds, brandIds and shadeIds.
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
    val shadeIds: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToFilter

    override val arguments: Bundle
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
   * Writes referral (double r, optional) alongside categoryName and categoryId.
   */
  private data class ActionToProductSearch(
    val referral: String? = null,
    val categoryName: String? = null,
    val categoryId: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToProductSearch

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        result.putString("categoryName", this.categoryName)
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  /**
   * Holds every public factory. Each call returns a new object, and none keeps state between
   * calls.
   */
  companion object {
    /**
     * With no argument this yields a "qr" entry holding null, or no entry, depending on how the Qr
     * class is checked.
     */
    public fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

    public fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
    ): NavDirections = ActionToEditorialList(id, title, slug, tag)

    /**
     * ActionOnlyNavDirections carries only the id, and its arguments bundle is empty.
     */
    public fun actionToEditorialHome(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditorialHome)

    public fun actionToLocation(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocation)

    public fun actionToFormAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToFormAddress)

    public fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

    public fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

    public fun actionToPickProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToPickProduct)

    public fun actionToSelectedProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSelectedProduct)

    public fun actionPick(): NavDirections = ActionOnlyNavDirections(R.id.actionPick)

    public fun actionSelect(): NavDirections = ActionOnlyNavDirections(R.id.actionSelect)

    public fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
        ActionRecentActivity(tabTopic)

    public fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
    ): NavDirections = ActionToTopicDetail(topicId, groupTitle, slug)

    public fun actionToTalkDetail(
      talkId: Int = 0,
      slug: String? = null,
      groupName: String? = null,
    ): NavDirections = ActionToTalkDetail(talkId, slug, groupName)

    public fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
        ActionToGroupDetail(groupId, slug)

    public fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0,
    ): NavDirections = ActionAddTopic(topic, group, groupId)

    public fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
        ActionAddTalk(topic, talk)

    public fun actionToNotificationDetailTalk(talkIdWithReply: Int = 0, replyId: Int = 0):
        NavDirections = ActionToNotificationDetailTalk(talkIdWithReply, replyId)

    public fun actionAddReplyTalk(
      talk: Talk? = null,
      isEdit: Boolean = false,
      talkId: Int = 0,
    ): NavDirections = ActionAddReplyTalk(talk, isEdit, talkId)

    public fun actionToHashtagGrid(hashtag: String? = null): NavDirections =
        ActionToHashtagGrid(hashtag)

    public fun actionToHashtagList(position: Int = 0, hashtag: String? = null): NavDirections =
        ActionToHashtagList(position, hashtag)

    public fun actionToFeedDiscover(position: Int = 0, hashtag: String? = null): NavDirections =
        ActionToFeedDiscover(position, hashtag)

    public fun actionToSearchHashtag(listhashtag: String? = null, position: Int = 0):
        NavDirections = ActionToSearchHashtag(listhashtag, position)

    public fun actionToComment(
      id: Int = 0,
      ownerId: Int = 0,
      type: String? = null,
      targetUsername: String? = null,
    ): NavDirections = ActionToComment(id, ownerId, type, targetUsername)

    /**
     * Only referal lacks a default. For example, actionToReview(referal = "feed") sends
     * userName=null, reviewId=0, productId=0 and referal="feed".
     */
    public fun actionToReview(
      userName: String? = null,
      reviewId: Int = 0,
      productId: Int = 0,
      referal: String,
    ): NavDirections = ActionToReview(userName, reviewId, productId, referal)

    /**
     * The id comes first, so a positional call like actionToProductDetail(12, "home") maps 12 to
     * id and "home" to referal, with slug left null.
     */
    public fun actionToProductDetail(
      id: Int = 0,
      referal: String,
      slug: String? = null,
    ): NavDirections = ActionToProductDetail(id, referal, slug)

    public fun actionAwards(): NavDirections = ActionOnlyNavDirections(R.id.actionAwards)

    public fun actionAddProductCategory(id: Int = 0, name: String? = null): NavDirections =
        ActionAddProductCategory(id, name)

    /**
     * This id comes from com.galtania.android.main.R rather than the R used by every other action in
     * this class. Moving or renaming that resource must follow that class.
     */
    public fun actionAddProduct(): NavDirections =
        ActionOnlyNavDirections(com.galtania.android.main.R.id.actionAddProduct)

    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        ActionToWeb(title, urlTarget)

    public fun actionTryReviewDetail(`data`: Profile? = null): NavDirections =
        ActionTryReviewDetail(data)

    public fun actionTryReview(): NavDirections = ActionOnlyNavDirections(R.id.actionTryReview)

    public fun actionEditPersonalInfo(`data`: User? = null): NavDirections =
        ActionEditPersonalInfo(data)

    public fun actionSummaryInfo(campaignId: Int = 0, campaignName: String? = null):
        NavDirections = ActionSummaryInfo(campaignId, campaignName)

    public fun actionArticle(): NavDirections = ActionOnlyNavDirections(R.id.actionArticle)

    public fun actionArticleCategory(title: String? = null, slug: String? = null): NavDirections =
        ActionArticleCategory(title, slug)

    public fun actionToCameraPreview(path: String? = null): NavDirections =
        ActionToCameraPreview(path)

    public fun actionToProductCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToProductCategory)

    /**
     * Forwards its arguments positionally. The parameter order must match the
     * ActionToProductFilter constructor, or values of the same type, such as the three Booleans,
     * would be swapped without any compile error.
     */
    public fun actionToProductFilter(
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
    ): NavDirections = ActionToProductFilter(type, primaryId, hasShade, hasHairType, hasSkinType,
        shades, brands, ages, skins, hairs)

    public fun actionToFilterBrand(
      categoryId: Int = 0,
      brands: String? = null,
      fromaddproduct: Boolean = false,
    ): NavDirections = ActionToFilterBrand(categoryId, brands, fromaddproduct)

    /**
     * Passes all twenty-one values by position. The constructor call lists them in the same order
     * as the parameters, and reordering either list alone would move values between same-typed
     * keys such as the int ids or the strings.
     */
    public fun actionToProducts(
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
    ): NavDirections = ActionToProducts(type, hasShade, selection, parentCategoryId,
        subCategoryId, categoryId, inMarket, editorChoice, page, limit, sort, brands, shades,
        title, referal, referral, sequenceCategories, beautyId, ratings, skinConcernIds,
        skinTypeIds)

    public fun actionToProductMatches(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToProductMatches)

    public fun actionToEditorChoices(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditorChoices)

    public fun actionToBrand(): NavDirections = ActionOnlyNavDirections(R.id.actionToBrand)

    public fun actionToProfile(userId: Int = 0, userName: String? = null): NavDirections =
        ActionToProfile(userId, userName)

    public fun actionToNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToNotification)

    /**
     * This factory has no default at all, so referal must always be given.
     */
    public fun actionVideos(referal: String): NavDirections = ActionVideos(referal)

    /**
     * referal is required even though it follows two optional parameters. Positional callers must
     * pass id and link first.
     */
    public fun actionVideoDetail(
      id: String? = null,
      link: String? = null,
      referal: String,
    ): NavDirections = ActionVideoDetail(id, link, referal)

    public fun actionToBeautyPoint(totalpoint: String? = null, level: String? = null):
        NavDirections = ActionToBeautyPoint(totalpoint, level)

    /**
     * Forwards all five required values in order, with positiion last.
     */
    public fun actionToFollow(
      userId: Int,
      userName: String,
      countFollow: Int,
      countFollowers: Int,
      positiion: Int,
    ): NavDirections = ActionToFollow(userId, userName, countFollow, countFollowers, positiion)

    public fun actionToWishlist(userId: Int, userName: String): NavDirections =
        ActionToWishlist(userId, userName)

    /**
     * Forwards its seven values in declaration order to ActionToFeedProfile.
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

    public fun actionToPostDetail(url: String? = null): NavDirections = ActionToPostDetail(url)

    /**
     * Fourteen positional arguments go straight to ActionToReviews. Their order must track that
     * constructor.
     */
    public fun actionToReviews(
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
    ): NavDirections = ActionToReviews(hasHairType, hasSkinType, selection, productId, page,
        limit, sort, ageRange, skinType, hairTexture, hairType, skinTone, title, subTitle)

    /**
     * Only primaryId is an int here. type and selected go through as nullable strings.
     */
    public fun actionToFilterItem(
      type: String? = null,
      primaryId: Int = 0,
      selected: String? = null,
    ): NavDirections = ActionToFilterItem(type, primaryId, selected)

    public fun actionDialogProduct(
      products: String? = null,
      userId: Int = 0,
      userName: String? = null,
      discover: Boolean = false,
    ): NavDirections = ActionDialogProduct(products, userId, userName, discover)

    public fun actionToListAddress(idAddress: Int = 0): NavDirections =
        ActionToListAddress(idAddress)

    public fun actionToEditorialCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditorialCategory)

    public fun actionToEditorialSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditorialSearch)

    /**
     * Forwards twelve values in order. categoryName sits between type-related flags and
     * categoryId, so positional callers must follow this sequence.
     */
    public fun actionToFilter(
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
    ): NavDirections = ActionToFilter(type, hasShade, categoryName, categoryId, editorChoice,
        inMarket, beautyId, ratings, skinConcernIds, skinTypeIds, brandIds, shadeIds)

    /**
     * All three parameters are optional. A bare call sends referral=null, categoryName=null and
     * categoryId=0.
     */
    public fun actionToProductSearch(
      referral: String? = null,
      categoryName: String? = null,
      categoryId: Int = 0,
    ): NavDirections = ActionToProductSearch(referral, categoryName, categoryId)
  }
}
