package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Talk
import java.io.Serializable

// Private navigation actions that carry arguments to their destinations and report their action ids.
public class ProfileDirections private constructor() {
  private data class ActionAddReplyTalk(
    val talk: Talk? = null,
    val isEdit: Boolean = false,
    val talkId: Int = 0
  ) : NavDirections {
    /**
     * The action id is fixed per class and does not depend on the constructor values.
     */
    public override val actionId: Int = R.id.actionAddReplyTalk

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to a returned bundle never
        // reach later reads.
        val result = Bundle()
        // Talk's type is checked at run time. Parcelable wins if Talk implements both, and if it
        // implements neither, no "talk" key is written at all, so the argument is absent rather
        // than null.
        if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
          // A null talk is still written, as a null value under "talk".
          result.putParcelable("talk", this.talk as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
          result.putSerializable("talk", this.talk as Serializable?)
        }
        // The key strings must match the argument names the destination reads.
        result.putBoolean("isEdit", this.isEdit)
        result.putInt("talkId", this.talkId)
        return result
      }
  }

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

  private data class ActionToSearchHashtag(
    val listhashtag: String? = null,
    val position: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToSearchHashtag

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key is "listhashtag", unlike the "hashtag" key used by the other hashtag actions.
        result.putString("listhashtag", this.listhashtag)
        result.putInt("position", this.position)
        return result
      }
  }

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
   * referal has no default, so this action always carries an explicit non-null value; the other
   * fields fall back to null or 0.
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
        result.putString("referal", this.referal)
        return result
      }
  }

  /**
   * As in ActionToReview, referal must be supplied and cannot be null.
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
}
