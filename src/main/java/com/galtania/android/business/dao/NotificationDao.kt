/*
 * Stores notifications and a per-user paging record for them in Room, with LiveData reads for
 * observers and blocking single-row lookups that the two insert-or-update helpers use. Each helper
 * runs inside one transaction: it looks the row up first, then updates it in place when found or
 * inserts it otherwise. The suspend and LiveData members are dispatched by Room, while get and
 * getPaging block the thread that calls them.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.android.application.entity.notification.FDNotification
import com.galtania.android.application.entity.paging.PagingNotification

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notif: FDNotification)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notifs: List<FDNotification>)

    @Query("SELECT * FROM notification")
    fun getNotifs(): LiveData<List<FDNotification>>

    @Query("SELECT * FROM notification where id = :id")
    fun get(id: Int): FDNotification?



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPagingNotification(paging: PagingNotification)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePagingNotification(paging: PagingNotification)

    /**
     * Emits null while the user has no paging row, and emits again whenever the
     * paging_notification table changes.
     */
    @Query("SELECT * FROM paging_notification where userId = :userId")
    fun getPagingNotification(userId: Int): LiveData<PagingNotification?>

    @Query("SELECT * FROM paging_notification where userId = :userId")
    fun getPaging(userId: Int): PagingNotification?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(notif: FDNotification)

    @Query("DELETE FROM notification")
    suspend fun resetTableNotification()

    @Query("DELETE FROM paging_notification")
    suspend fun resetTablePagingNotification()

    @Transaction
    suspend fun insertOrUpdate(notif: FDNotification) {
        // A null id is looked up as 0, so which branch runs depends on whether a row with id 0
        // exists.
        val cekinDb = get(notif.id ?: 0)
        if (cekinDb != null) {
            update(notif)
        } else {
            insert(notif)
        }
    }

    @Transaction
    suspend fun insertOrUpdatePaging(paging: PagingNotification) {
        val cekinDb = getPaging(paging.userId)
        if (cekinDb != null) {
            updatePagingNotification(paging)
        } else {
            insertPagingNotification(paging)
        }
    }

}
