package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

/**
 * Only holds direction types. The private constructor keeps it from being instantiated.
 */
public class DiscoverDirections private constructor() {
  private data class ActionAddTalk(
    public val topic: Topic? = null,
    public val talkId: Int = 0,
    public val talk: Talk? = null,
    public val type: Int = 0,
    public val parentId: Int = 0,
  ) : NavDirections {
    /**
     * The key strings below must match the argument names the destination reads. actionId selects
     * the navigation action that carries them.
     */
    public override val actionId: Int = R.id.actionAddTalk

    /**
     * The casts below only run inside a branch that has just confirmed the type implements that
     * interface, so the never-succeeds warning does not apply at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so changes to a returned Bundle
        // never reach this object.
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable. If Topic implements neither, no "topic" key is written and the destination
        // finds it absent.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        // Int fields are always written, even at their default 0, so the destination cannot tell
        // an unset talkId from an explicit 0.
        result.putInt("talkId", this.talkId)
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
        if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
          result.putParcelable("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
          result.putSerializable("group", this.group as Serializable?)
        }
        result.putInt("groupId", this.groupId)
        return result
      }
  }

  private data class ActionAwards(
    public val referral: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionAwards

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // referral is non-null and has no default, so this key always holds a string.
        result.putString("referral", this.referral)
        return result
      }
  }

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

  private data class ActionEditFullname(
    public val `data`: User? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionEditFullname

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // If User is neither Parcelable nor Serializable, neither branch runs and the Bundle is
        // returned empty.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        return result
      }
  }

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
}
