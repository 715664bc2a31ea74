package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.model.Qr
import java.io.Serializable

public class FeedDirections private constructor() {
  /**
   * Being a data class, two instances with equal fields compare equal, so identical navigation
   * requests are interchangeable.
   */
  private data class ActionToQRPage(
    public val qr: Qr? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToQRPage

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is always
        // stored as a Parcelable. If Qr implements neither, no "qr" entry is written, and the
        // destination finds the key absent instead of null.
        if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
          // A null qr still writes the key, with a null value.
          result.putParcelable("qr", this.qr as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
          result.putSerializable("qr", this.qr as Serializable?)
        }
        return result
      }
  }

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
        // Each key string must match the argument name the destination reads; renaming a key on
        // one side only loses the value.
        result.putInt("id", this.id)
        // Null strings are still put, so the key exists even when title, slug or tag is absent.
        result.putString("title", this.title)
        result.putString("slug", this.slug)
        result.putString("tag", this.tag)
        return result
      }
  }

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

  private data class ActionAddTopic(
    public val topic: Topic? = null,
    public val group: Group? = null,
    public val groupId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAddTopic

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable order as for qr; topic and group are resolved
        // independently, so one can be stored while the other is skipped.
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

  private data class ActionAddTalk(
    public val topic: Topic? = null,
    public val talk: Talk? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAddTalk

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Topic and talk are resolved independently; either one left null is still written under
        // its key.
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

  private data class ActionToNotificationDetailTalk(
    public val talkIdWithReply: Int = 0,
    public val replyId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToNotificationDetailTalk

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both ids default to 0 and are always written, so the receiver cannot tell an unset id
        // from an explicit 0.
        result.putInt("talkIdWithReply", this.talkIdWithReply)
        result.putInt("replyId", this.replyId)
        return result
      }
  }
}
