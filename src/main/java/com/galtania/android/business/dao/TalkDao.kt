/*
 * Stores talks in Room and reads them, alone or as TalkGroupTopicUser relations, through LiveData.
 * Rows are split by for_download: getTalkRecent and resetTalk work on '0' rows, resetPopularTalk
 * on '1' rows. The Direct variants, toggleLike and get block the calling thread, while the suspend
 * members are dispatched by Room. insertOrUpdate keeps the stored resource when updating, and
 * insertOrUpdateDirect changes only the caption of an existing row.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.relation.TalkGroupTopicUser

@Dao
interface TalkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(talks: List<Talk>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(talk: Talk)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDirect(talk: Talk)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(talk: Talk)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateDirect(talk: Talk)

    @Query("UPDATE talk SET is_liked = :liked, total_likes = :totalLike WHERE id = :talkId")
    fun toggleLike(talkId: Int, liked: Boolean, totalLike: Int)

    @Query("SELECT * from talk WHERE id = :id")
    fun get(id: Int): Talk?

    @Query("SELECT * FROM talk ORDER BY id DESC LIMIT :limit")
    fun getTalks(limit: Int): LiveData<List<Talk>?>

    @Transaction
    @Query("SELECT * FROM talk where total_likes >= 10 AND for_download = '0' ORDER BY total_likes DESC, date DESC")
    fun getTalkRecent(): LiveData<List<TalkGroupTopicUser>?>

    @Transaction
    @Query("SELECT * FROM talk where id = :talkId")
    fun getWhereTalkId(talkId: Int): LiveData<TalkGroupTopicUser?>

    @Transaction
    @Query("SELECT * FROM talk where topic_id = :topicId ORDER BY date DESC")
    fun getWhereTopicId(topicId: Int): LiveData<List<TalkGroupTopicUser>?>

    @Query("DELETE FROM talk where for_download = '0'")
    suspend fun resetTalk()

    @Query("DELETE FROM talk where for_download = '1'")
    suspend fun resetPopularTalk()

    @Transaction
    suspend fun insertOrUpdate(talk: Talk) {
        val cekinDb = get(talk.id)
        if (cekinDb != null) {
            // keep the resource already stored for this talk
            talk.resource = cekinDb.resource
            update(talk)
        } else {
            insert(talk)
        }
    }

    @Transaction
    fun insertOrUpdateDirect(talk: Talk) {
        val cekinDb = get(talk.id)
        if (cekinDb != null) {
            // Only the caption is copied onto the stored row, so every other stored field
            // survives; when no row exists, nothing is written.
            cekinDb.caption = talk.caption
            updateDirect(cekinDb)
        }
    }
}
