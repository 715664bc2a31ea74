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
 * With a private constructor, callers get these directions only through the companion factories,
 * typed as NavDirections.
 */
public class ProfileDirections private constructor() {
  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  private data class ActionEditPersonalInfo(
    public val `data`: Profile? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionEditPersonalInfo

    /**
     * Each cast is reached only after the assignability check that guards it. The compiler cannot
     * see that check, so the warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs each time the Bundle is built. If Profile is neither Parcelable nor
        // Serializable, "data" is left out entirely and nothing fails.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
          // A null data is still stored, as a null Parcelable under "data", so the key is present
          // whenever this branch runs.
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        return result
      }
  }

  private data class ActionEditFullname(
    public val `data`: User? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionEditFullname

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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

  private data class ActionBrandFilterV2(
    public val variantType: String = "product",
    public val brands: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionBrandFilterV2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys are matched by exact string, so each key must stay in step with whatever reads this
        // Bundle. For example, actionBrandFilterV2() gives variantType = "product" and brands =
        // null.
        result.putString("variantType", this.variantType)
        result.putString("brands", this.brands)
        return result
      }
  }

  private data class ActionDialogProduct(
    public val userId: Int = 0,
    public val discover: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionDialogProduct

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values are always written, so a userId of 0 or a discover of false looks the same
        // as a value the caller never chose.
        result.putInt("userId", this.userId)
        result.putBoolean("discover", this.discover)
        return result
      }
  }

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
        // Topic and Group are checked separately. A type that is neither gets no key, while the
        // other entries are still written.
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

  /**
   * talkId, type and parentId are always written as ints, even when topic or talk is left out.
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
        result.putInt("type", this.type)
        result.putInt("parentId", this.parentId)
        return result
      }
  }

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
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        // When referral is null, a null string is still stored under "referral".
        result.putString("referral", this.referral)
        return result
      }
  }

  public companion object {
    public fun actionAddGroup(
      topicId: Int,
      groupTitle: String? = null,
      referral: String? = null
    ): NavDirections = ActionAddGroup(topicId, groupTitle, referral)

    public fun actionEditPersonalInfo(`data`: Profile? = null): NavDirections =
        ActionEditPersonalInfo(data)

    public fun actionEditFullname(`data`: User? = null): NavDirections = ActionEditFullname(data)

    public fun actionShowAddopt(idLinkAuthor: Int): NavDirections = ActionShowAddopt(idLinkAuthor)

    public fun actionBrandFilterV2(variantType: String = "product", brands: String? = null):
        NavDirections = ActionBrandFilterV2(variantType, brands)

    public fun actionCreateGroup(parentId: Int, referral: String): NavDirections =
        ActionCreateGroup(parentId, referral)

    public fun actionDialogProduct(userId: Int, discover: Boolean): NavDirections =
        ActionDialogProduct(userId, discover)

    /**
     * groupId has no default here, although the class gives it 0, so every caller must pass it.
     */
    public fun actionAddTopic(
      topic: Topic? = null,
      group: Group? = null,
      groupId: Int
    ): NavDirections = ActionAddTopic(topic, group, groupId)

    public fun actionAddTalk(
      topic: Topic? = null,
      talkId: Int,
      talk: Talk? = null,
      type: Int,
      parentId: Int
    ): NavDirections = ActionAddTalk(topic, talkId, talk, type, parentId)

    public fun actionAwards(referral: String): NavDirections = ActionAwards(referral)

    /**
     * Here referral must be non-null, although the class accepts null. detailType and topicId must
     * also be passed, even though the class defaults them to 0.
     */
    public fun actionCreateTopic(
      topicId: Int,
      groupTitle: String? = null,
      slug: String? = null,
      detailType: Int,
      topic: Topic? = null,
      referral: String
    ): NavDirections = ActionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)
  }
}
