/*
 * Carries the optional title and slug navigation arguments of an article-category screen and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "title" and "slug". Both
 * fields default to null, and a missing key reads back as null, so a round trip treats absent and
 * null values alike.
 */
package com.galtania.article.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArticleCategoryFragmentArgs(
  val title: String? = null,
  val slug: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null title is still written, so the key exists after toBundle and fromBundle reads it back
    // as null.
    result.putString("title", this.title)
    result.putString("slug", this.slug)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("slug", this.slug)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticleCategoryFragmentArgs {
      bundle.classLoader = ArticleCategoryFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __slug : String?
      if (bundle.containsKey("slug")) {
        __slug = bundle.getString("slug")
      } else {
        __slug = null
      }
      return ArticleCategoryFragmentArgs(__title, __slug)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ArticleCategoryFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        __title = null
      }
      val __slug : String?
      if (savedStateHandle.contains("slug")) {
        __slug = savedStateHandle["slug"]
      } else {
        __slug = null
      }
      return ArticleCategoryFragmentArgs(__title, __slug)
    }
  }
}
