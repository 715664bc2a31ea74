/*
 * Persists talk notifications in Room and exposes them as LiveData. insertOrUpdate reads the row
 * by id and then updates or inserts it within one transaction, so no other write lands between the
 * check and the write.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.android.application.entity.notification.NotificationTalk

@Dao
interface NotificationTalkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notif: NotificationTalk)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notifs: List<NotificationTalk>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(notif: NotificationTalk)


    @Query("SELECT * FROM notification_talk")
    fun getNotifs(): LiveData<List<NotificationTalk>>

    @Query("SELECT * FROM notification_talk where id = :id")
    fun get(id: Int): NotificationTalk?

    @Query("DELETE FROM notification_talk")
    suspend fun resetTable()

    @Transaction
    suspend fun insertOrUpdate(notif: NotificationTalk) {
        // Update changes the stored row in place, while a REPLACE insert first deletes the
        // clashing row; this branch uses update whenever a row with this id exists.
        val cekinDb = get(notif.id)
        if (cekinDb != null) {
            update(notif)
        } else {
            insert(notif)
        }
    }
}
