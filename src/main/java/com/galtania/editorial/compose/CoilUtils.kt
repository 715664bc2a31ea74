/*
 * Builds a Coil image loader with memory, disk and network caching enabled, crossfade on and debug
 * logging, taking its disk cache from newDiskCache.
 */
package com.galtania.editorial.compose

import android.content.Context
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.disk.directory
import coil3.memory.MemoryCache
import coil3.request.CachePolicy
import coil3.request.crossfade
import coil3.util.DebugLogger
import java.io.File

fun getAsyncImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context)
    .memoryCachePolicy(CachePolicy.ENABLED)
    .memoryCache {
        MemoryCache.Builder()
            .maxSizePercent(context, 0.3)
            .strongReferencesEnabled(true)
            .build()
    }
    .diskCachePolicy(CachePolicy.ENABLED)
    .networkCachePolicy(CachePolicy.ENABLED)
    .diskCache { newDiskCache(context = context) }
    .crossfade(true)
    .logger(DebugLogger())
    .build()

fun newDiskCache(context: Context): DiskCache = DiskCache.Builder()
    .directory(File("${context.filesDir}/FemaleDaily"))
    .maxSizeBytes(1024L * 1024 * 1024)
    .build()
