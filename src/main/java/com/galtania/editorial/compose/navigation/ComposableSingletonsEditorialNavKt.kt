package com.galtania.editorial.compose.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galtania.editorial.compose.screen.articledetail.ui.ArticleDetailScreen
import com.galtania.editorial.compose.screen.articlelist.ArticleListScreen
import com.galtania.editorial.compose.screen.category.CategoryScreen
import com.galtania.editorial.compose.screen.searcharticle.SearchArticleScreen
import com.galtania.editorial.compose.screen.sharearticle.ui.ShareArticleScreen
import com.galtania.editorial.compose.screen.videodetail.ui.VideoDetailScreen
import com.galtania.editorial.compose.screen.videolist.ui.VideoListScreen

/**
 * Singleton holder for the [Composable] route lambdas of the editorial navigation graph,
 * so they are created once and shared instead of being rebuilt on every composition.
 */
object `ComposableSingletons$EditorialNavKt` {
  /**
   * Rute kategori: entri tanpa argumen, tidak perlu adapter serialisasi.
   */
  private val lambda_1: @Composable (
        AnimatedContentScope.(NavBackStackEntry) -> Unit) =
      {
        CategoryScreen()
      }

  /**
   * Rute daftar video: argumen di-decode langsung dari Bundle melalui adapter
   * kotlinx.serialization bawaan.
   */
  private val lambda_2: @Composable (AnimatedContentScope.(NavBackStackEntry) ->
      Unit) = {
    val route = it.arguments ?: Bundle()
    val typeMap = it.destination.arguments.mapValues { (_, arg) -> arg.type }
    VideoListScreen(
        VideoListNav.serializer().decodeArguments(route, typeMap))
  }

  /**
   * Rute daftar artikel: argumen di-decode langsung dari Bundle melalui adapter
   * kotlinx.serialization bawaan.
   */
  private val lambda_3: @Composable (AnimatedContentScope.(NavBackStackEntry) ->
      Unit) = {
    val route = it.arguments ?: Bundle()
    val typeMap = it.destination.arguments.mapValues { (_, arg) -> arg.type }
    ArticleListScreen(
        args = ArticleListNav.serializer().decodeArguments(route, typeMap))
  }

  /**
   * Rute pencarian: entri tanpa argumen, tidak perlu adapter serialisasi.
   */
  private val lambda_4: @Composable (AnimatedContentScope.(NavBackStackEntry) ->
      Unit) = {
    SearchArticleScreen()
  }

  /**
   * Rute detail video: argumen di-decode langsung dari Bundle melalui adapter
   * kotlinx.serialization bawaan.
   */
  private val lambda_5: @Composable (AnimatedContentScope.(NavBackStackEntry) ->
      Unit) = {
    val route = it.arguments ?: Bundle()
    val typeMap = it.destination.arguments.mapValues { (_, arg) -> arg.type }
    VideoDetailScreen(
        VideoDetailNav.serializer().decodeArguments(route, typeMap))
  }

  /**
   * Rute detail artikel: argumen di-decode langsung dari Bundle melalui adapter
   * kotlinx.serialization bawaan.
   */
  private val lambda_6: @Composable (AnimatedContentScope.(NavBackStackEntry) ->
      Unit) = {
    val route = it.arguments ?: Bundle()
    val typeMap = it.destination.arguments.mapValues { (_, arg) -> arg.type }
    ArticleDetailScreen(
        ArticleDetailNav.serializer().decodeArguments(route, typeMap))
  }

  /**
   * Returns the article list content. Every getter here hands back the one lambda this object
   * holds, so each call returns the same instance. When the entry's arguments are null, an empty
   * Bundle is decoded instead.
   */
  internal fun getLambda_3(): @Composable (AnimatedContentScope.(NavBackStackEntry) ->
      Unit) = lambda_3

  /**
   * Returns the video detail content. The type map pairs each argument the destination declares
   * with its NavType, so VideoDetailNav values are read from the Bundle by those names and types.
   */
  internal fun getLambda_5(): @Composable (AnimatedContentScope.(NavBackStackEntry) ->
      Unit) = lambda_5

  /**
   * Returns the article detail content, decoding ArticleDetailNav the same way as the other routes
   * that take arguments.
   */
  internal fun getLambda_6(): @Composable (AnimatedContentScope.(NavBackStackEntry) ->
      Unit) = lambda_6

  // Lambda untuk Rute Share Artikel
  private val lambda_7: @Composable (AnimatedContentScope.(NavBackStackEntry) ->
      Unit) = {
    val route = it.arguments ?: Bundle()
    val typeMap = it.destination.arguments.mapValues { (_, arg) -> arg.type }
    ShareArticleScreen(
        ShareArticleNav.serializer().decodeArguments(route, typeMap))
  }

    /**
     * Returns the video list content, decoded into VideoListNav.
     */
    internal fun getLambda_2(): @Composable (AnimatedContentScope.(NavBackStackEntry) ->
            Unit) = lambda_2

    /**
     * Returns the category content, which takes no arguments and reads nothing from the entry.
     */
    internal fun getLambda_1(): @Composable (AnimatedContentScope.(NavBackStackEntry) ->
            Unit) = lambda_1

    /**
     * Returns the search content, which also takes no arguments.
     */
    internal fun getLambda_4(): @Composable (AnimatedContentScope.(NavBackStackEntry) ->
            Unit) = lambda_4

    /**
     * Returns the share article content, decoded into ShareArticleNav.
     */
    internal fun getLambda_7(): @Composable (AnimatedContentScope.(NavBackStackEntry) ->
            Unit) = lambda_7
}
