/*
 * Declares the Room database over five entity tables and hands out one DAO per table; Room
 * generates the body of each abstract accessor. DatabaseSingle builds it once and keeps it.
 */
package com.quatezo.clkera.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quatezo.clkera.bean.ContentConverter
import com.quatezo.clkera.database.dao.ChatInfoDao
import com.quatezo.clkera.database.dao.ChatListInfoDao
import com.quatezo.clkera.database.dao.CreationListInfoDao
import com.quatezo.clkera.database.dao.CreationRecordInfoDao
import com.quatezo.clkera.database.dao.DrawingInfoDao
import com.quatezo.clkera.database.entity.ChatInfo
import com.quatezo.clkera.database.entity.ChatListInfo
import com.quatezo.clkera.database.entity.CreationListInfo
import com.quatezo.clkera.database.entity.CreationRecordInfo
import com.quatezo.clkera.database.entity.DrawingInfo

/**
 * Raising version without a Migration makes the builder in DatabaseSingle drop and recreate all
 * five tables, because it enables destructive fallback.
 */
@Database(
    entities = [CreationRecordInfo::class, ChatListInfo::class, ChatInfo::class, CreationListInfo::class, DrawingInfo::class],
    version = 1,
    exportSchema = false
)
/**
 * ContentConverter's converters apply to every entity and DAO in this database.
 */
@TypeConverters(ContentConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun chatInfoDao(): ChatInfoDao

    abstract fun chatListInfoDao(): ChatListInfoDao

    abstract fun creationRecordInfoDao(): CreationRecordInfoDao

    abstract fun creationListInfoDao(): CreationListInfoDao

    abstract fun drawingInfoDao(): DrawingInfoDao
}
