/*
 * Stores notifications and a per-user paging record in Room. Each has a transactional upsert that
 * reads the row by key and then inserts or updates. Lists and paging state are also exposed as
 * LiveData for observers, and each table has a method that clears it entirely.
 */
package com.galtania.fdcore.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.fdcore.application.entity.notification.FDNotification
import com.galtania.fdcore.application.entity.paging.PagingNotification

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notifs: List<FDNotification>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notif: FDNotification)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(notif: FDNotification)

    @Query(value = "DELETE from notifications")
    suspend fun resetTableNotification()

    @Query(value = "SELECT * from notifications")
    fun getNotifs(): LiveData<List<FDNotification>>

    /**
     * Blocking read used by insertOrUpdate to decide between insert and update.
     */
    @Query(value = "SELECT * from notifications where id = :id")
    fun get(id: Int): FDNotification?

    @Transaction
    suspend fun insertOrUpdate(notif: FDNotification) {
        // A null id is looked up as 0, so it only finds a stored row whose id is 0. Otherwise the
        // notification is inserted.
        val notifData = get(notif.id ?: 0)

        // On a match the incoming row is written over the stored one, so changed fields on
        // notif are saved through this path.
        if (notifData == null) insert(notif) else update(notif)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPagingNotification(paging: PagingNotification)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePagingNotification(paging: PagingNotification)

    @Query(value = "SELECT * from paging_notification " +
            "WHERE paging_notification.userId = :userId")
    fun getPagingNotification(userId: Int): LiveData<PagingNotification>

    /**
     * Clears paging rows for all users, not only one.
     */
    @Query(value = "DELETE FROM paging_notification")
    suspend fun resetTablePagingNotification()

    @Query(value = "SELECT * from paging_notification " +
            "WHERE paging_notification.userId = :userId")
    /**
     * One-shot counterpart of getPagingNotification, read inside insertOrUpdatePaging to pick
     * insert or update.
     */
    fun getPaging(userId: Int): PagingNotification?

    @Transaction
    suspend fun insertOrUpdatePaging(paging: PagingNotification) {
        val pagingDb = getPaging(paging.userId)
        if (pagingDb == null) {
            insertPagingNotification(paging)
        } else {
            // As in insertOrUpdate, an existing paging row is rewritten from the fields of
            // paging.
            updatePagingNotification(paging)
        }
    }
}
