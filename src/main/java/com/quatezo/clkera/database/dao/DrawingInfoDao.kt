/*
 * Stores drawing_info rows with lookup by id, path and time. It offers newest-first listing, plain
 * limit/offset paging and fixed 30-row pages per path. Unlike the other DAOs, it has no
 * transactional replace, so a delete followed by an insert runs as two separate writes.
 */
package com.quatezo.clkera.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.quatezo.clkera.database.entity.DrawingInfo

/**
 * 绘画记录
 */
@Dao
interface DrawingInfoDao {

    @Query("select * from drawing_info order by time desc")
    suspend fun getAll(): MutableList<DrawingInfo>

    @Query("select * from drawing_info order by time desc  LIMIT :limit OFFSET :offset")
    suspend fun getAllByParagraph(limit: Int, offset: Int): MutableList<DrawingInfo>

    @Query("select * from drawing_info where id IN (:ids)")
    suspend fun getAllByIds(ids: IntArray): MutableList<DrawingInfo>

    @Query("select * from drawing_info where path = :path")
    suspend fun getInfo(path: String): MutableList<DrawingInfo>

    @Query("select count(*) from drawing_info")
    suspend fun getCount(): Int

    /**
     * Pages are 1-based: id 2 gives offset 30, which returns the 31st to 60th newest rows for that
     * path.
     */
    @Query("select * from drawing_info where path = :path order by time desc limit 30 offset (( 30 * :id)  - 30)")
    suspend fun getInfoInTypePage(path: String, id: Int): MutableList<DrawingInfo>

    @Insert
    suspend fun insert(drawingInfo: DrawingInfo): Long

    @Insert
    suspend fun inserts(drawingInfo: List<DrawingInfo>)

    @Update
    suspend fun update(vararg drawingInfo: DrawingInfo)

    @Delete
    suspend fun delete(vararg drawingInfo: DrawingInfo)

    /**
     * Deletes every row that shares the path, not just one.
     */
    @Query("delete from drawing_info where path = :path ")
    suspend fun delete(path: String)

    @Query("delete from drawing_info where time = :time ")
    suspend fun delete(time: Long)

}
