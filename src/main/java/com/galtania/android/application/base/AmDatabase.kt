/*
 * Room database exposing one DAO accessor per data area, with a single instance per process
 * created through database(context, scope). The first call builds the database under a lock and
 * caches it in instance; every later call returns the cached object, so the context and scope of
 * later calls are not used. A missing migration makes Room drop and recreate the tables, losing
 * stored data, and queries may run on the main thread.
 */
package com.galtania.android.application.base

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galtania.android.business.dao.AppRatingDao
import com.galtania.android.business.dao.BeautyDao
import com.galtania.android.business.dao.BrandDao
import com.galtania.android.business.dao.CategoryDao
import com.galtania.android.business.dao.CommentDao
import com.galtania.android.business.dao.ContactDao
import com.galtania.android.business.dao.FeedDao
import com.galtania.android.business.dao.GroupDao
import com.galtania.android.business.dao.NotificationDao
import com.galtania.android.business.dao.PlaceDao
import com.galtania.android.business.dao.PredefineDao
import com.galtania.android.business.dao.ProductDao
import com.galtania.android.business.dao.ReviewDao
import com.galtania.android.business.dao.ShadeDao
import com.galtania.android.business.dao.StatusUserDao
import com.galtania.android.business.dao.TalkDao
import com.galtania.android.business.dao.TopicDao
import com.galtania.android.business.dao.UserDao
import kotlinx.coroutines.CoroutineScope

abstract class AmDatabase : RoomDatabase() {

    /**
     * All DAO accessors are declared nullable, so callers reach them with safe calls or null
     * checks.
     */
    abstract fun beauty(): BeautyDao?

    abstract fun predefine(): PredefineDao?

    abstract fun shade(): ShadeDao?

    abstract fun review(): ReviewDao?

    abstract fun comment(): CommentDao?

    abstract fun topic():TopicDao?

    abstract fun statusUser(): StatusUserDao?

    abstract fun feed(): FeedDao?

    abstract fun brand(): BrandDao?

    abstract fun category(): CategoryDao?

    abstract fun product(): ProductDao?

    abstract fun user(): UserDao?

    abstract fun notification(): NotificationDao?

    abstract fun group(): GroupDao?

    abstract fun talk(): TalkDao?

    abstract fun contact(): ContactDao?

    abstract fun place(): PlaceDao?

    abstract fun appRating(): AppRatingDao?

    private class AmDatabaseCallback(private val scope: CoroutineScope) : RoomDatabase.Callback()

    companion object {
        // @Volatile makes the write inside synchronized visible to threads doing the unlocked
        // first read, so they never see a half-published reference.
        @Volatile
        private var instance: AmDatabase? = null

        fun database(context: Context?, scope: CoroutineScope): AmDatabase? {
            // Throws NullPointerException for a null context on every call, even when the instance
            // already exists.
            context!!
            return instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both missed the first
                // check from building two databases; applicationContext keeps no activity
                // referenced by the singleton.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AmDatabase::class.java,
                    "fdbr_database"
                )
                    .fallbackToDestructiveMigration()
                    .addCallback(AmDatabaseCallback(scope))
                    .allowMainThreadQueries()
                    .build().also { instance = it }
            }
        }
    }

}
