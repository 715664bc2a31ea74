/*
 * Stores topics in Room and reads them as TopicGroupUser relations through LiveData, in
 * transactions so each topic and its related rows are read together. Writes come as suspend
 * inserts and updates, blocking Direct variants, and counter updates that shift total_group or
 * total_talk by a signed increment.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.relation.TopicGroupUser

@Dao
interface TopicDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(topics: List<Topic>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(topic: Topic)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDirect(topic: Topic)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(topic: Topic)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateDirect(topic: Topic)

    @Query("SELECT * from topic WHERE id = :id")
    fun get(id: Int): Topic?

    @Transaction
    @Query("SELECT * from topic where group_id = :groupId")
    fun getWhereGroupId(groupId: Int): LiveData<List<TopicGroupUser>?>

    /**
     * Returns at most the 10 topics in the group with the largest total_talk.
     */
    @Transaction
    @Query("SELECT * from topic WHERE group_id = :groupId ORDER BY total_talk DESC LIMIT 10")
    fun getWhereGroupIdAndLocal(groupId: Int): LiveData<List<TopicGroupUser>?>


    @Transaction
    @Query("SELECT * from topic WHERE id = :id")
    fun getDetail(id: Int): LiveData<TopicGroupUser>

    /**
     * Lists only topics with at least one talk, busiest first, with a newer created_at breaking
     * ties; only four columns are read from each row.
     */
    @Transaction
    @Query("SELECT id, title, group_id, total_talk FROM topic where total_talk > 0 ORDER BY total_talk DESC, created_at DESC")
    fun getTopicRecent(): LiveData<List<TopicGroupUser>?>

    @Query("DELETE FROM topic")
    suspend fun resetTopics()

    @Transaction
    suspend fun insertOrUpdate(topic: Topic) {
        val cekinDb = get(topic.id)
        if (cekinDb != null) {
            update(topic)
        } else {
            insert(topic)
        }
    }

    /**
     * The sum is computed in SQL, so no read is needed first; for example, total_group 5 with
     * increment -1 becomes 4. No row changes when the id is absent.
     */
    @Query("UPDATE topic SET total_group = (total_group + :increment) WHERE id = :id")
    fun updateDirectGroup(id: Int, increment: Int)

    @Query("UPDATE topic SET total_talk = (total_talk + :increment) WHERE id = :id")
    fun updateDirectTopic(id: Int, increment: Int)
}
