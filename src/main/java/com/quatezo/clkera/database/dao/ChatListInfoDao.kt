/*
 * Reads and writes chat_list_info rows, newest first by time, with lookup by time, title search
 * and paging. replace wraps a delete and an insert in one transaction, so a failed insert rolls
 * back the delete.
 */
package com.quatezo.clkera.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quatezo.clkera.database.entity.ChatListInfo

/**
 * 各种功能的聊天列表
 */
@Dao
interface ChatListInfoDao {

    @Query("select * from chat_list_info order by time desc")
    suspend fun getAll(): MutableList<ChatListInfo>

    @Query("select * from chat_list_info order by time desc  LIMIT :limit OFFSET :offset")
    suspend fun getAllByParagraph(limit: Int, offset: Int): MutableList<ChatListInfo>

    /**
     * Looks up by the time column, so the id argument must be a time value.
     */
    @Query("select * from chat_list_info where time = :id")
    suspend fun getByIds(id: Long): ChatListInfo

    /**
     * Substring match: a title of ab matches xaby. A % or _ inside title still acts as a wildcard.
     */
    @Query("select * from chat_list_info where title like '%' || :title || '%' order by time desc")
    suspend fun searchTitle(title: String): MutableList<ChatListInfo>

    @Query("select * from chat_list_info where title = :title")
    suspend fun getTitle(title: String): MutableList<ChatListInfo>

    @Query("select count(*) from chat_list_info")
    suspend fun getCount(): Int

    @Insert
    suspend fun insert(chatListInfo: ChatListInfo): Long

    @Insert
    suspend fun inserts(chatListInfo: List<ChatListInfo>)

    @Update
    suspend fun update(vararg chatListInfo: ChatListInfo)

    @Delete
    suspend fun delete(vararg chatListInfo: ChatListInfo)

    /**
     * Deletes every row with this exact time; a time with no rows deletes nothing.
     */
    @Query("delete from chat_list_info where time = :time ")
    suspend fun delete(time: Long)

    //将实例获取时，将传入的实例做删除操作，然后再将传入的实例做新增操作。

    @Transaction
    suspend fun replace(chatListInfo: ChatListInfo) {
        delete(chatListInfo)
        insert(chatListInfo)
    }

}
