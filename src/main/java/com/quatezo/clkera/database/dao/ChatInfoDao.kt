/*
 * Reads and writes chat_info rows grouped by type and ordered by the time column. Callers can list
 * all rows, page through them, count them, fetch the newest row of a type, rename a type, or
 * delete by type or by time. Every method suspends, so calls must come from a coroutine. replace
 * runs a delete and an insert inside one transaction, so a failed insert also undoes the delete.
 */
package com.quatezo.clkera.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quatezo.clkera.database.entity.ChatInfo

/**
 * 各种功能的数据对话详情
 */
@Dao
interface ChatInfoDao {

    @Query("select * from chat_info order by time desc")
    suspend fun getAll(): MutableList<ChatInfo>

    /**
     * The offset counts rows, not pages: limit 20 offset 40 returns the 41st to 60th newest rows.
     */
    @Query("select * from chat_info order by time desc  LIMIT :limit OFFSET :offset")
    suspend fun getAllByParagraph(limit: Int, offset: Int): MutableList<ChatInfo>

    @Query("select * from chat_info where time IN (:ids)")
    suspend fun getAllByIds(ids: IntArray): MutableList<ChatInfo>

    @Query("select * from chat_info where type = :type order by time asc")
    suspend fun getInfoInTypeAll(type: String): MutableList<ChatInfo>

    @Query("select count(*) from chat_info")
    suspend fun getCount(): Int

    @Query("select count(*) from chat_info where type = :type")
    suspend fun getTypeCount(type: String): Int

    /**
     * Returns a list holding at most one row, or an empty list when the type has none.
     */
    @Query("SELECT * FROM chat_info WHERE type = :type ORDER BY time DESC LIMIT 1")
    suspend fun getTypeLast(type: String): MutableList<ChatInfo>


    /**
     * Pages are 1-based and fixed at 30 rows, newest first. For example, id 1 gives offset 0 and
     * id 3 gives offset 60.
     */
    @Query("select * from chat_info where type = :type order by time desc limit 30 offset ((30 * :id) - 30)")
    suspend fun getInfoInTypePage(type: String, id: Int): MutableList<ChatInfo>

    @Insert
    suspend fun insert(chatInfo: ChatInfo): Long

    @Insert
    suspend fun inserts(chatInfo: List<ChatInfo>)

    @Update
    suspend fun update(vararg chatInfo: ChatInfo)

    @Delete
    suspend fun delete(vararg chatInfo: ChatInfo)

    @Query("delete from chat_info where type = :type ")
    suspend fun delete(type: String)

    /**
     * Moves every row of oldType to type in one statement; rows already under type stay, so the
     * two groups merge.
     */
    @Query("update chat_info set type=:type where type = :oldType")
    suspend fun updateChatInfoKey(type: String, oldType: String)

    @Query("delete from chat_info where time = :time ")
    suspend fun delete(time: Long)

    //将实例获取时，将传入的实例做删除操作，然后再将传入的实例做新增操作。

    @Transaction
    suspend fun replace(chatInfo: ChatInfo) {
        delete(chatInfo)
        insert(chatInfo)
    }

}
