/*
 * Persists notification entries and per-user paging state in two SQLite tables through Room,
 * mapping FDNotification to new_notification and PagingNotification to paging_notification. The
 * constructor builds reusable insert, update and delete-all statements once, and each suspending
 * write method runs one of them through CoroutinesRoom inside an explicit begin, mark-successful,
 * end transaction. The two insertOrUpdate variants wrap the interface's default body in one
 * withTransaction block, so the calls it makes back into this object share a single outcome. Reads
 * come in two shapes: blocking lookups that return null when no row matches, and LiveData queries
 * that re-run whenever their watched table changes. Write and read paths must agree on column
 * order and on the 1/0 encoding of nullable booleans.
 */
package com.galtania.android.business.dao;

import android.database.Cursor;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtania.android.application.entity.notification.FDNotification;
import com.galtania.android.application.entity.paging.PagingNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Silences unchecked generic conversions and deprecated library calls made by the anonymous
 * adapters and queries below; it changes no behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
    // The one database that every adapter, shared statement and query in this class is tied to; it
    // also supplies the transaction calls and the invalidation tracker that the LiveData reads
    // depend on.
    private final RoomDatabase __db;

    // Writes whole FDNotification rows with INSERT OR REPLACE, so a row that collides with an
    // existing unique key replaces the old row instead of failing the insert.
    private final EntityInsertionAdapter<FDNotification> __insertionAdapterOfFDNotification;

    // Writes the four paging columns with INSERT OR REPLACE, so storing paging state that collides
    // with an existing unique key overwrites the stored row.
    private final EntityInsertionAdapter<PagingNotification> __insertionAdapterOfPagingNotification;

    // Rewrites all 27 columns of an existing new_notification row matched by id; OR ABORT makes a
    // constraint violation fail the statement with an error rather than replace or skip rows.
    private final EntityDeletionOrUpdateAdapter<FDNotification> __updateAdapterOfFDNotification;

    // Rewrites a paging row matched by userId, with the same abort-on-constraint behaviour as the
    // notification update.
    private final EntityDeletionOrUpdateAdapter<PagingNotification> __updateAdapterOfPagingNotification;

    // Reusable statement that deletes every new_notification row; it is acquired and released
    // around each use so the prepared statement can be shared between calls.
    private final SharedSQLiteStatement __preparedStmtOfResetTableNotification;

    // Reusable statement that deletes every paging_notification row, used the same way as the
    // notification reset statement.
    private final SharedSQLiteStatement __preparedStmtOfResetTablePagingNotification;

    // Creates all four adapters and both delete statements up front against the given database;
    // each only supplies SQL text and binding logic, and the SQL is prepared when a statement is
    // first acquired by a DAO method.
    public NotificationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfFDNotification = new EntityInsertionAdapter<FDNotification>(__db) {
            @Override
            public String createQuery() {
                // Column names and placeholders are positional: bind below fills index 1 with id
                // through index 27 with notifId, so adding or reordering a column means changing
                // this list, the placeholder count and every index in bind together.
                return "INSERT OR REPLACE INTO `new_notification` (`id`,`type`,`read`,`idTarget`,`relatedId`,`linkTarget`,`idUser`,`isFollowUser`,`isVerifiedUser`,`pictureUser`,`usernameUser`,`titleContent`,`pointContent`,`messageContent`,`createdAtContent`,`imageContent`,`productId`,`totalReviewProduct`,`ratingProduct`,`groupIdTalk`,`groupTitleTalk`,`groupTitleSlugTalk`,`topicIdTalk`,`topicTitleTalk`,`topicTitleSlugTalk`,`sorting`,`notifId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one entity into the insert statement. Each field is a nullable wrapper, so
            // each is checked and written as SQL NULL when absent; whole numbers go through
            // bindLong, text through bindString and the rating through bindDouble.
            @Override
            public void bind(SupportSQLiteStatement statement, FDNotification value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getType());
                }
                // A nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and
                // null stays NULL, so all three states survive a round trip; the read paths turn
                // any non-zero value back into true.
                final Integer _tmp;
                if (value.getRead() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getRead() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                if (value.getIdTarget() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getIdTarget());
                }
                if (value.getRelatedId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getRelatedId());
                }
                if (value.getLinkTarget() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLinkTarget());
                }
                if (value.getIdUser() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getIdUser());
                }
                // Same three-state encoding for the follow flag, bound at index 8.
                final Integer _tmp_1;
                if (value.isFollowUser() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isFollowUser() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                // Same three-state encoding for the verified flag, bound at index 9.
                final Integer _tmp_2;
                if (value.isVerifiedUser() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.isVerifiedUser() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_2);
                }
                if (value.getPictureUser() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getPictureUser());
                }
                if (value.getUsernameUser() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getUsernameUser());
                }
                if (value.getTitleContent() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTitleContent());
                }
                if (value.getPointContent() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getPointContent());
                }
                if (value.getMessageContent() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getMessageContent());
                }
                if (value.getCreatedAtContent() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getCreatedAtContent());
                }
                if (value.getImageContent() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getImageContent());
                }
                if (value.getProductId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.getProductId());
                }
                if (value.getTotalReviewProduct() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, value.getTotalReviewProduct());
                }
                // The rating is bound as a double; the read paths narrow it back with getFloat, so
                // a value such as 4.5 returns as 4.5f.
                if (value.getRatingProduct() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindDouble(19, value.getRatingProduct());
                }
                if (value.getGroupIdTalk() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, value.getGroupIdTalk());
                }
                if (value.getGroupTitleTalk() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getGroupTitleTalk());
                }
                if (value.getGroupTitleSlugTalk() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getGroupTitleSlugTalk());
                }
                if (value.getTopicIdTalk() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.getTopicIdTalk());
                }
                if (value.getTopicTitleTalk() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getTopicTitleTalk());
                }
                if (value.getTopicTitleSlugTalk() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getTopicTitleSlugTalk());
                }
                // sorting is the key getNotifs orders by; leaving it null stores NULL, which
                // SQLite places before every numbered row in ascending order.
                if (value.getSorting() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, value.getSorting());
                }
                // notifId fills the last placeholder, index 27, matching the final name in the
                // column list.
                if (value.getNotifId() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getNotifId());
                }
            }
        };
        __insertionAdapterOfPagingNotification = new EntityInsertionAdapter<PagingNotification>(__db) {
            @Override
            public String createQuery() {
                // Four columns and four placeholders, filled by bind in the order userId, nextId,
                // notLastPage, total.
                return "INSERT OR REPLACE INTO `paging_notification` (`userId`,`nextId`,`notLastPage`,`total`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PagingNotification value) {
                // userId comes back as a primitive, so it is bound without a null check; the other
                // three fields are nullable and may be written as NULL.
                statement.bindLong(1, value.getUserId());
                if (value.getNextId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getNextId());
                }
                // notLastPage uses the same 1/0/NULL encoding as the notification flags, so an
                // unknown value stays distinct from false.
                final Integer _tmp;
                if (value.getNotLastPage() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getNotLastPage() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                // A null total is stored as NULL rather than 0, and the read paths return it as
                // null again.
                if (value.getTotal() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getTotal());
                }
            }
        };
        __updateAdapterOfFDNotification = new EntityDeletionOrUpdateAdapter<FDNotification>(__db) {
            @Override
            public String createQuery() {
                // Same 27 SET assignments in the same order as the insert column list, plus a 28th
                // placeholder in the WHERE clause that selects the row to change.
                return "UPDATE OR ABORT `new_notification` SET `id` = ?,`type` = ?,`read` = ?,`idTarget` = ?,`relatedId` = ?,`linkTarget` = ?,`idUser` = ?,`isFollowUser` = ?,`isVerifiedUser` = ?,`pictureUser` = ?,`usernameUser` = ?,`titleContent` = ?,`pointContent` = ?,`messageContent` = ?,`createdAtContent` = ?,`imageContent` = ?,`productId` = ?,`totalReviewProduct` = ?,`ratingProduct` = ?,`groupIdTalk` = ?,`groupTitleTalk` = ?,`groupTitleSlugTalk` = ?,`topicIdTalk` = ?,`topicTitleTalk` = ?,`topicTitleSlugTalk` = ?,`sorting` = ?,`notifId` = ? WHERE `id` = ?";
            }

            // Fills indices 1 to 27 exactly as the insertion binder does, then binds the id again
            // at index 28 as the match key.
            @Override
            public void bind(SupportSQLiteStatement statement, FDNotification value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getType());
                }
                final Integer _tmp;
                if (value.getRead() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getRead() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                if (value.getIdTarget() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getIdTarget());
                }
                if (value.getRelatedId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getRelatedId());
                }
                if (value.getLinkTarget() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLinkTarget());
                }
                if (value.getIdUser() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getIdUser());
                }
                final Integer _tmp_1;
                if (value.isFollowUser() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isFollowUser() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.isVerifiedUser() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.isVerifiedUser() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_2);
                }
                if (value.getPictureUser() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getPictureUser());
                }
                if (value.getUsernameUser() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getUsernameUser());
                }
                if (value.getTitleContent() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTitleContent());
                }
                if (value.getPointContent() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getPointContent());
                }
                if (value.getMessageContent() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getMessageContent());
                }
                if (value.getCreatedAtContent() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getCreatedAtContent());
                }
                if (value.getImageContent() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getImageContent());
                }
                if (value.getProductId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.getProductId());
                }
                if (value.getTotalReviewProduct() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, value.getTotalReviewProduct());
                }
                if (value.getRatingProduct() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindDouble(19, value.getRatingProduct());
                }
                if (value.getGroupIdTalk() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, value.getGroupIdTalk());
                }
                if (value.getGroupTitleTalk() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getGroupTitleTalk());
                }
                if (value.getGroupTitleSlugTalk() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getGroupTitleSlugTalk());
                }
                if (value.getTopicIdTalk() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.getTopicIdTalk());
                }
                if (value.getTopicTitleTalk() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getTopicTitleTalk());
                }
                if (value.getTopicTitleSlugTalk() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getTopicTitleSlugTalk());
                }
                if (value.getSorting() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, value.getSorting());
                }
                if (value.getNotifId() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getNotifId());
                }
                // The id is used twice, as the new id value and as the WHERE key. A null id binds
                // WHERE id = NULL, which SQL never treats as true, so no row is changed.
                if (value.getId() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.getId());
                }
            }
        };
        __updateAdapterOfPagingNotification = new EntityDeletionOrUpdateAdapter<PagingNotification>(__db) {
            @Override
            public String createQuery() {
                // Five placeholders: four SET values and the userId key in the WHERE clause.
                return "UPDATE OR ABORT `paging_notification` SET `userId` = ?,`nextId` = ?,`notLastPage` = ?,`total` = ? WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PagingNotification value) {
                // Index 1 sets userId to the entity's own value, which equals the key bound at
                // index 5, so the key column is never changed by this update.
                statement.bindLong(1, value.getUserId());
                if (value.getNextId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getNextId());
                }
                final Integer _tmp;
                if (value.getNotLastPage() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getNotLastPage() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                if (value.getTotal() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getTotal());
                }
                // The WHERE key at index 5; an entity whose userId has no stored row updates
                // nothing.
                statement.bindLong(5, value.getUserId());
            }
        };
        this.__preparedStmtOfResetTableNotification = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every notification row is removed; paging rows are untouched
                // and have their own reset statement.
                final String _query = "DELETE FROM new_notification";
                return _query;
            }
        };
        this.__preparedStmtOfResetTablePagingNotification = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every paging row for every user, not just the current one.
                final String _query = "DELETE FROM paging_notification";
                return _query;
            }
        };
    }

    // Suspending batch insert. The whole list is written in one transaction, so if any row throws,
    // the rows already written by this call are rolled back; an empty list opens and commits a
    // transaction with no writes.
    @Override
    public Object insert(final List<FDNotification> notifs, Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom to run the callable as a transaction on Room's own
        // executor; the returned Object is the result or suspension marker the Kotlin suspend
        // signature expects.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only when the insert returns normally, so an
                // exception skips it and the endTransaction in finally rolls the work back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFDNotification.insert(notifs);
                    // Marking success must come before endTransaction; ending without it would
                    // discard the writes even though no exception was thrown.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure, so the transaction is always closed and
                    // the connection is not left holding it.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Suspending single-row insert with the same transaction handling as the list version; an
    // existing row with a colliding key is replaced.
    @Override
    public Object insert(final FDNotification notif, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Binds the one entity through the shared insertion adapter and executes it
                    // once.
                    __insertionAdapterOfFDNotification.insert(notif);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Stores one user's paging state; because the insert replaces on conflict, a later call for
    // the same key overwrites the previous state.
    @Override
    public Object insertPagingNotification(final PagingNotification paging,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Goes through the same prepared INSERT OR REPLACE that the adapter reuses for
                    // every paging write.
                    __insertionAdapterOfPagingNotification.insert(paging);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Suspending update of one notification row matched by its id, inside its own transaction.
    @Override
    public Object update(final FDNotification notif, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of changed rows, which is discarded here, so an
                    // update for an id with no row completes silently without inserting anything.
                    __updateAdapterOfFDNotification.handle(notif);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Suspending update of one paging row matched by userId; a missing row is left missing and no
    // error is raised.
    @Override
    public Object updatePagingNotification(final PagingNotification paging,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The affected-row count is ignored, just as in the notification update.
                    __updateAdapterOfPagingNotification.handle(paging);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Suspending delete of all notification rows, in a transaction so LiveData observers of
    // new_notification are refreshed once the delete commits.
    @Override
    public Object resetTableNotification(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is taken before the transaction begins and returned only
                // after it ends, so the same statement object is held across the whole delete.
                final SupportSQLiteStatement _stmt = __preparedStmtOfResetTableNotification.acquire();
                __db.beginTransaction();
                try {
                    // Executes the DELETE; the number of removed rows is not used, and an already
                    // empty table simply deletes nothing.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released in finally so it is returned even when the delete throws; a
                    // statement left acquired would make later calls prepare a fresh one each
                    // time.
                    __preparedStmtOfResetTableNotification.release(_stmt);
                }
            }
        }, continuation);
    }

    // Suspending delete of all paging rows, with the same acquire, transaction and release order
    // as the notification reset.
    @Override
    public Object resetTablePagingNotification(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before beginTransaction and released after endTransaction, matching the
                // order used in resetTableNotification.
                final SupportSQLiteStatement _stmt = __preparedStmtOfResetTablePagingNotification.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfResetTablePagingNotification.release(_stmt);
                }
            }
        }, continuation);
    }

    // Runs the interface's default insertOrUpdate body inside withTransaction, so every DAO call
    // that body makes commits or rolls back together; the inner transactions opened by the methods
    // above nest inside this outer one.
    @Override
    public Object insertOrUpdate(final FDNotification notif, final Continuation<? super Unit> continuation) {
        // withTransaction suspends until the block finishes and the outer transaction ends, then
        // resumes the caller through the continuation passed last.
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> __cont) {
                // Passes this instance so the default body's calls reach this class's methods, and
                // __cont, the continuation withTransaction gives the block, which is distinct from
                // the caller's continuation.
                return NotificationDao.DefaultImpls.insertOrUpdate(NotificationDao_Impl.this, notif, __cont);
            }
        }, continuation);
    }

    // Paging counterpart of insertOrUpdate: the default body runs in one outer transaction, so its
    // reads and writes of paging_notification act as a single unit.
    @Override
    public Object insertOrUpdatePaging(final PagingNotification paging,
            final Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> __cont) {
                // Same delegation pattern as insertOrUpdate, using this object and the block's own
                // continuation.
                return NotificationDao.DefaultImpls.insertOrUpdatePaging(NotificationDao_Impl.this, paging, __cont);
            }
        }, continuation);
    }

    // Blocking lookup by id: binds the one argument, runs the query and maps at most the first row
    // into an FDNotification, returning null when no row matches.
    @Override
    public FDNotification get(final int id) {
        final String _sql = "SELECT * from new_notification WHERE id = ?";
        // Takes a pooled query object with one argument slot; it is handed back in the finally
        // block after the cursor closes, so a failed read does not keep it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Rejects a call made from inside a suspending transaction's coroutine context, where this
        // blocking read would not run on that transaction's connection.
        __db.assertNotSuspendingTransaction();
        // false asks for the cursor as returned rather than a copied one, and the null means no
        // cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before reading, and a missing column
            // throws at once; the mapping below therefore does not depend on the order SELECT *
            // returns columns in.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final int _cursorIndexOfIdTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarget");
            final int _cursorIndexOfRelatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedId");
            final int _cursorIndexOfLinkTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTarget");
            final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "idUser");
            final int _cursorIndexOfIsFollowUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowUser");
            final int _cursorIndexOfIsVerifiedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedUser");
            final int _cursorIndexOfPictureUser = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUser");
            final int _cursorIndexOfUsernameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "usernameUser");
            final int _cursorIndexOfTitleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "titleContent");
            final int _cursorIndexOfPointContent = CursorUtil.getColumnIndexOrThrow(_cursor, "pointContent");
            final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
            final int _cursorIndexOfCreatedAtContent = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtContent");
            final int _cursorIndexOfImageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContent");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfTotalReviewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReviewProduct");
            final int _cursorIndexOfRatingProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingProduct");
            final int _cursorIndexOfGroupIdTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIdTalk");
            final int _cursorIndexOfGroupTitleTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitleTalk");
            final int _cursorIndexOfGroupTitleSlugTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitleSlugTalk");
            final int _cursorIndexOfTopicIdTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "topicIdTalk");
            final int _cursorIndexOfTopicTitleTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTitleTalk");
            final int _cursorIndexOfTopicTitleSlugTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTitleSlugTalk");
            final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
            final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
            // Left null by the else branch when the cursor has no rows.
            final FDNotification _result;
            // Only the first row is read; any further rows from the id match would be ignored.
            if(_cursor.moveToFirst()) {
                final Integer _tmpId;
                // Number columns check isNull first because getInt returns a primitive and cannot
                // express NULL; this keeps a missing value null instead of turning it into a
                // number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpType;
                // Text columns are read without an isNull check; getString returns null for a NULL
                // value, so absent text stays null.
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final Boolean _tmpRead;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfRead)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfRead);
                }
                if (_tmp == null) {
                    _tmpRead = null;
                } else {
                    // Any non-zero integer maps to true, so a stored 2 reads as true like 1, 0
                    // reads as false and NULL stays null.
                    _tmpRead = _tmp != 0;
                }
                final Integer _tmpIdTarget;
                if (_cursor.isNull(_cursorIndexOfIdTarget)) {
                    _tmpIdTarget = null;
                } else {
                    _tmpIdTarget = _cursor.getInt(_cursorIndexOfIdTarget);
                }
                final Integer _tmpRelatedId;
                if (_cursor.isNull(_cursorIndexOfRelatedId)) {
                    _tmpRelatedId = null;
                } else {
                    _tmpRelatedId = _cursor.getInt(_cursorIndexOfRelatedId);
                }
                final String _tmpLinkTarget;
                _tmpLinkTarget = _cursor.getString(_cursorIndexOfLinkTarget);
                final Integer _tmpIdUser;
                if (_cursor.isNull(_cursorIndexOfIdUser)) {
                    _tmpIdUser = null;
                } else {
                    _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
                }
                final Boolean _tmpIsFollowUser;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsFollowUser)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowUser);
                }
                if (_tmp_1 == null) {
                    _tmpIsFollowUser = null;
                } else {
                    _tmpIsFollowUser = _tmp_1 != 0;
                }
                final Boolean _tmpIsVerifiedUser;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsVerifiedUser)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerifiedUser);
                }
                if (_tmp_2 == null) {
                    _tmpIsVerifiedUser = null;
                } else {
                    _tmpIsVerifiedUser = _tmp_2 != 0;
                }
                final String _tmpPictureUser;
                _tmpPictureUser = _cursor.getString(_cursorIndexOfPictureUser);
                final String _tmpUsernameUser;
                _tmpUsernameUser = _cursor.getString(_cursorIndexOfUsernameUser);
                final String _tmpTitleContent;
                _tmpTitleContent = _cursor.getString(_cursorIndexOfTitleContent);
                final String _tmpPointContent;
                _tmpPointContent = _cursor.getString(_cursorIndexOfPointContent);
                final String _tmpMessageContent;
                _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
                final String _tmpCreatedAtContent;
                _tmpCreatedAtContent = _cursor.getString(_cursorIndexOfCreatedAtContent);
                final String _tmpImageContent;
                _tmpImageContent = _cursor.getString(_cursorIndexOfImageContent);
                final Integer _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                }
                final Integer _tmpTotalReviewProduct;
                if (_cursor.isNull(_cursorIndexOfTotalReviewProduct)) {
                    _tmpTotalReviewProduct = null;
                } else {
                    _tmpTotalReviewProduct = _cursor.getInt(_cursorIndexOfTotalReviewProduct);
                }
                final Float _tmpRatingProduct;
                if (_cursor.isNull(_cursorIndexOfRatingProduct)) {
                    _tmpRatingProduct = null;
                } else {
                    // Read as a float even though it was bound as a double, so the entity receives
                    // the same Float type it stored.
                    _tmpRatingProduct = _cursor.getFloat(_cursorIndexOfRatingProduct);
                }
                final Integer _tmpGroupIdTalk;
                if (_cursor.isNull(_cursorIndexOfGroupIdTalk)) {
                    _tmpGroupIdTalk = null;
                } else {
                    _tmpGroupIdTalk = _cursor.getInt(_cursorIndexOfGroupIdTalk);
                }
                final String _tmpGroupTitleTalk;
                _tmpGroupTitleTalk = _cursor.getString(_cursorIndexOfGroupTitleTalk);
                final String _tmpGroupTitleSlugTalk;
                _tmpGroupTitleSlugTalk = _cursor.getString(_cursorIndexOfGroupTitleSlugTalk);
                final Integer _tmpTopicIdTalk;
                if (_cursor.isNull(_cursorIndexOfTopicIdTalk)) {
                    _tmpTopicIdTalk = null;
                } else {
                    _tmpTopicIdTalk = _cursor.getInt(_cursorIndexOfTopicIdTalk);
                }
                final String _tmpTopicTitleTalk;
                _tmpTopicTitleTalk = _cursor.getString(_cursorIndexOfTopicTitleTalk);
                final String _tmpTopicTitleSlugTalk;
                _tmpTopicTitleSlugTalk = _cursor.getString(_cursorIndexOfTopicTitleSlugTalk);
                final Integer _tmpSorting;
                if (_cursor.isNull(_cursorIndexOfSorting)) {
                    _tmpSorting = null;
                } else {
                    _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
                }
                final Integer _tmpNotifId;
                if (_cursor.isNull(_cursorIndexOfNotifId)) {
                    _tmpNotifId = null;
                } else {
                    _tmpNotifId = _cursor.getInt(_cursorIndexOfNotifId);
                }
                // Constructor arguments are positional and follow the same order as the write
                // column list, id first and notifId last.
                _result = new FDNotification(_tmpId,_tmpType,_tmpRead,_tmpIdTarget,_tmpRelatedId,_tmpLinkTarget,_tmpIdUser,_tmpIsFollowUser,_tmpIsVerifiedUser,_tmpPictureUser,_tmpUsernameUser,_tmpTitleContent,_tmpPointContent,_tmpMessageContent,_tmpCreatedAtContent,_tmpImageContent,_tmpProductId,_tmpTotalReviewProduct,_tmpRatingProduct,_tmpGroupIdTalk,_tmpGroupTitleTalk,_tmpGroupTitleSlugTalk,_tmpTopicIdTalk,_tmpTopicTitleTalk,_tmpTopicTitleSlugTalk,_tmpSorting,_tmpNotifId);
            } else {
                // No matching row gives null rather than an exception, so callers must handle a
                // null result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on every path including an
            // exception thrown while mapping.
            _cursor.close();
            _statement.release();
        }
    }

    // Observable list of every notification. The callable re-runs the query each time the
    // invalidation tracker reports a change to new_notification while the LiveData is active, so
    // writes through the methods above push a fresh list to observers.
    @Override
    public LiveData<List<FDNotification>> getNotifs() {
        // Ascending by sorting; rows with NULL sorting come first in SQLite, and rows with equal
        // sorting have no guaranteed order among themselves.
        final String _sql = "SELECT * from new_notification ORDER BY sorting ASC";
        // No placeholders, so zero argument slots; the statement is kept by the callable for as
        // long as the LiveData lives.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only new_notification is watched, so paging writes never re-run this query; false means
        // the query itself is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"new_notification"}, false, new Callable<List<FDNotification>>() {
            @Override
            public List<FDNotification> call() throws Exception {
                // Runs on each invalidation, reusing the same statement each time.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfIdTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "idTarget");
                    final int _cursorIndexOfRelatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedId");
                    final int _cursorIndexOfLinkTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTarget");
                    final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "idUser");
                    final int _cursorIndexOfIsFollowUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowUser");
                    final int _cursorIndexOfIsVerifiedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedUser");
                    final int _cursorIndexOfPictureUser = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUser");
                    final int _cursorIndexOfUsernameUser = CursorUtil.getColumnIndexOrThrow(_cursor, "usernameUser");
                    final int _cursorIndexOfTitleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "titleContent");
                    final int _cursorIndexOfPointContent = CursorUtil.getColumnIndexOrThrow(_cursor, "pointContent");
                    final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
                    final int _cursorIndexOfCreatedAtContent = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtContent");
                    final int _cursorIndexOfImageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "imageContent");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
                    final int _cursorIndexOfTotalReviewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReviewProduct");
                    final int _cursorIndexOfRatingProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingProduct");
                    final int _cursorIndexOfGroupIdTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIdTalk");
                    final int _cursorIndexOfGroupTitleTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitleTalk");
                    final int _cursorIndexOfGroupTitleSlugTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitleSlugTalk");
                    final int _cursorIndexOfTopicIdTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "topicIdTalk");
                    final int _cursorIndexOfTopicTitleTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTitleTalk");
                    final int _cursorIndexOfTopicTitleSlugTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTitleSlugTalk");
                    final int _cursorIndexOfSorting = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting");
                    final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifId");
                    // Presized to the row count; an empty table gives an empty list, never null.
                    final List<FDNotification> _result = new ArrayList<FDNotification>(_cursor.getCount());
                    // Starting before the first row, moveToNext visits every row once in the ORDER
                    // BY order.
                    while(_cursor.moveToNext()) {
                        final FDNotification _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final Boolean _tmpRead;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfRead)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfRead);
                        }
                        if (_tmp == null) {
                            _tmpRead = null;
                        } else {
                            _tmpRead = _tmp != 0;
                        }
                        final Integer _tmpIdTarget;
                        if (_cursor.isNull(_cursorIndexOfIdTarget)) {
                            _tmpIdTarget = null;
                        } else {
                            _tmpIdTarget = _cursor.getInt(_cursorIndexOfIdTarget);
                        }
                        final Integer _tmpRelatedId;
                        if (_cursor.isNull(_cursorIndexOfRelatedId)) {
                            _tmpRelatedId = null;
                        } else {
                            _tmpRelatedId = _cursor.getInt(_cursorIndexOfRelatedId);
                        }
                        final String _tmpLinkTarget;
                        _tmpLinkTarget = _cursor.getString(_cursorIndexOfLinkTarget);
                        final Integer _tmpIdUser;
                        if (_cursor.isNull(_cursorIndexOfIdUser)) {
                            _tmpIdUser = null;
                        } else {
                            _tmpIdUser = _cursor.getInt(_cursorIndexOfIdUser);
                        }
                        final Boolean _tmpIsFollowUser;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsFollowUser)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowUser);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsFollowUser = null;
                        } else {
                            _tmpIsFollowUser = _tmp_1 != 0;
                        }
                        final Boolean _tmpIsVerifiedUser;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsVerifiedUser)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerifiedUser);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsVerifiedUser = null;
                        } else {
                            _tmpIsVerifiedUser = _tmp_2 != 0;
                        }
                        final String _tmpPictureUser;
                        _tmpPictureUser = _cursor.getString(_cursorIndexOfPictureUser);
                        final String _tmpUsernameUser;
                        _tmpUsernameUser = _cursor.getString(_cursorIndexOfUsernameUser);
                        final String _tmpTitleContent;
                        _tmpTitleContent = _cursor.getString(_cursorIndexOfTitleContent);
                        final String _tmpPointContent;
                        _tmpPointContent = _cursor.getString(_cursorIndexOfPointContent);
                        final String _tmpMessageContent;
                        _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
                        final String _tmpCreatedAtContent;
                        _tmpCreatedAtContent = _cursor.getString(_cursorIndexOfCreatedAtContent);
                        final String _tmpImageContent;
                        _tmpImageContent = _cursor.getString(_cursorIndexOfImageContent);
                        final Integer _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                        }
                        final Integer _tmpTotalReviewProduct;
                        if (_cursor.isNull(_cursorIndexOfTotalReviewProduct)) {
                            _tmpTotalReviewProduct = null;
                        } else {
                            _tmpTotalReviewProduct = _cursor.getInt(_cursorIndexOfTotalReviewProduct);
                        }
                        final Float _tmpRatingProduct;
                        if (_cursor.isNull(_cursorIndexOfRatingProduct)) {
                            _tmpRatingProduct = null;
                        } else {
                            _tmpRatingProduct = _cursor.getFloat(_cursorIndexOfRatingProduct);
                        }
                        final Integer _tmpGroupIdTalk;
                        if (_cursor.isNull(_cursorIndexOfGroupIdTalk)) {
                            _tmpGroupIdTalk = null;
                        } else {
                            _tmpGroupIdTalk = _cursor.getInt(_cursorIndexOfGroupIdTalk);
                        }
                        final String _tmpGroupTitleTalk;
                        _tmpGroupTitleTalk = _cursor.getString(_cursorIndexOfGroupTitleTalk);
                        final String _tmpGroupTitleSlugTalk;
                        _tmpGroupTitleSlugTalk = _cursor.getString(_cursorIndexOfGroupTitleSlugTalk);
                        final Integer _tmpTopicIdTalk;
                        if (_cursor.isNull(_cursorIndexOfTopicIdTalk)) {
                            _tmpTopicIdTalk = null;
                        } else {
                            _tmpTopicIdTalk = _cursor.getInt(_cursorIndexOfTopicIdTalk);
                        }
                        final String _tmpTopicTitleTalk;
                        _tmpTopicTitleTalk = _cursor.getString(_cursorIndexOfTopicTitleTalk);
                        final String _tmpTopicTitleSlugTalk;
                        _tmpTopicTitleSlugTalk = _cursor.getString(_cursorIndexOfTopicTitleSlugTalk);
                        final Integer _tmpSorting;
                        if (_cursor.isNull(_cursorIndexOfSorting)) {
                            _tmpSorting = null;
                        } else {
                            _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
                        }
                        final Integer _tmpNotifId;
                        if (_cursor.isNull(_cursorIndexOfNotifId)) {
                            _tmpNotifId = null;
                        } else {
                            _tmpNotifId = _cursor.getInt(_cursorIndexOfNotifId);
                        }
                        // Each row becomes its own entity, built with the same positional
                        // arguments as get.
                        _item = new FDNotification(_tmpId,_tmpType,_tmpRead,_tmpIdTarget,_tmpRelatedId,_tmpLinkTarget,_tmpIdUser,_tmpIsFollowUser,_tmpIsVerifiedUser,_tmpPictureUser,_tmpUsernameUser,_tmpTitleContent,_tmpPointContent,_tmpMessageContent,_tmpCreatedAtContent,_tmpImageContent,_tmpProductId,_tmpTotalReviewProduct,_tmpRatingProduct,_tmpGroupIdTalk,_tmpGroupTitleTalk,_tmpGroupTitleSlugTalk,_tmpTopicIdTalk,_tmpTopicTitleTalk,_tmpTopicTitleSlugTalk,_tmpSorting,_tmpNotifId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement must stay usable for later
                    // re-runs of this callable.
                    _cursor.close();
                }
            }

            // The statement is released when this callable is garbage collected rather than after
            // each query, because the LiveData may run the same query many times.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Blocking lookup of one user's paging row; returns null when that user has no stored state.
    @Override
    public PagingNotification getPaging(final int userId) {
        final String _sql = "SELECT * FROM paging_notification WHERE userId =?";
        // One argument slot, filled with the userId, the same key the paging update matches on.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // Same guard as in get: a blocking read is refused inside a suspending transaction's
        // context.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All four paging columns must exist or this throws before any row is read.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfNextId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextId");
            final int _cursorIndexOfNotLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "notLastPage");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final PagingNotification _result;
            // Only the first matching row is mapped.
            if(_cursor.moveToFirst()) {
                final int _tmpUserId;
                // No isNull check because the entity holds userId as a primitive int.
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final Integer _tmpNextId;
                if (_cursor.isNull(_cursorIndexOfNextId)) {
                    _tmpNextId = null;
                } else {
                    _tmpNextId = _cursor.getInt(_cursorIndexOfNextId);
                }
                final Boolean _tmpNotLastPage;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfNotLastPage)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfNotLastPage);
                }
                if (_tmp == null) {
                    _tmpNotLastPage = null;
                } else {
                    // Non-zero becomes true, 0 false, NULL null, mirroring how the adapters store
                    // the flag.
                    _tmpNotLastPage = _tmp != 0;
                }
                final Integer _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                    _tmpTotal = null;
                } else {
                    _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                }
                // Arguments follow the same order the insertion adapter binds: userId, nextId,
                // notLastPage, total.
                _result = new PagingNotification(_tmpUserId,_tmpNextId,_tmpNotLastPage,_tmpTotal);
            } else {
                // A user without a paging row, for example after resetTablePagingNotification,
                // yields null here.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor first, then the pooled statement, on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    // Observable form of getPaging: the query is bound once to this userId and re-run whenever
    // paging_notification changes, emitting the mapped row or null.
    @Override
    public LiveData<PagingNotification> getPagingNotification(final int userId) {
        final String _sql = "SELECT * FROM paging_notification WHERE userId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // Watches only paging_notification, so notification writes do not trigger this query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"paging_notification"}, false, new Callable<PagingNotification>() {
            @Override
            public PagingNotification call() throws Exception {
                // Each run uses the statement bound once above, so the userId cannot change for
                // the life of this LiveData.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfNextId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextId");
                    final int _cursorIndexOfNotLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "notLastPage");
                    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    final PagingNotification _result;
                    // Reads only the first row, as the blocking getPaging does.
                    if(_cursor.moveToFirst()) {
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        final Integer _tmpNextId;
                        if (_cursor.isNull(_cursorIndexOfNextId)) {
                            _tmpNextId = null;
                        } else {
                            _tmpNextId = _cursor.getInt(_cursorIndexOfNextId);
                        }
                        final Boolean _tmpNotLastPage;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfNotLastPage)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfNotLastPage);
                        }
                        if (_tmp == null) {
                            _tmpNotLastPage = null;
                        } else {
                            _tmpNotLastPage = _tmp != 0;
                        }
                        final Integer _tmpTotal;
                        if (_cursor.isNull(_cursorIndexOfTotal)) {
                            _tmpTotal = null;
                        } else {
                            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                        }
                        _result = new PagingNotification(_tmpUserId,_tmpNextId,_tmpNotLastPage,_tmpTotal);
                    } else {
                        // null is delivered to observers when the user has no paging row,
                        // including right after the paging table is emptied.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The statement is not released here so the next invalidation can run it
                    // again.
                    _cursor.close();
                }
            }

            // Releases the bound statement only once this callable is garbage collected, after the
            // LiveData no longer needs it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
