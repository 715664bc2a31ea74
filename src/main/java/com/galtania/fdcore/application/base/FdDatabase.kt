package com.galtania.fdcore.application.base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdboba.local.dao.AwardDao
import com.galtania.data.fdbr.local.dao.AppRatingDao
import com.galtania.data.fdbr.local.dao.BrandDao
import com.galtania.data.fdbr.local.dao.CategoryDao
import com.galtania.data.fdbr.local.dao.FeedDao
import com.galtania.data.fdbr.local.dao.HomeSectionDao
import com.galtania.data.fdbr.local.dao.ProductDao
import com.galtania.data.fdbr.local.dao.SuggestionDao
import com.galtania.data.fdprofile.local.dao.BeautyDao
import com.galtania.data.fdprofile.local.dao.CompleteProfileDao
import com.galtania.data.fdprofile.local.dao.PredefineDao
import com.galtania.data.fdprofile.local.dao.UserDao
import com.galtania.data.fds.local.dao.BrandFDSDao
import com.galtania.data.fds.local.dao.CartFDSDao
import com.galtania.data.fdtnr.local.dao.PlaceDao
import kotlinx.coroutines.CoroutineScope

@Database(
    entities = [ProfileEntity::class,
        ProductDetailEntity::class,
        PredefineEntity::class,
        BrandEntity::class,
        BlockEntity::class,
        PlaceEntity::class,
        FeedTlEntity::class,
        FeedPopularEntity::class,
        FeedDetailEntity::class,
        CompleteProfileEntity::class,
        AppRatingEntity::class,
        HomeSectionsTypeEntity::class,
        ProductEntity::class,
        HomeProductEntity::class,
        CategoryEntity::class,
        SuggestionEntity::class,
        AwardEntity::class,
        BeautyEntity::class,
        BeautyAttributeEntity::class,
        BrandFDSEntity::class,
        CartFDSEntity::class],
    version = 15, exportSchema = false
)
abstract class FdDatabase : RoomDatabase() {

    abstract fun user(): UserDao
    abstract fun beauty(): BeautyDao
    abstract fun completeProfile(): CompleteProfileDao
    abstract fun product(): ProductDao
    abstract fun predefine(): PredefineDao
    abstract fun blockDao(): BlockDao
    abstract fun brandDao(): BrandDao
    abstract fun place(): PlaceDao
    abstract fun homeSectionDao(): HomeSectionDao
    abstract fun feed(): FeedDao
    abstract fun appRating(): AppRatingDao
    abstract fun categoryV2Dao(): CategoryDao
    abstract fun suggestionDao(): SuggestionDao
    abstract fun awardDao(): AwardDao
    abstract fun cartBSDao(): CartFDSDao
    abstract fun brandBsDao(): BrandFDSDao

    companion object {
        @Volatile
        private var INSTANCE: FdDatabase? = null

        /**
         * scope only takes effect on the first call that builds the database. Later calls return
         * the existing instance and ignore it.
         */
        fun database(context: Context?, scope: CoroutineScope? = null): FdDatabase {
            // A null context fails even when the instance already exists
            context!!
            // Double-checked locking: the volatile read avoids locking once the instance exists.
            // The second check inside the lock stops two threads from both building one.
            return INSTANCE ?: synchronized(this) {
                // There are no migrations, so raising the version drops and recreates every table,
                // and all cached rows are lost.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    FdDatabase::class.java,
                    "fdbr_database"
                ).fallbackToDestructiveMigration().addCallback(FdDatabaseCallback(scope))
                    .allowMainThreadQueries().build().also {
                        INSTANCE = it
                    }
            }
        }

        private class FdDatabaseCallback(
            private val scope: CoroutineScope?
        ) : RoomDatabase.Callback()
    }
}
