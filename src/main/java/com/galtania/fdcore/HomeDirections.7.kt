package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

/**
 * The constructor is private, so there are no instances; navigation targets are made only through
 * the companion factories.
 */
class HomeDirections private constructor() {
  private data class ActionToWeb(
    val title: String? = null,
    val urlTarget: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToWeb

    /**
     * A new Bundle is built on every read, so changes by one reader are not seen by another. The
     * keys must match the argument names the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("urlTarget", this.urlTarget)
        return result
      }
  }

  private data class ActionToWishlist(
    public val userId: Int,
    public val userName: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionToWishlist

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // userId is a non-null Int and is always written, so the destination never sees a missing
        // value.
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        return result
      }
  }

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

  private data class ActionTryReviewDetail(
    val data: TryReview? = null,
    val referral: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionTryReviewDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the class, not on the value, so a null data is still stored under
        // "data" as null. If TryReview implements neither Parcelable nor Serializable, the "data"
        // key is left out of the bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(TryReview::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        result.putString("referral", this.referral)
        return result
      }
  }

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
        // Same class-based choice as for "data": a null topic is still stored under "topic", and
        // the key is absent only if Topic implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        result.putString("referral", this.referral)
        return result
      }
  }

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

  public companion object {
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
     * Carries only the action id, with an empty argument bundle.
     */
    public fun actionToFormAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToFormAddress)

    public fun actionToLocation(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocation)

    public fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

    public fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

    /**
     * referral has no default, so every caller must pass it; tabTopic defaults to false.
     */
    public fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
        ActionRecentActivity(referral, tabTopic)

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
  }
}
