/*
 * Defines the app's single Room database, built from entity classes taken from several data
 * modules plus local ones, with one DAO accessor per area and FdTypeConverter for column types
 * Room cannot store directly. Callers get it through database(), which lazily builds one
 * process-wide instance using double-checked locking on the companion object and the volatile
 * INSTANCE field. The database file is named "fdbr_database" and is at schema version 16. Queries
 * are allowed on the main thread, so DAO calls made from UI code do not throw.
 */
package com.galtania.fdcore.application.base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdauth.local.entity.BlockUserEntity
import com.galtania.data.fdauth.local.entity.UserLevel
import com.galtania.data.fdboba.local.dao.AwardDao
import com.galtania.data.fdboba.local.entity.CategoryAwardEntity
import com.galtania.data.fdbr.local.dao.AppRatingDao
import com.galtania.data.fdbr.local.dao.BrandDao
import com.galtania.data.fdbr.local.dao.CategoryDao
import com.galtania.data.fdbr.local.dao.FeedDao
import com.galtania.data.fdbr.local.dao.HomeSectionDao
import com.galtania.data.fdbr.local.dao.ProductDao
import com.galtania.data.fdbr.local.dao.SuggestionDao
import com.galtania.data.fdbr.local.entity.home.HomeSectionEntity
import com.galtania.data.fdbr.local.entity.setting.AppRating
import com.galtania.data.fdprofile.local.dao.BeautyDao
import com.galtania.data.fdprofile.local.dao.CompleteProfileDao
import com.galtania.data.fdprofile.local.dao.PredefineDao
import com.galtania.data.fdprofile.local.dao.UserDao
import com.galtania.data.fdprofile.local.entity.beauty.BodyConcerns
import com.galtania.data.fdprofile.local.entity.beauty.CompleteProfileEntity
import com.galtania.data.fdprofile.local.entity.beauty.HairColor
import com.galtania.data.fdprofile.local.entity.beauty.HairConcerns
import com.galtania.data.fdprofile.local.entity.beauty.HairType
import com.galtania.data.fdprofile.local.entity.beauty.IsHijab
import com.galtania.data.fdprofile.local.entity.beauty.SkinTone
import com.galtania.data.fdprofile.local.entity.beauty.SkinUndertone
import com.galtania.data.fds.local.dao.BrandFDSDao
import com.galtania.data.fds.local.dao.CartFDSDao
import com.galtania.data.fds.local.entity.BrandFDSEntity
import com.galtania.data.fds.local.entity.CartFDSEntity
import com.galtania.data.fdtnr.local.dao.PlaceDao
import com.galtania.data.fdtnr.local.entity.AddressEntity
import com.galtania.data.fdtnr.local.entity.PlaceEntity
import com.galtania.fdcore.application.entity.City
import com.galtania.fdcore.application.entity.Contact
import com.galtania.fdcore.business.dao.ContactDao
import com.galtania.domain.fdbr.model.brand.BrandV2Entity
import com.galtania.domain.fdbr.model.category.CategoryV2Entity
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.suggestion.VariantSuggestionEntity
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdprofile.model.user.beauty.AgeRange
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.domain.fdprofile.model.user.beauty.SkinType
import kotlinx.coroutines.CoroutineScope

/**
 * Every listed class must be a Room entity. Adding, removing or changing any of them requires
 * raising version. Because exportSchema is false, no schema history files are written to base
 * migrations on.
 */
@Database(
    entities = [User::class,
        Product::class,
        AgeRange::class,
        UserLevel::class,
        City::class,
        BrandV2Entity::class,
        BlockUserEntity::class,
        PlaceEntity::class,
        AddressEntity::class,
        Feed::class,
        CompleteProfileEntity::class,
        AppRating::class,
        HomeSectionEntity::class,
        CategoryV2Entity::class,
        VariantSuggestionEntity::class,
        CategoryAwardEntity::class,
        SkinTone::class,
        SkinUndertone::class,
        SkinType::class,
        SkinConcerns::class,
        HairColor::class,
        HairType::class,
        HairConcerns::class,
        BodyConcerns::class,
        IsHijab::class,
        BrandFDSEntity::class,
        CartFDSEntity::class,
        Contact::class],
    version = 16, exportSchema = false
)
/**
 * These converters apply to every entity and DAO in this database, not to a single table.
 */
@TypeConverters(FdTypeConverter::class)
abstract class FdDatabase : RoomDatabase() {

    /**
     * Room generates the implementation of each abstract accessor below. They are reached through
     * the instance returned by database().
     */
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
    abstract fun contact(): ContactDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it on
         * the unlocked fast path.
         */
        @Volatile
        private var INSTANCE: FdDatabase? = null

        /**
         * scope defaults to null and is only handed to FdDatabaseCallback.
         */
        fun database(context: Context?, scope: CoroutineScope? = null): FdDatabase {
            // A null context fails even when the instance already exists
            context!!
            // The first check skips locking once the instance exists. The second check, inside the
            // lock, stops two racing threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                // The application context keeps the singleton from holding an Activity. With the
                // destructive fallback, a version bump with no matching migration, for example
                // from 15 to 16, drops every table and recreates them empty rather than failing.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    FdDatabase::class.java,
                    "fdbr_database"
                ).fallbackToDestructiveMigration().addCallback(FdDatabaseCallback(scope))
                    .allowMainThreadQueries().build().also {
                        // The instance is stored before it is returned, so later calls take the
                        // fast path.
                        INSTANCE = it
                    }
            }
        }

        private class FdDatabaseCallback(
            private val scope: CoroutineScope?
        ) : RoomDatabase.Callback()
    }
}
