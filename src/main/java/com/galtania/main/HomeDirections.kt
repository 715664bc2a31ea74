package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.model.Qr
import java.io.Serializable

// Navigation directions for the home screens and their argument bundles.
public class HomeDirections private constructor() {
  /**
   * A data class, so two directions with equal qr values compare equal.
   */
  private data class ActionToQRPage(
    public val qr: Qr? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionToQRPage

    /**
     * The cast is reached only after the runtime check confirms Qr implements that interface, so
     * the warning can be silenced here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable. If Qr implements neither, no "qr" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
          // A null qr still writes the key, with a null value, so the destination sees the key as
          // present.
          result.putParcelable("qr", this.qr as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
          result.putSerializable("qr", this.qr as Serializable?)
        }
        return result
      }
  }

  /**
   * Each instance pairs one action id with the argument bundle for that destination.
   */
  private data class ActionToEditorialList(
    public val id: Int = 0,
    public val title: String? = null,
    public val slug: String? = null,
    public val tag: String? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionToEditorialList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys must match the argument names the destination reads, or those arguments fall back
        // to the destination's defaults. Every key is written even when null or 0.
        result.putInt("id", this.id)
        result.putString("title", this.title)
        result.putString("slug", this.slug)
        result.putString("tag", this.tag)
        return result
      }
  }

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

  private data class ActionRecentActivity(
    public val tabTopic: Boolean = false
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionRecentActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // false is written explicitly rather than omitted, so the destination always finds the
        // key.
        result.putBoolean("tabTopic", this.tabTopic)
        return result
      }
  }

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
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        // Topic and Group are each handled independently, so one may be stored while the other key
        // is absent if its type fits neither interface.
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
          result.putParcelable("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
          result.putSerializable("group", this.group as Serializable?)
        }
        // groupId is always written, so a default 0 cannot be told apart from an explicit 0 at the
        // destination.
        result.putInt("groupId", this.groupId)
        return result
      }
  }

  private data class ActionAddTalk(
    public val topic: Topic? = null,
    public val talk: Talk? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.actionAddTalk

    @Suppress("CAST_NEVER_SUCCEEDS")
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
   * These factories are the only way to build directions, because the outer constructor and the
   * nested classes are private.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries no arguments, so this destination receives an empty bundle.
     */
    public fun actionToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToHomeFragment)

    /**
     * Omitting qr passes null, which still yields a bundle with the "qr" key.
     */
    public fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

    public fun actionHomeFragmentToIndiqueAmigo(): NavDirections =
        ActionOnlyNavDirections(R.id.actionHomeFragmentToIndiqueAmigo)

    public fun actionToEditorialListFragment(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null
    ): NavDirections = ActionToEditorialList(id, title, slug, tag)

    public fun actionHomeToAddAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.actionHomeToAddAddress)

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

    /**
     * topic, group and groupId are passed through unchanged. Nothing here checks that groupId
     * matches group.
     */
    public fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int = 0
    ): NavDirections = ActionAddTopic(topic, group, groupId)

    public fun actionAddTalk(topic: Topic? = null, talk: Talk? = null): NavDirections =
        ActionAddTalk(topic, talk)
  }
}
