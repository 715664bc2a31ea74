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

// Navigation directions for the profile screens and the factory functions that build them.
class ProfileDirections private constructor() {
  /**
   * Being data classes, two directions with equal arguments compare equal and share a hash code.
   */
  private data class ActionToWeb(
    val title: String? = null,
    val urlTarget: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToWeb

    /**
     * A null title or urlTarget is still put, so the key exists with a null value rather than
     * being absent.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("urlTarget", this.urlTarget)
      return result
    }
  }

  private data class ActionToWishlist(
    val userId: Int,
    val userName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToWishlist

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("userId", this.userId)
      result.putString("userName", this.userName)
      return result
    }
  }

  /**
   * referral is non-null here, unlike in ActionTryReviewDetail, so the "referral" key always holds
   * a string.
   */
  private data class ActionTryReview(
    val referral: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionTryReview

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("referral", this.referral)
      return result
    }
  }

  private data class ActionTryReviewDetail(
    val `data`: TryReview? = null,
    val referral: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionTryReviewDetail

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is on the declared class, not on the value, so a null data is still written
      // under "data" as null. If TryReview is both Parcelable and Serializable, Parcelable wins.
      // If it is neither, "data" is left out of the bundle entirely.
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
    override fun getActionId(): Int = R.id.actionUpdateTopic

    override fun getArguments(): Bundle {
      val result = Bundle()
      // topicId and detailType are always written, so a receiver reads 0 both when 0 was passed
      // and when the default was taken.
      result.putInt("topicId", this.topicId)
      result.putString("groupTitle", this.groupTitle)
      result.putString("slug", this.slug)
      result.putInt("detailType", this.detailType)
      // The same rule as for "data" in ActionTryReviewDetail applies: the declared Topic class
      // picks the put method, a null topic is stored as null, and a Topic that is neither
      // Parcelable nor Serializable leaves "topic" out.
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
    val referral: String,
    // The default is the literal text "null", not a null reference.
    val tag: String? = "null"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionVideos

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("referral", this.referral)
      result.putString("tag", this.tag)
      return result
    }
  }

  companion object {
    fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

    fun actionToEditorialList(
      editorialId: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
      referral: String? = null
    ): NavDirections = ActionToEditorialList(editorialId, title, slug, tag, referral)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
     */
    fun actionToLocation(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocation)

    fun actionToFormAddress(): NavDirections = ActionOnlyNavDirections(R.id.actionToFormAddress)

    fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

    fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

    fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections = ActionRecentActivity(referral, tabTopic)

    fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = ActionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

    fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections = ActionToTalkDetail(talk, referral)

    fun actionToGroupDetail(
      referral: String,
      groupId: Int = 0,
      slug: String? = null
    ): NavDirections = ActionToGroupDetail(referral, groupId, slug)

    fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = ActionAddTopic(topic, group, groupId)

    fun actionFormAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      isEdit: Boolean = false,
      titleTopic: String? = null
    ): NavDirections = ActionFormAddTopic(topic, group, isEdit, titleTopic)

    fun actionCreateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = ActionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

    fun actionUpdateTopic(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int = 0,
      topic: Topic? = null,
      referral: String? = null
    ): NavDirections = ActionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)
  }
}
