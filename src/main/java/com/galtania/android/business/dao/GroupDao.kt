/*
 * Keeps groups in Room's groups table and adjusts their counters in place. Lists come out as
 * LiveData, and the popularity order puts joined groups first, then sorts by total_talks divided
 * by DAYS. Counter updates run as SQL arithmetic on the stored row, and insertOrUpdate merges an
 * incoming group with the stored one.
 */
package com.galtania.android.business.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galtania.android.application.entity.Group
import com.galtania.android.util.common.Logs

@Dao
interface GroupDao {

    @Query("SELECT * FROM groups")
    fun getGroups(): LiveData<List<Group>>

    @Query("SELECT * FROM groups WHERE is_joined = 1")
    fun getGroupsJoined(): LiveData<List<Group>?>?

    @Query("SELECT * FROM groups ORDER BY is_joined DESC, (total_talks / DAYS) DESC LIMIT 20")
    fun getGroupsPopular(): LiveData<List<Group>>

    /**
     * Same ordering as getGroupsPopular, limited to groups whose id is in the list; the 20-row
     * limit applies after that filter.
     */
    @Query("SELECT * FROM groups WHERE id IN (:id) ORDER BY is_joined DESC, (total_talks / DAYS) DESC LIMIT 20")
    fun getGroupsPopularIn(id: List<Int>): LiveData<List<Group>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(groups: Group?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(group: Group?)

    @Query("SELECT * FROM groups WHERE id = :id LIMIT 1")
    fun getGroup(id: Int): Group?

    @Query("SELECT * FROM groups WHERE id = :id LIMIT 1")
    fun getDetail(id: Int): LiveData<Group?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(groups: List<Group?>?)

    /**
     * Joining adds one member and leaving removes one, whatever the current flag. For example,
     * total_member 10 becomes 11 with join true and 9 with join false, and total_talks grows by
     * increment either way.
     */
    @Query("UPDATE groups SET is_joined =:join, total_member = total_member + (CASE WHEN :join THEN 1 ELSE -1 END), total_talks = total_talks + :increment WHERE id = :id")
    fun updateDirectJoin(id: Int, join: Boolean, increment: Int)

    @Query("UPDATE groups SET is_joined =:join, total_member =:increment, total_topic_subscribe = :subscriber, total_talks = total_talks + :increment WHERE id = :id")
    fun updateDirectJoinAndTopic(id: Int, join: Boolean, increment : Int, subscriber: Int)

    /**
     * With the default increment of 1, each call counts one more talk; a negative value lowers the
     * count.
     */
    @Query("UPDATE groups SET total_talks = total_talks + :increment WHERE id = :id")
    fun updateNumberOfTalk(id: Int, increment: Int = 1)

    @Query("SELECT COUNT(*) FROM groups LIMIT 10")
    fun getGroupCount(): Int?

    @Query("DELETE FROM groups")
    suspend fun resetGroup()

    suspend fun insertOrUpdate(group: Group) {
        var local = getGroup(group.id)
        if (local == null) {
            insert(group)
            Logs.e("Talk local insert $group")
        } else {
            // Stored popular and home values are copied onto the incoming group when they are
            // non-null, since update writes every field of the incoming group.
            local.popular?.let { group.popular = it }
            local.home?.let { group.home = it }
            update(group)
            Logs.e("Talk local update $group")
        }
    }
}
