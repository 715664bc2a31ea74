/*
 * Maps user_table and address_table rows to User, Address and Profile objects and back, on top of
 * a Room database. For writes, three insertion adapters and one update adapter bind every column
 * of an entity to positional placeholders. A set of shared single-purpose statements changes one
 * or a few columns of a row picked by id. Most write methods are Kotlin suspend calls that run
 * inside their own transaction. Reads come back either as LiveData, which queries again whenever
 * an observed table changes, or as blocking calls. Profile reads first collect a user's lookup
 * ids, resolve them to names through per-table helpers that batch keys, then assemble the result.
 */
package com.galtania.android.business.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtania.android.application.base.AmTypeConverter;
import com.galtania.android.application.entity.User;
import com.galtania.android.application.entity.relation.Profile;
import com.galtania.android.application.entity.tryreview.Address;
import com.galtania.android.application.model.DataState;
import com.galtania.android.application.model.UserSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Methods that take a Continuation are Kotlin suspend functions as seen from Java. The returned
 * Object is either the finished Unit result or the coroutine suspension marker, and the caller
 * resumes through $completion. The other methods either block the calling thread (deleteNot,
 * getUserSingle, user) or return LiveData, which runs its query only once it is observed.
 */
public final class UserDao_Impl implements UserDao {
    /**
     * Converts the DataState and UserSource enums to and from the strings kept in the resource and
     * state columns. One instance serves every bind and read path below. The string an enum is
     * written as must therefore be one that the reverse conversion turns back into the same enum,
     * or reads would not round-trip.
     */
    private final AmTypeConverter __amTypeConverter = new AmTypeConverter();

    /**
     * The database that every adapter, shared statement and query in this class runs against. It
     * is also the source of transactions and of the invalidation tracker that re-runs the LiveData
     * reads.
     */
    private final RoomDatabase __db;

    /**
     * Single-user writer whose INSERT OR REPLACE lets an incoming row with an existing key take
     * the place of the stored one. Only insert(User) uses it.
     */
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    /**
     * Second user writer with the same 39 columns but INSERT OR IGNORE, used only by insertAll. A
     * row that clashes with a stored key is skipped, so stored data wins over the batch for those
     * users.
     */
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser_1;

    /**
     * Writes address rows with INSERT OR REPLACE; only insertAddress uses it.
     */
    private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

    /**
     * Full-row rewrite of a user matched by id; only update(User) uses it.
     */
    private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    /**
     * Each SharedSQLiteStatement field from here down holds one fixed SQL text and belongs to
     * exactly one method. That method acquires, binds, runs and releases it, so the compiled
     * statement can be reused across calls instead of being prepared again every time.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateState;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFollow;

    private final SharedSQLiteStatement __preparedStmtOfUpdateEmail;

    private final SharedSQLiteStatement __preparedStmtOfUpdatePhone;

    private final SharedSQLiteStatement __preparedStmtOfUpdatePersonalInfo;

    private final SharedSQLiteStatement __preparedStmtOfUpdateBeautyProfile;

    private final SharedSQLiteStatement __preparedStmtOfUpdateBeautyConcern;

    /**
     * The four counter statements below change totalFollowing or totalFollower by one inside SQL.
     * SQLite computes the new value from the stored one; callers never pass a count in.
     */
    private final SharedSQLiteStatement __preparedStmtOfIncrementFollowing;

    private final SharedSQLiteStatement __preparedStmtOfDecrementFollowing;

    private final SharedSQLiteStatement __preparedStmtOfIncrementFollower;

    private final SharedSQLiteStatement __preparedStmtOfDecrementFollower;

    /**
     * Drives the blocking deleteNot, which removes every user row except one.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteNot;

    /**
     * Clears address_table completely; drives resetTableAddress.
     */
    private final SharedSQLiteStatement __preparedStmtOfResetTableAddress;

    /**
     * Builds all adapters and shared statements up front. Each one only stores how to produce its
     * SQL here, and is compiled against __db when first acquired, so creating the DAO does no
     * database work. All of them share the one RoomDatabase passed in.
     */
    public UserDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // 39 columns and 39 placeholders, which bind() fills by position. The column list,
                // the placeholder count and the bind indices 1 to 39 therefore have to change
                // together. When the row clashes with a stored key, SQLite deletes the old row and
                // inserts this one in its place.
                return "INSERT OR REPLACE INTO `user_table` (`id`,`name`,`phone`,`ageRange`,`username`,`birthday`,`email`,`bio`,`photo`,`level`,`locationId`,`locationName`,`codeCampaign`,`forumId`,`gender`,`hairConcerns`,`bodyConcerns`,`skinConcerns`,`idHairConcerns`,`idBodyConcerns`,`idSkinConcerns`,`skinTone`,`skinUnderTone`,`skinType`,`hijab`,`hairType`,`hairColor`,`totalFollowing`,`totalFollower`,`totalPost`,`totalReview`,`totalPoint`,`facebookConnect`,`verified`,`follow`,`userId`,`resource`,`state`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final User value) {
                // id is a primitive int, so it is always bound as a number and never as NULL. A
                // User built with id 0 is stored with id 0.
                statement.bindLong(1, value.getId());
                // Nullable String fields all follow this pattern: a null field binds SQL NULL, and
                // any other value binds as text. Placeholder 2 is name because name comes second
                // in the column list.
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPhone());
                }
                if (value.getAgeRange() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAgeRange());
                }
                if (value.getUsername() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUsername());
                }
                if (value.getBirthday() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBirthday());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getEmail());
                }
                if (value.getBio() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getBio());
                }
                if (value.getPhoto() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPhoto());
                }
                if (value.getLevel() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getLevel());
                }
                if (value.getLocationId() == null) {
                    statement.bindNull(11);
                } else {
                    // locationId is a nullable Integer. When present it is unboxed and widened to
                    // long for bindLong. When absent the column gets NULL rather than 0, so
                    // readers can tell "no location" from a location whose id is 0.
                    statement.bindLong(11, value.getLocationId());
                }
                if (value.getLocationName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getLocationName());
                }
                if (value.getCodeCampaign() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getCodeCampaign());
                }
                if (value.getForumId() == null) {
                    statement.bindNull(14);
                } else {
                    // forumId follows the nullable Integer pattern, so a user without a forum
                    // keeps NULL instead of a zero id.
                    statement.bindLong(14, value.getForumId());
                }
                if (value.getGender() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getGender());
                }
                if (value.getHairConcerns() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getHairConcerns());
                }
                if (value.getBodyConcerns() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getBodyConcerns());
                }
                if (value.getSkinConcerns() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getSkinConcerns());
                }
                if (value.getIdHairConcerns() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getIdHairConcerns());
                }
                if (value.getIdBodyConcerns() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getIdBodyConcerns());
                }
                if (value.getIdSkinConcerns() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getIdSkinConcerns());
                }
                // skinTone, skinUnderTone, skinType, hairType and hairColor are stored as integer
                // ids. getProfile and user later use these same values as keys into their lookup
                // tables. A NULL here means no name is looked up for that attribute, and the
                // Profile carries null for it.
                if (value.getSkinTone() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.getSkinTone());
                }
                if (value.getSkinUnderTone() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.getSkinUnderTone());
                }
                if (value.getSkinType() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, value.getSkinType());
                }
                // hijab sits between skinType and hairType, matching its place in the column list.
                // It is stored as a plain integer, with NULL when absent, and has no lookup table
                // in the profile reads.
                if (value.getHijab() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, value.getHijab());
                }
                if (value.getHairType() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, value.getHairType());
                }
                if (value.getHairColor() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getHairColor());
                }
                // The five totals are counters. totalFollowing and totalFollower are also changed
                // in place by the increment and decrement statements. Those statements leave a
                // NULL count as NULL, because NULL plus or minus 1 is NULL in SQLite.
                if (value.getTotalFollowing() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.getTotalFollowing());
                }
                if (value.getTotalFollower() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, value.getTotalFollower());
                }
                if (value.getTotalPost() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.getTotalPost());
                }
                if (value.getTotalReview() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, value.getTotalReview());
                }
                if (value.getTotalPoint() == null) {
                    statement.bindNull(32);
                } else {
                    // totalPoint is unboxed from a Long, unlike the Integer counters before it, so
                    // values beyond the int range survive. Every read path uses getLong for it to
                    // match.
                    statement.bindLong(32, value.getTotalPoint());
                }
                // Nullable Boolean to SQLite integer: true binds 1, false binds 0 and null binds
                // NULL, so all three states are kept. The read side turns any non-zero integer
                // back into true, so a stored 2 would read as true.
                final Integer _tmp;
                if (value.getFacebookConnect() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getFacebookConnect() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, _tmp);
                }
                final Integer _tmp_1;
                if (value.getVerified() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getVerified() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getFollow() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getFollow() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, _tmp_2);
                }
                // userId is a primitive int like id and is always bound as a number. It is a
                // column of its own, separate from the id used as the row key in the update and
                // query statements.
                statement.bindLong(36, value.getUserId());
                // The shared converter turns the UserSource enum into its stored string. If the
                // converter yields null, the resource column gets NULL.
                final String _tmp_3 = __amTypeConverter.enumUserSourceToString(value.getResource());
                if (_tmp_3 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_3);
                }
                // state takes the same converter route as resource, through the DataState
                // conversion, landing at placeholder 38.
                final String _tmp_4 = __amTypeConverter.enumDataStateToString(value.getState());
                if (_tmp_4 == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, _tmp_4);
                }
                // info is the last column. Its index 39 equals the placeholder count, so any
                // further column would have to start at 40 here and in the SQL.
                if (value.getInfo() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, value.getInfo());
                }
            }
        };
        this.__insertionAdapterOfUser_1 = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // Same column list as the REPLACE adapter. On a key clash, however, SQLite keeps
                // the stored row and quietly skips this one without an error, so a batch of
                // already-known users leaves their local rows untouched.
                return "INSERT OR IGNORE INTO `user_table` (`id`,`name`,`phone`,`ageRange`,`username`,`birthday`,`email`,`bio`,`photo`,`level`,`locationId`,`locationName`,`codeCampaign`,`forumId`,`gender`,`hairConcerns`,`bodyConcerns`,`skinConcerns`,`idHairConcerns`,`idBodyConcerns`,`idSkinConcerns`,`skinTone`,`skinUnderTone`,`skinType`,`hijab`,`hairType`,`hairColor`,`totalFollowing`,`totalFollower`,`totalPost`,`totalReview`,`totalPoint`,`facebookConnect`,`verified`,`follow`,`userId`,`resource`,`state`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final User value) {
                // This bind body mirrors the REPLACE adapter index for index. The two must be
                // edited together whenever a column is added, removed or moved.
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPhone());
                }
                if (value.getAgeRange() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAgeRange());
                }
                if (value.getUsername() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUsername());
                }
                if (value.getBirthday() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBirthday());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getEmail());
                }
                if (value.getBio() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getBio());
                }
                if (value.getPhoto() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPhoto());
                }
                if (value.getLevel() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getLevel());
                }
                if (value.getLocationId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getLocationId());
                }
                if (value.getLocationName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getLocationName());
                }
                if (value.getCodeCampaign() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getCodeCampaign());
                }
                // forumId again binds NULL when absent. With IGNORE, that NULL only reaches the
                // table for users that were not already stored.
                if (value.getForumId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value.getForumId());
                }
                if (value.getGender() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getGender());
                }
                if (value.getHairConcerns() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getHairConcerns());
                }
                if (value.getBodyConcerns() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getBodyConcerns());
                }
                if (value.getSkinConcerns() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getSkinConcerns());
                }
                if (value.getIdHairConcerns() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getIdHairConcerns());
                }
                if (value.getIdBodyConcerns() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getIdBodyConcerns());
                }
                if (value.getIdSkinConcerns() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getIdSkinConcerns());
                }
                if (value.getSkinTone() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.getSkinTone());
                }
                if (value.getSkinUnderTone() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.getSkinUnderTone());
                }
                if (value.getSkinType() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, value.getSkinType());
                }
                if (value.getHijab() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, value.getHijab());
                }
                if (value.getHairType() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, value.getHairType());
                }
                if (value.getHairColor() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getHairColor());
                }
                if (value.getTotalFollowing() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.getTotalFollowing());
                }
                if (value.getTotalFollower() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, value.getTotalFollower());
                }
                if (value.getTotalPost() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.getTotalPost());
                }
                if (value.getTotalReview() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, value.getTotalReview());
                }
                if (value.getTotalPoint() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, value.getTotalPoint());
                }
                // facebookConnect, verified and follow use the same 1, 0 or NULL encoding as in
                // the REPLACE adapter, at placeholders 33 to 35.
                final Integer _tmp;
                if (value.getFacebookConnect() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getFacebookConnect() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, _tmp);
                }
                final Integer _tmp_1;
                if (value.getVerified() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getVerified() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getFollow() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getFollow() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, _tmp_2);
                }
                // Index 36 is userId, and 37 and 38 are the converted resource and state. The
                // positions follow this adapter's own SQL text, which lists columns in the same
                // order as the REPLACE one.
                statement.bindLong(36, value.getUserId());
                final String _tmp_3 = __amTypeConverter.enumUserSourceToString(value.getResource());
                if (_tmp_3 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_3);
                }
                final String _tmp_4 = __amTypeConverter.enumDataStateToString(value.getState());
                if (_tmp_4 == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, _tmp_4);
                }
                if (value.getInfo() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, value.getInfo());
                }
            }
        };
        this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
            @Override
            public String createQuery() {
                // Fifteen columns, with isChoose first and dateUpdated last; a clashing row is
                // replaced. This order differs from the Address constructor, which has no isChoose
                // argument. Only bind() needs to follow the order written here.
                return "INSERT OR REPLACE INTO `address_table` (`isChoose`,`id`,`fullname`,`phone`,`address`,`main`,`firstName`,`lastName`,`provinceId`,`city`,`destCode`,`postalCode`,`idCustomer`,`cityId`,`dateUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Address value) {
                // isChoose is a primitive boolean, so it is always bound as 1 or 0 and never NULL,
                // unlike the nullable main flag.
                final int _tmp = value.isChoose() ? 1 : 0;
                statement.bindLong(1, _tmp);
                // The Address id is a nullable Integer. An address without an id is written with
                // NULL in the id column.
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getId());
                }
                if (value.getFullname() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFullname());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPhone());
                }
                if (value.getAddress() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAddress());
                }
                // main is a nullable Boolean: true binds 1, false binds 0 and null binds NULL.
                // getListAddress sorts on main = 1, so only rows stored with 1 are treated as main
                // there.
                final Integer _tmp_1;
                if (value.getMain() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getMain() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_1);
                }
                if (value.getFirstName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getLastName());
                }
                // provinceId, city, destCode, postalCode, idCustomer and cityId are all bound with
                // bindString, including the id-named ones, so they reach the table as text values.
                if (value.getProvinceId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getProvinceId());
                }
                if (value.getCity() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCity());
                }
                if (value.getDestCode() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getDestCode());
                }
                if (value.getPostalCode() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getPostalCode());
                }
                if (value.getIdCustomer() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getIdCustomer());
                }
                if (value.getCityId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getCityId());
                }
                // dateUpdated is bound as a plain string at index 15, the last placeholder. No
                // date parsing or formatting happens on the way in.
                if (value.getDateUpdated() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getDateUpdated());
                }
            }
        };
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // Sets all 39 columns of the row whose id equals the 40th placeholder. OR ABORT
                // makes a constraint failure undo this statement and throw. The throw then also
                // rolls back the transaction opened in update(User). If no row has that id,
                // nothing changes and no error is raised.
                return "UPDATE OR ABORT `user_table` SET `id` = ?,`name` = ?,`phone` = ?,`ageRange` = ?,`username` = ?,`birthday` = ?,`email` = ?,`bio` = ?,`photo` = ?,`level` = ?,`locationId` = ?,`locationName` = ?,`codeCampaign` = ?,`forumId` = ?,`gender` = ?,`hairConcerns` = ?,`bodyConcerns` = ?,`skinConcerns` = ?,`idHairConcerns` = ?,`idBodyConcerns` = ?,`idSkinConcerns` = ?,`skinTone` = ?,`skinUnderTone` = ?,`skinType` = ?,`hijab` = ?,`hairType` = ?,`hairColor` = ?,`totalFollowing` = ?,`totalFollower` = ?,`totalPost` = ?,`totalReview` = ?,`totalPoint` = ?,`facebookConnect` = ?,`verified` = ?,`follow` = ?,`userId` = ?,`resource` = ?,`state` = ?,`info` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final User value) {
                // The same id is bound twice: here as the new id value, and at index 40 as the
                // match key. The row is therefore rewritten in place and can never be moved to
                // another id by this statement.
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPhone());
                }
                if (value.getAgeRange() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAgeRange());
                }
                if (value.getUsername() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUsername());
                }
                if (value.getBirthday() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBirthday());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getEmail());
                }
                if (value.getBio() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getBio());
                }
                if (value.getPhoto() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPhoto());
                }
                if (value.getLevel() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getLevel());
                }
                // A full update writes every column, so a null field in the passed User clears the
                // stored value. Here, a null locationId replaces whatever location the row had
                // with NULL.
                if (value.getLocationId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getLocationId());
                }
                if (value.getLocationName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getLocationName());
                }
                if (value.getCodeCampaign() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getCodeCampaign());
                }
                if (value.getForumId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value.getForumId());
                }
                if (value.getGender() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getGender());
                }
                if (value.getHairConcerns() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getHairConcerns());
                }
                if (value.getBodyConcerns() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getBodyConcerns());
                }
                if (value.getSkinConcerns() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getSkinConcerns());
                }
                if (value.getIdHairConcerns() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getIdHairConcerns());
                }
                if (value.getIdBodyConcerns() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getIdBodyConcerns());
                }
                if (value.getIdSkinConcerns() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getIdSkinConcerns());
                }
                if (value.getSkinTone() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.getSkinTone());
                }
                if (value.getSkinUnderTone() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.getSkinUnderTone());
                }
                if (value.getSkinType() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, value.getSkinType());
                }
                if (value.getHijab() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, value.getHijab());
                }
                if (value.getHairType() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, value.getHairType());
                }
                if (value.getHairColor() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getHairColor());
                }
                if (value.getTotalFollowing() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.getTotalFollowing());
                }
                if (value.getTotalFollower() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, value.getTotalFollower());
                }
                if (value.getTotalPost() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.getTotalPost());
                }
                if (value.getTotalReview() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, value.getTotalReview());
                }
                if (value.getTotalPoint() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, value.getTotalPoint());
                }
                // The three Boolean flags are encoded as 1, 0 or NULL just as in the insert
                // adapters, at placeholders 33 to 35.
                final Integer _tmp;
                if (value.getFacebookConnect() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getFacebookConnect() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, _tmp);
                }
                final Integer _tmp_1;
                if (value.getVerified() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getVerified() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getFollow() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getFollow() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, _tmp_2);
                }
                // userId, resource and state go to 36, 37 and 38, exactly as in the insert
                // adapters, so one User has the same column values whether inserted or updated.
                statement.bindLong(36, value.getUserId());
                final String _tmp_3 = __amTypeConverter.enumUserSourceToString(value.getResource());
                if (_tmp_3 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_3);
                }
                final String _tmp_4 = __amTypeConverter.enumDataStateToString(value.getState());
                if (_tmp_4 == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, _tmp_4);
                }
                if (value.getInfo() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, value.getInfo());
                }
                // Placeholder 40 is the WHERE id. It reads the id from the same User, so the row
                // updated is the one this object's id points to.
                statement.bindLong(40, value.getId());
            }
        };
        this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Two placeholders: first the converted DataState string, then the row id.
                return "UPDATE user_table SET state = ? WHERE id =?";
            }
        };
        this.__preparedStmtOfUpdateFollow = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // follow receives 1 or 0 from update(int, boolean). Only the full-row writers can
                // put NULL in this column.
                return "UPDATE user_table SET follow = ? WHERE id =?";
            }
        };
        this.__preparedStmtOfUpdateEmail = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Replaces email on the row with the given id. A null argument stores NULL.
                return "UPDATE user_table SET email = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdatePhone = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same shape as the email statement, for the phone column.
                return "UPDATE user_table SET phone = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdatePersonalInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is name, gender, phone, locationId, locationName, photo,
                // birthday, bio, then id. updatePersonalInfo takes its arguments in another order,
                // so its binds follow this list and not the method signature. Columns not named
                // here, such as email or the beauty fields, keep their stored values.
                return "UPDATE user_table SET name = ?, gender =?, phone =?, locationId =?, locationName =?, photo =?, birthday =?, bio =?  WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateBeautyProfile = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Seven placeholders, bound in this column order from hairColor to skinUnderTone,
                // then the id of the WHERE clause.
                return "UPDATE user_table SET hairColor =?, hairType =?, hijab =?, skinType =?, skinTone =?, skinUnderTone =? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateBeautyConcern = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is idBodyConcerns, idHairConcerns, idSkinConcerns, then
                // hairConcerns, bodyConcerns, skinConcerns, then the id. The method binds by this
                // order, not by its own parameter order.
                return "UPDATE user_table SET idBodyConcerns =?, idHairConcerns =?, idSkinConcerns =?, hairConcerns =?, bodyConcerns =?, skinConcerns =? WHERE id = ?";
            }
        };
        this.__preparedStmtOfIncrementFollowing = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Adds one to totalFollowing for the matched id; the caller supplies no count. A
                // stored 12 becomes 13, and a NULL stays NULL.
                return "UPDATE user_table SET totalFollowing = totalFollowing + 1 WHERE id =?";
            }
        };
        this.__preparedStmtOfDecrementFollowing = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Subtracts one from totalFollowing for the matched id, so a stored 12 becomes 11.
                // As with the increment, a NULL count is left NULL.
                return "UPDATE user_table SET totalFollowing = totalFollowing - 1 WHERE id =?";
            }
        };
        this.__preparedStmtOfIncrementFollower = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same as the following counter, but for totalFollower: a stored 7 becomes 8.
                return "UPDATE user_table SET totalFollower = totalFollower + 1 WHERE id =?";
            }
        };
        this.__preparedStmtOfDecrementFollower = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Takes one off totalFollower for the matched id, so 8 becomes 7; NULL stays NULL.
                return "UPDATE user_table SET totalFollower = totalFollower - 1 WHERE id =?";
            }
        };
        this.__preparedStmtOfDeleteNot = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every user row whose id differs from the bound one, leaving at most that
                // single row. For example, with ids 3, 5 and 9 stored and argument 5, rows 3 and 9
                // are removed. If no row has the given id, the table ends up empty.
                return "DELETE FROM user_table WHERE id != ?";
            }
        };
        this.__preparedStmtOfResetTableAddress = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause and no placeholders, so every address row is removed.
                return "DELETE FROM address_table";
            }
        };
    }

    /**
     * Saves one user through the REPLACE adapter inside its own transaction. The true passed to
     * CoroutinesRoom.execute marks the work as transactional, so Room runs the callable on its
     * transaction dispatcher rather than the caller's thread.
     */
    @Override
    public Object insert(final User user, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Begin, mark successful, end in finally. If insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the work back. The
                // exception then surfaces in the caller's coroutine.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUser.insert(user);
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin Unit result, because the suspend function
                    // returns nothing.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts a list with INSERT OR IGNORE. Each user is bound and executed in turn, all inside
     * one transaction. A failure other than an ignored clash rolls back the whole batch. Users
     * whose key already exists keep their stored rows, and an empty list commits an empty
     * transaction.
     */
    @Override
    public Object insertAll(final List<User> user, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter loops over the list, rebinding its one compiled statement for
                    // each user rather than preparing a new one per row.
                    __insertionAdapterOfUser_1.insert(user);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Writes a list of addresses in one transaction with INSERT OR REPLACE. An address whose key
     * matches a stored row replaces it; the others are added. Either all of them are written or,
     * on an exception, none.
     */
    @Override
    public Object insertAddress(final List<Address> address,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAddress.insert(address);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Rewrites the stored row that has the same id as user. A user not yet in the table is not
     * inserted, so for such a user the call changes nothing.
     */
    @Override
    public Object update(final User user, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle() returns how many rows changed, and that count is ignored here.
                    // Callers cannot tell a successful update from a no-op through this method.
                    __updateAdapterOfUser.handle(user);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The default body is given this DAO as its receiver, so any DAO call it makes lands back in
     * this class. withTransaction lets those inner suspend calls join the one outer transaction. A
     * throw anywhere in the body therefore undoes all of its writes together.
     */
    @Override
    public Object insertOrUpdate(final User user, final Continuation<? super Unit> $completion) {
        // runs the interface's default implementation inside one transaction
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(final Continuation<? super Unit> __cont) {
                // DefaultImpls is where Kotlin puts an interface's default method bodies for Java
                // callers. The continuation from withTransaction is passed on so the body can
                // suspend inside the transaction.
                return UserDao.DefaultImpls.insertOrUpdate(UserDao_Impl.this, user, __cont);
            }
        }, $completion);
    }

    /**
     * Sets only the state column of one user. The enum is converted to its stored string by the
     * shared converter before any database work begins.
     */
    @Override
    public Object update(final int id, final Enum<DataState> dataState,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction opens. Binding
                // only fills placeholders and reads no table.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
                int _argIndex = 1;
                // Same conversion used by the adapters, so a state written here reads back like
                // one written by a full insert. A null conversion result binds NULL.
                final String _tmp = __amTypeConverter.enumDataStateToString(dataState);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                // The transaction wraps a single statement so it commits on its own, or joins an
                // outer transaction when one is already open, as in insertOrUpdate.
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of changed rows, which is ignored. An
                    // id with no row changes nothing and does not throw.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Releasing after endTransaction, in the same finally, returns the statement
                    // for reuse even when the update throws. If it stayed unreleased, the next
                    // caller would have to compile a fresh copy.
                    __preparedStmtOfUpdateState.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Overload of update that writes only the follow flag, for the row with this id.
     */
    @Override
    public Object update(final int id, final boolean follow,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollow.acquire();
                int _argIndex = 1;
                // true is stored as 1 and false as 0. Read back through the Boolean conversion,
                // this gives true or false, never null.
                final int _tmp = follow ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateFollow.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Replaces the email of one user, and passing null clears it to NULL. It uses the same
     * acquire, bind, transaction and release order as the other single-column updates.
     */
    @Override
    public Object updateEmail(final int id, final String email,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEmail.acquire();
                int _argIndex = 1;
                if (email == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, email);
                }
                // _argIndex is set to each position explicitly rather than incremented. Each bind
                // therefore lands on the placeholder its place in the SQL names: email at 1, id at
                // 2.
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateEmail.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Phone counterpart of updateEmail: one column, row picked by id, and a null argument stores
     * NULL.
     */
    @Override
    public Object updatePhone(final int id, final String phone,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhone.acquire();
                int _argIndex = 1;
                if (phone == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, phone);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdatePhone.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Writes eight profile fields in one statement. Parameters arrive as id, phone, gender,
     * locationId, locationName, photo, name, birthday, bio, but the SQL expects name first. The
     * binds below follow the SQL: name at 1, gender at 2, phone at 3, and id last at 9.
     */
    @Override
    public Object updatePersonalInfo(final int id, final String phone, final String gender,
            final int locationId, final String locationName, final String photo, final String name,
            final String birthday, final String bio, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePersonalInfo.acquire();
                int _argIndex = 1;
                // name is the seventh parameter but the first placeholder, so it is bound at index
                // 1.
                if (name == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, name);
                }
                _argIndex = 2;
                if (gender == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, gender);
                }
                _argIndex = 3;
                if (phone == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, phone);
                }
                _argIndex = 4;
                // locationId is a primitive int here, so this method cannot put NULL in
                // locationId; passing 0 stores 0. locationName stays nullable and is bound
                // separately at index 5.
                _stmt.bindLong(_argIndex, locationId);
                _argIndex = 5;
                if (locationName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, locationName);
                }
                _argIndex = 6;
                if (photo == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, photo);
                }
                _argIndex = 7;
                if (birthday == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, birthday);
                }
                _argIndex = 8;
                if (bio == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, bio);
                }
                _argIndex = 9;
                // The WHERE id is the ninth and last placeholder.
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdatePersonalInfo.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Six primitive ints, so none of these columns can be cleared to NULL through this method.
     * hijab is set together with the hair and skin values even though the profile reads do not
     * look it up.
     */
    @Override
    public Object updateBeautyProfile(final int id, final int hairColor, final int hairType, final int hijab,
            final int skinType, final int skinTone, final int skinUnderTone,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Values are bound in the column order of the statement, from hairColor first to
                // skinUnderTone, then the id for the WHERE.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBeautyProfile.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, hairColor);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, hairType);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, hijab);
                _argIndex = 4;
                _stmt.bindLong(_argIndex, skinType);
                _argIndex = 5;
                _stmt.bindLong(_argIndex, skinTone);
                _argIndex = 6;
                _stmt.bindLong(_argIndex, skinUnderTone);
                _argIndex = 7;
                _stmt.bindLong(_argIndex, id);
                // After the binds, the update runs in its own short transaction, like the other
                // single-statement writes.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateBeautyProfile.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Sets the six concern columns of one user at once; each null argument clears its column to
     * NULL. The parameters come as idBody, idSkin, idHair, while the placeholders go idBody,
     * idHair, idSkin. The second and third binds are therefore swapped relative to the signature.
     */
    @Override
    public Object updateBeautyConcern(final int id, final String idBodyConcerns, final String idSkinConcerns,
            final String idHairConcerns, final String hairConcerns, final String bodyConcerns,
            final String skinConcerns, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBeautyConcern.acquire();
                int _argIndex = 1;
                if (idBodyConcerns == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, idBodyConcerns);
                }
                _argIndex = 2;
                // Index 2 takes idHairConcerns, the fourth parameter, to match the SQL.
                // idSkinConcerns, the third parameter, goes to index 3.
                if (idHairConcerns == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, idHairConcerns);
                }
                _argIndex = 3;
                if (idSkinConcerns == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, idSkinConcerns);
                }
                _argIndex = 4;
                if (hairConcerns == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, hairConcerns);
                }
                _argIndex = 5;
                if (bodyConcerns == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, bodyConcerns);
                }
                _argIndex = 6;
                if (skinConcerns == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, skinConcerns);
                }
                _argIndex = 7;
                // The id is the seventh placeholder, after the three id lists and the three text
                // columns.
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateBeautyConcern.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Adds one to totalFollowing of the row whose id is activeUser. If no row has that id, nothing
     * changes and no error is raised.
     */
    @Override
    public Object incrementFollowing(final int activeUser,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementFollowing.acquire();
                int _argIndex = 1;
                // The single placeholder is the WHERE id; the statement has no value to bind.
                _stmt.bindLong(_argIndex, activeUser);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfIncrementFollowing.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Mirror of incrementFollowing: takes one off totalFollowing of activeUser's row.
     */
    @Override
    public Object decrementFollowing(final int activeUser,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDecrementFollowing.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, activeUser);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDecrementFollowing.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Adds one to totalFollower of the row with this id.
     */
    @Override
    public Object incrementFollower(final int id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementFollower.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfIncrementFollower.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Takes one off totalFollower of the row with this id. Like the other counters, it runs in its
     * own transaction.
     */
    @Override
    public Object decrementFollower(final int id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDecrementFollower.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDecrementFollower.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Blocking, not suspending: runs on the caller's thread and returns once the delete has
     * committed. Afterwards only the row whose id is activeUserId can remain.
     */
    @Override
    public void deleteNot(final int activeUserId) {
        // Room throws here if this blocking call comes from a coroutine context inherited from a
        // suspending transaction while on a thread outside that transaction. Such a call could not
        // join the transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNot.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, activeUserId);
        __db.beginTransaction();
        try {
            // A delete of many rows commits as one unit, so observers of user_table see all of
            // them vanish in a single invalidation.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteNot.release(_stmt);
        }
    }

    /**
     * Deletes all addresses in one transaction. An already empty table is simply left empty.
     */
    @Override
    public Object resetTableAddress(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Nothing is bound, because the statement has no placeholders.
                final SupportSQLiteStatement _stmt = __preparedStmtOfResetTableAddress.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfResetTableAddress.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * LiveData of at most 100 users. The query object is made once per call to getAll and reused
     * on every re-run for as long as the LiveData lives.
     */
    @Override
    public LiveData<List<User>> getAll() {
        // Lowest ids first, capped at 100 rows. For example, with 150 users holding ids 1 to 150,
        // the list holds ids 1 to 100.
        final String _sql = "SELECT * from user_table ORDER BY id ASC LIMIT 100";
        // Acquired from Room's query pool with zero arguments, since the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable runs when the LiveData becomes active, and again after each change to
        // user_table while it is observed, such as any insert or update above. false means the
        // read itself is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new Callable<List<User>>() {
            @Override
            public List<User> call() throws Exception {
                // false skips copying the cursor into memory, and null passes no cancellation
                // signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name, not assumed, so the table's physical
                    // column order does not matter. A missing column throws
                    // IllegalArgumentException, so the read fails instead of mixing up fields.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRange");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
                    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
                    final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
                    final int _cursorIndexOfCodeCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "codeCampaign");
                    final int _cursorIndexOfForumId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumId");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfHairConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "hairConcerns");
                    final int _cursorIndexOfBodyConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyConcerns");
                    final int _cursorIndexOfSkinConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "skinConcerns");
                    final int _cursorIndexOfIdHairConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idHairConcerns");
                    final int _cursorIndexOfIdBodyConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idBodyConcerns");
                    final int _cursorIndexOfIdSkinConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idSkinConcerns");
                    final int _cursorIndexOfSkinTone = CursorUtil.getColumnIndexOrThrow(_cursor, "skinTone");
                    final int _cursorIndexOfSkinUnderTone = CursorUtil.getColumnIndexOrThrow(_cursor, "skinUnderTone");
                    final int _cursorIndexOfSkinType = CursorUtil.getColumnIndexOrThrow(_cursor, "skinType");
                    final int _cursorIndexOfHijab = CursorUtil.getColumnIndexOrThrow(_cursor, "hijab");
                    final int _cursorIndexOfHairType = CursorUtil.getColumnIndexOrThrow(_cursor, "hairType");
                    final int _cursorIndexOfHairColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hairColor");
                    final int _cursorIndexOfTotalFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowing");
                    final int _cursorIndexOfTotalFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollower");
                    final int _cursorIndexOfTotalPost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPost");
                    final int _cursorIndexOfTotalReview = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReview");
                    final int _cursorIndexOfTotalPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoint");
                    final int _cursorIndexOfFacebookConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookConnect");
                    final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
                    final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
                    // Presized to the cursor's row count. An empty table yields an empty list,
                    // never null.
                    final List<User> _result = new ArrayList<User>(_cursor.getCount());
                    // Every row becomes one User, in the order the ORDER BY gives.
                    while(_cursor.moveToNext()) {
                        final User _item;
                        final int _tmpId;
                        // id is read directly as an int with no NULL check, matching its primitive
                        // field.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpAgeRange;
                        if (_cursor.isNull(_cursorIndexOfAgeRange)) {
                            _tmpAgeRange = null;
                        } else {
                            _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpBirthday;
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _tmpBirthday = null;
                        } else {
                            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpBio;
                        if (_cursor.isNull(_cursorIndexOfBio)) {
                            _tmpBio = null;
                        } else {
                            _tmpBio = _cursor.getString(_cursorIndexOfBio);
                        }
                        final String _tmpPhoto;
                        if (_cursor.isNull(_cursorIndexOfPhoto)) {
                            _tmpPhoto = null;
                        } else {
                            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                        }
                        final String _tmpLevel;
                        if (_cursor.isNull(_cursorIndexOfLevel)) {
                            _tmpLevel = null;
                        } else {
                            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                        }
                        // Nullable Integer columns check isNull first, so a NULL stays null in the
                        // User instead of turning into 0.
                        final Integer _tmpLocationId;
                        if (_cursor.isNull(_cursorIndexOfLocationId)) {
                            _tmpLocationId = null;
                        } else {
                            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                        }
                        final String _tmpLocationName;
                        if (_cursor.isNull(_cursorIndexOfLocationName)) {
                            _tmpLocationName = null;
                        } else {
                            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                        }
                        final String _tmpCodeCampaign;
                        if (_cursor.isNull(_cursorIndexOfCodeCampaign)) {
                            _tmpCodeCampaign = null;
                        } else {
                            _tmpCodeCampaign = _cursor.getString(_cursorIndexOfCodeCampaign);
                        }
                        final Integer _tmpForumId;
                        if (_cursor.isNull(_cursorIndexOfForumId)) {
                            _tmpForumId = null;
                        } else {
                            _tmpForumId = _cursor.getInt(_cursorIndexOfForumId);
                        }
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        final String _tmpHairConcerns;
                        if (_cursor.isNull(_cursorIndexOfHairConcerns)) {
                            _tmpHairConcerns = null;
                        } else {
                            _tmpHairConcerns = _cursor.getString(_cursorIndexOfHairConcerns);
                        }
                        final String _tmpBodyConcerns;
                        if (_cursor.isNull(_cursorIndexOfBodyConcerns)) {
                            _tmpBodyConcerns = null;
                        } else {
                            _tmpBodyConcerns = _cursor.getString(_cursorIndexOfBodyConcerns);
                        }
                        final String _tmpSkinConcerns;
                        if (_cursor.isNull(_cursorIndexOfSkinConcerns)) {
                            _tmpSkinConcerns = null;
                        } else {
                            _tmpSkinConcerns = _cursor.getString(_cursorIndexOfSkinConcerns);
                        }
                        final String _tmpIdHairConcerns;
                        if (_cursor.isNull(_cursorIndexOfIdHairConcerns)) {
                            _tmpIdHairConcerns = null;
                        } else {
                            _tmpIdHairConcerns = _cursor.getString(_cursorIndexOfIdHairConcerns);
                        }
                        final String _tmpIdBodyConcerns;
                        if (_cursor.isNull(_cursorIndexOfIdBodyConcerns)) {
                            _tmpIdBodyConcerns = null;
                        } else {
                            _tmpIdBodyConcerns = _cursor.getString(_cursorIndexOfIdBodyConcerns);
                        }
                        final String _tmpIdSkinConcerns;
                        if (_cursor.isNull(_cursorIndexOfIdSkinConcerns)) {
                            _tmpIdSkinConcerns = null;
                        } else {
                            _tmpIdSkinConcerns = _cursor.getString(_cursorIndexOfIdSkinConcerns);
                        }
                        final Integer _tmpSkinTone;
                        if (_cursor.isNull(_cursorIndexOfSkinTone)) {
                            _tmpSkinTone = null;
                        } else {
                            _tmpSkinTone = _cursor.getInt(_cursorIndexOfSkinTone);
                        }
                        final Integer _tmpSkinUnderTone;
                        if (_cursor.isNull(_cursorIndexOfSkinUnderTone)) {
                            _tmpSkinUnderTone = null;
                        } else {
                            _tmpSkinUnderTone = _cursor.getInt(_cursorIndexOfSkinUnderTone);
                        }
                        final Integer _tmpSkinType;
                        if (_cursor.isNull(_cursorIndexOfSkinType)) {
                            _tmpSkinType = null;
                        } else {
                            _tmpSkinType = _cursor.getInt(_cursorIndexOfSkinType);
                        }
                        final Integer _tmpHijab;
                        if (_cursor.isNull(_cursorIndexOfHijab)) {
                            _tmpHijab = null;
                        } else {
                            _tmpHijab = _cursor.getInt(_cursorIndexOfHijab);
                        }
                        final Integer _tmpHairType;
                        if (_cursor.isNull(_cursorIndexOfHairType)) {
                            _tmpHairType = null;
                        } else {
                            _tmpHairType = _cursor.getInt(_cursorIndexOfHairType);
                        }
                        final Integer _tmpHairColor;
                        if (_cursor.isNull(_cursorIndexOfHairColor)) {
                            _tmpHairColor = null;
                        } else {
                            _tmpHairColor = _cursor.getInt(_cursorIndexOfHairColor);
                        }
                        final Integer _tmpTotalFollowing;
                        if (_cursor.isNull(_cursorIndexOfTotalFollowing)) {
                            _tmpTotalFollowing = null;
                        } else {
                            _tmpTotalFollowing = _cursor.getInt(_cursorIndexOfTotalFollowing);
                        }
                        final Integer _tmpTotalFollower;
                        if (_cursor.isNull(_cursorIndexOfTotalFollower)) {
                            _tmpTotalFollower = null;
                        } else {
                            _tmpTotalFollower = _cursor.getInt(_cursorIndexOfTotalFollower);
                        }
                        final Integer _tmpTotalPost;
                        if (_cursor.isNull(_cursorIndexOfTotalPost)) {
                            _tmpTotalPost = null;
                        } else {
                            _tmpTotalPost = _cursor.getInt(_cursorIndexOfTotalPost);
                        }
                        final Integer _tmpTotalReview;
                        if (_cursor.isNull(_cursorIndexOfTotalReview)) {
                            _tmpTotalReview = null;
                        } else {
                            _tmpTotalReview = _cursor.getInt(_cursorIndexOfTotalReview);
                        }
                        // totalPoint is read with getLong into a Long, matching how the writers
                        // bind it.
                        final Long _tmpTotalPoint;
                        if (_cursor.isNull(_cursorIndexOfTotalPoint)) {
                            _tmpTotalPoint = null;
                        } else {
                            _tmpTotalPoint = _cursor.getLong(_cursorIndexOfTotalPoint);
                        }
                        // Integer back to Boolean: NULL gives null, 0 gives false, and any other
                        // value gives true.
                        final Boolean _tmpFacebookConnect;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfFacebookConnect)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfFacebookConnect);
                        }
                        if (_tmp == null) {
                            _tmpFacebookConnect = null;
                        } else {
                            _tmpFacebookConnect = _tmp != 0;
                        }
                        final Boolean _tmpVerified;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfVerified)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
                        }
                        if (_tmp_1 == null) {
                            _tmpVerified = null;
                        } else {
                            _tmpVerified = _tmp_1 != 0;
                        }
                        final Boolean _tmpFollow;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFollow)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFollow);
                        }
                        if (_tmp_2 == null) {
                            _tmpFollow = null;
                        } else {
                            _tmpFollow = _tmp_2 != 0;
                        }
                        // userId, like id, is read as a primitive int without an isNull check.
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        final Enum<UserSource> _tmpResource;
                        final String _tmp_3;
                        // resource and state are read without an isNull check, unlike the nullable
                        // columns. Whatever getString returns is handed to the converter, and its
                        // result becomes the enum field.
                        _tmp_3 = _cursor.getString(_cursorIndexOfResource);
                        _tmpResource = __amTypeConverter.stringToEnumUserSource(_tmp_3);
                        final Enum<DataState> _tmpState;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfState);
                        _tmpState = __amTypeConverter.stringToEnumDataState(_tmp_4);
                        final String _tmpInfo;
                        if (_cursor.isNull(_cursorIndexOfInfo)) {
                            _tmpInfo = null;
                        } else {
                            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                        }
                        // The arguments follow the User constructor's order, which matches the
                        // insert column order here: 39 values in all.
                        _item = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is freed even if a conversion throws. The
                    // pooled query stays open for the next re-run.
                    _cursor.close();
                }
            }

            // The pooled query cannot be released after each run, because later invalidations run
            // it again. It goes back to the pool only when this callable is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData of the users whose ids appear in userIds. The SQL gets one placeholder per list
     * element when this method is called, so later changes to the list are not seen.
     */
    @Override
    public LiveData<List<User>> getAllIn(final List<Integer> userIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from user_table WHERE id IN (");
        // Example: three ids produce SELECT * from user_table WHERE id IN (?,?,?) with three bound
        // arguments.
        final int _inputSize = userIds.size();
        // An empty list appends nothing and leaves IN (). SQLite accepts that and it matches no
        // row, so the LiveData then emits an empty list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // 0 + size, because no fixed arguments come before the IN list.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Each element binds to the next placeholder in list order. A null element binds NULL,
        // which matches no id. A repeated id only repeats a placeholder and does not duplicate
        // rows.
        for (Integer _item : userIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only user_table is observed. The bound ids stay fixed, but any change to the table,
        // including rows entering or leaving that id set, causes a re-run.
        return __db.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new Callable<List<User>>() {
            @Override
            public List<User> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRange");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
                    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
                    final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
                    final int _cursorIndexOfCodeCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "codeCampaign");
                    final int _cursorIndexOfForumId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumId");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfHairConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "hairConcerns");
                    final int _cursorIndexOfBodyConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyConcerns");
                    final int _cursorIndexOfSkinConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "skinConcerns");
                    final int _cursorIndexOfIdHairConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idHairConcerns");
                    final int _cursorIndexOfIdBodyConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idBodyConcerns");
                    final int _cursorIndexOfIdSkinConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idSkinConcerns");
                    final int _cursorIndexOfSkinTone = CursorUtil.getColumnIndexOrThrow(_cursor, "skinTone");
                    final int _cursorIndexOfSkinUnderTone = CursorUtil.getColumnIndexOrThrow(_cursor, "skinUnderTone");
                    final int _cursorIndexOfSkinType = CursorUtil.getColumnIndexOrThrow(_cursor, "skinType");
                    final int _cursorIndexOfHijab = CursorUtil.getColumnIndexOrThrow(_cursor, "hijab");
                    final int _cursorIndexOfHairType = CursorUtil.getColumnIndexOrThrow(_cursor, "hairType");
                    final int _cursorIndexOfHairColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hairColor");
                    final int _cursorIndexOfTotalFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowing");
                    final int _cursorIndexOfTotalFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollower");
                    final int _cursorIndexOfTotalPost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPost");
                    final int _cursorIndexOfTotalReview = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReview");
                    final int _cursorIndexOfTotalPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoint");
                    final int _cursorIndexOfFacebookConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookConnect");
                    final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
                    final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
                    // There is no ORDER BY here, so the list comes in whatever order SQLite
                    // returns, not the order of userIds.
                    final List<User> _result = new ArrayList<User>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final User _item_1;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpAgeRange;
                        if (_cursor.isNull(_cursorIndexOfAgeRange)) {
                            _tmpAgeRange = null;
                        } else {
                            _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpBirthday;
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _tmpBirthday = null;
                        } else {
                            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpBio;
                        if (_cursor.isNull(_cursorIndexOfBio)) {
                            _tmpBio = null;
                        } else {
                            _tmpBio = _cursor.getString(_cursorIndexOfBio);
                        }
                        final String _tmpPhoto;
                        if (_cursor.isNull(_cursorIndexOfPhoto)) {
                            _tmpPhoto = null;
                        } else {
                            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                        }
                        final String _tmpLevel;
                        if (_cursor.isNull(_cursorIndexOfLevel)) {
                            _tmpLevel = null;
                        } else {
                            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                        }
                        final Integer _tmpLocationId;
                        if (_cursor.isNull(_cursorIndexOfLocationId)) {
                            _tmpLocationId = null;
                        } else {
                            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                        }
                        final String _tmpLocationName;
                        if (_cursor.isNull(_cursorIndexOfLocationName)) {
                            _tmpLocationName = null;
                        } else {
                            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                        }
                        final String _tmpCodeCampaign;
                        if (_cursor.isNull(_cursorIndexOfCodeCampaign)) {
                            _tmpCodeCampaign = null;
                        } else {
                            _tmpCodeCampaign = _cursor.getString(_cursorIndexOfCodeCampaign);
                        }
                        final Integer _tmpForumId;
                        if (_cursor.isNull(_cursorIndexOfForumId)) {
                            _tmpForumId = null;
                        } else {
                            _tmpForumId = _cursor.getInt(_cursorIndexOfForumId);
                        }
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        final String _tmpHairConcerns;
                        if (_cursor.isNull(_cursorIndexOfHairConcerns)) {
                            _tmpHairConcerns = null;
                        } else {
                            _tmpHairConcerns = _cursor.getString(_cursorIndexOfHairConcerns);
                        }
                        final String _tmpBodyConcerns;
                        if (_cursor.isNull(_cursorIndexOfBodyConcerns)) {
                            _tmpBodyConcerns = null;
                        } else {
                            _tmpBodyConcerns = _cursor.getString(_cursorIndexOfBodyConcerns);
                        }
                        final String _tmpSkinConcerns;
                        if (_cursor.isNull(_cursorIndexOfSkinConcerns)) {
                            _tmpSkinConcerns = null;
                        } else {
                            _tmpSkinConcerns = _cursor.getString(_cursorIndexOfSkinConcerns);
                        }
                        final String _tmpIdHairConcerns;
                        if (_cursor.isNull(_cursorIndexOfIdHairConcerns)) {
                            _tmpIdHairConcerns = null;
                        } else {
                            _tmpIdHairConcerns = _cursor.getString(_cursorIndexOfIdHairConcerns);
                        }
                        final String _tmpIdBodyConcerns;
                        if (_cursor.isNull(_cursorIndexOfIdBodyConcerns)) {
                            _tmpIdBodyConcerns = null;
                        } else {
                            _tmpIdBodyConcerns = _cursor.getString(_cursorIndexOfIdBodyConcerns);
                        }
                        final String _tmpIdSkinConcerns;
                        if (_cursor.isNull(_cursorIndexOfIdSkinConcerns)) {
                            _tmpIdSkinConcerns = null;
                        } else {
                            _tmpIdSkinConcerns = _cursor.getString(_cursorIndexOfIdSkinConcerns);
                        }
                        final Integer _tmpSkinTone;
                        if (_cursor.isNull(_cursorIndexOfSkinTone)) {
                            _tmpSkinTone = null;
                        } else {
                            _tmpSkinTone = _cursor.getInt(_cursorIndexOfSkinTone);
                        }
                        final Integer _tmpSkinUnderTone;
                        if (_cursor.isNull(_cursorIndexOfSkinUnderTone)) {
                            _tmpSkinUnderTone = null;
                        } else {
                            _tmpSkinUnderTone = _cursor.getInt(_cursorIndexOfSkinUnderTone);
                        }
                        final Integer _tmpSkinType;
                        if (_cursor.isNull(_cursorIndexOfSkinType)) {
                            _tmpSkinType = null;
                        } else {
                            _tmpSkinType = _cursor.getInt(_cursorIndexOfSkinType);
                        }
                        final Integer _tmpHijab;
                        if (_cursor.isNull(_cursorIndexOfHijab)) {
                            _tmpHijab = null;
                        } else {
                            _tmpHijab = _cursor.getInt(_cursorIndexOfHijab);
                        }
                        final Integer _tmpHairType;
                        if (_cursor.isNull(_cursorIndexOfHairType)) {
                            _tmpHairType = null;
                        } else {
                            _tmpHairType = _cursor.getInt(_cursorIndexOfHairType);
                        }
                        final Integer _tmpHairColor;
                        if (_cursor.isNull(_cursorIndexOfHairColor)) {
                            _tmpHairColor = null;
                        } else {
                            _tmpHairColor = _cursor.getInt(_cursorIndexOfHairColor);
                        }
                        final Integer _tmpTotalFollowing;
                        if (_cursor.isNull(_cursorIndexOfTotalFollowing)) {
                            _tmpTotalFollowing = null;
                        } else {
                            _tmpTotalFollowing = _cursor.getInt(_cursorIndexOfTotalFollowing);
                        }
                        final Integer _tmpTotalFollower;
                        if (_cursor.isNull(_cursorIndexOfTotalFollower)) {
                            _tmpTotalFollower = null;
                        } else {
                            _tmpTotalFollower = _cursor.getInt(_cursorIndexOfTotalFollower);
                        }
                        final Integer _tmpTotalPost;
                        if (_cursor.isNull(_cursorIndexOfTotalPost)) {
                            _tmpTotalPost = null;
                        } else {
                            _tmpTotalPost = _cursor.getInt(_cursorIndexOfTotalPost);
                        }
                        final Integer _tmpTotalReview;
                        if (_cursor.isNull(_cursorIndexOfTotalReview)) {
                            _tmpTotalReview = null;
                        } else {
                            _tmpTotalReview = _cursor.getInt(_cursorIndexOfTotalReview);
                        }
                        final Long _tmpTotalPoint;
                        if (_cursor.isNull(_cursorIndexOfTotalPoint)) {
                            _tmpTotalPoint = null;
                        } else {
                            _tmpTotalPoint = _cursor.getLong(_cursorIndexOfTotalPoint);
                        }
                        final Boolean _tmpFacebookConnect;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfFacebookConnect)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfFacebookConnect);
                        }
                        if (_tmp == null) {
                            _tmpFacebookConnect = null;
                        } else {
                            _tmpFacebookConnect = _tmp != 0;
                        }
                        final Boolean _tmpVerified;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfVerified)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
                        }
                        if (_tmp_1 == null) {
                            _tmpVerified = null;
                        } else {
                            _tmpVerified = _tmp_1 != 0;
                        }
                        final Boolean _tmpFollow;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFollow)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFollow);
                        }
                        if (_tmp_2 == null) {
                            _tmpFollow = null;
                        } else {
                            _tmpFollow = _tmp_2 != 0;
                        }
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        final Enum<UserSource> _tmpResource;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfResource);
                        _tmpResource = __amTypeConverter.stringToEnumUserSource(_tmp_3);
                        final Enum<DataState> _tmpState;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfState);
                        _tmpState = __amTypeConverter.stringToEnumDataState(_tmp_4);
                        final String _tmpInfo;
                        if (_cursor.isNull(_cursorIndexOfInfo)) {
                            _tmpInfo = null;
                        } else {
                            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                        }
                        // Same 39-argument User construction as in getAll.
                        _item_1 = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the pooled query is released by finalize
                    // below, once nothing can re-run it.
                    _cursor.close();
                }
            }

            // Same deferred release as getAll, for this method's one-argument query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData of the user with this username, or null when none matches.
     */
    @Override
    public LiveData<User> getUser(final String username) {
        final String _sql = "SELECT * from user_table WHERE username = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null username binds NULL. username = NULL is never true in SQL, so the LiveData then
        // always holds null.
        if (username == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, username);
        }
        // Re-queried on every user_table change, so a later insert of a matching username makes
        // the value appear without a new call.
        return __db.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new Callable<User>() {
            @Override
            public User call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRange");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
                    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
                    final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
                    final int _cursorIndexOfCodeCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "codeCampaign");
                    final int _cursorIndexOfForumId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumId");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfHairConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "hairConcerns");
                    final int _cursorIndexOfBodyConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyConcerns");
                    final int _cursorIndexOfSkinConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "skinConcerns");
                    final int _cursorIndexOfIdHairConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idHairConcerns");
                    final int _cursorIndexOfIdBodyConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idBodyConcerns");
                    final int _cursorIndexOfIdSkinConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idSkinConcerns");
                    final int _cursorIndexOfSkinTone = CursorUtil.getColumnIndexOrThrow(_cursor, "skinTone");
                    final int _cursorIndexOfSkinUnderTone = CursorUtil.getColumnIndexOrThrow(_cursor, "skinUnderTone");
                    final int _cursorIndexOfSkinType = CursorUtil.getColumnIndexOrThrow(_cursor, "skinType");
                    final int _cursorIndexOfHijab = CursorUtil.getColumnIndexOrThrow(_cursor, "hijab");
                    final int _cursorIndexOfHairType = CursorUtil.getColumnIndexOrThrow(_cursor, "hairType");
                    final int _cursorIndexOfHairColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hairColor");
                    final int _cursorIndexOfTotalFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowing");
                    final int _cursorIndexOfTotalFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollower");
                    final int _cursorIndexOfTotalPost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPost");
                    final int _cursorIndexOfTotalReview = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReview");
                    final int _cursorIndexOfTotalPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoint");
                    final int _cursorIndexOfFacebookConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookConnect");
                    final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
                    final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
                    final User _result;
                    // Only the first row is used. If several users share the username, the rest
                    // are ignored, and with no row at all the result is null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpAgeRange;
                        if (_cursor.isNull(_cursorIndexOfAgeRange)) {
                            _tmpAgeRange = null;
                        } else {
                            _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpBirthday;
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _tmpBirthday = null;
                        } else {
                            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpBio;
                        if (_cursor.isNull(_cursorIndexOfBio)) {
                            _tmpBio = null;
                        } else {
                            _tmpBio = _cursor.getString(_cursorIndexOfBio);
                        }
                        final String _tmpPhoto;
                        if (_cursor.isNull(_cursorIndexOfPhoto)) {
                            _tmpPhoto = null;
                        } else {
                            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                        }
                        final String _tmpLevel;
                        if (_cursor.isNull(_cursorIndexOfLevel)) {
                            _tmpLevel = null;
                        } else {
                            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                        }
                        final Integer _tmpLocationId;
                        if (_cursor.isNull(_cursorIndexOfLocationId)) {
                            _tmpLocationId = null;
                        } else {
                            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                        }
                        final String _tmpLocationName;
                        if (_cursor.isNull(_cursorIndexOfLocationName)) {
                            _tmpLocationName = null;
                        } else {
                            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                        }
                        final String _tmpCodeCampaign;
                        if (_cursor.isNull(_cursorIndexOfCodeCampaign)) {
                            _tmpCodeCampaign = null;
                        } else {
                            _tmpCodeCampaign = _cursor.getString(_cursorIndexOfCodeCampaign);
                        }
                        final Integer _tmpForumId;
                        if (_cursor.isNull(_cursorIndexOfForumId)) {
                            _tmpForumId = null;
                        } else {
                            _tmpForumId = _cursor.getInt(_cursorIndexOfForumId);
                        }
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        final String _tmpHairConcerns;
                        if (_cursor.isNull(_cursorIndexOfHairConcerns)) {
                            _tmpHairConcerns = null;
                        } else {
                            _tmpHairConcerns = _cursor.getString(_cursorIndexOfHairConcerns);
                        }
                        final String _tmpBodyConcerns;
                        if (_cursor.isNull(_cursorIndexOfBodyConcerns)) {
                            _tmpBodyConcerns = null;
                        } else {
                            _tmpBodyConcerns = _cursor.getString(_cursorIndexOfBodyConcerns);
                        }
                        final String _tmpSkinConcerns;
                        if (_cursor.isNull(_cursorIndexOfSkinConcerns)) {
                            _tmpSkinConcerns = null;
                        } else {
                            _tmpSkinConcerns = _cursor.getString(_cursorIndexOfSkinConcerns);
                        }
                        final String _tmpIdHairConcerns;
                        if (_cursor.isNull(_cursorIndexOfIdHairConcerns)) {
                            _tmpIdHairConcerns = null;
                        } else {
                            _tmpIdHairConcerns = _cursor.getString(_cursorIndexOfIdHairConcerns);
                        }
                        final String _tmpIdBodyConcerns;
                        if (_cursor.isNull(_cursorIndexOfIdBodyConcerns)) {
                            _tmpIdBodyConcerns = null;
                        } else {
                            _tmpIdBodyConcerns = _cursor.getString(_cursorIndexOfIdBodyConcerns);
                        }
                        final String _tmpIdSkinConcerns;
                        if (_cursor.isNull(_cursorIndexOfIdSkinConcerns)) {
                            _tmpIdSkinConcerns = null;
                        } else {
                            _tmpIdSkinConcerns = _cursor.getString(_cursorIndexOfIdSkinConcerns);
                        }
                        final Integer _tmpSkinTone;
                        if (_cursor.isNull(_cursorIndexOfSkinTone)) {
                            _tmpSkinTone = null;
                        } else {
                            _tmpSkinTone = _cursor.getInt(_cursorIndexOfSkinTone);
                        }
                        final Integer _tmpSkinUnderTone;
                        if (_cursor.isNull(_cursorIndexOfSkinUnderTone)) {
                            _tmpSkinUnderTone = null;
                        } else {
                            _tmpSkinUnderTone = _cursor.getInt(_cursorIndexOfSkinUnderTone);
                        }
                        final Integer _tmpSkinType;
                        if (_cursor.isNull(_cursorIndexOfSkinType)) {
                            _tmpSkinType = null;
                        } else {
                            _tmpSkinType = _cursor.getInt(_cursorIndexOfSkinType);
                        }
                        final Integer _tmpHijab;
                        if (_cursor.isNull(_cursorIndexOfHijab)) {
                            _tmpHijab = null;
                        } else {
                            _tmpHijab = _cursor.getInt(_cursorIndexOfHijab);
                        }
                        final Integer _tmpHairType;
                        if (_cursor.isNull(_cursorIndexOfHairType)) {
                            _tmpHairType = null;
                        } else {
                            _tmpHairType = _cursor.getInt(_cursorIndexOfHairType);
                        }
                        final Integer _tmpHairColor;
                        if (_cursor.isNull(_cursorIndexOfHairColor)) {
                            _tmpHairColor = null;
                        } else {
                            _tmpHairColor = _cursor.getInt(_cursorIndexOfHairColor);
                        }
                        final Integer _tmpTotalFollowing;
                        if (_cursor.isNull(_cursorIndexOfTotalFollowing)) {
                            _tmpTotalFollowing = null;
                        } else {
                            _tmpTotalFollowing = _cursor.getInt(_cursorIndexOfTotalFollowing);
                        }
                        final Integer _tmpTotalFollower;
                        if (_cursor.isNull(_cursorIndexOfTotalFollower)) {
                            _tmpTotalFollower = null;
                        } else {
                            _tmpTotalFollower = _cursor.getInt(_cursorIndexOfTotalFollower);
                        }
                        final Integer _tmpTotalPost;
                        if (_cursor.isNull(_cursorIndexOfTotalPost)) {
                            _tmpTotalPost = null;
                        } else {
                            _tmpTotalPost = _cursor.getInt(_cursorIndexOfTotalPost);
                        }
                        final Integer _tmpTotalReview;
                        if (_cursor.isNull(_cursorIndexOfTotalReview)) {
                            _tmpTotalReview = null;
                        } else {
                            _tmpTotalReview = _cursor.getInt(_cursorIndexOfTotalReview);
                        }
                        final Long _tmpTotalPoint;
                        if (_cursor.isNull(_cursorIndexOfTotalPoint)) {
                            _tmpTotalPoint = null;
                        } else {
                            _tmpTotalPoint = _cursor.getLong(_cursorIndexOfTotalPoint);
                        }
                        final Boolean _tmpFacebookConnect;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfFacebookConnect)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfFacebookConnect);
                        }
                        if (_tmp == null) {
                            _tmpFacebookConnect = null;
                        } else {
                            _tmpFacebookConnect = _tmp != 0;
                        }
                        final Boolean _tmpVerified;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfVerified)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
                        }
                        if (_tmp_1 == null) {
                            _tmpVerified = null;
                        } else {
                            _tmpVerified = _tmp_1 != 0;
                        }
                        final Boolean _tmpFollow;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFollow)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfFollow);
                        }
                        if (_tmp_2 == null) {
                            _tmpFollow = null;
                        } else {
                            _tmpFollow = _tmp_2 != 0;
                        }
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        final Enum<UserSource> _tmpResource;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfResource);
                        _tmpResource = __amTypeConverter.stringToEnumUserSource(_tmp_3);
                        final Enum<DataState> _tmpState;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfState);
                        _tmpState = __amTypeConverter.stringToEnumDataState(_tmp_4);
                        final String _tmpInfo;
                        if (_cursor.isNull(_cursorIndexOfInfo)) {
                            _tmpInfo = null;
                        } else {
                            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                        }
                        _result = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
                    } else {
                        // No matching row leaves the result null, which the LiveData passes on to
                        // its observers.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup of one user by id that returns null when there is none. It runs on the
     * caller's thread.
     */
    @Override
    public User getUserSingle(final int activeUserId) {
        final String _sql = "SELECT * from user_table WHERE id = ?";
        // One placeholder, bound below with the id before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, activeUserId);
        // Same guard as in deleteNot, applied to this blocking read.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRange");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfCodeCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "codeCampaign");
            final int _cursorIndexOfForumId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumId");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfHairConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "hairConcerns");
            final int _cursorIndexOfBodyConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyConcerns");
            final int _cursorIndexOfSkinConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "skinConcerns");
            final int _cursorIndexOfIdHairConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idHairConcerns");
            final int _cursorIndexOfIdBodyConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idBodyConcerns");
            final int _cursorIndexOfIdSkinConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idSkinConcerns");
            final int _cursorIndexOfSkinTone = CursorUtil.getColumnIndexOrThrow(_cursor, "skinTone");
            final int _cursorIndexOfSkinUnderTone = CursorUtil.getColumnIndexOrThrow(_cursor, "skinUnderTone");
            final int _cursorIndexOfSkinType = CursorUtil.getColumnIndexOrThrow(_cursor, "skinType");
            final int _cursorIndexOfHijab = CursorUtil.getColumnIndexOrThrow(_cursor, "hijab");
            final int _cursorIndexOfHairType = CursorUtil.getColumnIndexOrThrow(_cursor, "hairType");
            final int _cursorIndexOfHairColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hairColor");
            final int _cursorIndexOfTotalFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowing");
            final int _cursorIndexOfTotalFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollower");
            final int _cursorIndexOfTotalPost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPost");
            final int _cursorIndexOfTotalReview = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReview");
            final int _cursorIndexOfTotalPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoint");
            final int _cursorIndexOfFacebookConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookConnect");
            final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
            final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final User _result;
            // moveToFirst is false on an empty result, so an unknown id returns null rather than
            // throwing.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpAgeRange;
                if (_cursor.isNull(_cursorIndexOfAgeRange)) {
                    _tmpAgeRange = null;
                } else {
                    _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
                }
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                final String _tmpBirthday;
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpBio;
                if (_cursor.isNull(_cursorIndexOfBio)) {
                    _tmpBio = null;
                } else {
                    _tmpBio = _cursor.getString(_cursorIndexOfBio);
                }
                final String _tmpPhoto;
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _tmpPhoto = null;
                } else {
                    _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                }
                final String _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                    _tmpLevel = null;
                } else {
                    _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                }
                final Integer _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                }
                final String _tmpLocationName;
                if (_cursor.isNull(_cursorIndexOfLocationName)) {
                    _tmpLocationName = null;
                } else {
                    _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                }
                final String _tmpCodeCampaign;
                if (_cursor.isNull(_cursorIndexOfCodeCampaign)) {
                    _tmpCodeCampaign = null;
                } else {
                    _tmpCodeCampaign = _cursor.getString(_cursorIndexOfCodeCampaign);
                }
                final Integer _tmpForumId;
                if (_cursor.isNull(_cursorIndexOfForumId)) {
                    _tmpForumId = null;
                } else {
                    _tmpForumId = _cursor.getInt(_cursorIndexOfForumId);
                }
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                final String _tmpHairConcerns;
                if (_cursor.isNull(_cursorIndexOfHairConcerns)) {
                    _tmpHairConcerns = null;
                } else {
                    _tmpHairConcerns = _cursor.getString(_cursorIndexOfHairConcerns);
                }
                final String _tmpBodyConcerns;
                if (_cursor.isNull(_cursorIndexOfBodyConcerns)) {
                    _tmpBodyConcerns = null;
                } else {
                    _tmpBodyConcerns = _cursor.getString(_cursorIndexOfBodyConcerns);
                }
                final String _tmpSkinConcerns;
                if (_cursor.isNull(_cursorIndexOfSkinConcerns)) {
                    _tmpSkinConcerns = null;
                } else {
                    _tmpSkinConcerns = _cursor.getString(_cursorIndexOfSkinConcerns);
                }
                final String _tmpIdHairConcerns;
                if (_cursor.isNull(_cursorIndexOfIdHairConcerns)) {
                    _tmpIdHairConcerns = null;
                } else {
                    _tmpIdHairConcerns = _cursor.getString(_cursorIndexOfIdHairConcerns);
                }
                final String _tmpIdBodyConcerns;
                if (_cursor.isNull(_cursorIndexOfIdBodyConcerns)) {
                    _tmpIdBodyConcerns = null;
                } else {
                    _tmpIdBodyConcerns = _cursor.getString(_cursorIndexOfIdBodyConcerns);
                }
                final String _tmpIdSkinConcerns;
                if (_cursor.isNull(_cursorIndexOfIdSkinConcerns)) {
                    _tmpIdSkinConcerns = null;
                } else {
                    _tmpIdSkinConcerns = _cursor.getString(_cursorIndexOfIdSkinConcerns);
                }
                final Integer _tmpSkinTone;
                if (_cursor.isNull(_cursorIndexOfSkinTone)) {
                    _tmpSkinTone = null;
                } else {
                    _tmpSkinTone = _cursor.getInt(_cursorIndexOfSkinTone);
                }
                final Integer _tmpSkinUnderTone;
                if (_cursor.isNull(_cursorIndexOfSkinUnderTone)) {
                    _tmpSkinUnderTone = null;
                } else {
                    _tmpSkinUnderTone = _cursor.getInt(_cursorIndexOfSkinUnderTone);
                }
                final Integer _tmpSkinType;
                if (_cursor.isNull(_cursorIndexOfSkinType)) {
                    _tmpSkinType = null;
                } else {
                    _tmpSkinType = _cursor.getInt(_cursorIndexOfSkinType);
                }
                final Integer _tmpHijab;
                if (_cursor.isNull(_cursorIndexOfHijab)) {
                    _tmpHijab = null;
                } else {
                    _tmpHijab = _cursor.getInt(_cursorIndexOfHijab);
                }
                final Integer _tmpHairType;
                if (_cursor.isNull(_cursorIndexOfHairType)) {
                    _tmpHairType = null;
                } else {
                    _tmpHairType = _cursor.getInt(_cursorIndexOfHairType);
                }
                final Integer _tmpHairColor;
                if (_cursor.isNull(_cursorIndexOfHairColor)) {
                    _tmpHairColor = null;
                } else {
                    _tmpHairColor = _cursor.getInt(_cursorIndexOfHairColor);
                }
                final Integer _tmpTotalFollowing;
                if (_cursor.isNull(_cursorIndexOfTotalFollowing)) {
                    _tmpTotalFollowing = null;
                } else {
                    _tmpTotalFollowing = _cursor.getInt(_cursorIndexOfTotalFollowing);
                }
                final Integer _tmpTotalFollower;
                if (_cursor.isNull(_cursorIndexOfTotalFollower)) {
                    _tmpTotalFollower = null;
                } else {
                    _tmpTotalFollower = _cursor.getInt(_cursorIndexOfTotalFollower);
                }
                final Integer _tmpTotalPost;
                if (_cursor.isNull(_cursorIndexOfTotalPost)) {
                    _tmpTotalPost = null;
                } else {
                    _tmpTotalPost = _cursor.getInt(_cursorIndexOfTotalPost);
                }
                final Integer _tmpTotalReview;
                if (_cursor.isNull(_cursorIndexOfTotalReview)) {
                    _tmpTotalReview = null;
                } else {
                    _tmpTotalReview = _cursor.getInt(_cursorIndexOfTotalReview);
                }
                final Long _tmpTotalPoint;
                if (_cursor.isNull(_cursorIndexOfTotalPoint)) {
                    _tmpTotalPoint = null;
                } else {
                    _tmpTotalPoint = _cursor.getLong(_cursorIndexOfTotalPoint);
                }
                final Boolean _tmpFacebookConnect;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFacebookConnect)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFacebookConnect);
                }
                if (_tmp == null) {
                    _tmpFacebookConnect = null;
                } else {
                    _tmpFacebookConnect = _tmp != 0;
                }
                final Boolean _tmpVerified;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfVerified)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
                }
                if (_tmp_1 == null) {
                    _tmpVerified = null;
                } else {
                    _tmpVerified = _tmp_1 != 0;
                }
                final Boolean _tmpFollow;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFollow)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfFollow);
                }
                if (_tmp_2 == null) {
                    _tmpFollow = null;
                } else {
                    _tmpFollow = _tmp_2 != 0;
                }
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final Enum<UserSource> _tmpResource;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfResource);
                _tmpResource = __amTypeConverter.stringToEnumUserSource(_tmp_3);
                final Enum<DataState> _tmpState;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfState);
                _tmpState = __amTypeConverter.stringToEnumDataState(_tmp_4);
                final String _tmpInfo;
                if (_cursor.isNull(_cursorIndexOfInfo)) {
                    _tmpInfo = null;
                } else {
                    _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                }
                // The User is built from the first matching row; id is the WHERE key, so there is
                // at most one row unless ids repeat.
                _result = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData reads, this one-shot query is released right away in finally,
            // after the cursor closes.
            _statement.release();
        }
    }

    /**
     * LiveData of a Profile: the user row with id activeUser, plus the display names of its skin
     * tone, skin undertone, skin type, hair type and hair colour. Each name comes from its own
     * lookup table through the helper methods at the end of this class.
     */
    @Override
    public LiveData<Profile> getProfile(final int activeUser) {
        final String _sql = "SELECT * from user_table WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The query object is bound once here and reused on every re-run; its release is left to
        // finalize.
        _statement.bindLong(_argIndex, activeUser);
        // All five lookup tables and user_table are observed. Renaming an entry in
        // hair_color_table, for example, re-runs the query and refreshes the names even when the
        // user row itself is unchanged.
        return __db.getInvalidationTracker().createLiveData(new String[]{"skin_tone_table","skin_undertone_table","skin_type_table","hair_type_table","hair_color_table","user_table"}, false, new Callable<Profile>() {
            @Override
            public Profile call() throws Exception {
                // true lets Room copy the result into memory. The cursor is walked twice below:
                // once to gather keys, and once to build the Profile.
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRange");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
                    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
                    final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
                    final int _cursorIndexOfCodeCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "codeCampaign");
                    final int _cursorIndexOfForumId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumId");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfHairConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "hairConcerns");
                    final int _cursorIndexOfBodyConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyConcerns");
                    final int _cursorIndexOfSkinConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "skinConcerns");
                    final int _cursorIndexOfIdHairConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idHairConcerns");
                    final int _cursorIndexOfIdBodyConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idBodyConcerns");
                    final int _cursorIndexOfIdSkinConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idSkinConcerns");
                    final int _cursorIndexOfSkinTone = CursorUtil.getColumnIndexOrThrow(_cursor, "skinTone");
                    final int _cursorIndexOfSkinUnderTone = CursorUtil.getColumnIndexOrThrow(_cursor, "skinUnderTone");
                    final int _cursorIndexOfSkinType = CursorUtil.getColumnIndexOrThrow(_cursor, "skinType");
                    final int _cursorIndexOfHijab = CursorUtil.getColumnIndexOrThrow(_cursor, "hijab");
                    final int _cursorIndexOfHairType = CursorUtil.getColumnIndexOrThrow(_cursor, "hairType");
                    final int _cursorIndexOfHairColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hairColor");
                    final int _cursorIndexOfTotalFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowing");
                    final int _cursorIndexOfTotalFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollower");
                    final int _cursorIndexOfTotalPost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPost");
                    final int _cursorIndexOfTotalReview = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReview");
                    final int _cursorIndexOfTotalPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoint");
                    final int _cursorIndexOfFacebookConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookConnect");
                    final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
                    final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
                    // One key-to-name map per lookup table. Keys are gathered first with null
                    // values, then each map is filled by a single query per table rather than one
                    // query per attribute.
                    final LongSparseArray<String> _collectionSkinToneName = new LongSparseArray<String>();
                    final LongSparseArray<String> _collectionSkinUndertoneName = new LongSparseArray<String>();
                    final LongSparseArray<String> _collectionSkinTypeName = new LongSparseArray<String>();
                    final LongSparseArray<String> _collectionHairTypeName = new LongSparseArray<String>();
                    final LongSparseArray<String> _collectionHairColorName = new LongSparseArray<String>();
                    // First pass: collect the non-NULL lookup ids of every row. A repeated id
                    // collapses to one key, because LongSparseArray keeps one entry per key.
                    while (_cursor.moveToNext()) {
                        final Long _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfSkinTone)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getLong(_cursorIndexOfSkinTone);
                        }
                        if (_tmpKey != null) {
                            // A null value marks the key as wanted. It stays null if the lookup
                            // table has no row with that id.
                            _collectionSkinToneName.put(_tmpKey, null);
                        }
                        final Long _tmpKey_1;
                        if (_cursor.isNull(_cursorIndexOfSkinUnderTone)) {
                            _tmpKey_1 = null;
                        } else {
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfSkinUnderTone);
                        }
                        if (_tmpKey_1 != null) {
                            _collectionSkinUndertoneName.put(_tmpKey_1, null);
                        }
                        final Long _tmpKey_2;
                        if (_cursor.isNull(_cursorIndexOfSkinType)) {
                            _tmpKey_2 = null;
                        } else {
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfSkinType);
                        }
                        if (_tmpKey_2 != null) {
                            _collectionSkinTypeName.put(_tmpKey_2, null);
                        }
                        final Long _tmpKey_3;
                        if (_cursor.isNull(_cursorIndexOfHairType)) {
                            _tmpKey_3 = null;
                        } else {
                            _tmpKey_3 = _cursor.getLong(_cursorIndexOfHairType);
                        }
                        if (_tmpKey_3 != null) {
                            _collectionHairTypeName.put(_tmpKey_3, null);
                        }
                        final Long _tmpKey_4;
                        if (_cursor.isNull(_cursorIndexOfHairColor)) {
                            _tmpKey_4 = null;
                        } else {
                            _tmpKey_4 = _cursor.getLong(_cursorIndexOfHairColor);
                        }
                        if (_tmpKey_4 != null) {
                            _collectionHairColorName.put(_tmpKey_4, null);
                        }
                    }
                    // Rewinds to before the first row, because the first loop left the cursor past
                    // the end.
                    _cursor.moveToPosition(-1);
                    // Each helper fills its map in place. After these five calls, every key maps
                    // either to a name or still to null.
                    __fetchRelationshipskinToneTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_collectionSkinToneName);
                    __fetchRelationshipskinUnderToneTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_collectionSkinUndertoneName);
                    __fetchRelationshipskinTypeTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_collectionSkinTypeName);
                    __fetchRelationshiphairTypeTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_collectionHairTypeName);
                    __fetchRelationshiphairColorTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_collectionHairColorName);
                    final Profile _result;
                    // The second pass builds at most one Profile, from the first row. With no
                    // matching user the result is null.
                    if (_cursor.moveToFirst()) {
                        final User _tmpUser1;
                        // The User is left null only if every column of the row is NULL. Any
                        // non-NULL column, such as the id, produces a full User.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAgeRange) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfBio) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfCodeCampaign) && _cursor.isNull(_cursorIndexOfForumId) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfHairConcerns) && _cursor.isNull(_cursorIndexOfBodyConcerns) && _cursor.isNull(_cursorIndexOfSkinConcerns) && _cursor.isNull(_cursorIndexOfIdHairConcerns) && _cursor.isNull(_cursorIndexOfIdBodyConcerns) && _cursor.isNull(_cursorIndexOfIdSkinConcerns) && _cursor.isNull(_cursorIndexOfSkinTone) && _cursor.isNull(_cursorIndexOfSkinUnderTone) && _cursor.isNull(_cursorIndexOfSkinType) && _cursor.isNull(_cursorIndexOfHijab) && _cursor.isNull(_cursorIndexOfHairType) && _cursor.isNull(_cursorIndexOfHairColor) && _cursor.isNull(_cursorIndexOfTotalFollowing) && _cursor.isNull(_cursorIndexOfTotalFollower) && _cursor.isNull(_cursorIndexOfTotalPost) && _cursor.isNull(_cursorIndexOfTotalReview) && _cursor.isNull(_cursorIndexOfTotalPoint) && _cursor.isNull(_cursorIndexOfFacebookConnect) && _cursor.isNull(_cursorIndexOfVerified) && _cursor.isNull(_cursorIndexOfFollow) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfInfo)) {
                            _tmpUser1 = null;
                        } else {
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpPhone;
                            if (_cursor.isNull(_cursorIndexOfPhone)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                            }
                            final String _tmpAgeRange;
                            if (_cursor.isNull(_cursorIndexOfAgeRange)) {
                                _tmpAgeRange = null;
                            } else {
                                _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
                            }
                            final String _tmpUsername;
                            if (_cursor.isNull(_cursorIndexOfUsername)) {
                                _tmpUsername = null;
                            } else {
                                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                            }
                            final String _tmpBirthday;
                            if (_cursor.isNull(_cursorIndexOfBirthday)) {
                                _tmpBirthday = null;
                            } else {
                                _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                            }
                            final String _tmpEmail;
                            if (_cursor.isNull(_cursorIndexOfEmail)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                            }
                            final String _tmpBio;
                            if (_cursor.isNull(_cursorIndexOfBio)) {
                                _tmpBio = null;
                            } else {
                                _tmpBio = _cursor.getString(_cursorIndexOfBio);
                            }
                            final String _tmpPhoto;
                            if (_cursor.isNull(_cursorIndexOfPhoto)) {
                                _tmpPhoto = null;
                            } else {
                                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                            }
                            final String _tmpLevel;
                            if (_cursor.isNull(_cursorIndexOfLevel)) {
                                _tmpLevel = null;
                            } else {
                                _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                            }
                            final Integer _tmpLocationId;
                            if (_cursor.isNull(_cursorIndexOfLocationId)) {
                                _tmpLocationId = null;
                            } else {
                                _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                            }
                            final String _tmpLocationName;
                            if (_cursor.isNull(_cursorIndexOfLocationName)) {
                                _tmpLocationName = null;
                            } else {
                                _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                            }
                            final String _tmpCodeCampaign;
                            if (_cursor.isNull(_cursorIndexOfCodeCampaign)) {
                                _tmpCodeCampaign = null;
                            } else {
                                _tmpCodeCampaign = _cursor.getString(_cursorIndexOfCodeCampaign);
                            }
                            final Integer _tmpForumId;
                            if (_cursor.isNull(_cursorIndexOfForumId)) {
                                _tmpForumId = null;
                            } else {
                                _tmpForumId = _cursor.getInt(_cursorIndexOfForumId);
                            }
                            final String _tmpGender;
                            if (_cursor.isNull(_cursorIndexOfGender)) {
                                _tmpGender = null;
                            } else {
                                _tmpGender = _cursor.getString(_cursorIndexOfGender);
                            }
                            final String _tmpHairConcerns;
                            if (_cursor.isNull(_cursorIndexOfHairConcerns)) {
                                _tmpHairConcerns = null;
                            } else {
                                _tmpHairConcerns = _cursor.getString(_cursorIndexOfHairConcerns);
                            }
                            final String _tmpBodyConcerns;
                            if (_cursor.isNull(_cursorIndexOfBodyConcerns)) {
                                _tmpBodyConcerns = null;
                            } else {
                                _tmpBodyConcerns = _cursor.getString(_cursorIndexOfBodyConcerns);
                            }
                            final String _tmpSkinConcerns;
                            if (_cursor.isNull(_cursorIndexOfSkinConcerns)) {
                                _tmpSkinConcerns = null;
                            } else {
                                _tmpSkinConcerns = _cursor.getString(_cursorIndexOfSkinConcerns);
                            }
                            final String _tmpIdHairConcerns;
                            if (_cursor.isNull(_cursorIndexOfIdHairConcerns)) {
                                _tmpIdHairConcerns = null;
                            } else {
                                _tmpIdHairConcerns = _cursor.getString(_cursorIndexOfIdHairConcerns);
                            }
                            final String _tmpIdBodyConcerns;
                            if (_cursor.isNull(_cursorIndexOfIdBodyConcerns)) {
                                _tmpIdBodyConcerns = null;
                            } else {
                                _tmpIdBodyConcerns = _cursor.getString(_cursorIndexOfIdBodyConcerns);
                            }
                            final String _tmpIdSkinConcerns;
                            if (_cursor.isNull(_cursorIndexOfIdSkinConcerns)) {
                                _tmpIdSkinConcerns = null;
                            } else {
                                _tmpIdSkinConcerns = _cursor.getString(_cursorIndexOfIdSkinConcerns);
                            }
                            final Integer _tmpSkinTone;
                            if (_cursor.isNull(_cursorIndexOfSkinTone)) {
                                _tmpSkinTone = null;
                            } else {
                                _tmpSkinTone = _cursor.getInt(_cursorIndexOfSkinTone);
                            }
                            final Integer _tmpSkinUnderTone;
                            if (_cursor.isNull(_cursorIndexOfSkinUnderTone)) {
                                _tmpSkinUnderTone = null;
                            } else {
                                _tmpSkinUnderTone = _cursor.getInt(_cursorIndexOfSkinUnderTone);
                            }
                            final Integer _tmpSkinType;
                            if (_cursor.isNull(_cursorIndexOfSkinType)) {
                                _tmpSkinType = null;
                            } else {
                                _tmpSkinType = _cursor.getInt(_cursorIndexOfSkinType);
                            }
                            final Integer _tmpHijab;
                            if (_cursor.isNull(_cursorIndexOfHijab)) {
                                _tmpHijab = null;
                            } else {
                                _tmpHijab = _cursor.getInt(_cursorIndexOfHijab);
                            }
                            final Integer _tmpHairType;
                            if (_cursor.isNull(_cursorIndexOfHairType)) {
                                _tmpHairType = null;
                            } else {
                                _tmpHairType = _cursor.getInt(_cursorIndexOfHairType);
                            }
                            final Integer _tmpHairColor;
                            if (_cursor.isNull(_cursorIndexOfHairColor)) {
                                _tmpHairColor = null;
                            } else {
                                _tmpHairColor = _cursor.getInt(_cursorIndexOfHairColor);
                            }
                            final Integer _tmpTotalFollowing;
                            if (_cursor.isNull(_cursorIndexOfTotalFollowing)) {
                                _tmpTotalFollowing = null;
                            } else {
                                _tmpTotalFollowing = _cursor.getInt(_cursorIndexOfTotalFollowing);
                            }
                            final Integer _tmpTotalFollower;
                            if (_cursor.isNull(_cursorIndexOfTotalFollower)) {
                                _tmpTotalFollower = null;
                            } else {
                                _tmpTotalFollower = _cursor.getInt(_cursorIndexOfTotalFollower);
                            }
                            final Integer _tmpTotalPost;
                            if (_cursor.isNull(_cursorIndexOfTotalPost)) {
                                _tmpTotalPost = null;
                            } else {
                                _tmpTotalPost = _cursor.getInt(_cursorIndexOfTotalPost);
                            }
                            final Integer _tmpTotalReview;
                            if (_cursor.isNull(_cursorIndexOfTotalReview)) {
                                _tmpTotalReview = null;
                            } else {
                                _tmpTotalReview = _cursor.getInt(_cursorIndexOfTotalReview);
                            }
                            final Long _tmpTotalPoint;
                            if (_cursor.isNull(_cursorIndexOfTotalPoint)) {
                                _tmpTotalPoint = null;
                            } else {
                                _tmpTotalPoint = _cursor.getLong(_cursorIndexOfTotalPoint);
                            }
                            final Boolean _tmpFacebookConnect;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfFacebookConnect)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfFacebookConnect);
                            }
                            if (_tmp == null) {
                                _tmpFacebookConnect = null;
                            } else {
                                _tmpFacebookConnect = _tmp != 0;
                            }
                            final Boolean _tmpVerified;
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfVerified)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
                            }
                            if (_tmp_1 == null) {
                                _tmpVerified = null;
                            } else {
                                _tmpVerified = _tmp_1 != 0;
                            }
                            final Boolean _tmpFollow;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfFollow)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfFollow);
                            }
                            if (_tmp_2 == null) {
                                _tmpFollow = null;
                            } else {
                                _tmpFollow = _tmp_2 != 0;
                            }
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            final Enum<UserSource> _tmpResource;
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfResource);
                            _tmpResource = __amTypeConverter.stringToEnumUserSource(_tmp_3);
                            final Enum<DataState> _tmpState;
                            final String _tmp_4;
                            _tmp_4 = _cursor.getString(_cursorIndexOfState);
                            _tmpState = __amTypeConverter.stringToEnumDataState(_tmp_4);
                            final String _tmpInfo;
                            if (_cursor.isNull(_cursorIndexOfInfo)) {
                                _tmpInfo = null;
                            } else {
                                _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                            }
                            _tmpUser1 = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
                        }
                        final String _tmpStringSkinToneName;
                        // The name is looked up with the same skinTone value that the first pass
                        // collected. A NULL skinTone gives a null name without touching the map.
                        if (!_cursor.isNull(_cursorIndexOfSkinTone)) {
                            final long _tmpKey_5;
                            _tmpKey_5 = _cursor.getLong(_cursorIndexOfSkinTone);
                            _tmpStringSkinToneName = _collectionSkinToneName.get(_tmpKey_5);
                        } else {
                            _tmpStringSkinToneName = null;
                        }
                        final String _tmpStringSkinUndertoneName;
                        if (!_cursor.isNull(_cursorIndexOfSkinUnderTone)) {
                            final long _tmpKey_6;
                            _tmpKey_6 = _cursor.getLong(_cursorIndexOfSkinUnderTone);
                            _tmpStringSkinUndertoneName = _collectionSkinUndertoneName.get(_tmpKey_6);
                        } else {
                            _tmpStringSkinUndertoneName = null;
                        }
                        final String _tmpStringSkinTypeName;
                        if (!_cursor.isNull(_cursorIndexOfSkinType)) {
                            final long _tmpKey_7;
                            _tmpKey_7 = _cursor.getLong(_cursorIndexOfSkinType);
                            _tmpStringSkinTypeName = _collectionSkinTypeName.get(_tmpKey_7);
                        } else {
                            _tmpStringSkinTypeName = null;
                        }
                        final String _tmpStringHairTypeName;
                        if (!_cursor.isNull(_cursorIndexOfHairType)) {
                            final long _tmpKey_8;
                            _tmpKey_8 = _cursor.getLong(_cursorIndexOfHairType);
                            _tmpStringHairTypeName = _collectionHairTypeName.get(_tmpKey_8);
                        } else {
                            _tmpStringHairTypeName = null;
                        }
                        final String _tmpStringHairColorName;
                        if (!_cursor.isNull(_cursorIndexOfHairColor)) {
                            final long _tmpKey_9;
                            _tmpKey_9 = _cursor.getLong(_cursorIndexOfHairColor);
                            _tmpStringHairColorName = _collectionHairColorName.get(_tmpKey_9);
                        } else {
                            _tmpStringHairColorName = null;
                        }
                        // The Profile takes the user first, then the five names in the order skin
                        // tone, skin undertone, skin type, hair type, hair colour.
                        _result = new Profile(_tmpUser1,_tmpStringSkinToneName,_tmpStringSkinUndertoneName,_tmpStringSkinTypeName,_tmpStringHairTypeName,_tmpStringHairColorName);
                    } else {
                        // No row with activeUser as id yields null rather than a Profile holding a
                        // null user.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query stays pooled-out until this callable is garbage collected, since each
                // invalidation re-runs it.
                _statement.release();
            }
        });
    }

    /**
     * Blocking twin of getProfile: same two-pass read and lookups, but returned directly instead
     * of through LiveData. It returns null when no user has this id.
     */
    @Override
    public Profile user(final int activeUser) {
        final String _sql = "SELECT * FROM user_table WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, activeUser);
        // Same suspending-transaction guard as the other blocking calls.
        __db.assertNotSuspendingTransaction();
        // Same copy flag as getProfile, because this cursor is also read twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRange");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfCodeCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "codeCampaign");
            final int _cursorIndexOfForumId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumId");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfHairConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "hairConcerns");
            final int _cursorIndexOfBodyConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyConcerns");
            final int _cursorIndexOfSkinConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "skinConcerns");
            final int _cursorIndexOfIdHairConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idHairConcerns");
            final int _cursorIndexOfIdBodyConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idBodyConcerns");
            final int _cursorIndexOfIdSkinConcerns = CursorUtil.getColumnIndexOrThrow(_cursor, "idSkinConcerns");
            final int _cursorIndexOfSkinTone = CursorUtil.getColumnIndexOrThrow(_cursor, "skinTone");
            final int _cursorIndexOfSkinUnderTone = CursorUtil.getColumnIndexOrThrow(_cursor, "skinUnderTone");
            final int _cursorIndexOfSkinType = CursorUtil.getColumnIndexOrThrow(_cursor, "skinType");
            final int _cursorIndexOfHijab = CursorUtil.getColumnIndexOrThrow(_cursor, "hijab");
            final int _cursorIndexOfHairType = CursorUtil.getColumnIndexOrThrow(_cursor, "hairType");
            final int _cursorIndexOfHairColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hairColor");
            final int _cursorIndexOfTotalFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowing");
            final int _cursorIndexOfTotalFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollower");
            final int _cursorIndexOfTotalPost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPost");
            final int _cursorIndexOfTotalReview = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReview");
            final int _cursorIndexOfTotalPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoint");
            final int _cursorIndexOfFacebookConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookConnect");
            final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
            final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final LongSparseArray<String> _collectionSkinToneName = new LongSparseArray<String>();
            final LongSparseArray<String> _collectionSkinUndertoneName = new LongSparseArray<String>();
            final LongSparseArray<String> _collectionSkinTypeName = new LongSparseArray<String>();
            final LongSparseArray<String> _collectionHairTypeName = new LongSparseArray<String>();
            final LongSparseArray<String> _collectionHairColorName = new LongSparseArray<String>();
            // Key collection pass, identical to getProfile's; a NULL attribute id adds no key.
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfSkinTone)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfSkinTone);
                }
                if (_tmpKey != null) {
                    _collectionSkinToneName.put(_tmpKey, null);
                }
                final Long _tmpKey_1;
                if (_cursor.isNull(_cursorIndexOfSkinUnderTone)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfSkinUnderTone);
                }
                if (_tmpKey_1 != null) {
                    _collectionSkinUndertoneName.put(_tmpKey_1, null);
                }
                final Long _tmpKey_2;
                if (_cursor.isNull(_cursorIndexOfSkinType)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfSkinType);
                }
                if (_tmpKey_2 != null) {
                    _collectionSkinTypeName.put(_tmpKey_2, null);
                }
                final Long _tmpKey_3;
                if (_cursor.isNull(_cursorIndexOfHairType)) {
                    _tmpKey_3 = null;
                } else {
                    _tmpKey_3 = _cursor.getLong(_cursorIndexOfHairType);
                }
                if (_tmpKey_3 != null) {
                    _collectionHairTypeName.put(_tmpKey_3, null);
                }
                final Long _tmpKey_4;
                if (_cursor.isNull(_cursorIndexOfHairColor)) {
                    _tmpKey_4 = null;
                } else {
                    _tmpKey_4 = _cursor.getLong(_cursorIndexOfHairColor);
                }
                if (_tmpKey_4 != null) {
                    _collectionHairColorName.put(_tmpKey_4, null);
                }
            }
            // The cursor is rewound before the lookups and the Profile build.
            _cursor.moveToPosition(-1);
            // The lookup helpers run their own queries on the calling thread before the Profile is
            // assembled.
            __fetchRelationshipskinToneTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_collectionSkinToneName);
            __fetchRelationshipskinUnderToneTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_collectionSkinUndertoneName);
            __fetchRelationshipskinTypeTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_collectionSkinTypeName);
            __fetchRelationshiphairTypeTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_collectionHairTypeName);
            __fetchRelationshiphairColorTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_collectionHairColorName);
            final Profile _result;
            if (_cursor.moveToFirst()) {
                final User _tmpUser1;
                // The User is null only when every selected column is NULL.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAgeRange) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfBio) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfCodeCampaign) && _cursor.isNull(_cursorIndexOfForumId) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfHairConcerns) && _cursor.isNull(_cursorIndexOfBodyConcerns) && _cursor.isNull(_cursorIndexOfSkinConcerns) && _cursor.isNull(_cursorIndexOfIdHairConcerns) && _cursor.isNull(_cursorIndexOfIdBodyConcerns) && _cursor.isNull(_cursorIndexOfIdSkinConcerns) && _cursor.isNull(_cursorIndexOfSkinTone) && _cursor.isNull(_cursorIndexOfSkinUnderTone) && _cursor.isNull(_cursorIndexOfSkinType) && _cursor.isNull(_cursorIndexOfHijab) && _cursor.isNull(_cursorIndexOfHairType) && _cursor.isNull(_cursorIndexOfHairColor) && _cursor.isNull(_cursorIndexOfTotalFollowing) && _cursor.isNull(_cursorIndexOfTotalFollower) && _cursor.isNull(_cursorIndexOfTotalPost) && _cursor.isNull(_cursorIndexOfTotalReview) && _cursor.isNull(_cursorIndexOfTotalPoint) && _cursor.isNull(_cursorIndexOfFacebookConnect) && _cursor.isNull(_cursorIndexOfVerified) && _cursor.isNull(_cursorIndexOfFollow) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfInfo)) {
                    _tmpUser1 = null;
                } else {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpPhone;
                    if (_cursor.isNull(_cursorIndexOfPhone)) {
                        _tmpPhone = null;
                    } else {
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                    }
                    final String _tmpAgeRange;
                    if (_cursor.isNull(_cursorIndexOfAgeRange)) {
                        _tmpAgeRange = null;
                    } else {
                        _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
                    }
                    final String _tmpUsername;
                    if (_cursor.isNull(_cursorIndexOfUsername)) {
                        _tmpUsername = null;
                    } else {
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                    }
                    final String _tmpBirthday;
                    if (_cursor.isNull(_cursorIndexOfBirthday)) {
                        _tmpBirthday = null;
                    } else {
                        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                    }
                    final String _tmpEmail;
                    if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                    }
                    final String _tmpBio;
                    if (_cursor.isNull(_cursorIndexOfBio)) {
                        _tmpBio = null;
                    } else {
                        _tmpBio = _cursor.getString(_cursorIndexOfBio);
                    }
                    final String _tmpPhoto;
                    if (_cursor.isNull(_cursorIndexOfPhoto)) {
                        _tmpPhoto = null;
                    } else {
                        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                    }
                    final String _tmpLevel;
                    if (_cursor.isNull(_cursorIndexOfLevel)) {
                        _tmpLevel = null;
                    } else {
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                    }
                    final Integer _tmpLocationId;
                    if (_cursor.isNull(_cursorIndexOfLocationId)) {
                        _tmpLocationId = null;
                    } else {
                        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                    }
                    final String _tmpLocationName;
                    if (_cursor.isNull(_cursorIndexOfLocationName)) {
                        _tmpLocationName = null;
                    } else {
                        _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                    }
                    final String _tmpCodeCampaign;
                    if (_cursor.isNull(_cursorIndexOfCodeCampaign)) {
                        _tmpCodeCampaign = null;
                    } else {
                        _tmpCodeCampaign = _cursor.getString(_cursorIndexOfCodeCampaign);
                    }
                    final Integer _tmpForumId;
                    if (_cursor.isNull(_cursorIndexOfForumId)) {
                        _tmpForumId = null;
                    } else {
                        _tmpForumId = _cursor.getInt(_cursorIndexOfForumId);
                    }
                    final String _tmpGender;
                    if (_cursor.isNull(_cursorIndexOfGender)) {
                        _tmpGender = null;
                    } else {
                        _tmpGender = _cursor.getString(_cursorIndexOfGender);
                    }
                    final String _tmpHairConcerns;
                    if (_cursor.isNull(_cursorIndexOfHairConcerns)) {
                        _tmpHairConcerns = null;
                    } else {
                        _tmpHairConcerns = _cursor.getString(_cursorIndexOfHairConcerns);
                    }
                    final String _tmpBodyConcerns;
                    if (_cursor.isNull(_cursorIndexOfBodyConcerns)) {
                        _tmpBodyConcerns = null;
                    } else {
                        _tmpBodyConcerns = _cursor.getString(_cursorIndexOfBodyConcerns);
                    }
                    final String _tmpSkinConcerns;
                    if (_cursor.isNull(_cursorIndexOfSkinConcerns)) {
                        _tmpSkinConcerns = null;
                    } else {
                        _tmpSkinConcerns = _cursor.getString(_cursorIndexOfSkinConcerns);
                    }
                    final String _tmpIdHairConcerns;
                    if (_cursor.isNull(_cursorIndexOfIdHairConcerns)) {
                        _tmpIdHairConcerns = null;
                    } else {
                        _tmpIdHairConcerns = _cursor.getString(_cursorIndexOfIdHairConcerns);
                    }
                    final String _tmpIdBodyConcerns;
                    if (_cursor.isNull(_cursorIndexOfIdBodyConcerns)) {
                        _tmpIdBodyConcerns = null;
                    } else {
                        _tmpIdBodyConcerns = _cursor.getString(_cursorIndexOfIdBodyConcerns);
                    }
                    final String _tmpIdSkinConcerns;
                    if (_cursor.isNull(_cursorIndexOfIdSkinConcerns)) {
                        _tmpIdSkinConcerns = null;
                    } else {
                        _tmpIdSkinConcerns = _cursor.getString(_cursorIndexOfIdSkinConcerns);
                    }
                    final Integer _tmpSkinTone;
                    if (_cursor.isNull(_cursorIndexOfSkinTone)) {
                        _tmpSkinTone = null;
                    } else {
                        _tmpSkinTone = _cursor.getInt(_cursorIndexOfSkinTone);
                    }
                    final Integer _tmpSkinUnderTone;
                    if (_cursor.isNull(_cursorIndexOfSkinUnderTone)) {
                        _tmpSkinUnderTone = null;
                    } else {
                        _tmpSkinUnderTone = _cursor.getInt(_cursorIndexOfSkinUnderTone);
                    }
                    final Integer _tmpSkinType;
                    if (_cursor.isNull(_cursorIndexOfSkinType)) {
                        _tmpSkinType = null;
                    } else {
                        _tmpSkinType = _cursor.getInt(_cursorIndexOfSkinType);
                    }
                    final Integer _tmpHijab;
                    if (_cursor.isNull(_cursorIndexOfHijab)) {
                        _tmpHijab = null;
                    } else {
                        _tmpHijab = _cursor.getInt(_cursorIndexOfHijab);
                    }
                    final Integer _tmpHairType;
                    if (_cursor.isNull(_cursorIndexOfHairType)) {
                        _tmpHairType = null;
                    } else {
                        _tmpHairType = _cursor.getInt(_cursorIndexOfHairType);
                    }
                    final Integer _tmpHairColor;
                    if (_cursor.isNull(_cursorIndexOfHairColor)) {
                        _tmpHairColor = null;
                    } else {
                        _tmpHairColor = _cursor.getInt(_cursorIndexOfHairColor);
                    }
                    final Integer _tmpTotalFollowing;
                    if (_cursor.isNull(_cursorIndexOfTotalFollowing)) {
                        _tmpTotalFollowing = null;
                    } else {
                        _tmpTotalFollowing = _cursor.getInt(_cursorIndexOfTotalFollowing);
                    }
                    final Integer _tmpTotalFollower;
                    if (_cursor.isNull(_cursorIndexOfTotalFollower)) {
                        _tmpTotalFollower = null;
                    } else {
                        _tmpTotalFollower = _cursor.getInt(_cursorIndexOfTotalFollower);
                    }
                    final Integer _tmpTotalPost;
                    if (_cursor.isNull(_cursorIndexOfTotalPost)) {
                        _tmpTotalPost = null;
                    } else {
                        _tmpTotalPost = _cursor.getInt(_cursorIndexOfTotalPost);
                    }
                    final Integer _tmpTotalReview;
                    if (_cursor.isNull(_cursorIndexOfTotalReview)) {
                        _tmpTotalReview = null;
                    } else {
                        _tmpTotalReview = _cursor.getInt(_cursorIndexOfTotalReview);
                    }
                    final Long _tmpTotalPoint;
                    if (_cursor.isNull(_cursorIndexOfTotalPoint)) {
                        _tmpTotalPoint = null;
                    } else {
                        _tmpTotalPoint = _cursor.getLong(_cursorIndexOfTotalPoint);
                    }
                    final Boolean _tmpFacebookConnect;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfFacebookConnect)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfFacebookConnect);
                    }
                    if (_tmp == null) {
                        _tmpFacebookConnect = null;
                    } else {
                        _tmpFacebookConnect = _tmp != 0;
                    }
                    final Boolean _tmpVerified;
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfVerified)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
                    }
                    if (_tmp_1 == null) {
                        _tmpVerified = null;
                    } else {
                        _tmpVerified = _tmp_1 != 0;
                    }
                    final Boolean _tmpFollow;
                    final Integer _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfFollow)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFollow);
                    }
                    if (_tmp_2 == null) {
                        _tmpFollow = null;
                    } else {
                        _tmpFollow = _tmp_2 != 0;
                    }
                    final int _tmpUserId;
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                    final Enum<UserSource> _tmpResource;
                    final String _tmp_3;
                    _tmp_3 = _cursor.getString(_cursorIndexOfResource);
                    _tmpResource = __amTypeConverter.stringToEnumUserSource(_tmp_3);
                    final Enum<DataState> _tmpState;
                    final String _tmp_4;
                    _tmp_4 = _cursor.getString(_cursorIndexOfState);
                    _tmpState = __amTypeConverter.stringToEnumDataState(_tmp_4);
                    final String _tmpInfo;
                    if (_cursor.isNull(_cursorIndexOfInfo)) {
                        _tmpInfo = null;
                    } else {
                        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                    }
                    _tmpUser1 = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
                }
                // The skin tone key is read again from the row, not kept from the first pass, so
                // each name pairs with its own row's value.
                final String _tmpStringSkinToneName;
                if (!_cursor.isNull(_cursorIndexOfSkinTone)) {
                    final long _tmpKey_5;
                    _tmpKey_5 = _cursor.getLong(_cursorIndexOfSkinTone);
                    _tmpStringSkinToneName = _collectionSkinToneName.get(_tmpKey_5);
                } else {
                    _tmpStringSkinToneName = null;
                }
                final String _tmpStringSkinUndertoneName;
                if (!_cursor.isNull(_cursorIndexOfSkinUnderTone)) {
                    final long _tmpKey_6;
                    _tmpKey_6 = _cursor.getLong(_cursorIndexOfSkinUnderTone);
                    _tmpStringSkinUndertoneName = _collectionSkinUndertoneName.get(_tmpKey_6);
                } else {
                    _tmpStringSkinUndertoneName = null;
                }
                final String _tmpStringSkinTypeName;
                if (!_cursor.isNull(_cursorIndexOfSkinType)) {
                    final long _tmpKey_7;
                    _tmpKey_7 = _cursor.getLong(_cursorIndexOfSkinType);
                    _tmpStringSkinTypeName = _collectionSkinTypeName.get(_tmpKey_7);
                } else {
                    _tmpStringSkinTypeName = null;
                }
                final String _tmpStringHairTypeName;
                if (!_cursor.isNull(_cursorIndexOfHairType)) {
                    final long _tmpKey_8;
                    _tmpKey_8 = _cursor.getLong(_cursorIndexOfHairType);
                    _tmpStringHairTypeName = _collectionHairTypeName.get(_tmpKey_8);
                } else {
                    _tmpStringHairTypeName = null;
                }
                final String _tmpStringHairColorName;
                if (!_cursor.isNull(_cursorIndexOfHairColor)) {
                    final long _tmpKey_9;
                    _tmpKey_9 = _cursor.getLong(_cursorIndexOfHairColor);
                    _tmpStringHairColorName = _collectionHairColorName.get(_tmpKey_9);
                } else {
                    _tmpStringHairColorName = null;
                }
                // A name missing from its lookup table arrives here as null, and the Profile is
                // still built.
                _result = new Profile(_tmpUser1,_tmpStringSkinToneName,_tmpStringSkinUndertoneName,_tmpStringSkinTypeName,_tmpStringHairTypeName,_tmpStringHairColorName);
            } else {
                // No matching row returns null to the caller.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Both the cursor and the pooled query are released in finally, since nothing re-runs
            // this query.
            _statement.release();
        }
    }

    /**
     * LiveData of all stored addresses, with main ones first, refreshed after any change to
     * address_table.
     */
    @Override
    public LiveData<List<Address>> getListAddress() {
        // main = 1 gives 1 for main rows, 0 for others and NULL when main is NULL. Sorted
        // descending, rows with 1 come first, then 0, then NULL last, because SQLite ranks NULL
        // below every value. Order within each group is not fixed.
        final String _sql = "SELECT * FROM address_table ORDER BY main = 1 DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only address_table is observed, so writes to user_table never re-run this query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"address_table"}, false, new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                // The address list is read once per run with no cursor copy.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfIsChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isChoose");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfDestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destCode");
                    final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
                    final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "idCustomer");
                    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
                    final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
                    // Presized by row count; with no addresses the list is empty, not null.
                    final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Address _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpFullname;
                        if (_cursor.isNull(_cursorIndexOfFullname)) {
                            _tmpFullname = null;
                        } else {
                            _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        // main turns back into a Boolean: NULL gives null, 0 gives false and other
                        // values give true.
                        final Boolean _tmpMain;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfMain)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfMain);
                        }
                        if (_tmp == null) {
                            _tmpMain = null;
                        } else {
                            _tmpMain = _tmp != 0;
                        }
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpProvinceId;
                        if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                            _tmpProvinceId = null;
                        } else {
                            _tmpProvinceId = _cursor.getString(_cursorIndexOfProvinceId);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final String _tmpDestCode;
                        if (_cursor.isNull(_cursorIndexOfDestCode)) {
                            _tmpDestCode = null;
                        } else {
                            _tmpDestCode = _cursor.getString(_cursorIndexOfDestCode);
                        }
                        final String _tmpPostalCode;
                        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                            _tmpPostalCode = null;
                        } else {
                            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                        }
                        final String _tmpIdCustomer;
                        if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
                            _tmpIdCustomer = null;
                        } else {
                            _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer);
                        }
                        final String _tmpCityId;
                        if (_cursor.isNull(_cursorIndexOfCityId)) {
                            _tmpCityId = null;
                        } else {
                            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                        }
                        final String _tmpDateUpdated;
                        if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
                            _tmpDateUpdated = null;
                        } else {
                            _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
                        }
                        // The constructor does not take isChoose, so that field is set afterwards
                        // from its own column.
                        _item = new Address(_tmpId,_tmpFullname,_tmpPhone,_tmpAddress,_tmpMain,_tmpFirstName,_tmpLastName,_tmpProvinceId,_tmpCity,_tmpDestCode,_tmpPostalCode,_tmpIdCustomer,_tmpCityId,_tmpDateUpdated);
                        final boolean _tmpIsChoose;
                        final int _tmp_1;
                        // isChoose is read without a NULL check and turned into a primitive
                        // boolean, where non-zero means true.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChoose);
                        _tmpIsChoose = _tmp_1 != 0;
                        // setChoose is applied before the item is added, so every Address in the
                        // list already carries its stored isChoose flag.
                        _item.setChoose(_tmpIsChoose);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only when the callable is collected, like the other LiveData reads.
                _statement.release();
            }
        });
    }

    /**
     * Fills the map's values with skin tone names for its keys, reading skin_tone_table. Keys
     * without a matching row keep their null value. The caller passes a map whose keys are the ids
     * to resolve; values for matched keys are overwritten.
     */
    private void __fetchRelationshipskinToneTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(
            final LongSparseArray<String> _map) {
        // An empty map means no row had a skin tone set, so no query runs at all.
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // fetch in chunks that fit the bind parameter limit
            LongSparseArray<String> _tmpInnerMap = new LongSparseArray<String>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            // Example, with Room's limit of 999: 2,100 keys are split into 999, 999 and 102. Each
            // chunk goes through the single-query path below in a recursive call, and its results
            // are copied back into _map.
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipskinToneTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_tmpInnerMap);
                    // putAll writes the chunk's keys back, found names and still-null ones alike.
                    // The original values were all null and chunks hold distinct keys, so no
                    // earlier result is lost.
                    _map.putAll(_tmpInnerMap);
                    // A fresh map for each chunk keeps keys already sent out of the next query.
                    _tmpInnerMap = new LongSparseArray<String>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the leftover keys when the total is not a multiple of the limit, such as the
            // last 102 of 2,100. With exactly 1,998 keys, _tmpIndex is 0 here and nothing more
            // runs.
            if (_tmpIndex > 0) {
                __fetchRelationshipskinToneTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // Return, so the chunked keys are not also queried all at once below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // name is selected first, so it sits at column 0; id is selected so rows can be matched
        // back to keys.
        _stringBuilder.append("SELECT `name`,`id` FROM `skin_tone_table` WHERE `id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // One bound argument per key. The size check above keeps this at or under the bind limit.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's ascending key order. Result rows are matched by id, so the
        // order of the returned rows does not matter.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Plain query, with no cursor copy and no cancellation signal; it sees the table as it
        // stands at this call.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            // Without an id column there is no way to match rows to keys, so the map is left as it
            // was.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Column 0 is name because of the SELECT order above. Changing that order would mean
            // changing this index too.
            final int _cursorIndexOfName = 0;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Only ids that were asked for are stored, so extra rows cannot add keys to
                    // the map.
                    if (_map.containsKey(_tmpKey)) {
                        final String _tmpRelation;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfName);
                        _tmpRelation = _tmp;
                        // Replaces the placeholder null with the found name.
                        _map.put(_tmpKey, _tmpRelation);
                    }
                }
            }
        } finally {
            // Closed even when the early return above is taken, because that return sits inside
            // the try.
            _cursor.close();
        }
    }

    /**
     * Same flow as the skin tone helper, resolving skin undertone ids against
     * skin_undertone_table.
     */
    private void __fetchRelationshipskinUnderToneTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(
            final LongSparseArray<String> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // fetch in chunks that fit the bind parameter limit
            LongSparseArray<String> _tmpInnerMap = new LongSparseArray<String>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // Recursive call on a chunk that now fits the bind limit, so it takes the
                    // single-query path.
                    __fetchRelationshipskinUnderToneTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<String>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipskinUnderToneTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // name at column 0 and id for matching, as in the other helpers. The table here is
        // skin_undertone_table, while the user column that supplies the keys is skinUnderTone.
        _stringBuilder.append("SELECT `name`,`id` FROM `skin_undertone_table` WHERE `id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            // No id column in the result leaves every undertone name null.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Index 0 is name, from the SELECT order above.
            final int _cursorIndexOfName = 0;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    if (_map.containsKey(_tmpKey)) {
                        final String _tmpRelation;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfName);
                        _tmpRelation = _tmp;
                        _map.put(_tmpKey, _tmpRelation);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Resolves skin type ids to names from skin_type_table, batching keys above the bind limit
     * like the other helpers.
     */
    private void __fetchRelationshipskinTypeTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(
            final LongSparseArray<String> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // fetch in chunks that fit the bind parameter limit
            LongSparseArray<String> _tmpInnerMap = new LongSparseArray<String>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // Each full chunk is resolved, then merged back into the caller's map before
                    // the next one begins.
                    __fetchRelationshipskinTypeTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<String>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipskinTypeTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same shape of query as the skin tone helper, against skin_type_table.
        _stringBuilder.append("SELECT `name`,`id` FROM `skin_type_table` WHERE `id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfName = 0;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Matched ids get their name; unmatched keys keep null and later give a null
                    // skin type name in the Profile.
                    if (_map.containsKey(_tmpKey)) {
                        final String _tmpRelation;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfName);
                        _tmpRelation = _tmp;
                        _map.put(_tmpKey, _tmpRelation);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Hair type counterpart, reading names from hair_type_table.
     */
    private void __fetchRelationshiphairTypeTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(
            final LongSparseArray<String> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // fetch in chunks that fit the bind parameter limit
            LongSparseArray<String> _tmpInnerMap = new LongSparseArray<String>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiphairTypeTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<String>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Tail chunk of hair type keys, sent only when some keys remain after the last full
            // chunk.
            if (_tmpIndex > 0) {
                __fetchRelationshiphairTypeTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // name first, so it is column 0, and id to match rows to keys.
        _stringBuilder.append("SELECT `name`,`id` FROM `hair_type_table` WHERE `id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            // Without an id column the map stays unchanged, so every hair type name stays null.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfName = 0;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    if (_map.containsKey(_tmpKey)) {
                        final String _tmpRelation;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfName);
                        _tmpRelation = _tmp;
                        _map.put(_tmpKey, _tmpRelation);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Hair colour counterpart. Unlike the other four, it reads the value column of
     * hair_color_table rather than a name column.
     */
    private void __fetchRelationshiphairColorTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(
            final LongSparseArray<String> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // fetch in chunks that fit the bind parameter limit
            LongSparseArray<String> _tmpInnerMap = new LongSparseArray<String>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiphairColorTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<String>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiphairColorTableAscomFdbrAndroidApplicationEntityTrytryKotlinStringAsString(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // value, not name, is selected first here, so it is the column at index 0.
        _stringBuilder.append("SELECT `value`,`id` FROM `hair_color_table` WHERE `id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Index 0 is the value column chosen in the SELECT above.
            final int _cursorIndexOfValue = 0;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    if (_map.containsKey(_tmpKey)) {
                        final String _tmpRelation;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfValue);
                        _tmpRelation = _tmp;
                        // The stored string becomes the hair colour name that the Profile
                        // receives.
                        _map.put(_tmpKey, _tmpRelation);
                    }
                }
            }
        } finally {
            // Closed in finally, also when the early return for a missing id column is taken.
            _cursor.close();
        }
    }
}
