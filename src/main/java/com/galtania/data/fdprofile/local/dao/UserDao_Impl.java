/*
 * Maps User rows of user_table and AddressEntity rows of address_table to and from SQLite through
 * Room. Whole-row writes go through four adapters built once in the constructor, while narrower
 * writes prepare their own UPDATE or DELETE statement; the suspending writes run as write
 * transactions through DBUtil.performSuspending. Reads either return LiveData that Room re-runs
 * whenever a watched table changes, or block the calling thread through DBUtil.performBlocking.
 * Every user read decodes the same forty columns in the same way. The two profile reads also
 * resolve five stored ids into display strings from lookup tables, reading the same statement
 * twice.
 */
package com.galtania.data.fdprofile.local.dao;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.galtania.commons.enums.DataStateEnum;
import com.galtania.commons.enums.UserSourceEnum;
import com.galtania.data.fdauth.local.relation.Profile;
import com.galtania.data.fdtnr.local.entity.AddressEntity;
import com.galtania.domain.fdprofile.model.user.User;
import com.galtania.fdcore.application.base.FdTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements UserDao with one RoomDatabase and one converter instance shared by every method.
 * Apart from those and the four adapters, no state is kept between calls: each method prepares,
 * runs and closes its own statements on the connection Room hands it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database every method runs against. Reads and writes reach SQLite only through the
  // connections it hands out, either in DBUtil calls or in the InvalidationTracker's LiveData.
  private final RoomDatabase __db;

  // Turns the resource and state enums into text on write and back into enums on read. One
  // instance serves all adapters and queries, so a row round-trips only if the converter's two
  // directions agree for every enum value.
  private final FdTypeConverter __fdTypeConverter = new FdTypeConverter();

  // REPLACE-on-conflict inserter used by insert(User). A new row that clashes with a stored one
  // makes SQLite delete the old row and store the new one in its place, so every column takes the
  // new value, nulls included.
  private final EntityInsertAdapter<User> __insertAdapterOfUser;

  // IGNORE-on-conflict inserter used by insertAll. A row that clashes with a stored one is skipped
  // without error, so the stored row keeps all of its old values even where the new User carried
  // fresher data.
  private final EntityInsertAdapter<User> __insertAdapterOfUser_1;

  // Inserter for address rows with REPLACE on conflict, used by insertAddress for a whole list at
  // once.
  private final EntityInsertAdapter<AddressEntity> __insertAdapterOfAddressEntity;

  // Whole-row updater that matches on id, used by update(User).
  private final EntityDeleteOrUpdateAdapter<User> __updateAdapterOfUser;

  // Builds the four adapters once per DAO instance. Each adapter holds only its SQL text and its
  // bind logic; Room prepares the statement on whichever connection the adapter is given at call
  // time.
  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Whole-row insert for one User. The column list in createQuery and the parameter numbers in
    // bind have to stay in the same order, or values land in the wrong columns without any error,
    // since most columns accept text or integers alike.
    this.__insertAdapterOfUser = new EntityInsertAdapter<User>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Forty columns and forty placeholders: parameter n fills the n-th column named, so id is
        // 1, locationId is 12, userId is 37 and info is 40. INSERT OR REPLACE makes SQLite delete
        // a clashing row and store this one instead.
        return "INSERT OR REPLACE INTO `user_table` (`id`,`name`,`phone`,`ageRange`,`username`,`birthday`,`email`,`bio`,`photo`,`levelImage`,`level`,`locationId`,`locationName`,`codeCampaign`,`forumId`,`gender`,`hairConcerns`,`bodyConcerns`,`skinConcerns`,`idHairConcerns`,`idBodyConcerns`,`idSkinConcerns`,`skinTone`,`skinUnderTone`,`skinType`,`hijab`,`hairType`,`hairColor`,`totalFollowing`,`totalFollower`,`totalPost`,`totalReview`,`totalPoint`,`facebookConnect`,`verified`,`follow`,`userId`,`resource`,`state`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all forty parameters from the entity's getters. Every nullable field binds SQL NULL
      // when its getter returns null, so a null in the object becomes NULL in the row rather than
      // an empty string or 0.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final User entity) {
        // id here and userId at 37 are bound with no null check, so both getters must return a
        // value. The reads later decode both as plain ints without checking for NULL.
        statement.bindLong(1, entity.getId());
        // Text fields follow one pattern: null becomes NULL, anything else is stored exactly as
        // given, so an empty string is stored as an empty string and reads back as one.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPhone());
        }
        if (entity.getAgeRange() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAgeRange());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getUsername());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBirthday());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmail());
        }
        if (entity.getBio() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBio());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPhoto());
        }
        if (entity.getLevelImage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLevelImage());
        }
        if (entity.getLevel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLevel());
        }
        // locationId and forumId are numeric and go through bindLong, so a locationId of 12 is
        // stored as the integer 12, not the text "12"; the reads narrow them back to int.
        if (entity.getLocationId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLocationId());
        }
        if (entity.getLocationName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getLocationName());
        }
        if (entity.getCodeCampaign() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCodeCampaign());
        }
        if (entity.getForumId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getForumId());
        }
        if (entity.getGender() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getGender());
        }
        // The three concern texts (17 to 19) and their id texts (20 to 22) are stored as plain
        // text in whatever form the caller built them; updateBeautyConcern writes the same six
        // columns one user at a time.
        if (entity.getHairConcerns() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getHairConcerns());
        }
        if (entity.getBodyConcerns() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getBodyConcerns());
        }
        if (entity.getSkinConcerns() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getSkinConcerns());
        }
        if (entity.getIdHairConcerns() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getIdHairConcerns());
        }
        if (entity.getIdBodyConcerns() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getIdBodyConcerns());
        }
        if (entity.getIdSkinConcerns() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getIdSkinConcerns());
        }
        // The six beauty-profile ids from skinTone to hairColor (23 to 28) are bound as integers.
        // getProfile later uses these same stored values as keys into their lookup tables, so a
        // value with no matching lookup row resolves to a null string.
        if (entity.getSkinTone() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getSkinTone());
        }
        if (entity.getSkinUnderTone() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getSkinUnderTone());
        }
        if (entity.getSkinType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getSkinType());
        }
        if (entity.getHijab() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getHijab());
        }
        if (entity.getHairType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getHairType());
        }
        if (entity.getHairColor() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getHairColor());
        }
        if (entity.getTotalFollowing() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getTotalFollowing());
        }
        if (entity.getTotalFollower() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getTotalFollower());
        }
        if (entity.getTotalPost() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getTotalPost());
        }
        if (entity.getTotalReview() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getTotalReview());
        }
        // totalPoint is bound like the counters before it, but on read it is the one counter kept
        // as a Long rather than narrowed to an int.
        if (entity.getTotalPoint() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getTotalPoint());
        }
        // Boolean columns use three states: null stays NULL, true is stored as 1 and false as 0.
        // The reads turn any non-zero value back into true, so only this encoding decides what is
        // written.
        final Integer _tmp = entity.getFacebookConnect() == null ? null : (entity.getFacebookConnect() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp);
        }
        final Integer _tmp_1 = entity.getVerified() == null ? null : (entity.getVerified() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_1);
        }
        final Integer _tmp_2 = entity.getFollow() == null ? null : (entity.getFollow() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_2);
        }
        statement.bindLong(37, entity.getUserId());
        // The enum is turned into text by the converter before binding. Only the converter's
        // result is checked for null, not the enum itself, so what a null resource becomes in the
        // row is decided by the converter.
        final String _tmp_3 = __fdTypeConverter.enumUserSourceToString(entity.getResource());
        if (_tmp_3 == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, _tmp_3);
        }
        // state takes the same converter path as resource, through enumDataStateToString. The
        // narrow update(id, dataState) writes this column with the same call, so both paths store
        // the same text for the same enum value.
        final String _tmp_4 = __fdTypeConverter.enumDataStateToString(entity.getState());
        if (_tmp_4 == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, _tmp_4);
        }
        // info is parameter 40, the last column of the list; adding a column means renumbering
        // after its position in all three User bind methods.
        if (entity.getInfo() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getInfo());
        }
      }
    };
    // Same forty columns and the same bind as the REPLACE adapter, differing only in the conflict
    // clause of its SQL.
    this.__insertAdapterOfUser_1 = new EntityInsertAdapter<User>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR IGNORE: when a row clashes with one already stored, SQLite skips it without
        // error and the stored row stays unchanged. With a list, each element is run in turn, so
        // the clashing ones are skipped and the rest are still inserted.
        return "INSERT OR IGNORE INTO `user_table` (`id`,`name`,`phone`,`ageRange`,`username`,`birthday`,`email`,`bio`,`photo`,`levelImage`,`level`,`locationId`,`locationName`,`codeCampaign`,`forumId`,`gender`,`hairConcerns`,`bodyConcerns`,`skinConcerns`,`idHairConcerns`,`idBodyConcerns`,`idSkinConcerns`,`skinTone`,`skinUnderTone`,`skinType`,`hijab`,`hairType`,`hairColor`,`totalFollowing`,`totalFollower`,`totalPost`,`totalReview`,`totalPoint`,`facebookConnect`,`verified`,`follow`,`userId`,`resource`,`state`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds exactly as the REPLACE adapter does. The three User bind methods are kept as
      // separate copies, so a change to the column list or to one field's encoding has to be
      // repeated in each.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final User entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPhone());
        }
        if (entity.getAgeRange() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAgeRange());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getUsername());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBirthday());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmail());
        }
        if (entity.getBio() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBio());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPhoto());
        }
        if (entity.getLevelImage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLevelImage());
        }
        if (entity.getLevel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLevel());
        }
        if (entity.getLocationId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLocationId());
        }
        if (entity.getLocationName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getLocationName());
        }
        if (entity.getCodeCampaign() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCodeCampaign());
        }
        if (entity.getForumId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getForumId());
        }
        if (entity.getGender() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getGender());
        }
        if (entity.getHairConcerns() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getHairConcerns());
        }
        if (entity.getBodyConcerns() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getBodyConcerns());
        }
        if (entity.getSkinConcerns() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getSkinConcerns());
        }
        if (entity.getIdHairConcerns() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getIdHairConcerns());
        }
        if (entity.getIdBodyConcerns() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getIdBodyConcerns());
        }
        if (entity.getIdSkinConcerns() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getIdSkinConcerns());
        }
        if (entity.getSkinTone() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getSkinTone());
        }
        if (entity.getSkinUnderTone() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getSkinUnderTone());
        }
        if (entity.getSkinType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getSkinType());
        }
        if (entity.getHijab() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getHijab());
        }
        if (entity.getHairType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getHairType());
        }
        if (entity.getHairColor() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getHairColor());
        }
        if (entity.getTotalFollowing() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getTotalFollowing());
        }
        if (entity.getTotalFollower() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getTotalFollower());
        }
        if (entity.getTotalPost() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getTotalPost());
        }
        if (entity.getTotalReview() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getTotalReview());
        }
        if (entity.getTotalPoint() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getTotalPoint());
        }
        final Integer _tmp = entity.getFacebookConnect() == null ? null : (entity.getFacebookConnect() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp);
        }
        final Integer _tmp_1 = entity.getVerified() == null ? null : (entity.getVerified() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_1);
        }
        final Integer _tmp_2 = entity.getFollow() == null ? null : (entity.getFollow() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_2);
        }
        statement.bindLong(37, entity.getUserId());
        final String _tmp_3 = __fdTypeConverter.enumUserSourceToString(entity.getResource());
        if (_tmp_3 == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, _tmp_3);
        }
        final String _tmp_4 = __fdTypeConverter.enumDataStateToString(entity.getState());
        if (_tmp_4 == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, _tmp_4);
        }
        if (entity.getInfo() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getInfo());
        }
      }
    };
    // Inserter for AddressEntity with fifteen columns; insertAddress passes a whole list through
    // it, one element after another.
    this.__insertAdapterOfAddressEntity = new EntityInsertAdapter<AddressEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE runs the list in order, so when two addresses in one list clash with each other,
        // the later one replaces the earlier and only the last copy remains.
        return "INSERT OR REPLACE INTO `address_table` (`id`,`fullname`,`phone`,`address`,`main`,`firstName`,`lastName`,`provinceId`,`city`,`destCode`,`postalCode`,`idCustomer`,`cityId`,`dateUpdated`,`isChoose`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AddressEntity entity) {
        // Unlike the User id, the address id is nullable here and binds NULL when the entity has
        // none set.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getFullname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFullname());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPhone());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAddress());
        }
        // main uses the same three-state encoding as the User flags: NULL for null, 1 for true, 0
        // for false; getListAddress sorts on this stored value.
        final Integer _tmp = entity.getMain() == null ? null : (entity.getMain() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLastName());
        }
        if (entity.getProvinceId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProvinceId());
        }
        if (entity.getCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCity());
        }
        if (entity.getDestCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDestCode());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPostalCode());
        }
        if (entity.getIdCustomer() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getIdCustomer());
        }
        if (entity.getCityId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCityId());
        }
        if (entity.getDateUpdated() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getDateUpdated());
        }
        // isChoose is a primitive boolean, so it is always bound as 1 or 0 and is never NULL.
        final int _tmp_1 = entity.isChoose() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
      }
    };
    // Whole-row update that matches on id. A User whose id is not stored changes no row and raises
    // no error, so it does not insert anything either.
    this.__updateAdapterOfUser = new EntityDeleteOrUpdateAdapter<User>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Forty SET parameters in the insert's column order, plus a forty-first for WHERE id.
        // UPDATE OR ABORT stops this statement when it hits a constraint clash, leaving the row as
        // it was before the statement.
        return "UPDATE OR ABORT `user_table` SET `id` = ?,`name` = ?,`phone` = ?,`ageRange` = ?,`username` = ?,`birthday` = ?,`email` = ?,`bio` = ?,`photo` = ?,`levelImage` = ?,`level` = ?,`locationId` = ?,`locationName` = ?,`codeCampaign` = ?,`forumId` = ?,`gender` = ?,`hairConcerns` = ?,`bodyConcerns` = ?,`skinConcerns` = ?,`idHairConcerns` = ?,`idBodyConcerns` = ?,`idSkinConcerns` = ?,`skinTone` = ?,`skinUnderTone` = ?,`skinType` = ?,`hijab` = ?,`hairType` = ?,`hairColor` = ?,`totalFollowing` = ?,`totalFollower` = ?,`totalPost` = ?,`totalReview` = ?,`totalPoint` = ?,`facebookConnect` = ?,`verified` = ?,`follow` = ?,`userId` = ?,`resource` = ?,`state` = ?,`info` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final User entity) {
        // Parameters 1 to 40 are bound exactly as in the insert adapters, so SET id = ? writes
        // back the very id that the WHERE clause matches and the key itself does not change.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPhone());
        }
        if (entity.getAgeRange() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAgeRange());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getUsername());
        }
        if (entity.getBirthday() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBirthday());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmail());
        }
        if (entity.getBio() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBio());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPhoto());
        }
        if (entity.getLevelImage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLevelImage());
        }
        if (entity.getLevel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLevel());
        }
        if (entity.getLocationId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLocationId());
        }
        if (entity.getLocationName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getLocationName());
        }
        if (entity.getCodeCampaign() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCodeCampaign());
        }
        if (entity.getForumId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getForumId());
        }
        if (entity.getGender() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getGender());
        }
        if (entity.getHairConcerns() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getHairConcerns());
        }
        if (entity.getBodyConcerns() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getBodyConcerns());
        }
        if (entity.getSkinConcerns() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getSkinConcerns());
        }
        if (entity.getIdHairConcerns() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getIdHairConcerns());
        }
        if (entity.getIdBodyConcerns() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getIdBodyConcerns());
        }
        if (entity.getIdSkinConcerns() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getIdSkinConcerns());
        }
        if (entity.getSkinTone() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getSkinTone());
        }
        if (entity.getSkinUnderTone() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getSkinUnderTone());
        }
        if (entity.getSkinType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getSkinType());
        }
        if (entity.getHijab() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getHijab());
        }
        if (entity.getHairType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getHairType());
        }
        if (entity.getHairColor() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getHairColor());
        }
        if (entity.getTotalFollowing() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getTotalFollowing());
        }
        if (entity.getTotalFollower() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getTotalFollower());
        }
        if (entity.getTotalPost() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getTotalPost());
        }
        if (entity.getTotalReview() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getTotalReview());
        }
        if (entity.getTotalPoint() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getTotalPoint());
        }
        final Integer _tmp = entity.getFacebookConnect() == null ? null : (entity.getFacebookConnect() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp);
        }
        final Integer _tmp_1 = entity.getVerified() == null ? null : (entity.getVerified() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_1);
        }
        final Integer _tmp_2 = entity.getFollow() == null ? null : (entity.getFollow() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_2);
        }
        statement.bindLong(37, entity.getUserId());
        final String _tmp_3 = __fdTypeConverter.enumUserSourceToString(entity.getResource());
        if (_tmp_3 == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, _tmp_3);
        }
        final String _tmp_4 = __fdTypeConverter.enumDataStateToString(entity.getState());
        if (_tmp_4 == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, _tmp_4);
        }
        if (entity.getInfo() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getInfo());
        }
        // The forty-first parameter is the WHERE key: for an entity with id 5 the statement ends
        // in WHERE id = 5 and rewrites only that row.
        statement.bindLong(41, entity.getId());
      }
    };
  }

  // Seen from Java, a suspend function returns Object: either its result, here Unit, or a marker
  // that it has suspended and will later resume $completion with that result.
  @Override
  public Object insert(final User user, final Continuation<? super Unit> $completion) {
    // A null user fails at once with NullPointerException, before any connection or transaction is
    // taken.
    if (user == null) throw new NullPointerException();
    // isReadOnly false and inTransaction true: the insert runs as a write inside a transaction, so
    // it either completes or leaves the table as it was.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUser.insert(_connection, user);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(final List<User> user, final Continuation<? super Unit> $completion) {
    if (user == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Hands the whole list to the IGNORE adapter, which inserts each element in turn inside the
      // one transaction; an empty list inserts nothing and still returns Unit.
      __insertAdapterOfUser_1.insert(_connection, user);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts each address of the list with REPLACE inside one write transaction; a null list fails
  // before any work starts.
  @Override
  public Object insertAddress(final List<AddressEntity> address,
      final Continuation<? super Unit> $completion) {
    if (address == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAddressEntity.insert(_connection, address);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final User user, final Continuation<? super Unit> $completion) {
    if (user == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle returns how many rows changed, but the count is dropped here, so a caller only gets
      // Unit and cannot tell whether the id existed.
      __updateAdapterOfUser.handle(_connection, user);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs the interface's own insertOrUpdate default inside one transaction, passing this instance
  // so any calls it makes on this DAO share that transaction. Unlike insert, a null user is passed
  // through here without a check.
  @Override
  public Object insertOrUpdate(final User user, final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> UserDao.DefaultImpls.insertOrUpdate(UserDao_Impl.this, user, __cont), $completion);
  }

  // Observed list of at most 100 users ordered by id ascending. With 150 rows, it holds the rows
  // of the 100 smallest ids; the other 50 are never emitted however the table changes.
  @Override
  public LiveData<List<User>> getAll() {
    final String _sql = "SELECT * from user_table ORDER BY id ASC LIMIT 100";
    // Room re-runs this lambda whenever user_table changes while the LiveData is observed. The
    // false argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_table"}, false, (_connection) -> {
      // A fresh statement is prepared on each run and closed in the finally block, so nothing is
      // held open between emissions.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, so SELECT * works whatever the table's physical column
        // order; a name missing from the result throws instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfAgeRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ageRange");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
        final int _columnIndexOfPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo");
        final int _columnIndexOfLevelImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelImage");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationId");
        final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
        final int _columnIndexOfCodeCampaign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeCampaign");
        final int _columnIndexOfForumId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forumId");
        final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
        final int _columnIndexOfHairConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairConcerns");
        final int _columnIndexOfBodyConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bodyConcerns");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfIdHairConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idHairConcerns");
        final int _columnIndexOfIdBodyConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBodyConcerns");
        final int _columnIndexOfIdSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSkinConcerns");
        final int _columnIndexOfSkinTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinTone");
        final int _columnIndexOfSkinUnderTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinUnderTone");
        final int _columnIndexOfSkinType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinType");
        final int _columnIndexOfHijab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hijab");
        final int _columnIndexOfHairType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairType");
        final int _columnIndexOfHairColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairColor");
        final int _columnIndexOfTotalFollowing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFollowing");
        final int _columnIndexOfTotalFollower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFollower");
        final int _columnIndexOfTotalPost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPost");
        final int _columnIndexOfTotalReview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalReview");
        final int _columnIndexOfTotalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPoint");
        final int _columnIndexOfFacebookConnect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookConnect");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final int _columnIndexOfFollow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "info");
        // An empty table yields an empty list, not null.
        final List<User> _result = new ArrayList<User>();
        while (_stmt.step()) {
          final User _item;
          final int _tmpId;
          // Integers are read as long and narrowed to int, which keeps only the low 32 bits: a
          // stored 4294967297 reads back as 1. Values within the int range come back unchanged.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final String _tmpAgeRange;
          if (_stmt.isNull(_columnIndexOfAgeRange)) {
            _tmpAgeRange = null;
          } else {
            _tmpAgeRange = _stmt.getText(_columnIndexOfAgeRange);
          }
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          final String _tmpBirthday;
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpBio;
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null;
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio);
          }
          final String _tmpPhoto;
          if (_stmt.isNull(_columnIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _stmt.getText(_columnIndexOfPhoto);
          }
          final String _tmpLevelImage;
          if (_stmt.isNull(_columnIndexOfLevelImage)) {
            _tmpLevelImage = null;
          } else {
            _tmpLevelImage = _stmt.getText(_columnIndexOfLevelImage);
          }
          final String _tmpLevel;
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _stmt.getText(_columnIndexOfLevel);
          }
          final Integer _tmpLocationId;
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null;
          } else {
            _tmpLocationId = (int) (_stmt.getLong(_columnIndexOfLocationId));
          }
          final String _tmpLocationName;
          if (_stmt.isNull(_columnIndexOfLocationName)) {
            _tmpLocationName = null;
          } else {
            _tmpLocationName = _stmt.getText(_columnIndexOfLocationName);
          }
          final String _tmpCodeCampaign;
          if (_stmt.isNull(_columnIndexOfCodeCampaign)) {
            _tmpCodeCampaign = null;
          } else {
            _tmpCodeCampaign = _stmt.getText(_columnIndexOfCodeCampaign);
          }
          final Integer _tmpForumId;
          if (_stmt.isNull(_columnIndexOfForumId)) {
            _tmpForumId = null;
          } else {
            _tmpForumId = (int) (_stmt.getLong(_columnIndexOfForumId));
          }
          final String _tmpGender;
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender);
          }
          final String _tmpHairConcerns;
          if (_stmt.isNull(_columnIndexOfHairConcerns)) {
            _tmpHairConcerns = null;
          } else {
            _tmpHairConcerns = _stmt.getText(_columnIndexOfHairConcerns);
          }
          final String _tmpBodyConcerns;
          if (_stmt.isNull(_columnIndexOfBodyConcerns)) {
            _tmpBodyConcerns = null;
          } else {
            _tmpBodyConcerns = _stmt.getText(_columnIndexOfBodyConcerns);
          }
          final String _tmpSkinConcerns;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmpSkinConcerns = null;
          } else {
            _tmpSkinConcerns = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final String _tmpIdHairConcerns;
          if (_stmt.isNull(_columnIndexOfIdHairConcerns)) {
            _tmpIdHairConcerns = null;
          } else {
            _tmpIdHairConcerns = _stmt.getText(_columnIndexOfIdHairConcerns);
          }
          final String _tmpIdBodyConcerns;
          if (_stmt.isNull(_columnIndexOfIdBodyConcerns)) {
            _tmpIdBodyConcerns = null;
          } else {
            _tmpIdBodyConcerns = _stmt.getText(_columnIndexOfIdBodyConcerns);
          }
          final String _tmpIdSkinConcerns;
          if (_stmt.isNull(_columnIndexOfIdSkinConcerns)) {
            _tmpIdSkinConcerns = null;
          } else {
            _tmpIdSkinConcerns = _stmt.getText(_columnIndexOfIdSkinConcerns);
          }
          final Integer _tmpSkinTone;
          if (_stmt.isNull(_columnIndexOfSkinTone)) {
            _tmpSkinTone = null;
          } else {
            _tmpSkinTone = (int) (_stmt.getLong(_columnIndexOfSkinTone));
          }
          final Integer _tmpSkinUnderTone;
          if (_stmt.isNull(_columnIndexOfSkinUnderTone)) {
            _tmpSkinUnderTone = null;
          } else {
            _tmpSkinUnderTone = (int) (_stmt.getLong(_columnIndexOfSkinUnderTone));
          }
          final Integer _tmpSkinType;
          if (_stmt.isNull(_columnIndexOfSkinType)) {
            _tmpSkinType = null;
          } else {
            _tmpSkinType = (int) (_stmt.getLong(_columnIndexOfSkinType));
          }
          final Integer _tmpHijab;
          if (_stmt.isNull(_columnIndexOfHijab)) {
            _tmpHijab = null;
          } else {
            _tmpHijab = (int) (_stmt.getLong(_columnIndexOfHijab));
          }
          final Integer _tmpHairType;
          if (_stmt.isNull(_columnIndexOfHairType)) {
            _tmpHairType = null;
          } else {
            _tmpHairType = (int) (_stmt.getLong(_columnIndexOfHairType));
          }
          final Integer _tmpHairColor;
          if (_stmt.isNull(_columnIndexOfHairColor)) {
            _tmpHairColor = null;
          } else {
            _tmpHairColor = (int) (_stmt.getLong(_columnIndexOfHairColor));
          }
          final Integer _tmpTotalFollowing;
          if (_stmt.isNull(_columnIndexOfTotalFollowing)) {
            _tmpTotalFollowing = null;
          } else {
            _tmpTotalFollowing = (int) (_stmt.getLong(_columnIndexOfTotalFollowing));
          }
          final Integer _tmpTotalFollower;
          if (_stmt.isNull(_columnIndexOfTotalFollower)) {
            _tmpTotalFollower = null;
          } else {
            _tmpTotalFollower = (int) (_stmt.getLong(_columnIndexOfTotalFollower));
          }
          final Integer _tmpTotalPost;
          if (_stmt.isNull(_columnIndexOfTotalPost)) {
            _tmpTotalPost = null;
          } else {
            _tmpTotalPost = (int) (_stmt.getLong(_columnIndexOfTotalPost));
          }
          final Integer _tmpTotalReview;
          if (_stmt.isNull(_columnIndexOfTotalReview)) {
            _tmpTotalReview = null;
          } else {
            _tmpTotalReview = (int) (_stmt.getLong(_columnIndexOfTotalReview));
          }
          // totalPoint keeps the full long value, while every other counter is narrowed to int.
          final Long _tmpTotalPoint;
          if (_stmt.isNull(_columnIndexOfTotalPoint)) {
            _tmpTotalPoint = null;
          } else {
            _tmpTotalPoint = _stmt.getLong(_columnIndexOfTotalPoint);
          }
          final Boolean _tmpFacebookConnect;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfFacebookConnect)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfFacebookConnect));
          }
          // Any non-zero stored value reads as true: 1 and 2 both give true, 0 gives false and
          // NULL gives null.
          _tmpFacebookConnect = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpVerified;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfVerified)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfVerified));
          }
          _tmpVerified = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpFollow;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfFollow)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfFollow));
          }
          _tmpFollow = _tmp_2 == null ? null : _tmp_2 != 0;
          final int _tmpUserId;
          // userId, like id, is read with no null check; a NULL there reads as 0 under SQLite's
          // integer conversion of NULL.
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          final Enum<UserSourceEnum> _tmpResource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfResource);
          }
          // The stored text, or null for NULL, goes to the converter, which alone decides what a
          // missing or unknown stored value becomes.
          _tmpResource = __fdTypeConverter.stringToEnumUserSource(_tmp_3);
          final Enum<DataStateEnum> _tmpState;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __fdTypeConverter.stringToEnumDataState(_tmp_4);
          final String _tmpInfo;
          if (_stmt.isNull(_columnIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _stmt.getText(_columnIndexOfInfo);
          }
          // The constructor takes all forty values by position in column order, so a change to
          // User's constructor order has to be matched here and in every other place a User is
          // built from a row.
          _item = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevelImage,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs on normal return and also when decoding throws, so the statement is closed in both
        // cases.
        _stmt.close();
      }
    });
  }

  // Observed users whose id is in the given list, in no guaranteed order since the SQL has no
  // ORDER BY. Ids absent from the table are simply missing from the result, and an id listed twice
  // still yields its row once.
  @Override
  public LiveData<List<User>> getAllIn(final List<Integer> id) {
    // The SQL is built once, when getAllIn is called, with one placeholder per list element: for
    // three ids it reads SELECT * from user_table WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from user_table WHERE id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The list must keep its size while the LiveData is observed, because each re-run binds the
    // elements again into SQL whose placeholder count was fixed when getAllIn was called.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Elements are bound in list order to parameters 1, 2, 3 and so on; for [3, null, 7], 3
        // goes to parameter 1, NULL to 2 and 7 to 3.
        for (Integer _item : id) {
          // A null element binds NULL, which matches no row, since id IN (NULL) is never true in
          // SQL.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfAgeRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ageRange");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
        final int _columnIndexOfPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo");
        final int _columnIndexOfLevelImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelImage");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationId");
        final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
        final int _columnIndexOfCodeCampaign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeCampaign");
        final int _columnIndexOfForumId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forumId");
        final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
        final int _columnIndexOfHairConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairConcerns");
        final int _columnIndexOfBodyConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bodyConcerns");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfIdHairConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idHairConcerns");
        final int _columnIndexOfIdBodyConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBodyConcerns");
        final int _columnIndexOfIdSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSkinConcerns");
        final int _columnIndexOfSkinTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinTone");
        final int _columnIndexOfSkinUnderTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinUnderTone");
        final int _columnIndexOfSkinType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinType");
        final int _columnIndexOfHijab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hijab");
        final int _columnIndexOfHairType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairType");
        final int _columnIndexOfHairColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairColor");
        final int _columnIndexOfTotalFollowing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFollowing");
        final int _columnIndexOfTotalFollower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFollower");
        final int _columnIndexOfTotalPost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPost");
        final int _columnIndexOfTotalReview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalReview");
        final int _columnIndexOfTotalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPoint");
        final int _columnIndexOfFacebookConnect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookConnect");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final int _columnIndexOfFollow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "info");
        final List<User> _result = new ArrayList<User>();
        while (_stmt.step()) {
          final User _item_1;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final String _tmpAgeRange;
          if (_stmt.isNull(_columnIndexOfAgeRange)) {
            _tmpAgeRange = null;
          } else {
            _tmpAgeRange = _stmt.getText(_columnIndexOfAgeRange);
          }
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          final String _tmpBirthday;
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpBio;
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null;
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio);
          }
          final String _tmpPhoto;
          if (_stmt.isNull(_columnIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _stmt.getText(_columnIndexOfPhoto);
          }
          final String _tmpLevelImage;
          if (_stmt.isNull(_columnIndexOfLevelImage)) {
            _tmpLevelImage = null;
          } else {
            _tmpLevelImage = _stmt.getText(_columnIndexOfLevelImage);
          }
          final String _tmpLevel;
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _stmt.getText(_columnIndexOfLevel);
          }
          final Integer _tmpLocationId;
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null;
          } else {
            _tmpLocationId = (int) (_stmt.getLong(_columnIndexOfLocationId));
          }
          final String _tmpLocationName;
          if (_stmt.isNull(_columnIndexOfLocationName)) {
            _tmpLocationName = null;
          } else {
            _tmpLocationName = _stmt.getText(_columnIndexOfLocationName);
          }
          final String _tmpCodeCampaign;
          if (_stmt.isNull(_columnIndexOfCodeCampaign)) {
            _tmpCodeCampaign = null;
          } else {
            _tmpCodeCampaign = _stmt.getText(_columnIndexOfCodeCampaign);
          }
          final Integer _tmpForumId;
          if (_stmt.isNull(_columnIndexOfForumId)) {
            _tmpForumId = null;
          } else {
            _tmpForumId = (int) (_stmt.getLong(_columnIndexOfForumId));
          }
          final String _tmpGender;
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender);
          }
          final String _tmpHairConcerns;
          if (_stmt.isNull(_columnIndexOfHairConcerns)) {
            _tmpHairConcerns = null;
          } else {
            _tmpHairConcerns = _stmt.getText(_columnIndexOfHairConcerns);
          }
          final String _tmpBodyConcerns;
          if (_stmt.isNull(_columnIndexOfBodyConcerns)) {
            _tmpBodyConcerns = null;
          } else {
            _tmpBodyConcerns = _stmt.getText(_columnIndexOfBodyConcerns);
          }
          final String _tmpSkinConcerns;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmpSkinConcerns = null;
          } else {
            _tmpSkinConcerns = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final String _tmpIdHairConcerns;
          if (_stmt.isNull(_columnIndexOfIdHairConcerns)) {
            _tmpIdHairConcerns = null;
          } else {
            _tmpIdHairConcerns = _stmt.getText(_columnIndexOfIdHairConcerns);
          }
          final String _tmpIdBodyConcerns;
          if (_stmt.isNull(_columnIndexOfIdBodyConcerns)) {
            _tmpIdBodyConcerns = null;
          } else {
            _tmpIdBodyConcerns = _stmt.getText(_columnIndexOfIdBodyConcerns);
          }
          final String _tmpIdSkinConcerns;
          if (_stmt.isNull(_columnIndexOfIdSkinConcerns)) {
            _tmpIdSkinConcerns = null;
          } else {
            _tmpIdSkinConcerns = _stmt.getText(_columnIndexOfIdSkinConcerns);
          }
          final Integer _tmpSkinTone;
          if (_stmt.isNull(_columnIndexOfSkinTone)) {
            _tmpSkinTone = null;
          } else {
            _tmpSkinTone = (int) (_stmt.getLong(_columnIndexOfSkinTone));
          }
          final Integer _tmpSkinUnderTone;
          if (_stmt.isNull(_columnIndexOfSkinUnderTone)) {
            _tmpSkinUnderTone = null;
          } else {
            _tmpSkinUnderTone = (int) (_stmt.getLong(_columnIndexOfSkinUnderTone));
          }
          final Integer _tmpSkinType;
          if (_stmt.isNull(_columnIndexOfSkinType)) {
            _tmpSkinType = null;
          } else {
            _tmpSkinType = (int) (_stmt.getLong(_columnIndexOfSkinType));
          }
          final Integer _tmpHijab;
          if (_stmt.isNull(_columnIndexOfHijab)) {
            _tmpHijab = null;
          } else {
            _tmpHijab = (int) (_stmt.getLong(_columnIndexOfHijab));
          }
          final Integer _tmpHairType;
          if (_stmt.isNull(_columnIndexOfHairType)) {
            _tmpHairType = null;
          } else {
            _tmpHairType = (int) (_stmt.getLong(_columnIndexOfHairType));
          }
          final Integer _tmpHairColor;
          if (_stmt.isNull(_columnIndexOfHairColor)) {
            _tmpHairColor = null;
          } else {
            _tmpHairColor = (int) (_stmt.getLong(_columnIndexOfHairColor));
          }
          final Integer _tmpTotalFollowing;
          if (_stmt.isNull(_columnIndexOfTotalFollowing)) {
            _tmpTotalFollowing = null;
          } else {
            _tmpTotalFollowing = (int) (_stmt.getLong(_columnIndexOfTotalFollowing));
          }
          final Integer _tmpTotalFollower;
          if (_stmt.isNull(_columnIndexOfTotalFollower)) {
            _tmpTotalFollower = null;
          } else {
            _tmpTotalFollower = (int) (_stmt.getLong(_columnIndexOfTotalFollower));
          }
          final Integer _tmpTotalPost;
          if (_stmt.isNull(_columnIndexOfTotalPost)) {
            _tmpTotalPost = null;
          } else {
            _tmpTotalPost = (int) (_stmt.getLong(_columnIndexOfTotalPost));
          }
          final Integer _tmpTotalReview;
          if (_stmt.isNull(_columnIndexOfTotalReview)) {
            _tmpTotalReview = null;
          } else {
            _tmpTotalReview = (int) (_stmt.getLong(_columnIndexOfTotalReview));
          }
          final Long _tmpTotalPoint;
          if (_stmt.isNull(_columnIndexOfTotalPoint)) {
            _tmpTotalPoint = null;
          } else {
            _tmpTotalPoint = _stmt.getLong(_columnIndexOfTotalPoint);
          }
          final Boolean _tmpFacebookConnect;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfFacebookConnect)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfFacebookConnect));
          }
          _tmpFacebookConnect = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpVerified;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfVerified)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfVerified));
          }
          _tmpVerified = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpFollow;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfFollow)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfFollow));
          }
          _tmpFollow = _tmp_2 == null ? null : _tmp_2 != 0;
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          final Enum<UserSourceEnum> _tmpResource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfResource);
          }
          _tmpResource = __fdTypeConverter.stringToEnumUserSource(_tmp_3);
          final Enum<DataStateEnum> _tmpState;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __fdTypeConverter.stringToEnumDataState(_tmp_4);
          final String _tmpInfo;
          if (_stmt.isNull(_columnIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _stmt.getText(_columnIndexOfInfo);
          }
          // Each matching row is decoded exactly as in getAll, with the same narrowing, boolean
          // and converter rules.
          _item_1 = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevelImage,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Observed single user matched by exact username; it emits null when no row matches.
  @Override
  public LiveData<User> getUser(final String username) {
    final String _sql = "SELECT * from user_table WHERE username = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null username binds NULL, and since username = NULL is never true in SQL, the LiveData
        // then always holds null.
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, username);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfAgeRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ageRange");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
        final int _columnIndexOfPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo");
        final int _columnIndexOfLevelImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelImage");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationId");
        final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
        final int _columnIndexOfCodeCampaign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeCampaign");
        final int _columnIndexOfForumId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forumId");
        final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
        final int _columnIndexOfHairConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairConcerns");
        final int _columnIndexOfBodyConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bodyConcerns");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfIdHairConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idHairConcerns");
        final int _columnIndexOfIdBodyConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBodyConcerns");
        final int _columnIndexOfIdSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSkinConcerns");
        final int _columnIndexOfSkinTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinTone");
        final int _columnIndexOfSkinUnderTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinUnderTone");
        final int _columnIndexOfSkinType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinType");
        final int _columnIndexOfHijab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hijab");
        final int _columnIndexOfHairType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairType");
        final int _columnIndexOfHairColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairColor");
        final int _columnIndexOfTotalFollowing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFollowing");
        final int _columnIndexOfTotalFollower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFollower");
        final int _columnIndexOfTotalPost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPost");
        final int _columnIndexOfTotalReview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalReview");
        final int _columnIndexOfTotalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPoint");
        final int _columnIndexOfFacebookConnect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookConnect");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final int _columnIndexOfFollow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "info");
        final User _result;
        // Only the first row is decoded. If several rows share the username, which one comes first
        // is not fixed, because the query has no ORDER BY.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final String _tmpAgeRange;
          if (_stmt.isNull(_columnIndexOfAgeRange)) {
            _tmpAgeRange = null;
          } else {
            _tmpAgeRange = _stmt.getText(_columnIndexOfAgeRange);
          }
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          final String _tmpBirthday;
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpBio;
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null;
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio);
          }
          final String _tmpPhoto;
          if (_stmt.isNull(_columnIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _stmt.getText(_columnIndexOfPhoto);
          }
          final String _tmpLevelImage;
          if (_stmt.isNull(_columnIndexOfLevelImage)) {
            _tmpLevelImage = null;
          } else {
            _tmpLevelImage = _stmt.getText(_columnIndexOfLevelImage);
          }
          final String _tmpLevel;
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _stmt.getText(_columnIndexOfLevel);
          }
          final Integer _tmpLocationId;
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null;
          } else {
            _tmpLocationId = (int) (_stmt.getLong(_columnIndexOfLocationId));
          }
          final String _tmpLocationName;
          if (_stmt.isNull(_columnIndexOfLocationName)) {
            _tmpLocationName = null;
          } else {
            _tmpLocationName = _stmt.getText(_columnIndexOfLocationName);
          }
          final String _tmpCodeCampaign;
          if (_stmt.isNull(_columnIndexOfCodeCampaign)) {
            _tmpCodeCampaign = null;
          } else {
            _tmpCodeCampaign = _stmt.getText(_columnIndexOfCodeCampaign);
          }
          final Integer _tmpForumId;
          if (_stmt.isNull(_columnIndexOfForumId)) {
            _tmpForumId = null;
          } else {
            _tmpForumId = (int) (_stmt.getLong(_columnIndexOfForumId));
          }
          final String _tmpGender;
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender);
          }
          final String _tmpHairConcerns;
          if (_stmt.isNull(_columnIndexOfHairConcerns)) {
            _tmpHairConcerns = null;
          } else {
            _tmpHairConcerns = _stmt.getText(_columnIndexOfHairConcerns);
          }
          final String _tmpBodyConcerns;
          if (_stmt.isNull(_columnIndexOfBodyConcerns)) {
            _tmpBodyConcerns = null;
          } else {
            _tmpBodyConcerns = _stmt.getText(_columnIndexOfBodyConcerns);
          }
          final String _tmpSkinConcerns;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmpSkinConcerns = null;
          } else {
            _tmpSkinConcerns = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final String _tmpIdHairConcerns;
          if (_stmt.isNull(_columnIndexOfIdHairConcerns)) {
            _tmpIdHairConcerns = null;
          } else {
            _tmpIdHairConcerns = _stmt.getText(_columnIndexOfIdHairConcerns);
          }
          final String _tmpIdBodyConcerns;
          if (_stmt.isNull(_columnIndexOfIdBodyConcerns)) {
            _tmpIdBodyConcerns = null;
          } else {
            _tmpIdBodyConcerns = _stmt.getText(_columnIndexOfIdBodyConcerns);
          }
          final String _tmpIdSkinConcerns;
          if (_stmt.isNull(_columnIndexOfIdSkinConcerns)) {
            _tmpIdSkinConcerns = null;
          } else {
            _tmpIdSkinConcerns = _stmt.getText(_columnIndexOfIdSkinConcerns);
          }
          final Integer _tmpSkinTone;
          if (_stmt.isNull(_columnIndexOfSkinTone)) {
            _tmpSkinTone = null;
          } else {
            _tmpSkinTone = (int) (_stmt.getLong(_columnIndexOfSkinTone));
          }
          final Integer _tmpSkinUnderTone;
          if (_stmt.isNull(_columnIndexOfSkinUnderTone)) {
            _tmpSkinUnderTone = null;
          } else {
            _tmpSkinUnderTone = (int) (_stmt.getLong(_columnIndexOfSkinUnderTone));
          }
          final Integer _tmpSkinType;
          if (_stmt.isNull(_columnIndexOfSkinType)) {
            _tmpSkinType = null;
          } else {
            _tmpSkinType = (int) (_stmt.getLong(_columnIndexOfSkinType));
          }
          final Integer _tmpHijab;
          if (_stmt.isNull(_columnIndexOfHijab)) {
            _tmpHijab = null;
          } else {
            _tmpHijab = (int) (_stmt.getLong(_columnIndexOfHijab));
          }
          final Integer _tmpHairType;
          if (_stmt.isNull(_columnIndexOfHairType)) {
            _tmpHairType = null;
          } else {
            _tmpHairType = (int) (_stmt.getLong(_columnIndexOfHairType));
          }
          final Integer _tmpHairColor;
          if (_stmt.isNull(_columnIndexOfHairColor)) {
            _tmpHairColor = null;
          } else {
            _tmpHairColor = (int) (_stmt.getLong(_columnIndexOfHairColor));
          }
          final Integer _tmpTotalFollowing;
          if (_stmt.isNull(_columnIndexOfTotalFollowing)) {
            _tmpTotalFollowing = null;
          } else {
            _tmpTotalFollowing = (int) (_stmt.getLong(_columnIndexOfTotalFollowing));
          }
          final Integer _tmpTotalFollower;
          if (_stmt.isNull(_columnIndexOfTotalFollower)) {
            _tmpTotalFollower = null;
          } else {
            _tmpTotalFollower = (int) (_stmt.getLong(_columnIndexOfTotalFollower));
          }
          final Integer _tmpTotalPost;
          if (_stmt.isNull(_columnIndexOfTotalPost)) {
            _tmpTotalPost = null;
          } else {
            _tmpTotalPost = (int) (_stmt.getLong(_columnIndexOfTotalPost));
          }
          final Integer _tmpTotalReview;
          if (_stmt.isNull(_columnIndexOfTotalReview)) {
            _tmpTotalReview = null;
          } else {
            _tmpTotalReview = (int) (_stmt.getLong(_columnIndexOfTotalReview));
          }
          final Long _tmpTotalPoint;
          if (_stmt.isNull(_columnIndexOfTotalPoint)) {
            _tmpTotalPoint = null;
          } else {
            _tmpTotalPoint = _stmt.getLong(_columnIndexOfTotalPoint);
          }
          final Boolean _tmpFacebookConnect;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfFacebookConnect)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfFacebookConnect));
          }
          _tmpFacebookConnect = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpVerified;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfVerified)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfVerified));
          }
          _tmpVerified = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpFollow;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfFollow)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfFollow));
          }
          _tmpFollow = _tmp_2 == null ? null : _tmp_2 != 0;
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          final Enum<UserSourceEnum> _tmpResource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfResource);
          }
          _tmpResource = __fdTypeConverter.stringToEnumUserSource(_tmp_3);
          final Enum<DataStateEnum> _tmpState;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __fdTypeConverter.stringToEnumDataState(_tmp_4);
          final String _tmpInfo;
          if (_stmt.isNull(_columnIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _stmt.getText(_columnIndexOfInfo);
          }
          // The row found becomes the LiveData's value; each re-run builds a new User object
          // rather than changing the previous one.
          _result = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevelImage,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking read of one user by id, returning null when no row has that id; the calling thread
  // waits until the query is done.
  @Override
  public User getUserSingle(final int id) {
    final String _sql = "SELECT * from user_table WHERE id = ?";
    // isReadOnly true and inTransaction false: a plain read outside any transaction, with no
    // observation and no re-run on later changes.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // id is a primitive int, so there is no null case to bind.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfAgeRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ageRange");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
        final int _columnIndexOfPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo");
        final int _columnIndexOfLevelImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelImage");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationId");
        final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
        final int _columnIndexOfCodeCampaign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeCampaign");
        final int _columnIndexOfForumId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forumId");
        final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
        final int _columnIndexOfHairConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairConcerns");
        final int _columnIndexOfBodyConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bodyConcerns");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfIdHairConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idHairConcerns");
        final int _columnIndexOfIdBodyConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBodyConcerns");
        final int _columnIndexOfIdSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSkinConcerns");
        final int _columnIndexOfSkinTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinTone");
        final int _columnIndexOfSkinUnderTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinUnderTone");
        final int _columnIndexOfSkinType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinType");
        final int _columnIndexOfHijab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hijab");
        final int _columnIndexOfHairType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairType");
        final int _columnIndexOfHairColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairColor");
        final int _columnIndexOfTotalFollowing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFollowing");
        final int _columnIndexOfTotalFollower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFollower");
        final int _columnIndexOfTotalPost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPost");
        final int _columnIndexOfTotalReview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalReview");
        final int _columnIndexOfTotalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPoint");
        final int _columnIndexOfFacebookConnect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookConnect");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final int _columnIndexOfFollow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "info");
        final User _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final String _tmpAgeRange;
          if (_stmt.isNull(_columnIndexOfAgeRange)) {
            _tmpAgeRange = null;
          } else {
            _tmpAgeRange = _stmt.getText(_columnIndexOfAgeRange);
          }
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          final String _tmpBirthday;
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpBio;
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null;
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio);
          }
          final String _tmpPhoto;
          if (_stmt.isNull(_columnIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _stmt.getText(_columnIndexOfPhoto);
          }
          final String _tmpLevelImage;
          if (_stmt.isNull(_columnIndexOfLevelImage)) {
            _tmpLevelImage = null;
          } else {
            _tmpLevelImage = _stmt.getText(_columnIndexOfLevelImage);
          }
          final String _tmpLevel;
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _stmt.getText(_columnIndexOfLevel);
          }
          final Integer _tmpLocationId;
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null;
          } else {
            _tmpLocationId = (int) (_stmt.getLong(_columnIndexOfLocationId));
          }
          final String _tmpLocationName;
          if (_stmt.isNull(_columnIndexOfLocationName)) {
            _tmpLocationName = null;
          } else {
            _tmpLocationName = _stmt.getText(_columnIndexOfLocationName);
          }
          final String _tmpCodeCampaign;
          if (_stmt.isNull(_columnIndexOfCodeCampaign)) {
            _tmpCodeCampaign = null;
          } else {
            _tmpCodeCampaign = _stmt.getText(_columnIndexOfCodeCampaign);
          }
          final Integer _tmpForumId;
          if (_stmt.isNull(_columnIndexOfForumId)) {
            _tmpForumId = null;
          } else {
            _tmpForumId = (int) (_stmt.getLong(_columnIndexOfForumId));
          }
          final String _tmpGender;
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender);
          }
          final String _tmpHairConcerns;
          if (_stmt.isNull(_columnIndexOfHairConcerns)) {
            _tmpHairConcerns = null;
          } else {
            _tmpHairConcerns = _stmt.getText(_columnIndexOfHairConcerns);
          }
          final String _tmpBodyConcerns;
          if (_stmt.isNull(_columnIndexOfBodyConcerns)) {
            _tmpBodyConcerns = null;
          } else {
            _tmpBodyConcerns = _stmt.getText(_columnIndexOfBodyConcerns);
          }
          final String _tmpSkinConcerns;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmpSkinConcerns = null;
          } else {
            _tmpSkinConcerns = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final String _tmpIdHairConcerns;
          if (_stmt.isNull(_columnIndexOfIdHairConcerns)) {
            _tmpIdHairConcerns = null;
          } else {
            _tmpIdHairConcerns = _stmt.getText(_columnIndexOfIdHairConcerns);
          }
          final String _tmpIdBodyConcerns;
          if (_stmt.isNull(_columnIndexOfIdBodyConcerns)) {
            _tmpIdBodyConcerns = null;
          } else {
            _tmpIdBodyConcerns = _stmt.getText(_columnIndexOfIdBodyConcerns);
          }
          final String _tmpIdSkinConcerns;
          if (_stmt.isNull(_columnIndexOfIdSkinConcerns)) {
            _tmpIdSkinConcerns = null;
          } else {
            _tmpIdSkinConcerns = _stmt.getText(_columnIndexOfIdSkinConcerns);
          }
          final Integer _tmpSkinTone;
          if (_stmt.isNull(_columnIndexOfSkinTone)) {
            _tmpSkinTone = null;
          } else {
            _tmpSkinTone = (int) (_stmt.getLong(_columnIndexOfSkinTone));
          }
          final Integer _tmpSkinUnderTone;
          if (_stmt.isNull(_columnIndexOfSkinUnderTone)) {
            _tmpSkinUnderTone = null;
          } else {
            _tmpSkinUnderTone = (int) (_stmt.getLong(_columnIndexOfSkinUnderTone));
          }
          final Integer _tmpSkinType;
          if (_stmt.isNull(_columnIndexOfSkinType)) {
            _tmpSkinType = null;
          } else {
            _tmpSkinType = (int) (_stmt.getLong(_columnIndexOfSkinType));
          }
          final Integer _tmpHijab;
          if (_stmt.isNull(_columnIndexOfHijab)) {
            _tmpHijab = null;
          } else {
            _tmpHijab = (int) (_stmt.getLong(_columnIndexOfHijab));
          }
          final Integer _tmpHairType;
          if (_stmt.isNull(_columnIndexOfHairType)) {
            _tmpHairType = null;
          } else {
            _tmpHairType = (int) (_stmt.getLong(_columnIndexOfHairType));
          }
          final Integer _tmpHairColor;
          if (_stmt.isNull(_columnIndexOfHairColor)) {
            _tmpHairColor = null;
          } else {
            _tmpHairColor = (int) (_stmt.getLong(_columnIndexOfHairColor));
          }
          final Integer _tmpTotalFollowing;
          if (_stmt.isNull(_columnIndexOfTotalFollowing)) {
            _tmpTotalFollowing = null;
          } else {
            _tmpTotalFollowing = (int) (_stmt.getLong(_columnIndexOfTotalFollowing));
          }
          final Integer _tmpTotalFollower;
          if (_stmt.isNull(_columnIndexOfTotalFollower)) {
            _tmpTotalFollower = null;
          } else {
            _tmpTotalFollower = (int) (_stmt.getLong(_columnIndexOfTotalFollower));
          }
          final Integer _tmpTotalPost;
          if (_stmt.isNull(_columnIndexOfTotalPost)) {
            _tmpTotalPost = null;
          } else {
            _tmpTotalPost = (int) (_stmt.getLong(_columnIndexOfTotalPost));
          }
          final Integer _tmpTotalReview;
          if (_stmt.isNull(_columnIndexOfTotalReview)) {
            _tmpTotalReview = null;
          } else {
            _tmpTotalReview = (int) (_stmt.getLong(_columnIndexOfTotalReview));
          }
          final Long _tmpTotalPoint;
          if (_stmt.isNull(_columnIndexOfTotalPoint)) {
            _tmpTotalPoint = null;
          } else {
            _tmpTotalPoint = _stmt.getLong(_columnIndexOfTotalPoint);
          }
          final Boolean _tmpFacebookConnect;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfFacebookConnect)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfFacebookConnect));
          }
          _tmpFacebookConnect = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpVerified;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfVerified)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfVerified));
          }
          _tmpVerified = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpFollow;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfFollow)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfFollow));
          }
          _tmpFollow = _tmp_2 == null ? null : _tmp_2 != 0;
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          final Enum<UserSourceEnum> _tmpResource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfResource);
          }
          _tmpResource = __fdTypeConverter.stringToEnumUserSource(_tmp_3);
          final Enum<DataStateEnum> _tmpState;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __fdTypeConverter.stringToEnumDataState(_tmp_4);
          final String _tmpInfo;
          if (_stmt.isNull(_columnIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _stmt.getText(_columnIndexOfInfo);
          }
          _result = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevelImage,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Observed Profile for one user id: the User row plus the display strings for its skin tone,
  // undertone, skin type, hair type and hair color, looked up by the ids stored in that row.
  @Override
  public LiveData<Profile> getProfile(final int id) {
    final String _sql = "SELECT * from user_table WHERE id = ?";
    // Watches the five lookup tables as well as user_table, so renaming an entry in, say,
    // hair_color_table makes this LiveData recompute even when the user row itself is unchanged.
    return __db.getInvalidationTracker().createLiveData(new String[] {"skin_tone_table",
        "skin_undertone_table", "skin_type_table", "hair_type_table", "hair_color_table",
        "user_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The bound id survives the reset further down, so the second pass runs the same query
        // against the same id.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfAgeRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ageRange");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
        final int _columnIndexOfPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo");
        final int _columnIndexOfLevelImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelImage");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationId");
        final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
        final int _columnIndexOfCodeCampaign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeCampaign");
        final int _columnIndexOfForumId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forumId");
        final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
        final int _columnIndexOfHairConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairConcerns");
        final int _columnIndexOfBodyConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bodyConcerns");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfIdHairConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idHairConcerns");
        final int _columnIndexOfIdBodyConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBodyConcerns");
        final int _columnIndexOfIdSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSkinConcerns");
        final int _columnIndexOfSkinTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinTone");
        final int _columnIndexOfSkinUnderTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinUnderTone");
        final int _columnIndexOfSkinType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinType");
        final int _columnIndexOfHijab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hijab");
        final int _columnIndexOfHairType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairType");
        final int _columnIndexOfHairColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairColor");
        final int _columnIndexOfTotalFollowing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFollowing");
        final int _columnIndexOfTotalFollower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFollower");
        final int _columnIndexOfTotalPost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPost");
        final int _columnIndexOfTotalReview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalReview");
        final int _columnIndexOfTotalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPoint");
        final int _columnIndexOfFacebookConnect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookConnect");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final int _columnIndexOfFollow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "info");
        // One id-to-string map per relation. Keys are first put in with null values, and the fetch
        // helpers later replace those nulls with the looked-up strings.
        final LongSparseArray<String> _collectionSkinTone = new LongSparseArray<String>();
        final LongSparseArray<String> _collectionSkinUnderTone = new LongSparseArray<String>();
        final LongSparseArray<String> _collectionSkinType = new LongSparseArray<String>();
        final LongSparseArray<String> _collectionHairType = new LongSparseArray<String>();
        final LongSparseArray<String> _collectionHairColor = new LongSparseArray<String>();
        // First pass collects the relation keys, the statement is then reset and read again.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfSkinTone)) {
            _tmpKey = null;
          } else {
            // The key is read as a full long here, while the User field later gets the
            // int-narrowed value; for stored values within the int range the two are equal.
            _tmpKey = _stmt.getLong(_columnIndexOfSkinTone);
          }
          // A NULL id column adds no key, so that relation's string stays null in the Profile;
          // repeated keys collapse into one map entry.
          if (_tmpKey != null) {
            _collectionSkinTone.put(_tmpKey, null);
          }
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfSkinUnderTone)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfSkinUnderTone);
          }
          if (_tmpKey_1 != null) {
            _collectionSkinUnderTone.put(_tmpKey_1, null);
          }
          final Long _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfSkinType)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfSkinType);
          }
          if (_tmpKey_2 != null) {
            _collectionSkinType.put(_tmpKey_2, null);
          }
          final Long _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfHairType)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfHairType);
          }
          if (_tmpKey_3 != null) {
            _collectionHairType.put(_tmpKey_3, null);
          }
          final Long _tmpKey_4;
          if (_stmt.isNull(_columnIndexOfHairColor)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfHairColor);
          }
          if (_tmpKey_4 != null) {
            _collectionHairColor.put(_tmpKey_4, null);
          }
        }
        // Rewinds the statement while keeping its bound id, so the rows can be stepped through
        // again after the lookup queries have run on the same connection.
        _stmt.reset();
        // The five fetches run one after another on the same connection; each fills only its own
        // map and returns at once when that map has no keys.
        __fetchRelationshipskinToneTableAsjavaLangString(_connection, _collectionSkinTone);
        __fetchRelationshipskinUndertoneTableAsjavaLangString(_connection, _collectionSkinUnderTone);
        __fetchRelationshipskinTypeTableAsjavaLangString(_connection, _collectionSkinType);
        __fetchRelationshiphairTypeTableAsjavaLangString(_connection, _collectionHairType);
        __fetchRelationshiphairColorTableAsjavaLangString(_connection, _collectionHairColor);
        final Profile _result;
        // Only the first row of the second pass becomes the result; no matching row gives a null
        // Profile.
        if (_stmt.step()) {
          final User _tmpUser;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final String _tmpAgeRange;
          if (_stmt.isNull(_columnIndexOfAgeRange)) {
            _tmpAgeRange = null;
          } else {
            _tmpAgeRange = _stmt.getText(_columnIndexOfAgeRange);
          }
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          final String _tmpBirthday;
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpBio;
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null;
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio);
          }
          final String _tmpPhoto;
          if (_stmt.isNull(_columnIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _stmt.getText(_columnIndexOfPhoto);
          }
          final String _tmpLevelImage;
          if (_stmt.isNull(_columnIndexOfLevelImage)) {
            _tmpLevelImage = null;
          } else {
            _tmpLevelImage = _stmt.getText(_columnIndexOfLevelImage);
          }
          final String _tmpLevel;
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _stmt.getText(_columnIndexOfLevel);
          }
          final Integer _tmpLocationId;
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null;
          } else {
            _tmpLocationId = (int) (_stmt.getLong(_columnIndexOfLocationId));
          }
          final String _tmpLocationName;
          if (_stmt.isNull(_columnIndexOfLocationName)) {
            _tmpLocationName = null;
          } else {
            _tmpLocationName = _stmt.getText(_columnIndexOfLocationName);
          }
          final String _tmpCodeCampaign;
          if (_stmt.isNull(_columnIndexOfCodeCampaign)) {
            _tmpCodeCampaign = null;
          } else {
            _tmpCodeCampaign = _stmt.getText(_columnIndexOfCodeCampaign);
          }
          final Integer _tmpForumId;
          if (_stmt.isNull(_columnIndexOfForumId)) {
            _tmpForumId = null;
          } else {
            _tmpForumId = (int) (_stmt.getLong(_columnIndexOfForumId));
          }
          final String _tmpGender;
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender);
          }
          final String _tmpHairConcerns;
          if (_stmt.isNull(_columnIndexOfHairConcerns)) {
            _tmpHairConcerns = null;
          } else {
            _tmpHairConcerns = _stmt.getText(_columnIndexOfHairConcerns);
          }
          final String _tmpBodyConcerns;
          if (_stmt.isNull(_columnIndexOfBodyConcerns)) {
            _tmpBodyConcerns = null;
          } else {
            _tmpBodyConcerns = _stmt.getText(_columnIndexOfBodyConcerns);
          }
          final String _tmpSkinConcerns;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmpSkinConcerns = null;
          } else {
            _tmpSkinConcerns = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final String _tmpIdHairConcerns;
          if (_stmt.isNull(_columnIndexOfIdHairConcerns)) {
            _tmpIdHairConcerns = null;
          } else {
            _tmpIdHairConcerns = _stmt.getText(_columnIndexOfIdHairConcerns);
          }
          final String _tmpIdBodyConcerns;
          if (_stmt.isNull(_columnIndexOfIdBodyConcerns)) {
            _tmpIdBodyConcerns = null;
          } else {
            _tmpIdBodyConcerns = _stmt.getText(_columnIndexOfIdBodyConcerns);
          }
          final String _tmpIdSkinConcerns;
          if (_stmt.isNull(_columnIndexOfIdSkinConcerns)) {
            _tmpIdSkinConcerns = null;
          } else {
            _tmpIdSkinConcerns = _stmt.getText(_columnIndexOfIdSkinConcerns);
          }
          final Integer _tmpSkinTone;
          if (_stmt.isNull(_columnIndexOfSkinTone)) {
            _tmpSkinTone = null;
          } else {
            _tmpSkinTone = (int) (_stmt.getLong(_columnIndexOfSkinTone));
          }
          final Integer _tmpSkinUnderTone;
          if (_stmt.isNull(_columnIndexOfSkinUnderTone)) {
            _tmpSkinUnderTone = null;
          } else {
            _tmpSkinUnderTone = (int) (_stmt.getLong(_columnIndexOfSkinUnderTone));
          }
          final Integer _tmpSkinType;
          if (_stmt.isNull(_columnIndexOfSkinType)) {
            _tmpSkinType = null;
          } else {
            _tmpSkinType = (int) (_stmt.getLong(_columnIndexOfSkinType));
          }
          final Integer _tmpHijab;
          if (_stmt.isNull(_columnIndexOfHijab)) {
            _tmpHijab = null;
          } else {
            _tmpHijab = (int) (_stmt.getLong(_columnIndexOfHijab));
          }
          final Integer _tmpHairType;
          if (_stmt.isNull(_columnIndexOfHairType)) {
            _tmpHairType = null;
          } else {
            _tmpHairType = (int) (_stmt.getLong(_columnIndexOfHairType));
          }
          final Integer _tmpHairColor;
          if (_stmt.isNull(_columnIndexOfHairColor)) {
            _tmpHairColor = null;
          } else {
            _tmpHairColor = (int) (_stmt.getLong(_columnIndexOfHairColor));
          }
          final Integer _tmpTotalFollowing;
          if (_stmt.isNull(_columnIndexOfTotalFollowing)) {
            _tmpTotalFollowing = null;
          } else {
            _tmpTotalFollowing = (int) (_stmt.getLong(_columnIndexOfTotalFollowing));
          }
          final Integer _tmpTotalFollower;
          if (_stmt.isNull(_columnIndexOfTotalFollower)) {
            _tmpTotalFollower = null;
          } else {
            _tmpTotalFollower = (int) (_stmt.getLong(_columnIndexOfTotalFollower));
          }
          final Integer _tmpTotalPost;
          if (_stmt.isNull(_columnIndexOfTotalPost)) {
            _tmpTotalPost = null;
          } else {
            _tmpTotalPost = (int) (_stmt.getLong(_columnIndexOfTotalPost));
          }
          final Integer _tmpTotalReview;
          if (_stmt.isNull(_columnIndexOfTotalReview)) {
            _tmpTotalReview = null;
          } else {
            _tmpTotalReview = (int) (_stmt.getLong(_columnIndexOfTotalReview));
          }
          final Long _tmpTotalPoint;
          if (_stmt.isNull(_columnIndexOfTotalPoint)) {
            _tmpTotalPoint = null;
          } else {
            _tmpTotalPoint = _stmt.getLong(_columnIndexOfTotalPoint);
          }
          final Boolean _tmpFacebookConnect;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfFacebookConnect)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfFacebookConnect));
          }
          _tmpFacebookConnect = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpVerified;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfVerified)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfVerified));
          }
          _tmpVerified = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpFollow;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfFollow)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfFollow));
          }
          _tmpFollow = _tmp_2 == null ? null : _tmp_2 != 0;
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          final Enum<UserSourceEnum> _tmpResource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfResource);
          }
          _tmpResource = __fdTypeConverter.stringToEnumUserSource(_tmp_3);
          final Enum<DataStateEnum> _tmpState;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __fdTypeConverter.stringToEnumDataState(_tmp_4);
          final String _tmpInfo;
          if (_stmt.isNull(_columnIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _stmt.getText(_columnIndexOfInfo);
          }
          // The User inside the Profile is decoded from the same row as in getUser, so it still
          // carries the raw skinTone, hairType and other ids next to the resolved strings.
          _tmpUser = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevelImage,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
          final String _tmpSkinTone_1;
          final Long _tmpKey_5;
          if (_stmt.isNull(_columnIndexOfSkinTone)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _stmt.getLong(_columnIndexOfSkinTone);
          }
          // The string comes from the map filled above. A key with no row in its lookup table was
          // left mapped to null, so a stored skinTone of 9 with no row 9 in skin_tone_table gives
          // a null skin tone string while the User still holds 9.
          if (_tmpKey_5 != null) {
            _tmpSkinTone_1 = _collectionSkinTone.get(_tmpKey_5);
          } else {
            _tmpSkinTone_1 = null;
          }
          final String _tmpSkinUnderTone_1;
          final Long _tmpKey_6;
          if (_stmt.isNull(_columnIndexOfSkinUnderTone)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _stmt.getLong(_columnIndexOfSkinUnderTone);
          }
          if (_tmpKey_6 != null) {
            _tmpSkinUnderTone_1 = _collectionSkinUnderTone.get(_tmpKey_6);
          } else {
            _tmpSkinUnderTone_1 = null;
          }
          final String _tmpSkinType_1;
          final Long _tmpKey_7;
          if (_stmt.isNull(_columnIndexOfSkinType)) {
            _tmpKey_7 = null;
          } else {
            _tmpKey_7 = _stmt.getLong(_columnIndexOfSkinType);
          }
          if (_tmpKey_7 != null) {
            _tmpSkinType_1 = _collectionSkinType.get(_tmpKey_7);
          } else {
            _tmpSkinType_1 = null;
          }
          final String _tmpHairType_1;
          final Long _tmpKey_8;
          if (_stmt.isNull(_columnIndexOfHairType)) {
            _tmpKey_8 = null;
          } else {
            _tmpKey_8 = _stmt.getLong(_columnIndexOfHairType);
          }
          if (_tmpKey_8 != null) {
            _tmpHairType_1 = _collectionHairType.get(_tmpKey_8);
          } else {
            _tmpHairType_1 = null;
          }
          final String _tmpHairColor_1;
          final Long _tmpKey_9;
          if (_stmt.isNull(_columnIndexOfHairColor)) {
            _tmpKey_9 = null;
          } else {
            _tmpKey_9 = _stmt.getLong(_columnIndexOfHairColor);
          }
          if (_tmpKey_9 != null) {
            _tmpHairColor_1 = _collectionHairColor.get(_tmpKey_9);
          } else {
            _tmpHairColor_1 = null;
          }
          // Profile receives the User and then the five resolved strings in this order: skin tone,
          // undertone, skin type, hair type, hair color.
          _result = new Profile(_tmpUser,_tmpSkinTone_1,_tmpSkinUnderTone_1,_tmpSkinType_1,_tmpHairType_1,_tmpHairColor_1);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking counterpart of getProfile: the same two-pass read and the same relation lookups, run
  // once on the calling thread with no observation of the lookup tables.
  @Override
  public Profile user(final int id) {
    final String _sql = "SELECT * FROM user_table WHERE id = ?";
    // Read-only and outside a transaction, like getUserSingle; the one connection handed in here
    // is also the one all five lookup helpers use.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfAgeRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ageRange");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
        final int _columnIndexOfPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo");
        final int _columnIndexOfLevelImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelImage");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationId");
        final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
        final int _columnIndexOfCodeCampaign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeCampaign");
        final int _columnIndexOfForumId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forumId");
        final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
        final int _columnIndexOfHairConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairConcerns");
        final int _columnIndexOfBodyConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bodyConcerns");
        final int _columnIndexOfSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinConcerns");
        final int _columnIndexOfIdHairConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idHairConcerns");
        final int _columnIndexOfIdBodyConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBodyConcerns");
        final int _columnIndexOfIdSkinConcerns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSkinConcerns");
        final int _columnIndexOfSkinTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinTone");
        final int _columnIndexOfSkinUnderTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinUnderTone");
        final int _columnIndexOfSkinType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skinType");
        final int _columnIndexOfHijab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hijab");
        final int _columnIndexOfHairType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairType");
        final int _columnIndexOfHairColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hairColor");
        final int _columnIndexOfTotalFollowing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFollowing");
        final int _columnIndexOfTotalFollower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalFollower");
        final int _columnIndexOfTotalPost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPost");
        final int _columnIndexOfTotalReview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalReview");
        final int _columnIndexOfTotalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPoint");
        final int _columnIndexOfFacebookConnect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookConnect");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final int _columnIndexOfFollow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "info");
        final LongSparseArray<String> _collectionSkinTone = new LongSparseArray<String>();
        final LongSparseArray<String> _collectionSkinUnderTone = new LongSparseArray<String>();
        final LongSparseArray<String> _collectionSkinType = new LongSparseArray<String>();
        final LongSparseArray<String> _collectionHairType = new LongSparseArray<String>();
        final LongSparseArray<String> _collectionHairColor = new LongSparseArray<String>();
        // First pass collects the relation keys, the statement is then reset and read again.
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_columnIndexOfSkinTone)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfSkinTone);
          }
          if (_tmpKey != null) {
            _collectionSkinTone.put(_tmpKey, null);
          }
          final Long _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfSkinUnderTone)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfSkinUnderTone);
          }
          if (_tmpKey_1 != null) {
            _collectionSkinUnderTone.put(_tmpKey_1, null);
          }
          final Long _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfSkinType)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfSkinType);
          }
          if (_tmpKey_2 != null) {
            _collectionSkinType.put(_tmpKey_2, null);
          }
          final Long _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfHairType)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfHairType);
          }
          if (_tmpKey_3 != null) {
            _collectionHairType.put(_tmpKey_3, null);
          }
          final Long _tmpKey_4;
          if (_stmt.isNull(_columnIndexOfHairColor)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfHairColor);
          }
          if (_tmpKey_4 != null) {
            _collectionHairColor.put(_tmpKey_4, null);
          }
        }
        // Same reset as in getProfile: the bound id stays, and the next step starts again from the
        // first matching row.
        _stmt.reset();
        __fetchRelationshipskinToneTableAsjavaLangString(_connection, _collectionSkinTone);
        __fetchRelationshipskinUndertoneTableAsjavaLangString(_connection, _collectionSkinUnderTone);
        __fetchRelationshipskinTypeTableAsjavaLangString(_connection, _collectionSkinType);
        __fetchRelationshiphairTypeTableAsjavaLangString(_connection, _collectionHairType);
        __fetchRelationshiphairColorTableAsjavaLangString(_connection, _collectionHairColor);
        final Profile _result;
        if (_stmt.step()) {
          final User _tmpUser;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final String _tmpAgeRange;
          if (_stmt.isNull(_columnIndexOfAgeRange)) {
            _tmpAgeRange = null;
          } else {
            _tmpAgeRange = _stmt.getText(_columnIndexOfAgeRange);
          }
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          final String _tmpBirthday;
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _stmt.getText(_columnIndexOfBirthday);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpBio;
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null;
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio);
          }
          final String _tmpPhoto;
          if (_stmt.isNull(_columnIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _stmt.getText(_columnIndexOfPhoto);
          }
          final String _tmpLevelImage;
          if (_stmt.isNull(_columnIndexOfLevelImage)) {
            _tmpLevelImage = null;
          } else {
            _tmpLevelImage = _stmt.getText(_columnIndexOfLevelImage);
          }
          final String _tmpLevel;
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _stmt.getText(_columnIndexOfLevel);
          }
          final Integer _tmpLocationId;
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null;
          } else {
            _tmpLocationId = (int) (_stmt.getLong(_columnIndexOfLocationId));
          }
          final String _tmpLocationName;
          if (_stmt.isNull(_columnIndexOfLocationName)) {
            _tmpLocationName = null;
          } else {
            _tmpLocationName = _stmt.getText(_columnIndexOfLocationName);
          }
          final String _tmpCodeCampaign;
          if (_stmt.isNull(_columnIndexOfCodeCampaign)) {
            _tmpCodeCampaign = null;
          } else {
            _tmpCodeCampaign = _stmt.getText(_columnIndexOfCodeCampaign);
          }
          final Integer _tmpForumId;
          if (_stmt.isNull(_columnIndexOfForumId)) {
            _tmpForumId = null;
          } else {
            _tmpForumId = (int) (_stmt.getLong(_columnIndexOfForumId));
          }
          final String _tmpGender;
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender);
          }
          final String _tmpHairConcerns;
          if (_stmt.isNull(_columnIndexOfHairConcerns)) {
            _tmpHairConcerns = null;
          } else {
            _tmpHairConcerns = _stmt.getText(_columnIndexOfHairConcerns);
          }
          final String _tmpBodyConcerns;
          if (_stmt.isNull(_columnIndexOfBodyConcerns)) {
            _tmpBodyConcerns = null;
          } else {
            _tmpBodyConcerns = _stmt.getText(_columnIndexOfBodyConcerns);
          }
          final String _tmpSkinConcerns;
          if (_stmt.isNull(_columnIndexOfSkinConcerns)) {
            _tmpSkinConcerns = null;
          } else {
            _tmpSkinConcerns = _stmt.getText(_columnIndexOfSkinConcerns);
          }
          final String _tmpIdHairConcerns;
          if (_stmt.isNull(_columnIndexOfIdHairConcerns)) {
            _tmpIdHairConcerns = null;
          } else {
            _tmpIdHairConcerns = _stmt.getText(_columnIndexOfIdHairConcerns);
          }
          final String _tmpIdBodyConcerns;
          if (_stmt.isNull(_columnIndexOfIdBodyConcerns)) {
            _tmpIdBodyConcerns = null;
          } else {
            _tmpIdBodyConcerns = _stmt.getText(_columnIndexOfIdBodyConcerns);
          }
          final String _tmpIdSkinConcerns;
          if (_stmt.isNull(_columnIndexOfIdSkinConcerns)) {
            _tmpIdSkinConcerns = null;
          } else {
            _tmpIdSkinConcerns = _stmt.getText(_columnIndexOfIdSkinConcerns);
          }
          final Integer _tmpSkinTone;
          if (_stmt.isNull(_columnIndexOfSkinTone)) {
            _tmpSkinTone = null;
          } else {
            _tmpSkinTone = (int) (_stmt.getLong(_columnIndexOfSkinTone));
          }
          final Integer _tmpSkinUnderTone;
          if (_stmt.isNull(_columnIndexOfSkinUnderTone)) {
            _tmpSkinUnderTone = null;
          } else {
            _tmpSkinUnderTone = (int) (_stmt.getLong(_columnIndexOfSkinUnderTone));
          }
          final Integer _tmpSkinType;
          if (_stmt.isNull(_columnIndexOfSkinType)) {
            _tmpSkinType = null;
          } else {
            _tmpSkinType = (int) (_stmt.getLong(_columnIndexOfSkinType));
          }
          final Integer _tmpHijab;
          if (_stmt.isNull(_columnIndexOfHijab)) {
            _tmpHijab = null;
          } else {
            _tmpHijab = (int) (_stmt.getLong(_columnIndexOfHijab));
          }
          final Integer _tmpHairType;
          if (_stmt.isNull(_columnIndexOfHairType)) {
            _tmpHairType = null;
          } else {
            _tmpHairType = (int) (_stmt.getLong(_columnIndexOfHairType));
          }
          final Integer _tmpHairColor;
          if (_stmt.isNull(_columnIndexOfHairColor)) {
            _tmpHairColor = null;
          } else {
            _tmpHairColor = (int) (_stmt.getLong(_columnIndexOfHairColor));
          }
          final Integer _tmpTotalFollowing;
          if (_stmt.isNull(_columnIndexOfTotalFollowing)) {
            _tmpTotalFollowing = null;
          } else {
            _tmpTotalFollowing = (int) (_stmt.getLong(_columnIndexOfTotalFollowing));
          }
          final Integer _tmpTotalFollower;
          if (_stmt.isNull(_columnIndexOfTotalFollower)) {
            _tmpTotalFollower = null;
          } else {
            _tmpTotalFollower = (int) (_stmt.getLong(_columnIndexOfTotalFollower));
          }
          final Integer _tmpTotalPost;
          if (_stmt.isNull(_columnIndexOfTotalPost)) {
            _tmpTotalPost = null;
          } else {
            _tmpTotalPost = (int) (_stmt.getLong(_columnIndexOfTotalPost));
          }
          final Integer _tmpTotalReview;
          if (_stmt.isNull(_columnIndexOfTotalReview)) {
            _tmpTotalReview = null;
          } else {
            _tmpTotalReview = (int) (_stmt.getLong(_columnIndexOfTotalReview));
          }
          final Long _tmpTotalPoint;
          if (_stmt.isNull(_columnIndexOfTotalPoint)) {
            _tmpTotalPoint = null;
          } else {
            _tmpTotalPoint = _stmt.getLong(_columnIndexOfTotalPoint);
          }
          final Boolean _tmpFacebookConnect;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfFacebookConnect)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfFacebookConnect));
          }
          _tmpFacebookConnect = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpVerified;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfVerified)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfVerified));
          }
          _tmpVerified = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpFollow;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfFollow)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfFollow));
          }
          _tmpFollow = _tmp_2 == null ? null : _tmp_2 != 0;
          final int _tmpUserId;
          _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          final Enum<UserSourceEnum> _tmpResource;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfResource);
          }
          _tmpResource = __fdTypeConverter.stringToEnumUserSource(_tmp_3);
          final Enum<DataStateEnum> _tmpState;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfState);
          }
          _tmpState = __fdTypeConverter.stringToEnumDataState(_tmp_4);
          final String _tmpInfo;
          if (_stmt.isNull(_columnIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _stmt.getText(_columnIndexOfInfo);
          }
          _tmpUser = new User(_tmpId,_tmpName,_tmpPhone,_tmpAgeRange,_tmpUsername,_tmpBirthday,_tmpEmail,_tmpBio,_tmpPhoto,_tmpLevelImage,_tmpLevel,_tmpLocationId,_tmpLocationName,_tmpCodeCampaign,_tmpForumId,_tmpGender,_tmpHairConcerns,_tmpBodyConcerns,_tmpSkinConcerns,_tmpIdHairConcerns,_tmpIdBodyConcerns,_tmpIdSkinConcerns,_tmpSkinTone,_tmpSkinUnderTone,_tmpSkinType,_tmpHijab,_tmpHairType,_tmpHairColor,_tmpTotalFollowing,_tmpTotalFollower,_tmpTotalPost,_tmpTotalReview,_tmpTotalPoint,_tmpFacebookConnect,_tmpVerified,_tmpFollow,_tmpUserId,_tmpResource,_tmpState,_tmpInfo);
          final String _tmpSkinTone_1;
          final Long _tmpKey_5;
          if (_stmt.isNull(_columnIndexOfSkinTone)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _stmt.getLong(_columnIndexOfSkinTone);
          }
          if (_tmpKey_5 != null) {
            _tmpSkinTone_1 = _collectionSkinTone.get(_tmpKey_5);
          } else {
            _tmpSkinTone_1 = null;
          }
          final String _tmpSkinUnderTone_1;
          final Long _tmpKey_6;
          if (_stmt.isNull(_columnIndexOfSkinUnderTone)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _stmt.getLong(_columnIndexOfSkinUnderTone);
          }
          if (_tmpKey_6 != null) {
            _tmpSkinUnderTone_1 = _collectionSkinUnderTone.get(_tmpKey_6);
          } else {
            _tmpSkinUnderTone_1 = null;
          }
          final String _tmpSkinType_1;
          final Long _tmpKey_7;
          if (_stmt.isNull(_columnIndexOfSkinType)) {
            _tmpKey_7 = null;
          } else {
            _tmpKey_7 = _stmt.getLong(_columnIndexOfSkinType);
          }
          if (_tmpKey_7 != null) {
            _tmpSkinType_1 = _collectionSkinType.get(_tmpKey_7);
          } else {
            _tmpSkinType_1 = null;
          }
          final String _tmpHairType_1;
          final Long _tmpKey_8;
          if (_stmt.isNull(_columnIndexOfHairType)) {
            _tmpKey_8 = null;
          } else {
            _tmpKey_8 = _stmt.getLong(_columnIndexOfHairType);
          }
          if (_tmpKey_8 != null) {
            _tmpHairType_1 = _collectionHairType.get(_tmpKey_8);
          } else {
            _tmpHairType_1 = null;
          }
          final String _tmpHairColor_1;
          final Long _tmpKey_9;
          if (_stmt.isNull(_columnIndexOfHairColor)) {
            _tmpKey_9 = null;
          } else {
            _tmpKey_9 = _stmt.getLong(_columnIndexOfHairColor);
          }
          if (_tmpKey_9 != null) {
            _tmpHairColor_1 = _collectionHairColor.get(_tmpKey_9);
          } else {
            _tmpHairColor_1 = null;
          }
          _result = new Profile(_tmpUser,_tmpSkinTone_1,_tmpSkinUnderTone_1,_tmpSkinType_1,_tmpHairType_1,_tmpHairColor_1);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Observed list of every stored address, with main addresses placed first.
  @Override
  public LiveData<List<AddressEntity>> getListAddress() {
    // main = 1 is 1 for main addresses, 0 for others and NULL where main is NULL; sorted DESC this
    // lists the 1s, then the 0s, then the NULLs, with no fixed order inside each group.
    final String _sql = "SELECT * FROM address_table ORDER BY main = 1 DESC";
    // Watches only address_table, so changes to user rows never re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"address_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFullname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullname");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "main");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfProvinceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provinceId");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfDestCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destCode");
        final int _columnIndexOfPostalCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postalCode");
        final int _columnIndexOfIdCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idCustomer");
        final int _columnIndexOfCityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cityId");
        final int _columnIndexOfDateUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateUpdated");
        final int _columnIndexOfIsChoose = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChoose");
        final List<AddressEntity> _result = new ArrayList<AddressEntity>();
        while (_stmt.step()) {
          final AddressEntity _item;
          final Integer _tmpId;
          // The address id is nullable, and a NULL reads back as null rather than 0.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final String _tmpFullname;
          if (_stmt.isNull(_columnIndexOfFullname)) {
            _tmpFullname = null;
          } else {
            _tmpFullname = _stmt.getText(_columnIndexOfFullname);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final Boolean _tmpMain;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfMain)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfMain));
          }
          // Same three-state decoding as the User flags: NULL gives null, 0 false, any other value
          // true.
          _tmpMain = _tmp == null ? null : _tmp != 0;
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          final String _tmpProvinceId;
          if (_stmt.isNull(_columnIndexOfProvinceId)) {
            _tmpProvinceId = null;
          } else {
            _tmpProvinceId = _stmt.getText(_columnIndexOfProvinceId);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpDestCode;
          if (_stmt.isNull(_columnIndexOfDestCode)) {
            _tmpDestCode = null;
          } else {
            _tmpDestCode = _stmt.getText(_columnIndexOfDestCode);
          }
          final String _tmpPostalCode;
          if (_stmt.isNull(_columnIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode);
          }
          final String _tmpIdCustomer;
          if (_stmt.isNull(_columnIndexOfIdCustomer)) {
            _tmpIdCustomer = null;
          } else {
            _tmpIdCustomer = _stmt.getText(_columnIndexOfIdCustomer);
          }
          final String _tmpCityId;
          if (_stmt.isNull(_columnIndexOfCityId)) {
            _tmpCityId = null;
          } else {
            _tmpCityId = _stmt.getText(_columnIndexOfCityId);
          }
          final String _tmpDateUpdated;
          if (_stmt.isNull(_columnIndexOfDateUpdated)) {
            _tmpDateUpdated = null;
          } else {
            _tmpDateUpdated = _stmt.getText(_columnIndexOfDateUpdated);
          }
          // The constructor takes fourteen values; isChoose is not among them and is set right
          // after construction.
          _item = new AddressEntity(_tmpId,_tmpFullname,_tmpPhone,_tmpAddress,_tmpMain,_tmpFirstName,_tmpLastName,_tmpProvinceId,_tmpCity,_tmpDestCode,_tmpPostalCode,_tmpIdCustomer,_tmpCityId,_tmpDateUpdated);
          final int _tmp_1;
          // isChoose is read with no null check; a NULL there reads as 0 and so ends up false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsChoose));
          // Any non-zero stored value sets choose to true.
          _item.setChoose(_tmp_1 != 0);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets only the state column of one user; the other columns are untouched, and an id with no row
  // changes nothing.
  @Override
  public Object update(final int id, final Enum<DataStateEnum> dataState,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The statement is prepared inside the transaction lambda, so it lives only for this one
      // call.
      final String _sql = "UPDATE user_table SET state = ? WHERE id =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Uses the same converter method as the whole-row writes, so the stored text matches what
        // they would write for the same enum; a null result stores NULL.
        final String _tmp = __fdTypeConverter.enumDataStateToString(dataState);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // step runs the UPDATE; the count of changed rows is not read, so the caller cannot tell
        // whether the id existed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets the follow flag of one user: true stores 1 and false stores 0. This path cannot store
  // NULL, unlike the whole-row writes where follow is nullable.
  @Override
  public Object update(final int id, final boolean follow, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE user_table SET follow = ? WHERE id =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = follow ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets the email of one user; passing null stores NULL and so clears the stored email.
  @Override
  public Object updateEmail(final int id, final String email,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE user_table SET email = ? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, email);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets the phone of one user; passing null stores NULL.
  @Override
  public Object updatePhone(final int id, final String phone,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE user_table SET phone = ? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (phone == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phone);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Rewrites eight personal columns of one user in one statement. The method's parameters arrive
  // in a different order from the SET list, so each value is bound by its position in the SET
  // list, not by its position in the signature.
  @Override
  public Object updatePersonalInfo(final int id, final String phone, final String gender,
      final int locationId, final String locationName, final String photo, final String name,
      final String birthday, final String bio, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Bind order: name 1, gender 2, phone 3, locationId 4, locationName 5, photo 6, birthday 7,
      // bio 8 and id 9; reordering the SET list means renumbering the binds below with it.
      final String _sql = "UPDATE user_table SET name = ?, gender =?, phone =?, locationId =?, locationName =?, photo =?, birthday =?, bio =?  WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        if (gender == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, gender);
        }
        _argIndex = 3;
        if (phone == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phone);
        }
        _argIndex = 4;
        // locationId is a primitive int, so this call always stores a number and cannot clear the
        // column to NULL; passing 0 stores 0.
        _stmt.bindLong(_argIndex, locationId);
        _argIndex = 5;
        if (locationName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locationName);
        }
        _argIndex = 6;
        if (photo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, photo);
        }
        _argIndex = 7;
        if (birthday == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, birthday);
        }
        _argIndex = 8;
        if (bio == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bio);
        }
        _argIndex = 9;
        // The id goes last, into the WHERE placeholder.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Rewrites the six beauty-profile ids of one user. Each is a primitive int, so none of them can
  // be set to NULL here, unlike the whole-row writes.
  @Override
  public Object updateBeautyProfile(final int id, final int hairColor, final int hairType, final int hijab,
      final int skinType, final int skinTone, final int skinUnderTone,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // All six values are bound in the SET list's order, hairColor first, which is the order of
      // the parameters after the id, then the id for the WHERE.
      final String _sql = "UPDATE user_table SET hairColor =?, hairType =?, hijab =?, skinType =?, skinTone =?, skinUnderTone =? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
        // Parameter 7 is the WHERE id: for id 5 with hairColor 2, only the row with id 5 gets
        // hairColor 2 along with the other five values.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Rewrites the six concern text columns of one user. The parameters again come in their own
  // order, so each one is bound by its position in the SET list.
  @Override
  public Object updateBeautyConcern(final int id, final String idBodyConcerns, final String idSkinConcerns,
      final String idHairConcerns, final String hairConcerns, final String bodyConcerns,
      final String skinConcerns, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Bind order: idBodyConcerns 1, idHairConcerns 2, idSkinConcerns 3, hairConcerns 4,
      // bodyConcerns 5, skinConcerns 6, id 7. idHairConcerns follows idSkinConcerns in the
      // signature but fills the second placeholder, before it.
      final String _sql = "UPDATE user_table SET idBodyConcerns =?, idHairConcerns =?, idSkinConcerns =?, hairConcerns =?, bodyConcerns =?, skinConcerns =? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Each text binds NULL when null, so passing null for any of the six clears that column.
        if (idBodyConcerns == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idBodyConcerns);
        }
        _argIndex = 2;
        if (idHairConcerns == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idHairConcerns);
        }
        _argIndex = 3;
        if (idSkinConcerns == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idSkinConcerns);
        }
        _argIndex = 4;
        if (hairConcerns == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, hairConcerns);
        }
        _argIndex = 5;
        if (bodyConcerns == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bodyConcerns);
        }
        _argIndex = 6;
        if (skinConcerns == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, skinConcerns);
        }
        _argIndex = 7;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Adds one to totalFollowing of the row whose id is activeUser. SQLite computes the new value in
  // place, so no prior read is needed and two calls in a row add two.
  @Override
  public Object incrementFollowing(final int activeUser, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // NULL + 1 is NULL in SQL, so a row whose totalFollowing is NULL stays NULL, while a count
      // of 4 becomes 5.
      final String _sql = "UPDATE user_table SET totalFollowing = totalFollowing + 1 WHERE id =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, activeUser);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Subtracts one from totalFollowing of the row whose id is activeUser.
  @Override
  public Object decrementFollowing(final int activeUser, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Nothing in the statement holds the count at zero: a stored 0 becomes -1, and a NULL count
      // stays NULL.
      final String _sql = "UPDATE user_table SET totalFollowing = totalFollowing - 1 WHERE id =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, activeUser);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Adds one to totalFollower of the row with this id; a count of 4 becomes 5, and a NULL count
  // stays NULL.
  @Override
  public Object incrementFollower(final int id, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE user_table SET totalFollower = totalFollower + 1 WHERE id =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Subtracts one from totalFollower of the row with this id; as with decrementFollowing, 0
  // becomes -1 and NULL stays NULL.
  @Override
  public Object decrementFollower(final int id, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE user_table SET totalFollower = totalFollower - 1 WHERE id =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every user row except the one with this id; if no row has that id, the table ends up
  // empty. Unlike the other writes it is not a suspend function and blocks its caller.
  @Override
  public void deleteNot(final int userId) {
    // isReadOnly false and inTransaction true: a write run as one transaction on the calling
    // thread.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM user_table WHERE id != ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // The block has to return a value, so it returns null; deleteNot itself returns nothing.
      return null;
    });
  }

  // Removes every address row in one write transaction; user_table is untouched.
  @Override
  public Object resetTableAddress(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM address_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list: the one converter this DAO uses is created in its own field, so Room
  // needs no converter instances supplied to the database on its behalf.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the given map, keyed by skin tone id, with the name column of the matching
  // skin_tone_table rows. Keys with no matching row keep their null value.
  private void __fetchRelationshipskinToneTableAsjavaLangString(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<String> _map) {
    // No keys means no query: with an empty map the IN list would have no placeholders, so the
    // method returns at once.
    if (_map.isEmpty()) {
      return;
    }
    // The code keeps each query at 999 bound parameters or fewer. A larger map is handed to
    // RelationUtil, which calls this method back with smaller maps and copies their results into
    // the map passed in.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipskinToneTableAsjavaLangString(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    // For three keys the SQL becomes SELECT `name`,`id` FROM `skin_tone_table` WHERE `id` IN
    // (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `name`,`id` FROM `skin_tone_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in the map's own order, which LongSparseArray keeps sorted; the order does
    // not change which rows the IN test matches.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // The key column is found by name. If id is not in the result, the method returns with the
      // map unchanged, and the finally block still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // name is read from position 0 because the SELECT lists it first.
      final int _cursorIndexOfName = 0;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        // Only ids that were asked for are written, so the map never gains keys beyond those the
        // caller collected.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpValue;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_cursorIndexOfName);
          }
          // A NULL name stores null, which the caller cannot tell apart from a key with no
          // matching row.
          _map.put(_tmpKey, _tmpValue);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Same lookup as the skin tone helper, against skin_undertone_table, for the skinUnderTone ids;
  // the same empty-map and 999-key rules apply.
  private void __fetchRelationshipskinUndertoneTableAsjavaLangString(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<String> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipskinUndertoneTableAsjavaLangString(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Reads the name column at position 0, keyed by id.
    _stringBuilder.append("SELECT `name`,`id` FROM `skin_undertone_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = 0;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpValue;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_cursorIndexOfName);
          }
          _map.put(_tmpKey, _tmpValue);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Same lookup against skin_type_table for the skinType ids, with the same empty-map and 999-key
  // rules.
  private void __fetchRelationshipskinTypeTableAsjavaLangString(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<String> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipskinTypeTableAsjavaLangString(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `name`,`id` FROM `skin_type_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = 0;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpValue;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_cursorIndexOfName);
          }
          _map.put(_tmpKey, _tmpValue);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Same lookup against hair_type_table for the hairType ids, with the same empty-map and 999-key
  // rules.
  private void __fetchRelationshiphairTypeTableAsjavaLangString(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<String> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshiphairTypeTableAsjavaLangString(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `name`,`id` FROM `hair_type_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = 0;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpValue;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_cursorIndexOfName);
          }
          _map.put(_tmpKey, _tmpValue);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Same lookup against hair_color_table for the hairColor ids, except that the string comes from
  // a column named value rather than name.
  private void __fetchRelationshiphairColorTableAsjavaLangString(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<String> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshiphairColorTableAsjavaLangString(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // value is listed first, so it is read from position 0; a change to this column list means
    // moving _cursorIndexOfValue with it.
    _stringBuilder.append("SELECT `value`,`id` FROM `hair_color_table` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfValue = 0;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpValue;
          if (_stmt.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_cursorIndexOfValue);
          }
          _map.put(_tmpKey, _tmpValue);
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
