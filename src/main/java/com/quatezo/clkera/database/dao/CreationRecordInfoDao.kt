/*
 * Keeps creation_record_info rows grouped by groupId. A group's rows are read oldest first and its
 * latest three newest first, and a group can be counted or deleted as a unit. Rows can also be
 * removed one at a time by time, or all at once. replace deletes and re-inserts a row in one
 * transaction.
 */
package com.quatezo.clkera.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quatezo.clkera.database.entity.CreationRecordInfo

/**
 * 各种功能的创作记录
 */
@Dao
interface CreationRecordInfoDao {

    @Query("select * from creation_record_info order by time desc")
    suspend fun getAll(): MutableList<CreationRecordInfo>

    @Query("select * from creation_record_info where time IN (:ids)")
    suspend fun getAllByIds(ids: IntArray): MutableList<CreationRecordInfo>

    /**
     * Sorts oldest first by time, the reverse of getTypeLast.
     */
    @Query("select * from creation_record_info where groupId = :groupId order by time asc")
    suspend fun getInfoInTypeAll(groupId: Int): MutableList<CreationRecordInfo>

    @Query("select count(*) from creation_record_info where groupId = :groupId")
    suspend fun getTypeCount(groupId: Int): Int

    /**
     * Returns up to three rows, fewer when the group is smaller, and an empty list for a groupId
     * with no rows.
     */
    @Query("SELECT * FROM creation_record_info WHERE groupId = :groupId ORDER BY time DESC LIMIT 3")
    suspend fun getTypeLast(groupId: Int): MutableList<CreationRecordInfo>

    @Query("select count(*) from creation_record_info")
    suspend fun getCount(): Int

    @Insert
    suspend fun insert(creationRecordInfo: CreationRecordInfo): Long

    @Insert
    suspend fun inserts(creationRecordInfo: List<CreationRecordInfo>)

    @Update
    suspend fun update(vararg creationRecordInfo: CreationRecordInfo)

    @Delete
    suspend fun delete(vararg creationRecordInfo: CreationRecordInfo)

    /**
     * Removes the whole group; a groupId with no rows deletes nothing and does not fail.
     */
    @Query("delete from creation_record_info where groupId = :groupId ")
    suspend fun delete(groupId: Int)

    @Query("delete from creation_record_info where time = :time ")
    suspend fun delete(time: Long)

    @Transaction
    @Query("DELETE FROM creation_record_info")
    suspend fun deleteAll(): Int

    //将实例获取时，将传入的实例做删除操作，然后再将传入的实例做新增操作。

    @Transaction
    suspend fun replace(creationRecordInfo: CreationRecordInfo) {
        delete(creationRecordInfo)
        insert(creationRecordInfo)
    }

}
