/*
 * Stores creation_list_info rows and serves them as a full list, a paged list or a title search.
 * It also returns the rows with collect = 1 and the rows with type 0 and collect 0, and supports
 * bulk update and clearing the table. replace deletes and then re-inserts a row inside one
 * transaction, so a failed insert undoes the delete.
 */
package com.quatezo.clkera.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quatezo.clkera.database.entity.CreationListInfo

/**
 * 创作数据列表
 */
@Dao
interface CreationListInfoDao {

    /**
     * Unlike the other list queries here, this one sorts oldest first.
     */
    @Query("select * from creation_list_info order by time")
    suspend fun getAll(): MutableList<CreationListInfo>

    @Query("select * from creation_list_info where time = :id order by time desc ")
    suspend fun getByIds(id: Int): CreationListInfo

    @Query("select * from creation_list_info order by time desc  LIMIT :limit OFFSET :offset")
    suspend fun getAllByParagraph(limit: Int, offset: Int): MutableList<CreationListInfo>

    @Query("select * from creation_list_info where title like '%' || :title || '%' order by time desc")
    suspend fun searchTitle(title: String): MutableList<CreationListInfo>

    @Query("select count(*) from creation_list_info")
    suspend fun getCount(): Int

    @Insert
    suspend fun insert(creationListInfo: CreationListInfo): Long

    @Insert
    suspend fun inserts(creationListInfo: List<CreationListInfo>)

    @Update
    suspend fun update(vararg creationListInfo: CreationListInfo)

    /**
     * Takes a whole list, so callers can pass a MutableList without spreading it into the vararg
     * overload.
     */
    @Update
    suspend fun update(creationListInfo: MutableList<CreationListInfo>)

    @Delete
    suspend fun delete(vararg creationListInfo: CreationListInfo)

    @Transaction
    @Query("SELECT * FROM creation_list_info WHERE collect =1 order by time desc")
    suspend fun getCollectList(): MutableList<CreationListInfo>

    /**
     * A row with collect 1 never appears here, even when its type is 0.
     */
    @Transaction
    @Query("SELECT * FROM creation_list_info WHERE type = 0 and collect = 0 order by time desc")
    suspend fun getHistoryList(): MutableList<CreationListInfo>

    /**
     * Returns the number of rows removed, or 0 when the table was already empty.
     */
    @Transaction
    @Query("DELETE FROM creation_list_info")
    suspend fun deleteAll(): Int


    //将实例获取时，将传入的实例做删除操作，然后再将传入的实例做新增操作。

    @Transaction
    suspend fun replace(creationListInfo: CreationListInfo) {
        delete(creationListInfo)
        insert(creationListInfo)
    }

}
